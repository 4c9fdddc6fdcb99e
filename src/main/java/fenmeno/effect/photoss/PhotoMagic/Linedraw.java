/*
 * A drawing overlay backed by three display-sized bitmaps. Strokes live in a static list of
 * BrushPath objects built on finger down from EditActivity's static brush settings. renderStrokes
 * clears workBitmap, draws committedBitmap and then every live stroke into it, and points
 * displayBitmap at the result. Once more than six strokes exist, the oldest is flattened into
 * committedBitmap and dropped from the list. draw shows the optional background and then
 * displayBitmap, and erase clears both the list and the flattened layer.
 */
package fenmeno.effect.photoss.PhotoMagic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import app.edit.tools.BrushPath;

import java.util.ArrayList;
import java.util.Random;

public class Linedraw extends View implements View.OnTouchListener {
    public Bitmap displayBitmap;
    /**
     * Holds strokes already flattened out of the list. They can no longer be removed one at a
     * time, only cleared by erase.
     */
    public Bitmap committedBitmap;
    public Bitmap workBitmap;
    public Bitmap background=null;

    public Paint brushPaint;
    /**
     * Static, so a new Linedraw replaces these lists for every instance.
     */
    public static ArrayList<BrushPath> strokes;
    public static ArrayList<BrushPath> redoStrokes;
    public float lastX;
    public float lastY;
    public static boolean transparentMode;
    public int brushMode;
    public Path currentPath;
    public int[] colors={Color.CYAN,Color.BLUE,Color.RED,Color.YELLOW,Color.GREEN
            ,Color.MAGENTA};

    public Linedraw(Context context) {
        super(context);
        init(context);
    }

    public Linedraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Rebuilding from the committed layer each time means the live strokes are always drawn fresh
     * over it and never twice.
     */
    public final void renderStrokes() {
        Canvas canvas = new Canvas(workBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(committedBitmap, 0, 0, null);

        for (int i = 0; i < strokes.size(); i++) {
            BrushPath stroke = strokes.get(i);
            stroke.draw(canvas);
        }

        // Show the freshly rendered strokes
        displayBitmap = workBitmap;

        // Example: the seventh finger down makes the size 7, and the next render flattens stroke
        // 0, leaving 6. It is already drawn in workBitmap, so the screen looks the same.
        if (strokes.size() > 6) {
            // Commit first stroke
            BrushPath path = strokes.get(0);
            path.draw(new Canvas(committedBitmap));
            strokes.remove(0);
        }
        invalidate();
    }

    public final void init(Context context) {
        strokes = new ArrayList<BrushPath>();
        redoStrokes = new ArrayList<BrushPath>();

        Log.d("Check","Transparent bitmap size "+getWidth()+" , "+getHeight());

        // context must be an Activity or this cast throws. The bitmaps are sized to the
        // display because the view has no size yet (the log above shows 0).
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        displayBitmap = Bitmap.createBitmap(display.getWidth(), display.getHeight(), Bitmap.Config.ARGB_8888);
        committedBitmap = Bitmap.createBitmap(display.getWidth(), display.getHeight(), Bitmap.Config.ARGB_8888);
        workBitmap = Bitmap.createBitmap(display.getWidth(), display.getHeight(), Bitmap.Config.ARGB_8888);

        setOnTouchListener(this);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawing order matters: the background goes underneath, at 0,0 and unscaled, and
        // displayBitmap goes on top.
        Log.i("draw","draw paths "+strokes.size());

        if(background!=null)
            canvas.drawBitmap(background,0,0,null);

        canvas.drawBitmap(displayBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Log.d("check", ""+event.getX()+" "+event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Each finger down starts a new path and paint, so later setting changes never
                // alter earlier strokes.
                currentPath = new Path();
                currentPath.reset();
                currentPath.moveTo(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();

                brushPaint = new Paint();
                brushPaint.setAntiAlias(true);
                brushPaint.setDither(true);
                brushPaint.setStrokeWidth(EditActivity.brushSize);
                brushPaint.setStyle(Paint.Style.STROKE);
                brushPaint.setStrokeJoin(Paint.Join.ROUND);
                brushPaint.setStrokeCap(Paint.Cap.ROUND);
                // With colorRandom on, the colour is picked at random from the six colours in the
                // colors array. Otherwise EditActivity.selectedColor is used.
                if(EditActivity.colorRandom) {
                    brushPaint.setColor(colors[new Random().nextInt(colors.length)]);
                    Log.i("tag",colors[new Random().nextInt(colors.length)]+"color selected");
                }else{
                    brushPaint.setColor(EditActivity.selectedColor);
                    Log.i("tag",EditActivity.selectedColor+" color selected");
                }


                // The CLEAR transfer mode makes this stroke erase pixels where it is drawn. It
                // uses a fixed 30-pixel width and brush mode 1, whatever EditActivity's size and
                // index are.
                if (transparentMode) {
                    brushPaint.setColor(Color.TRANSPARENT);
                    brushPaint.setXfermode(new PorterDuffXfermode(
                            PorterDuff.Mode.CLEAR));
                    Log.i("tag","transparent color selected");
                    brushPaint.setStrokeWidth(30.0f);
                    brushMode = 1;

                } else {
                    brushMode = EditActivity.brushIndex;

                }

                // Added while still empty, so the next render draws the path as it grows.
                strokes.add(new BrushPath(currentPath, brushPaint,
                        brushMode));
                System.out.println("################ action "+event.getAction());
                return true;

            case MotionEvent.ACTION_MOVE:
                // Moves under 4 pixels on both axes are skipped. Example: from (100,100) to
                // (110,104), dx is 10, so a curve is drawn toward the midpoint (105,102) with the
                // old point as control, and (110,104) becomes the last point.
                float dx = Math.abs(event.getX() - lastX);
                float dy = Math.abs(event.getY() - lastY);

                if (dx >= 4 || dy >= 4) {
                    currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2,
                            (event.getY() + lastY) / 2);
                    lastX = event.getX();
                    lastY = event.getY();
                }

                // While EditActivity.brushActive is true, nothing is re-rendered, so strokes stay
                // unseen until a render happens with it false.
                if(!EditActivity.brushActive){
                    renderStrokes();

                }

                System.out.println("################ action "+event.getAction());
                break;

            case MotionEvent.ACTION_UP:
                // The stroke ends at the finger, not at the last midpoint.
                currentPath.lineTo(event.getX(), event.getY());
                if(!EditActivity.brushActive){
                    renderStrokes();
                }
                Log.i("check","Path added "+strokes.size());
                break;

            default:
                break;
        }

        /* Let the touch event pass on to other
         * listeners...*/
        return false;
    }

    public void setBackground(Bitmap background) {
        this.background = background;
    }

    // Clears the drawn layer (the reset button): the live strokes and the flattened ones.
    public void erase() {
        strokes.clear();
        committedBitmap.eraseColor(Color.TRANSPARENT);
        // After the first render, displayBitmap is the same object as workBitmap, so this clears
        // what is on screen.
        displayBitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
    }


}
