/*
 * Animates a zoom on a TouchImageViewBase by posting itself to the view's main-thread handler.
 * Each run takes the elapsed time, capped at durationMs, and sets the scale linearly from
 * oldScale. It reposts until the cap is reached, so the final run lands exactly on oldScale +
 * incrementPerMs * durationMs; for example, 1 + 0.005 * 200 ends at 2.
 */
package imagecrop.core.app.edit.crop;

/** One step of an animated zoom: sets the scale reached by now and posts itself until the time is up. */
public class ZoomRunnable implements Runnable {
    public final TouchImageViewBase view;
    public final float durationMs;
    public final long startTime;
    public final float oldScale;
    public final float incrementPerMs;
    public final float centerX;
    public final float centerY;

    public ZoomRunnable(TouchImageViewBase view, float durationMs, long startTime, float oldScale, float incrementPerMs, float centerX, float centerY) {
        this.view = view;
        this.durationMs = durationMs;
        this.startTime = startTime;
        this.oldScale = oldScale;
        this.incrementPerMs = incrementPerMs;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void run() {
        float currentMs = Math.min(durationMs, System.currentTimeMillis() - startTime);
        view.zoomTo(oldScale + incrementPerMs * currentMs, centerX, centerY);
        if (currentMs < durationMs) {
            view.handler.post(this);
        }
    }
}
