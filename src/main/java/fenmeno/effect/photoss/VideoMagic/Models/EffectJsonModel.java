/*
 * Gson data model for an effect description. Each public field is filled from the JSON key named
 * in its @SerializedName annotation, and Video, Image and StaticInput hold the nested objects.
 * Lists start null and stay null when their key is missing, so readers must check before
 * iterating. Fields typed List<Object> receive Gson's generic values (maps, doubles, strings,
 * booleans, lists), so numbers arrive as Double. The getters and setters only read and write the
 * fields.
 */
package fenmeno.effect.photoss.VideoMagic.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EffectJsonModel {

    /**
     * Nested object under "video"; it is null when the key is absent.
     */
    @SerializedName("video")
    public Video video;
    /**
     * Entries of "images", each an Image with its own prefix, postfix and size.
     */
    @SerializedName("images")
    public List<Image> images = null;
    @SerializedName("static_inputs")
    public List<StaticInput> staticInputs = null;
    /**
     * The single-letter keys map as they stand; untyped lists need a per-element cast by the
     * reader.
     */
    @SerializedName("e")
    public List<Object> e = null;
    @SerializedName("m")
    public List<String> m = null;
    @SerializedName("r")
    public List<String> r = null;
    @SerializedName("i")
    public List<String> i = null;
    @SerializedName("n")
    public List<Object> n = null;
    @SerializedName("g")
    public List<Object> g = null;
    @SerializedName("c")
    public List<Object> c = null;
    @SerializedName("o")
    public List<String> o = null;
    @SerializedName("d")
    public List<String> d = null;

    public List<Object> getC() {
        return c;
    }

    public List<String> getD() {
        return d;
    }

    public List<Object> getE() {
        return e;
    }

    public List<Object> getG() {
        return g;
    }

    public List<String> getI() {
        return i;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<String> getM() {
        return m;
    }

    public List<Object> getN() {
        return n;
    }

    public List<String> getO() {
        return o;
    }

    public List<String> getR() {
        return r;
    }

    public List<StaticInput> getStaticInputs() {
        return staticInputs;
    }

    public Video getVideo() {
        return video;
    }

    public void setC(List<Object> c) {
        this.c = c;
    }

    public void setD(List<String> d) {
        this.d = d;
    }

    public void setE(List<Object> e) {
        this.e = e;
    }

    public void setG(List<Object> g) {
        this.g = g;
    }

    public void setI(List<String> i) {
        this.i = i;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setM(List<String> m) {
        this.m = m;
    }

    public void setN(List<Object> n) {
        this.n = n;
    }

    public void setO(List<String> o) {
        this.o = o;
    }

    public void setR(List<String> r) {
        this.r = r;
    }

    public void setStaticInputs(List<StaticInput> staticInputs) {
        this.staticInputs = staticInputs;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
