package fenmeno.effect.photoss.VideoMagic.restApi.Models;

import java.util.List;

/**
 * The template server's reply: one page of templates, the number of pages and the categories.
 */
public class EffectList {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /** The number of pages, the last page's number. */
        private String page_size;
        private List<Template> templates;
        private List<Category> categories;

        public String getPage_size() {
            return page_size;
        }

        public List<Template> getTemplates() {
            return templates;
        }

        public List<Category> getCategories() {
            return categories;
        }
    }
}
