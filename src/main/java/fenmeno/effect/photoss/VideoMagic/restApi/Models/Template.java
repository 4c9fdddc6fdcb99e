package fenmeno.effect.photoss.VideoMagic.restApi.Models;

/**
 * A video template on the template server: its size, title, thumbnail, zip and preview video.
 */
public class Template {
    private Integer height;
    private Integer width;
    private String title;
    private String thumbUrl;
    private String zipUrl;
    private String videoUrl;

    public Integer getHeight() {
        return height;
    }

    public Integer getWidth() {
        return width;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
