package fenmeno.effect.photoss.PhotoMagic;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import fenmeno.effect.photoss.R;

public class DrawView extends View
{
    public static int buttonValue;
    /**
     * Static, so every DrawView shares one bitmap and the last resized view replaces it.
     */
    public static Bitmap bitmap;
    public Bitmap mBitmap;
    public Paint bluePaint;
    public Canvas canvas;
    public float offsetX, offsetY;
    public Bitmap bmp_t;
    public float tempValX=0.0f, tempValY=0.0f;

    public Bitmap getBitmap(){
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        // Copy the cache before disabling it, because turning the drawing cache off releases the
        // cached bitmap.
        Bitmap bitmap_freez = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return bitmap_freez;
    }

    @Override
    public void onDraw(Canvas camvas) {
        try {
            // Exceptions here, such as drawing before onSizeChanged has made the bitmap, are only
            // printed.
            camvas.drawBitmap((Bitmap)this.bitmap, 0, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int  oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Each size change starts a blank bitmap, dropping earlier strokes.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {

            offsetX = motionEvent.getX();
            offsetY= motionEvent.getY();
            loadFrames();

            try {
                bitmap.getPixel((int) offsetX, (int) offsetY);
            }catch (Exception e) {
            }

            // Integer division happens before widening, so a 61-pixel-wide stamp gives 30, not
            // 30.5.
            float half = bmp_t.getWidth() / 2;

            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN: {
                    System.out.println("Touch entered in 1st place x :"+offsetX+" y "+offsetY);

                        tempValX = offsetX;
                        tempValY = offsetY;

                        if (buttonValue == 666) {
                            BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.drawable.transparent2);
                            bmp_t = bd.getBitmap();
                            // At 60x60 the half-width is 30, so a touch at (100,100) draws from
                            // (70,70), centred on the finger.
                            bmp_t = Bitmap.createScaledBitmap(bmp_t, 60, 60, false);

                            bluePaint = new Paint();
                            bluePaint.setAntiAlias(true);
                            bluePaint.setDither(true);
                            bluePaint.setColor(Color.TRANSPARENT);
                            // CLEAR sets the pixels under the stamp to transparent whatever the
                            // stamp's colours are, so this erases.
                            bluePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                            // Stroke width has no effect on drawBitmap.
                            bluePaint.setStrokeWidth(50);

                            float xx = bmp_t.getWidth() / 2;
                            canvas.drawBitmap(bmp_t, offsetX - xx, offsetY - xx, bluePaint);
                            invalidate();

                        } else {
                            canvas.drawBitmap(bmp_t, offsetX - half, offsetY - half, new Paint());
                            invalidate();
                        }


                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    System.out.println("Touch entered in 2nd placewith tempval x :"+tempValX+" tempval y "+tempValY);
                    System.out.println("Touch entered in 2nd place x :"+offsetX+" y "+offsetY);

                    if (buttonValue == 666) {

                        BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.drawable.transparent2);
                        bmp_t = bd.getBitmap();
                        bmp_t = Bitmap.createScaledBitmap(bmp_t, 60, 60, false);

                        bluePaint = new Paint();
                        bluePaint.setAntiAlias(true);
                        bluePaint.setDither(true);
                        bluePaint.setColor(Color.TRANSPARENT);
                        bluePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        bluePaint.setStrokeWidth(50);

                        float yy = bmp_t.getWidth() / 2;
                        canvas.drawBitmap(bmp_t, offsetX - yy, offsetY - yy, bluePaint);
                        invalidate();
                    }else {



                        drawBrush();
                    }

                    break;
                }

                case MotionEvent.ACTION_UP:
                    break;
            }
            // Returning true for every action keeps MOVE and UP events coming after DOWN.
            return true;
        }


}
