/* Stand-in for the bitmap tint library (bitmap.utils.tint) the effect screen calls. */
package bitmap.utils.tint;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapTinter {

    /** Each pixel takes the colour scaled by its own luminance (white gives the colour itself); alpha is kept. */
    public Bitmap tint(Bitmap source, int colour) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int l = (int) Math.round(0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
            px[i] = Color.argb(Color.alpha(c), Color.red(colour) * l / 255, Color.green(colour) * l / 255, Color.blue(colour) * l / 255);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(px, 0, w, 0, 0, w, h);
        return result;
    }
}
