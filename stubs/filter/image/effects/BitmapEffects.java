/* Stand-in for the image effects library (filter.image.effects) the effect screen calls; blur is the app's own blur, kept here beside the effects. */
package filter.image.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Effects that make a new ARGB_8888 bitmap of the source's size. */
public final class BitmapEffects {

    public enum EffectType { GRAY, BLOCK, NEON, OIL, SKETCH }

    private BitmapEffects() {}

    /**
     * GRAY: luminance (0.299 r + 0.587 g + 0.114 b), alpha kept. BLOCK: white where the mean of
     * r, g, b is 128 or more, else black. NEON (params r, g, b): edges in that colour on black.
     * OIL (param radius): each pixel takes the mean colour of the most common of 20 brightness
     * levels around it. SKETCH: dark edges on white.
     */
    public static Bitmap applyEffect(Bitmap source, EffectType type, int... params) {
        int w = source.getWidth(), h = source.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = in[i];
                switch (type) {
                    case GRAY:
                        int g = gray(c);
                        out[i] = Color.argb(Color.alpha(c), g, g, g);
                        break;
                    case BLOCK:
                        int v = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3 >= 128 ? 255 : 0;
                        out[i] = Color.argb(Color.alpha(c), v, v, v);
                        break;
                    case NEON:
                        int e = edge(in, w, h, x, y);
                        out[i] = Color.rgb(params[0] * e / 255, params[1] * e / 255, params[2] * e / 255);
                        break;
                    case OIL:
                        out[i] = oil(in, w, h, x, y, params[0]);
                        break;
                    case SKETCH:
                        int s = 255 - edge(in, w, h, x, y);
                        out[i] = Color.rgb(s, s, s);
                        break;
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    /** Box blur of the given radius, across then down, on all four channels. */
    public static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        px = boxPass(px, w, h, radius, 1, w);
        px = boxPass(px, h, w, radius, w, 1);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(px, 0, w, 0, 0, w, h);
        return result;
    }

    /** Averages each line of n pixels (step apart; lines lineStep apart) over the window +-radius. */
    private static int[] boxPass(int[] px, int n, int lines, int radius, int step, int lineStep) {
        int[] out = new int[px.length];
        for (int line = 0; line < lines; line++) {
            for (int j = 0; j < n; j++) {
                long a = 0, r = 0, g = 0, b = 0;
                int from = Math.max(0, j - radius), to = Math.min(n - 1, j + radius);
                for (int k = from; k <= to; k++) {
                    int c = px[line * lineStep + k * step];
                    a += Color.alpha(c);
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                }
                int count = to - from + 1;
                out[line * lineStep + j * step] = Color.argb((int) (a / count), (int) (r / count), (int) (g / count), (int) (b / count));
            }
        }
        return out;
    }

    private static int gray(int c) {
        return (int) Math.round(0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
    }

    /** Brightness change to the right and downwards neighbours, at most 255. */
    private static int edge(int[] px, int w, int h, int x, int y) {
        int g = gray(px[y * w + x]);
        int right = x + 1 < w ? gray(px[y * w + x + 1]) : g;
        int down = y + 1 < h ? gray(px[(y + 1) * w + x]) : g;
        return Math.min(255, Math.abs(g - right) + Math.abs(g - down));
    }

    private static int oil(int[] px, int w, int h, int x, int y, int radius) {
        int[] count = new int[20];
        int[] r = new int[20], g = new int[20], b = new int[20];
        for (int yy = Math.max(0, y - radius); yy <= Math.min(h - 1, y + radius); yy++) {
            for (int xx = Math.max(0, x - radius); xx <= Math.min(w - 1, x + radius); xx++) {
                int c = px[yy * w + xx], level = gray(c) * 19 / 255;
                count[level]++;
                r[level] += Color.red(c);
                g[level] += Color.green(c);
                b[level] += Color.blue(c);
            }
        }
        int best = 0;
        for (int level = 1; level < 20; level++) {
            if (count[level] > count[best]) {
                best = level;
            }
        }
        return Color.rgb(r[best] / count[best], g[best] / count[best], b[best] / count[best]);
    }
}
