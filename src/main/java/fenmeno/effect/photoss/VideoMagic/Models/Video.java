/*
 * Gson model for the "video" object: boxed height, width and duration, each null when its key is
 * missing, so unboxing them needs a null check.
 */
package fenmeno.effect.photoss.VideoMagic.Models;

import com.google.gson.annotations.SerializedName;

public class Video {

    @SerializedName("h")
    public Integer h;

    @SerializedName("w")
    public Integer w;

    @SerializedName("duration")
    public Integer duration;

    public Integer getDuration() {
        return duration;
    }

    public Integer getH() {
        return h;
    }

    public Integer getW() {
        return w;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setH(Integer h) {
        this.h = h;
    }

    public void setW(Integer w) {
        this.w = w;
    }
}
