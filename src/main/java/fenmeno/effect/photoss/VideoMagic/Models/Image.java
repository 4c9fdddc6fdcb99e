/*
 * Gson model for one entry of the images list: a name, prefix and postfix lists, and boxed h and w
 * values. Each of these stays null when its key is absent.
 */
package fenmeno.effect.photoss.VideoMagic.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Image {

    @SerializedName("postfix")
    public List<Object> postfix = null;
    @SerializedName("name")
    public String name;
    @SerializedName("prefix")
    public List<String> prefix = null;
    @SerializedName("h")
    public Integer h;

    @SerializedName("w")
    public Integer w;
    /**
     * This field has no annotation, so Gson maps it under its field name. Image has a no-argument
     * constructor, so the default of true is kept when the JSON lacks that key.
     */
    public boolean isInternalPath = true;

    public Integer getH() {
        return h;
    }

    public String getName() {
        return name;
    }

    public List<Object> getPostfix() {
        return postfix;
    }

    public List<String> getPrefix() {
        return prefix;
    }

    public Integer getW() {
        return w;
    }

    public boolean isInternalPath() {
        return isInternalPath;
    }

    public void setH(Integer h) {
        this.h = h;
    }

    public void setIsInternalPath(boolean internalPath) {
        isInternalPath = internalPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostfix(List<Object> postfix) {
        this.postfix = postfix;
    }

    public void setPrefix(List<String> prefix) {
        this.prefix = prefix;
    }

    public void setW(Integer w) {
        this.w = w;
    }
}
