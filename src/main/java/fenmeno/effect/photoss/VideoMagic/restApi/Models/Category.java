package fenmeno.effect.photoss.VideoMagic.restApi.Models;

/**
 * A template category as the server names it, with the icon the app picks for it.
 */
public class Category {
    private int id;
    private String name;
    private transient int drawableIcon;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getDrawableIcon() {
        return drawableIcon;
    }

    public void setDrawableIcon(int drawableIcon) {
        this.drawableIcon = drawableIcon;
    }
}
