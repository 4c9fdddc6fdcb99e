/*
 * Gson model for an entry of static_inputs: a name plus prefix and postfix lists, which stay null
 * when missing. Unlike Image, it carries no size fields.
 */
package fenmeno.effect.photoss.VideoMagic.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaticInput {
    @SerializedName("postfix")
    public List<Object> postfix = null;
    @SerializedName("name")
    public String name;
    @SerializedName("prefix")
    public List<String> prefix = null;

    public String getName() {
        return name;
    }

    public List<Object> getPostfix() {
        return postfix;
    }

    public List<String> getPrefix() {
        return prefix;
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
}
