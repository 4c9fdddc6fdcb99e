/*
 * Keeps a transparent ARGB layer the size of the view and stamps brush bitmaps onto it as a finger
 * moves. A static mode number, set through setButtonValue, decides which images are used and how
 * they are placed. On each touch event onTouchEvent stores the point and calls loadFrames, which
 * decodes the mode's drawable resources and scales them to a fresh random size; ACTION_DOWN then
 * stamps the first frame centred on the touch, and ACTION_MOVE hands over to drawBrush. drawBrush
 * stamps only when x or y has risen past the last stamp by a per-mode margin (mode 16 has no such
 * gate), and in modes that pick among frames it skips a pick equal to the previous one. Mode 666
 * instead clears a 60-pixel square under the finger with a CLEAR paint. onSizeChanged creates the
 * layer bitmap and its Canvas, so it must run before any stamping or erase, and onDraw copies the
 * layer to the screen after each invalidate.
 */
package fenmeno.effect.photoss.PhotoMagic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import fenmeno.effect.photoss.R;

/**
 * Because bitmap and buttonValue are static, every instance shares the layer that onDraw shows and
 * the current mode. The brush frames, the Canvas and the stamp bookkeeping (lastX, lastY,
 * frameIndex) are per instance.
 */
public class DrawView extends View {	


	public static Bitmap canvasBitmap;

	/**
	 * Created in the constructor with the dither flag and STROKE style, so anything drawn with it
	 * outlines shapes rather than filling them. It carries dashEffect as its path effect.
	 */
	public Paint strokePaint;

	public PathEffect dashEffect;
	/**
	 * Current effect mode, shared by all instances because it is static. loadFrames uses it to
	 * choose which resources to decode, drawBrush uses it to choose the placement rules, and
	 * onTouchEvent uses it to divert value 666 to the clearing path. A value with no matching case
	 * loads nothing and stamps nothing on a move, although ACTION_DOWN still stamps whatever
	 * bitmapTimes holds.
	 */
	public static int buttonValue;

	/**
	 * Touch position of the last stamp that drawBrush actually drew; every distance gate compares
	 * new touches against it. Both start at 0, so in a mode with margin 80 the first move stamps
	 * only once x or y exceeds 80. ACTION_DOWN and erase leave these values alone, so they carry
	 * over from one stroke to the next.
	 */
	public float lastX = 0;
	public float lastY = 0;

	/**
	 * Latest touch position in view coordinates, written at the top of onTouchEvent before
	 * loadFrames and drawBrush run. drawBrush reads these fields rather than taking parameters, so
	 * it must be called only after they are set.
	 */
	public float offsetX;
	public float offsetY;

	/**
	 * Pick number recorded by the last drawBrush call that passed the distance gate, including a
	 * pick of 0 that stamps nothing. A new pick equal to it makes drawBrush return without
	 * stamping. Because a 0 is also recorded, the same frame can still be stamped twice in a row
	 * when a 0 falls between the two picks. It starts at 0, so a first pick of 0 counts as a
	 * repeat.
	 */
	public int frameIndex = 0;
	/**
	 * Square side, in pixels, last drawn by loadFrames; most modes scale every frame to it, so all
	 * frames of one mode share a size. Modes 3, 16 and 666 use fixed sizes and leave it unchanged.
	 * Modes 20 and 26 use it only as the width.
	 */
	public float frameSize = 0;

	/**
	 * Sets the static mode for every instance and logs it to standard output. Nothing is reloaded
	 * here; the new mode takes effect on the next touch event, when onTouchEvent calls loadFrames.
	 */
	public static void setButtonValue(int id) {
		System.out.println("Button Text value is :" + id);
		buttonValue = id;
	}


	/**
	 * The (Context, AttributeSet) signature is the one Android uses when the view is inflated from
	 * a layout file. Only strokePaint and dashEffect are built here. The layer bitmap and canvas
	 * wait for onSizeChanged, and the brush frames wait for the first touch.
	 */
	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// DITHER_FLAG asks for dithering when colours are reduced to a target of lower depth.
		strokePaint = new Paint(Paint.DITHER_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		 // Intervals alternate on and off lengths: draw 10, skip 20, draw 30, skip 40, so the
		 // pattern repeats every 100 units along a path. A phase of 0 starts the pattern at the
		 // beginning of the path. The interval array needs an even number of entries, and four
		 // satisfies that.
		 dashEffect = new DashPathEffect(new float[]{10, 20, 30,40}, 0); 
		 strokePaint.setPathEffect(dashEffect);

	}

	// Random value in [0, max)
	public static int randomInt( int max )
	{
		// Math.random() returns a value in [0, 1), so the product lies in [0, max) and the cast
		// truncates it to an int. With max 15, a draw of 0.99 gives 14.85 and returns 14; with max
		// 0 the result is always 0. drawBrush calls it to pick a frame, and loadFrames mode 45
		// adds 22 to it to get a size.
		return (int) ( Math.random() * max);
	}

	// Random values in [offset, max + offset)
	public static int randomIntOffset25( int max )
	{
		// The offset is added before the cast, and the sum is positive, so truncation acts as
		// floor. With max 90 the result runs from 25 to 114: a draw of 0.5 gives 45 + 25 = 70.
		// loadFrames uses this for most frame sizes.
		return (int) ( Math.random() * max + 25);
	}
	/**
	 * Returns 40 up to max + 39. loadFrames passes 60 for modes 14 and 47 to 49, giving frame
	 * sizes of 40 to 99 pixels.
	 */
	public static int randomIntOffset40( int max )
	{
		return (int) ( Math.random() * max + 40);
	}
	/**
	 * Returns 20 up to max + 19; for example, max 50 gives 20 to 69.
	 */
	public static int randomIntOffset20( int max )
	{
		return (int) ( Math.random() * max + 20);
	}
	/**
	 * Same formula as randomIntOffset40. loadFrames uses this one for modes 24, 37, 39, 40, 41 and
	 * 43 with maxima of 100, 140, 140, 60, 60 and 40. That gives ranges of 40 to 139, 40 to 179,
	 * 40 to 179, 40 to 99, 40 to 99 and 40 to 79.
	 */
	public static int randomIntOffset40B( int max )
	{
		return (int) ( Math.random() * max + 40);
	}
	/**
	 * Returns 50 up to max + 49. Modes 20 and 26 call it twice with 120, once for the width and
	 * once for the height, so each side is drawn separately from 50 to 169.
	 */
	public static int randomIntOffset50( int max )
	{
		return (int) ( Math.random() * max + 50);
	}
	/**
	 * Same formula as randomIntOffset50; mode 42 calls it with 80, giving frames of 50 to 129
	 * pixels.
	 */
	public static int randomIntOffset50B( int max )
	{
		return (int) ( Math.random() * max + 50);
	}
	/**
	 * Returns 80 up to max + 79. Mode 46 calls it with 120, so its frames range from 80 to 199
	 * pixels, the largest of any mode.
	 */
	public static int randomIntOffset80( int max )
	{
		return (int) ( Math.random() * max + 80);
	}
	/**
	 * Returns 60 up to max + 59; mode 44 calls it with 80, giving 60 to 139 pixels.
	 */
	public static int randomIntOffset60( int max )
	{
		return (int) ( Math.random() * max + 60);
	}
	/**
	 * drawBrush adds this to width to get randomNumber, the random part of a stamp's offset from
	 * the touch point. With max 70 it yields 30 to 99. Mode 2 uses it alone with max 60, giving 30
	 * to 89.
	 */
	public static int randomIntOffset30( int max )
	{
		return (int) ( Math.random() * max + 30);
	}
	/**
	 * Same formula as randomIntOffset40; mode 2 calls it with 120 for frames of 40 to 159 pixels.
	 */
	public static int randomIntOffset40C( int max )
	{
		return (int) ( Math.random() * max + 40);
	}

	/**
	 * Drawing surface over the static bitmap, created in onSizeChanged. drawBrush, onTouchEvent
	 * and erase all draw through it, so it stays null until the view has been laid out once, and
	 * any of those draws made earlier would throw NullPointerException. Each onSizeChanged swaps
	 * in a new Canvas over a new bitmap.
	 */
	public Canvas canvas;




	public Paint brushPaint;

    /**
     * Brush frames. loadFrames writes them starting at bitmapTimes, then bitmapTimesU to
     * bitmapTimesZ, then bitmapTimesA onward, filling as many as the mode has images. drawBrush's
     * pick 1 reads bitmapTimes, pick 2 reads bitmapTimesU, and so on in the same order, except in
     * mode 47. A field that a mode does not load keeps the bitmap from an earlier mode.
     */
    public Bitmap bitmapTimesA;
    public Bitmap bitmapTimesB;
    public Bitmap bitmapTimesC;
    public Bitmap bitmapTimesD;
    public Bitmap bitmapTimesE;
    public Bitmap bitmapTimesF;
    public Bitmap bitmapTimesG;
    public Bitmap bitmapTimesH;
    public Bitmap bitmapTimesI;
    public Bitmap bitmapTimesJ;
    public Bitmap bitmapTimesK;
    public Bitmap bitmapTimesL;
    public Bitmap bitmapTimesM;
    public Bitmap bitmapTimesN;
    public Bitmap bitmapTimesB4;
    public Bitmap bitmapTimesC2;
    public Bitmap bitmapTimesD2;
    public Bitmap bitmapTimesBuffer;
    public Bitmap bitmapTimesF2;
    public Bitmap bitmapTimesG2;
    public Bitmap bitmapTimesH2;
    public Bitmap bitmapTimesI2;
    /**
     * First frame of every mode except 16, which loads only bitmapTimesU. onTouchEvent stamps it
     * on ACTION_DOWN. For mode 666 it is replaced with the 60-pixel clearing bitmap, which a later
     * mode 16 keeps reading because mode 16 does not overwrite it.
     */
    public Bitmap bitmapTimes;
    public Bitmap bitmapTimesU;
    public Bitmap bitmapTimesV;
    public Bitmap bitmapTimesW;
    public Bitmap bitmapTimesX;
    public Bitmap bitmapTimesY;
    public Bitmap bitmapTimesZ;

    // Loads and scales the frame bitmaps of the effect selected by buttonValue.
    public void loadFrames()
    {
        // Every call decodes the mode's resources again and resizes them. onTouchEvent calls this
        // on each touch event, so during a drag every event draws a fresh random size and all
        // frames of the mode change size together. The cast to BitmapDrawable requires each
        // resource to decode as a plain bitmap drawable; otherwise a ClassCastException is thrown.
        // createScaledBitmap is a static Bitmap method reached through an instance reference, and
        // its false filter argument selects unfiltered scaling.
        switch(buttonValue){
            // Loads 14 frames into bitmapTimes through bitmapTimesG, all square at one random side
            // of 25 to 114 pixels; drawBrush mode 0 picks among all 14.
            case 0: //balloon2
                

                // Drawn once and shared by all 14 frames below. A draw of 0.5 gives 90 × 0.5 + 25
                // = 70, so every frame becomes 70 by 70 and drawBrush's width becomes 35.
                frameSize=randomIntOffset25(90);
                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_9))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                bitmapTimesC=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_10))).getBitmap();
                bitmapTimesC = bitmapTimesC.createScaledBitmap(bitmapTimesC, (int) frameSize, (int) frameSize, false);
                bitmapTimesD=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_11))).getBitmap();
                bitmapTimesD = bitmapTimesD.createScaledBitmap(bitmapTimesD, (int) frameSize, (int) frameSize, false);
                bitmapTimesE=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_12))).getBitmap();
                bitmapTimesE = bitmapTimesE.createScaledBitmap(bitmapTimesE, (int) frameSize, (int) frameSize, false);
                bitmapTimesF=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_13))).getBitmap();
                bitmapTimesF = bitmapTimesF.createScaledBitmap(bitmapTimesF, (int) frameSize, (int) frameSize, false);
                bitmapTimesG=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_14))).getBitmap();
                bitmapTimesG = bitmapTimesG.createScaledBitmap(bitmapTimesG, (int) frameSize, (int) frameSize, false);

                break;

            // Six frames at 25 to 114 pixels into bitmapTimes through bitmapTimesY, matching the
            // six branches of drawBrush mode 1.
            case 1: //ButterFly1
                frameSize=randomIntOffset25(90);

                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.butter_fly_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                bitmapTimesU=( (BitmapDrawable)(getResources().getDrawable(R.drawable.butter_fly_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);

                bitmapTimesV=( (BitmapDrawable)(getResources().getDrawable(R.drawable.butter_fly_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);

                bitmapTimesW=( (BitmapDrawable)(getResources().getDrawable(R.drawable.butter_fly_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);

                bitmapTimesX=( (BitmapDrawable)(getResources().getDrawable(R.drawable.butter_fly_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);

                bitmapTimesY=( (BitmapDrawable)(getResources().getDrawable(R.drawable.butter_fly_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);

                break;
            // Three frames at 40 to 159 pixels. Example: a draw of 0.25 gives 120 × 0.25 + 40 =
            // 70.
            case 2: //circle
                frameSize=randomIntOffset40C(120);

                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.circle_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                bitmapTimesU=( (BitmapDrawable)(getResources().getDrawable(R.drawable.circle_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);

                bitmapTimesV=( (BitmapDrawable)(getResources().getDrawable(R.drawable.circle_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);

                break;

            // One frame at a fixed 80 by 80; frameSize is not touched. drawBrush mode 3 then has
            // width 40 and needs a gain of more than 90 in x or y between stamps.
            case 3: //Flower1
                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.flower1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, 80, 80, false);

                break;
            // Five frames, bitmapTimes through bitmapTimesX, at 25 to 114 pixels.
            case 4: //Hearts1
                frameSize=randomIntOffset25(90);
                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                bitmapTimesU=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);

                bitmapTimesV=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);

                bitmapTimesW=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts1_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);

                bitmapTimesX=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts1_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);



                break;
            // One frame only, so drawBrush mode 5 always stamps bitmapTimes.
            case 5: //Hearts2
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.hearts2_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                break;
            // Loads one 30-pixel frame here. onTouchEvent then replaces bitmapTimes with a
            // 60-pixel bitmap on every down and move in this mode before drawing, so this frame
            // only feeds the half value computed first. A case label's position in a switch does
            // not affect matching, so 666 can sit among the small numbers.
            case 666: //single bubble, fixed size
                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, 30, 30, false);
                break;
            // Five frames at 25 to 114 pixels for drawBrush mode 6.
            case 6: //hearts3
                frameSize=randomIntOffset25(90);
                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts3_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts3_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts3_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts3_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts3_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);

                break;
            // Six frames, bitmapTimes through bitmapTimesY, for mode 7.
            case 7: //hearts4
                frameSize=randomIntOffset25(90);
                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts4_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts4_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts4_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts4_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts4_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts4_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);

                break;
            // Six frames for mode 8, in the same size range as mode 7.
            case 8: //hearts5

                frameSize=randomIntOffset25(90);
                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts5_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts5_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts5_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts5_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts5_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=( (BitmapDrawable)(getResources().getDrawable(R.drawable.hearts5_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);

                break;
            // Five frames for mode 9, whose picks 1 to 5 read bitmapTimes through bitmapTimesX.
            case 9: //(Moon)
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.moon_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.moon_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.moon_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.moon_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX =((BitmapDrawable)(getResources().getDrawable(R.drawable.moon_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);

                break;

            // Four frames for picks 1 to 4 of mode 10.
            case 10: //(Stars)
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.stars1_4))).getBitmap();
                bitmapTimesW =bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);

                break;
            // Four frames for mode 11, with the same layout as mode 10.
            case 11: //(Stars 2)
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars2_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars2_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars2_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.stars2_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);

                break;
            // One frame; drawBrush mode 12 stamps it centred. With a size of 100, width is 50 and
            // a stamp needs a gain of more than 100.
            case 12://(Ghost)
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                break;
            // Ten frames, bitmapTimes through bitmapTimesC, for the ten picks of mode 13.
            case 13://(Ghost - 2)
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost2_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost2_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost2_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost2_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost2_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost2_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ =((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost2_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost2_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost2_9))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                bitmapTimesC =((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost2_10))).getBitmap();
                bitmapTimesC =bitmapTimesC.createScaledBitmap(bitmapTimesC, (int) frameSize, (int) frameSize, false);

                break;

            // Sixteen frames, bitmapTimes through bitmapTimesI, at 40 to 99 pixels. Example: a
            // draw of 0.5 gives 60 × 0.5 + 40 = 70.
            case 14://(bubble)
                frameSize=randomIntOffset40(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ =((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_9))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                bitmapTimesC =((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_10))).getBitmap();
                bitmapTimesC =bitmapTimesC.createScaledBitmap(bitmapTimesC, (int) frameSize, (int) frameSize, false);

                bitmapTimesD=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_11))).getBitmap();
                bitmapTimesD = bitmapTimesD.createScaledBitmap(bitmapTimesD, (int) frameSize, (int) frameSize, false);
                bitmapTimesE=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_12))).getBitmap();
                bitmapTimesE = bitmapTimesE.createScaledBitmap(bitmapTimesE, (int) frameSize, (int) frameSize, false);
                bitmapTimesF=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_13))).getBitmap();
                bitmapTimesF = bitmapTimesF.createScaledBitmap(bitmapTimesF, (int) frameSize, (int) frameSize, false);
                bitmapTimesG =((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_14))).getBitmap();
                bitmapTimesG = bitmapTimesG.createScaledBitmap(bitmapTimesG, (int) frameSize, (int) frameSize, false);
                bitmapTimesH=((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_15))).getBitmap();
                bitmapTimesH = bitmapTimesH.createScaledBitmap(bitmapTimesH, (int) frameSize, (int) frameSize, false);
                bitmapTimesI =((BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_16))).getBitmap();
                bitmapTimesI = bitmapTimesI.createScaledBitmap(bitmapTimesI, (int) frameSize, (int) frameSize, false);

                break;

            // One frame at 25 to 114 pixels in bitmapTimes, stamped centred by drawBrush mode 15.
            case 15: //Smoke
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.smoke1_2))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                break;
            // Sets only bitmapTimesU, at a fixed 120 by 120, and leaves bitmapTimes and frameSize
            // as an earlier mode or the 666 path left them. If bitmapTimes is also 120 wide, the
            // stamp is centred. With a 60-pixel bitmapTimes, width is 30, so the 120-pixel frame's
            // corner sits 30 pixels up and left of the touch and the touch falls a quarter of the
            // way in.
            case 16: //(Smoke 2)
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.smoke1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, 120, 120, false);
                break;
            // Five frames at 25 to 114 pixels for mode 17.
            case 17://ring

                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.ring_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.ring_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.ring_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.ring_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.ring_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);

                break;
            // Five frames, bitmapTimes through bitmapTimesX, at 25 to 114 pixels.
            case 18://flower2

                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower2_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower2_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower2_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.flower2_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower2_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);

                break;
            // Four frames for picks 1 to 4 of mode 19.
            case 19: //circle2

                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.circle2_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.circle2_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.circle2_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.circle2_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);

                break;

            // Width and height are drawn separately here, each 50 to 169, so frames are usually
            // not square. drawBrush halves only the width and uses that half on both axes. With a
            // 100 by 60 frame, the y offset of 50 is more than the frame's half height of 30.
            case 20: //dandelion
                frameSize=randomIntOffset50(120);
                // Local height for this mode only; frameSize keeps the width, so later code sees
                // the width alone.
                int frameSize2=randomIntOffset50(120);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.dandelion_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize2, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.dandelion_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize2, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.dandelion_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize2, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.dandelion_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize2, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.dandelion_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize2, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.dandelion_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize2, false);

                break;

            // Nine frames, bitmapTimes through bitmapTimesB, for mode 21.
            case 21: //flower3

                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower3_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower3_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower3_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.flower3_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower3_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower3_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ =((BitmapDrawable)(getResources().getDrawable(R.drawable.flower3_7))).getBitmap();
                bitmapTimesZ =bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA =((BitmapDrawable)(getResources().getDrawable(R.drawable.flower3_8))).getBitmap();
                bitmapTimesA =bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB =((BitmapDrawable)(getResources().getDrawable(R.drawable.flower3_9))).getBitmap();
                bitmapTimesB =bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                break;



            // Six frames at 25 to 114 pixels for mode 22.
            case 22: //flower4
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower4_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower4_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower4_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.flower4_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower4_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower4_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);

                break;

            // Nine frames for mode 23, which picks among bitmapTimes through bitmapTimesB.
            case 23: //flower5
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower5_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower5_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower5_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.flower5_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower5_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower5_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ =((BitmapDrawable)(getResources().getDrawable(R.drawable.flower5_7))).getBitmap();
                bitmapTimesZ =bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA =((BitmapDrawable)(getResources().getDrawable(R.drawable.flower5_8))).getBitmap();
                bitmapTimesA =bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB =((BitmapDrawable)(getResources().getDrawable(R.drawable.flower5_9))).getBitmap();
                bitmapTimesB =bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);

                break;

            // Nine frames at 40 to 139 pixels. Example: a draw of 0.6 gives 100 × 0.6 + 40 = 100.
            case 24: //flower6

                frameSize=randomIntOffset40B(100);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower6_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower6_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower6_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower6_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower6_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower6_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower6_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower6_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=((BitmapDrawable)(getResources().getDrawable(R.drawable.flower6_9))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
              break;

            // Twelve frames, bitmapTimes through bitmapTimesE, for the twelve picks of mode 25.
            case 25: //Hearts6
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_9))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                bitmapTimesC=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_10))).getBitmap();
                bitmapTimesC = bitmapTimesC.createScaledBitmap(bitmapTimesC, (int) frameSize, (int) frameSize, false);
                bitmapTimesD=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_11))).getBitmap();
                bitmapTimesD = bitmapTimesD.createScaledBitmap(bitmapTimesD, (int) frameSize, (int) frameSize, false);
                bitmapTimesE=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart6_12))).getBitmap();
                bitmapTimesE = bitmapTimesE.createScaledBitmap(bitmapTimesE, (int) frameSize, (int) frameSize, false);

                break;


            // Works like mode 20: width and height are drawn separately from 50 to 169, there are
            // five frames, and drawBrush centres by half the width alone.
            case 26: //Hearts7
                frameSize=randomIntOffset50(120);
                // Needs a name different from mode 20's local, because locals declared in any case
                // share the scope of the whole switch block.
                int frameSize2a=randomIntOffset50(120);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart7_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize2a, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart7_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize2a, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart7_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize2a, false);
                bitmapTimesW=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart7_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize2a, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.heart7_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize2a, false);
                break;

            // Five frames at 25 to 94 pixels.
            case 27: //Leaves I
                frameSize=randomIntOffset25(70);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves1_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves1_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                break;

            // Five frames, in the same size range as mode 27.
            case 28: //Leaves II
                frameSize=randomIntOffset25(70);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves2_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves2_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves2_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves2_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves2_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                break;

            // Two frames at 25 to 84 pixels; drawBrush mode 29 alternates between them across five
            // picks.
            case 29: //Leaves III
                frameSize=randomIntOffset25(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves3_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves3_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                break;

            // Eight frames, bitmapTimes through bitmapTimesA, at 25 to 84 pixels.
            case 30: //flowers
                frameSize=randomIntOffset25(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers7_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers7_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers7_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers7_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers7_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers7_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers7_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers7_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                break;

            // Four frames at 25 to 84 pixels.
            case 31: //flowers2
                frameSize=randomIntOffset25(60);

                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers8_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers8_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers8_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.flowers8_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                break;

            // Two frames for the two picks of mode 32.
            case 32: //Stars3
                frameSize=randomIntOffset25(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars3_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars3_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                break;

            // Three frames for the three picks of mode 33.
            case 33: //Stars4
                frameSize=randomIntOffset25(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars4_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars4_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars4_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                break;



            // Five frames at 25 to 84 pixels for mode 34.
            case 34:  //Circel3

                frameSize=randomIntOffset25(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.circel3_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.circel3_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.circel3_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.circel3_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.circel3_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                break;

            // Eight frames, bitmapTimes through bitmapTimesA, at 25 to 84 pixels.
            case 35: //Blur

                frameSize=randomIntOffset25(60);

                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.blur1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.blur1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.blur1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.blur1_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.blur1_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.blur1_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ =((BitmapDrawable)(getResources().getDrawable(R.drawable.blur1_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.blur1_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                break;

            // Four frames at 25 to 114 pixels for mode 36.
            case 36: //Umbrala

                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.umbrala1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.umbrala1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.umbrala1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.umbrala1_4))).getBitmap();
                bitmapTimesW =bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                break;


            // Five frames at 40 to 179 pixels. Example: a draw of 0.5 gives 140 × 0.5 + 40 = 110.
            case 37://feather1
                frameSize=randomIntOffset40B(140);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.feather1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.feather1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.feather1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.feather1_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.feather1_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                break;

            // Each of the five fields is set from the same resource at the same size. Whichever
            // pick drawBrush mode 38 makes, the stamp shows one image and only its placement
            // varies.
            case 38: //leaves2_3 in every frame
                
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves2_3))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves2_3))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves2_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves2_3))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves2_3))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
              break;

            // Four frames at 40 to 179 pixels.
            case 39://feather2
                frameSize=randomIntOffset40B(140);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.feather2_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.feather2_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.feather2_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.feather2_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                break;

            // Four frames at 40 to 99 pixels.
            case 40: //birds
                frameSize=randomIntOffset40B(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.birds1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.birds1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.birds1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.birds1_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                break;


            // Eight frames, bitmapTimes through bitmapTimesA, at 40 to 99 pixels.
            case 41://birds2
                frameSize=randomIntOffset40B(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.birds2_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.birds2_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.birds2_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.birds2_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.birds2_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.birds2_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ=((BitmapDrawable)(getResources().getDrawable(R.drawable.birds2_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.birds2_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                break;

            // Four frames at 50 to 129 pixels. Example: a draw of 0.25 gives 80 × 0.25 + 50 = 70.
            case 42: //grass
                frameSize=randomIntOffset50B(80);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.grass1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.grass1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.grass1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.grass1_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                break;

            // Five frames at 40 to 79 pixels, a narrow range of sizes.
            case 43: //patel1 (1-5)
                frameSize=randomIntOffset40B(40);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.patel1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.patel1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.patel1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.patel1_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.patel1_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                break;

            // Eleven frames, bitmapTimes through bitmapTimesD, at 60 to 139 pixels.
            case 44: //phone1
                frameSize=randomIntOffset60(80);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ =((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_9))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                bitmapTimesC =((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_10))).getBitmap();
                bitmapTimesC = bitmapTimesC.createScaledBitmap(bitmapTimesC, (int) frameSize, (int) frameSize, false);
                bitmapTimesD=((BitmapDrawable)(getResources().getDrawable(R.drawable.phone1_11))).getBitmap();
                bitmapTimesD = bitmapTimesD.createScaledBitmap(bitmapTimesD, (int) frameSize, (int) frameSize, false);

                break;


            // The largest set: 25 frames spread over every brush field from bitmapTimes to
            // bitmapTimesBuffer, in the order drawBrush mode 45 reads them.
            case 45://Dot 1
                    // Written as 22 plus a draw from 0 to 59, giving 22 to 81. Example: a draw of
                    // 0.5 gives 22 + 30 = 52.
                    frameSize=22+randomInt(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_9))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                bitmapTimesC =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_10))).getBitmap();
                bitmapTimesC = bitmapTimesC.createScaledBitmap(bitmapTimesC, (int) frameSize, (int) frameSize, false);
                bitmapTimesD=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_11))).getBitmap();
                bitmapTimesD = bitmapTimesD.createScaledBitmap(bitmapTimesD, (int) frameSize, (int) frameSize, false);
                bitmapTimesE =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_12))).getBitmap();
                bitmapTimesE = bitmapTimesE.createScaledBitmap(bitmapTimesE, (int) frameSize, (int) frameSize, false);
                bitmapTimesF=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_13))).getBitmap();
                bitmapTimesF = bitmapTimesF.createScaledBitmap(bitmapTimesF, (int) frameSize, (int) frameSize, false);
                bitmapTimesG =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_14))).getBitmap();
                bitmapTimesG = bitmapTimesG.createScaledBitmap(bitmapTimesG, (int) frameSize, (int) frameSize, false);
                bitmapTimesH=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_15))).getBitmap();
                bitmapTimesH = bitmapTimesH.createScaledBitmap(bitmapTimesH, (int) frameSize, (int) frameSize, false);
                bitmapTimesI =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_16))).getBitmap();
                bitmapTimesI = bitmapTimesI.createScaledBitmap(bitmapTimesI, (int) frameSize, (int) frameSize, false);
                bitmapTimesJ =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_17))).getBitmap();
                bitmapTimesJ = bitmapTimesJ.createScaledBitmap(bitmapTimesJ, (int) frameSize, (int) frameSize, false);
                bitmapTimesK =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_18))).getBitmap();
                bitmapTimesK = bitmapTimesK.createScaledBitmap(bitmapTimesK, (int) frameSize, (int) frameSize, false);
                bitmapTimesL=((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_19))).getBitmap();
                bitmapTimesL = bitmapTimesL.createScaledBitmap(bitmapTimesL, (int) frameSize, (int) frameSize, false);
                bitmapTimesM =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_20))).getBitmap();
                bitmapTimesM = bitmapTimesM.createScaledBitmap(bitmapTimesM, (int) frameSize, (int) frameSize, false);
                bitmapTimesN =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_21))).getBitmap();
                bitmapTimesN = bitmapTimesN.createScaledBitmap(bitmapTimesN, (int) frameSize, (int) frameSize, false);
                bitmapTimesB4 =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_22))).getBitmap();
                bitmapTimesB4 = bitmapTimesB4.createScaledBitmap(bitmapTimesB4, (int) frameSize, (int) frameSize, false);
                bitmapTimesC2 =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_23))).getBitmap();
                bitmapTimesC2 = bitmapTimesC2.createScaledBitmap(bitmapTimesC2, (int) frameSize, (int) frameSize, false);
                bitmapTimesD2 =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_24))).getBitmap();
                bitmapTimesD2 = bitmapTimesD2.createScaledBitmap(bitmapTimesD2, (int) frameSize, (int) frameSize, false);
                bitmapTimesBuffer =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_25))).getBitmap();
                bitmapTimesBuffer = bitmapTimesBuffer.createScaledBitmap(bitmapTimesBuffer, (int) frameSize, (int) frameSize, false);


                break;

            // Ten frames at 80 to 199 pixels, the largest sizes of any mode.
            case 46://Pach
                frameSize=randomIntOffset80(120);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.pach1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.pach1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.pach1_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.pach1_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.pach1_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.pach1_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ=((BitmapDrawable)(getResources().getDrawable(R.drawable.pach1_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.pach1_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=((BitmapDrawable)(getResources().getDrawable(R.drawable.pach1_9))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                bitmapTimesC =((BitmapDrawable)(getResources().getDrawable(R.drawable.pach1_10))).getBitmap();
                bitmapTimesC = bitmapTimesC.createScaledBitmap(bitmapTimesC, (int) frameSize, (int) frameSize, false);


                break;

            // Nineteen frames: the first eleven go to bitmapTimes through bitmapTimesD, and the
            // rest go to bitmapTimesB4 through bitmapTimesI2. bitmapTimesE to bitmapTimesN are
            // skipped and keep older bitmaps; drawBrush mode 47 never reads them.
            case 47://galaxy20 (1-11, 42-49)
                frameSize=randomIntOffset40(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_4))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_5))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_6))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_7))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_8))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_9))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                bitmapTimesC =((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_10))).getBitmap();
                bitmapTimesC = bitmapTimesC.createScaledBitmap(bitmapTimesC, (int) frameSize, (int) frameSize, false);
                bitmapTimesD=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_11))).getBitmap();
                bitmapTimesD = bitmapTimesD.createScaledBitmap(bitmapTimesD, (int) frameSize, (int) frameSize, false);
                bitmapTimesB4=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_42))).getBitmap();
                bitmapTimesB4 = bitmapTimesB4.createScaledBitmap(bitmapTimesB4, (int) frameSize, (int) frameSize, false);
                bitmapTimesC2=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_43))).getBitmap();
                bitmapTimesC2 = bitmapTimesC2.createScaledBitmap(bitmapTimesC2, (int) frameSize, (int) frameSize, false);
                bitmapTimesD2=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_44))).getBitmap();
                bitmapTimesD2 = bitmapTimesD2.createScaledBitmap(bitmapTimesD2, (int) frameSize, (int) frameSize, false);
                bitmapTimesBuffer=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_45))).getBitmap();
                bitmapTimesBuffer = bitmapTimesBuffer.createScaledBitmap(bitmapTimesBuffer, (int) frameSize, (int) frameSize, false);
                bitmapTimesF2=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_46))).getBitmap();
                bitmapTimesF2 = bitmapTimesF2.createScaledBitmap(bitmapTimesF2, (int) frameSize, (int) frameSize, false);
                bitmapTimesG2=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_47))).getBitmap();
                bitmapTimesG2 = bitmapTimesG2.createScaledBitmap(bitmapTimesG2, (int) frameSize, (int) frameSize, false);
                bitmapTimesH2=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_48))).getBitmap();
                bitmapTimesH2 = bitmapTimesH2.createScaledBitmap(bitmapTimesH2, (int) frameSize, (int) frameSize, false);
                bitmapTimesI2=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_49))).getBitmap();
                bitmapTimesI2 = bitmapTimesI2.createScaledBitmap(bitmapTimesI2, (int) frameSize, (int) frameSize, false);

                break;

            // Twenty frames, bitmapTimes through bitmapTimesM, at 40 to 99 pixels, matching the
            // twenty picks of mode 48.
            case 48://galaxy20 (22-41)
                frameSize=randomIntOffset40(60);

                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_22))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_23))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_24))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_25))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_26))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_27))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_28))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_29))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_30))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                bitmapTimesC =((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_31))).getBitmap();
                bitmapTimesC = bitmapTimesC.createScaledBitmap(bitmapTimesC, (int) frameSize, (int) frameSize, false);
                bitmapTimesD=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_32))).getBitmap();
                bitmapTimesD = bitmapTimesD.createScaledBitmap(bitmapTimesD, (int) frameSize, (int) frameSize, false);
                bitmapTimesE=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_33))).getBitmap();
                bitmapTimesE = bitmapTimesE.createScaledBitmap(bitmapTimesE, (int) frameSize, (int) frameSize, false);
                bitmapTimesF=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_34))).getBitmap();
                bitmapTimesF = bitmapTimesF.createScaledBitmap(bitmapTimesF, (int) frameSize, (int) frameSize, false);
                bitmapTimesG=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_35))).getBitmap();
                bitmapTimesG = bitmapTimesG.createScaledBitmap(bitmapTimesG, (int) frameSize, (int) frameSize, false);
                bitmapTimesH=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_36))).getBitmap();
                bitmapTimesH = bitmapTimesH.createScaledBitmap(bitmapTimesH, (int) frameSize, (int) frameSize, false);
                bitmapTimesI=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_37))).getBitmap();
                bitmapTimesI = bitmapTimesI.createScaledBitmap(bitmapTimesI, (int) frameSize, (int) frameSize, false);
                bitmapTimesJ=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_38))).getBitmap();
                bitmapTimesJ = bitmapTimesJ.createScaledBitmap(bitmapTimesJ, (int) frameSize, (int) frameSize, false);
                bitmapTimesK=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_39))).getBitmap();
                bitmapTimesK = bitmapTimesK.createScaledBitmap(bitmapTimesK, (int) frameSize, (int) frameSize, false);
                bitmapTimesL=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_40))).getBitmap();
                bitmapTimesL = bitmapTimesL.createScaledBitmap(bitmapTimesL, (int) frameSize, (int) frameSize, false);
                bitmapTimesM=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_41))).getBitmap();
                bitmapTimesM = bitmapTimesM.createScaledBitmap(bitmapTimesM, (int) frameSize, (int) frameSize, false);

                break;

            // Ten frames, bitmapTimes through bitmapTimesC, at 40 to 99 pixels.
            case 49://galaxy20 (12-21)
                frameSize=randomIntOffset40(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_12))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_13))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_14))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW =((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_15))).getBitmap();
                bitmapTimesW = bitmapTimesW.createScaledBitmap(bitmapTimesW, (int) frameSize, (int) frameSize, false);
                bitmapTimesX=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_16))).getBitmap();
                bitmapTimesX = bitmapTimesX.createScaledBitmap(bitmapTimesX, (int) frameSize, (int) frameSize, false);
                bitmapTimesY=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_17))).getBitmap();
                bitmapTimesY = bitmapTimesY.createScaledBitmap(bitmapTimesY, (int) frameSize, (int) frameSize, false);
                bitmapTimesZ=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_18))).getBitmap();
                bitmapTimesZ = bitmapTimesZ.createScaledBitmap(bitmapTimesZ, (int) frameSize, (int) frameSize, false);
                bitmapTimesA=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_19))).getBitmap();
                bitmapTimesA = bitmapTimesA.createScaledBitmap(bitmapTimesA, (int) frameSize, (int) frameSize, false);
                bitmapTimesB=((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_20))).getBitmap();
                bitmapTimesB = bitmapTimesB.createScaledBitmap(bitmapTimesB, (int) frameSize, (int) frameSize, false);
                bitmapTimesC =((BitmapDrawable)(getResources().getDrawable(R.drawable.galaxy20_21))).getBitmap();
                bitmapTimesC = bitmapTimesC.createScaledBitmap(bitmapTimesC, (int) frameSize, (int) frameSize, false);



                break;




        }
    }



    // Stamps one of the brush bitmaps of the current mode at the touch point once it has moved
    // far enough from the last stamp. A pick that repeats the last bitmap skips this step.
    public void drawBrush() {
        // Assigned on every path that reaches the draw call; paths that leave it unset return
        // first. That is what lets the compiler accept the single drawBitmap after the switch.
        Bitmap bitmap;
        // Top-left corner of the stamp in layer coordinates. Negative values are allowed; the
        // Canvas clips whatever falls outside the bitmap.
        float xByParam;
        float yByParam;
        // This local shares its name with the static method randomInt. Java tells them apart by
        // syntax: randomInt(15) calls the method, and a bare randomInt reads this local.
        int randomInt=0;
        // Random distance from the touch point to the stamp's top-left corner. It is used on
        // whichever axis a branch does not offset by width.
        float randomNumber=0;

        // width is half of bitmapTimes's width, read on every call and before the mode is checked.
        // bitmapTimes must therefore be loaded in every mode, even mode 16, which draws bitmapTimesU. A
        // null bitmapTimes throws here. Example: bitmapTimes 120 pixels wide gives width 60.
        int width = bitmapTimes.getWidth() / 2;
        // Each picking mode runs the same steps. It draws a pick and randomNumber, returns unless
        // the touch has gained enough in x or y since the last stamp, and returns if the pick
        // repeats frameIndex. Otherwise it records the pick, then chooses a bitmap and corner by
        // pick. Any return skips both the draw and the update of lastX and lastY, so the next move
        // event is measured against the same last stamp.
        switch (buttonValue) {
            // Mode 0 draws picks 0 to 14. Pick 0 matches no branch below and returns after being
            // recorded, so about one in 15 moves that pass the gate stamps nothing.
            case 0:randomInt = randomInt(15);
                // Calculated before the gate, so a call that returns early still consumes random
                // draws. With width 35 the value is 35 + 30 to 35 + 74, that is 65 to 109.
                randomNumber = (width+randomIntOffset30(45)  ) ;

                // The touch must gain more than 23 in x or in y; both tests must hold for the
                // method to return. Example: last stamp at (100, 200) and touch at (120, 230): 120
                // <= 123 holds but 230 <= 223 fails, so drawing goes on. A move that gains by more
                // than the margin in neither axis, such as one going left and up, never passes.
                if (offsetX <= lastX + 23 && offsetY <= lastY + 23) {
                    return;
                }
                // A repeat pick returns before frameIndex is updated and before lastX moves, so
                // the next move event draws again against the same gate and may stamp.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(15);
                    return;
                }
                // Recorded before the branches, so a pick of 0 that stamps nothing still becomes
                // the value the next pick is compared to.
                frameIndex = randomInt;

                // Pick 1 offsets both axes by randomNumber, which is larger than width, so the
                // frame's centre lands up and left of the touch. Example: width 35, randomNumber
                // 80, touch at (300, 300): top-left at (220, 220), centre at (255, 255).
                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    // Subtracting width centres a bitmap on the touch point only if it is as wide
                    // as bitmapTimes. For example, if bitmapTimes is 120 wide, a touch at x 300 puts the
                    // left edge at 240.
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    // Pick 3 mirrors pick 2: it is centred on y by width and shifted on x by
                    // randomNumber.
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    // Pick 4 repeats pick 1's placement, both axes by randomNumber, with another
                    // frame.
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    // Pick 7 is the third placement offset on both axes by randomNumber, alongside
                    // picks 1 and 4.
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    // Pick 8 is the only branch in this mode centred on both axes.
                    bitmap = bitmapTimesA;
                    xByParam = offsetX - width ;
                    yByParam = offsetY - width ;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapTimesC;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY-width;
                } else if (randomInt == 11) {
                    bitmap = bitmapTimesD;
                    xByParam = offsetX- width;
                    yByParam =offsetY -  randomNumber;
                } else if (randomInt == 12) {
                    bitmap = bitmapTimesE;
                    xByParam = offsetX - width;
                    yByParam = offsetY- randomNumber ;
                } else if (randomInt == 13) {
                    bitmap = bitmapTimesF;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 14) {
                    bitmap = bitmapTimesG;
                    xByParam = offsetX - width;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                // Leaves the switch for the shared draw and the lastX and lastY update.
                break;
            // Mode 1 has branches for picks 1 to 6, bitmapTimes through bitmapTimesY. A move must gain more
            // than 80 in x or y.
            case 1: randomInt = randomInt(7);
                // With a 70-pixel frame, width is 35 and randomNumber runs from 65 to 134.
                randomNumber = (width+randomIntOffset30(70));

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 6; pick 0 and repeats both return without stamping.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(7);
                    return;
                }
                frameIndex = randomInt;

                // Picks cycle through three placements: both axes by randomNumber (picks 1 and 4),
                // x centred with y random (picks 2 and 5), and x random with y centred (picks 3
                // and 6).
                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    // Example: width 35, randomNumber 100, touch at (400, 300): top-left at (300,
                    // 265). The frame sits 100 pixels left of the touch and is centred on y.
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else
                    return;
                break;
            // Mode 2 has branches for picks 1 to 3, bitmapTimes, bitmapTimesU and bitmapTimesV. A move must gain
            // more than 70 in x or y.
            case 2: randomInt = randomInt(4);
                // This mode offsets by the random amount alone, without the half width.
                randomNumber = randomIntOffset30(60);

                // Example: last stamp at the starting (0, 0) and a touch at (50, 90): 50 <= 70
                // holds and 90 <= 70 fails, so the gate passes.
                if (offsetX <= lastX + 70 && offsetY <= lastY + 70) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(4);
                    return;
                }
                frameIndex = randomInt;

                // Without width in randomNumber, pick 1 can place the touch inside a large frame.
                // With a 100-pixel frame and randomNumber 60, a touch at (200, 200) puts the
                // top-left at (140, 140), so the touch lies 60 pixels into the frame on each axis.
                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            case 3:
                // Modes 3, 5, 12 and 15 draw no pick. They always stamp bitmapTimes centred on the
                // touch point once x or y gains more than width + 50. Example: width 60 needs a
                // gain of more than 110.
                if (!(offsetX > lastX + width + 50) && !(offsetY > lastY + width + 50)) {
                    return;
                }
                // No random draw and no pick here, so frameIndex keeps the value left by another
                // mode. loadFrames mode 3 gives a fixed 80-pixel frame, so width is 40 and the
                // gain must exceed 90.
                bitmap = bitmapTimes;
                xByParam = offsetX - width;
                yByParam = offsetY - width;
                // The shared code after the switch records this touch as lastX and lastY, so the
                // next centred stamp needs a further gain of more than width + 50.
                break;
            // Mode 4 has branches for picks 1 to 5, bitmapTimes through bitmapTimesX. A move must gain more
            // than 80 in x or y.
            case 4: randomInt = randomInt(6);
                // Example: a 60-pixel frame gives width 30 and randomNumber from 60 to 129.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 5; pick 0 and repeats return.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                // Setting y before x makes no difference; both values are read only by the draw
                // after the switch.
                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    // Pick 5 reuses pick 2's placement: x centred, y random.
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Same rule as mode 3: stamp bitmapTimes centred once x or y gains more than width + 50.
            case 5:
                // loadFrames gives mode 5 a side of 25 to 114, so width is 12 to 57 and the needed
                // gain is more than 62 to 107. Example: side 90 gives width 45, so with a last
                // stamp at x 100 the touch x must exceed 195.
                if (!(offsetX > lastX + width + 50) && !(offsetY > lastY + width + 50)) {
                    return;
                }
                bitmap = bitmapTimes;
                xByParam = offsetX - width;
                yByParam = offsetY - width;
                break;
            // Mode 6 matches mode 4: picks 1 to 5, bitmapTimes through bitmapTimesX, with a margin of 80.
            case 6: randomInt = randomInt(6);
                // Example: width 50 gives randomNumber from 80 to 149.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 5, as in mode 4.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 7 has branches for picks 1 to 6, bitmapTimes through bitmapTimesY, with a margin of 80.
            case 7: randomInt = randomInt(7);
                // Same offset range as mode 6: width plus 30 to 99.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Seven possible picks, 0 to 6; pick 0 and repeats return.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(7);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else
                    return;
                break;
            // Mode 8 has branches for picks 1 to 6, bitmapTimes through bitmapTimesY, from
            // randomInt(7), which returns 0 to 6. A move must gain more than 80 in x or y.
            case 8: randomInt = randomInt(7);
                // With loadFrames' sizes of 25 to 114, width is 12 to 57 and randomNumber is 42 to
                // 156.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(7);
                    return;
                }
                frameIndex = randomInt;

                // Placements follow the same three-way cycle as modes 1 and 7: random on both
                // axes, centred on x, centred on y.
                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else  if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else
                    return;
                break;
            // Mode 9 has branches for picks 1 to 5, bitmapTimes through bitmapTimesX, drawn from 0
            // to 5, with a margin of 80 on x or y.
            case 9:  randomInt = randomInt(6);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // A repeat returns before the stamp and before frameIndex changes. The same pick
                // cannot be stamped on two passes in a row unless another pick falls between them.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 10 has branches for picks 1 to 4, bitmapTimes through bitmapTimesW, with a margin of 80.
            case 10: randomInt = randomInt(5);
                // randomNumber is width plus 30 to 99; for width 20 that is 50 to 119.
                randomNumber = (width+randomIntOffset30(70));

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 4; pick 0 and repeats return.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else   if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 11 has branches for picks 1 to 4, bitmapTimes through bitmapTimesW, drawn from
            // 0 to 4, with a margin of 80 on x or y.
            case 11: randomInt = randomInt(5);
                randomNumber = (width +randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Pick 0 and repeats return; with only five values, a repeat comes up about one
                // time in five.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else   if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Same rule as mode 3: stamp bitmapTimes centred once x or y gains more than width + 50.
            case 12:
                // loadFrames mode 12 gives one frame of 25 to 114 pixels. For a 50-pixel frame,
                // width is 25 and the gain must exceed 75.
                if (!(offsetX > lastX + width + 50) && !(offsetY > lastY + width + 50)) {
                    return;
                }
                bitmap = bitmapTimes;
                xByParam = offsetX - width;
                yByParam = offsetY - width;
                break;
            // Mode 13 has branches for picks 1 to 10, bitmapTimes through bitmapTimesC, with a margin of
            // 80.
            case 13: randomInt = randomInt(11);
                // Example: width 40 gives randomNumber from 70 to 139.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 10; pick 0 and repeats return.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(11);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    // Pick 5 is centred on x and offset on y by randomNumber, like pick 2.
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    // Pick 8 is centred on both axes, as in mode 0.
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapTimesC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else
                    return;
                break;
            // Mode 14 has branches for picks 1 to 16, bitmapTimes through bitmapTimesI. It uses the small
            // margin of 23, so stamps fall close together.
            case 14: randomInt = randomInt(17);
                // Frames are 40 to 99 pixels, so width is 20 to 49 and randomNumber is 50 to 123.
                randomNumber = (width+randomIntOffset30(45)  ) ;

                // Example: last stamp at (100, 100) and touch at (110, 130): y gained 30, more
                // than 23, so the gate passes.
                if (offsetX <= lastX + 23 && offsetY <= lastY + 23) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(17);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapTimesC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else  if (randomInt == 11) {
                    bitmap = bitmapTimesD;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 12) {
                    bitmap = bitmapTimesE;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 13) {
                    bitmap = bitmapTimesF;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 14) {
                    bitmap = bitmapTimesG;
                    xByParam = offsetX - width;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 15) {
                    // Pick 15 is centred on both axes, like pick 8.
                    bitmap = bitmapTimesH;
                    xByParam = offsetX - width;
                    yByParam = offsetY-width ;
                } else  if (randomInt == 16) {
                    bitmap = bitmapTimesI;
                    xByParam = offsetX -randomNumber;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Same rule as mode 3: stamp bitmapTimes centred once x or y gains more than width + 50.
            case 15:
                // For a 40-pixel frame, width is 20 and the gain must exceed 70.
                if (!(offsetX > lastX + width + 50) && !(offsetY > lastY + width + 50)) {
                    return;
                }
                bitmap = bitmapTimes;
                xByParam = offsetX - width;
                yByParam = offsetY - width;
                break;
            // Mode 16 takes no pick and no random draw, so frameIndex keeps its value.
            case 16:
                // Stamps on every move, whatever the distance from the last stamp.
                bitmap = bitmapTimesU;
                // Because width comes from bitmapTimes, bitmapTimesU is centred only if it is as wide as
                // bitmapTimes. bitmapTimes must still be loaded for this mode.
                xByParam = offsetX - width;
                // Worked example: a touch at (200, 300) with width 60 puts the top-left at (140,
                // 240).
                yByParam = offsetY - width;
                // No gate here, so every move event stamps. lastX and lastY are still updated
                // afterwards, but nothing in this mode reads them.
                break;
            // Mode 17 has branches for picks 1 to 5, bitmapTimes through bitmapTimesX, with a margin of 80.
            case 17:
                // Picks run from 0 to 5.
                randomInt = randomInt(6);
                // Example: width 40 gives randomNumber from 70 to 139.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                // Both tests must hold for the method to return, so a move that gains 81 in x
                // passes even if y drops.
                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 18 has branches for picks 1 to 4, bitmapTimes through bitmapTimesW, with a margin of 80.
            case 18: randomInt = randomInt(5);
                // Example: width 25 gives randomNumber from 55 to 124.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 4; pick 0 and repeats return.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else   if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 19 has branches for picks 1 to 4, bitmapTimes through bitmapTimesW, with a margin of 80.
            case 19:randomInt = randomInt(5);
                // Same layout as mode 18; width 30 gives randomNumber from 60 to 129.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 4.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else   if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // In mode 20, pick 5 draws bitmapTimesX with its top-left corner exactly at the touch
            // point. Every other branch shifts the stamp up and left.
            case 20: randomInt = randomInt(7);
                // width comes from the frame's width alone, which is frameSize. With a 100 by 60
                // frame it is 50, and randomNumber is 80 to 149; both are applied on y as well.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 6; pick 0 and repeats return.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(7);
                    return;
                }
                frameIndex = randomInt;

                // Example: width 50, randomNumber 100, touch at (300, 300): top-left at (200,
                // 200). A 100 by 60 frame then ends at (300, 260), left of and above the touch.
                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX ;
                    yByParam = offsetY;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 21 has branches for picks 1 to 9, bitmapTimes through bitmapTimesB, with a margin of 80.
            case 21: randomInt = randomInt(10);
                // Example: width 30 gives randomNumber from 60 to 129.
                randomNumber = (width +randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 9.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(10);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    // Pick 8 is the only placement here centred on both axes.
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 22 has branches for picks 1 to 6, bitmapTimes through bitmapTimesY, with a margin of 80.
            case 22:randomInt = randomInt(7);
                // randomNumber is width plus 30 to 99.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 6.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(7);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else
                    return;
                break;
            // Mode 23 has branches for picks 1 to 9, bitmapTimes through bitmapTimesB, from
            // randomInt(10), which returns 0 to 9. A move must gain more than 80 in x or y.
            case 23: randomInt = randomInt(10);
                // With a 70-pixel frame, width is 35 and randomNumber is 65 to 134.
                randomNumber = (width +randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // A repeat of the last pick returns early.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(10);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 24 uses the same picks and margin as mode 23: picks 1 to 9 over bitmapTimes
            // through bitmapTimesB, and a gain of more than 80.
            case 24: randomInt = randomInt(10);
                // Frames are 40 to 139 pixels, so width is 20 to 69 and randomNumber is 50 to 168.
                randomNumber = (width +randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(10);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 25 has branches for picks 1 to 12, bitmapTimes through bitmapTimesE, with a margin of
            // 80.
            case 25:  randomInt = randomInt(13);
                // Example: width 40 gives randomNumber from 70 to 139.
                randomNumber = (width +randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 12.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(13);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapTimesC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 11) {
                    // Picks 8 and 11 are centred on both axes.
                    bitmap = bitmapTimesD;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 12) {
                    // Pick 12 repeats pick 1's placement with the twelfth frame.
                    bitmap = bitmapTimesE;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else
                    return;
                break;
            // Mode 26 has branches for picks 1 to 5, bitmapTimes through bitmapTimesX, with a margin of 80.
            case 26: randomInt = randomInt(6);
                // width is half the frame's width, frameSize; the height drawn separately in
                // loadFrames does not enter here.
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                // Picks run from 0 to 5.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 27 has branches for picks 1 to 5, bitmapTimes through bitmapTimesX. Its margin is 70,
            // and the random part uses 60 rather than 70.
            case 27:randomInt = randomInt(6);
                // randomNumber is width plus 30 to 89; for width 30 that is 60 to 119.
                randomNumber = (width+randomIntOffset30(60)  ) ;

                // Example: last stamp at (200, 200) and touch at (260, 280): 260 <= 270 holds and
                // 280 <= 270 fails, so the gate passes.
                if (offsetX <= lastX + 70 && offsetY <= lastY + 70) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 28 matches mode 27: picks 1 to 5 over bitmapTimes through bitmapTimesX, drawn
            // from 0 to 5, a gain of more than 70 in x or y, and randomNumber of width plus 30 to
            // 89.
            case 28:randomInt = randomInt(6);
                // Frames are 25 to 94 pixels, so width is 12 to 47 and randomNumber is 42 to 136.
                randomNumber = (width+randomIntOffset30(60)  ) ;

                if (offsetX <= lastX + 70 && offsetY <= lastY + 70) {
                    return;
                }
                // Picks run from 0 to 5; pick 0 and repeats return.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 29 alternates bitmapTimes and bitmapTimesU across picks 1 to 5. The repeat check
            // compares picks, not bitmaps, so the same bitmap can be stamped twice in a row under
            // two different picks.
            case 29:randomInt = randomInt(6);
                // Frames are 25 to 84 pixels, so width is 12 to 42 and randomNumber is 42 to 131.
                randomNumber = (width+randomIntOffset30(60)  ) ;

                if (offsetX <= lastX + 70 && offsetY <= lastY + 70) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    // Pick 4 places bitmapTimesU the way pick 1 places bitmapTimes, offset on both
                    // axes by randomNumber.
                    bitmap = bitmapTimesU;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 30 has branches for picks 1 to 8, bitmapTimes through bitmapTimesA, with a margin of 60.
            case 30:randomInt = randomInt(9);
                // randomNumber is width plus 30 to 69; for width 30 that is 60 to 99.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                // A repeat returns with nothing drawn, leaving frameIndex and the last stamp
                // position as they were.
                if (randomInt == frameIndex) {
                    randomInt(9);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    // Pick 8 is centred on both axes.
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else
                    return;
                break;
            // Mode 31 has branches for picks 1 to 4, bitmapTimes through bitmapTimesW, with a margin of 60.
            case 31:randomInt = randomInt(5);
                // Example: width 20 gives randomNumber from 50 to 89.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                // Picks run from 0 to 4.
                if (randomInt == frameIndex) {
                    randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 32 has branches for picks 1 and 2 only, bitmapTimes and bitmapTimesU, with a margin of
            // 60.
            case 32:randomInt = randomInt(3);
                // Only three values, 0 to 2, are possible. Pick 0 stamps nothing but resets
                // frameIndex to 0, so the same frame can be stamped twice in a row only when a 0
                // falls between the two picks.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(3);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 33 has branches for picks 1 to 3, bitmapTimes through bitmapTimesV, with a margin of 60.
            case 33:randomInt = randomInt(4);
                // randomNumber is width plus 30 to 69. Frames are 25 to 84 pixels, so with width
                // 30 it is 60 to 99.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                // Picks run from 0 to 3.
                if (randomInt == frameIndex) {
                    randomInt(4);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else
                    return;
                break;
            // Mode 34 has branches for picks 1 to 5 with a margin of 60. Pick 5 centres bitmapTimesX on
            // both axes by width.
            case 34:randomInt = randomInt(6);
                // Example: width 25 gives randomNumber from 55 to 94.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                // Picks run from 0 to 5.
                if (randomInt == frameIndex) {
                    randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            // Mode 35 has branches for picks 1 to 8, bitmapTimes through bitmapTimesA. Its margin of 40 is
            // smaller than the random part's argument of 60.
            case 35:randomInt = randomInt(9);
                // randomNumber is width plus 30 to 89; for width 20 that is 50 to 109.
                randomNumber = (width+randomIntOffset30(60)  ) ;

                // Example: last stamp at (100, 100) and touch at (141, 90): x gained 41, more than
                // 40, so the gate passes even though y fell.
                if (offsetX <= lastX + 40 && offsetY <= lastY + 40) {
                    return;
                }
                // Picks run from 0 to 8.
                if (randomInt == frameIndex) {
                    randomInt(9);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else
                    return;
                break;
            // Mode 36 has branches for picks 1 to 4, bitmapTimes through bitmapTimesW, with a margin of 50.
            case 36: randomInt = randomInt(5);
                // randomNumber is width plus 30 to 69. Frames are 25 to 114 pixels, so width is 12
                // to 57.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 50 && offsetY <= lastY + 50) {
                    return;
                }
                // Picks run from 0 to 4.
                if (randomInt == frameIndex) {
                    randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 37 has branches for picks 1 to 6, bitmapTimes through bitmapTimesY, with a margin of 50.
            case 37:randomInt = randomInt(6);
                // randomNumber is width plus 30 to 89. Frames are 40 to 179 pixels, so width is 20
                // to 89 and randomNumber is 50 to 178.
                randomNumber = (width+randomIntOffset30(60)  ) ;

                // Example: last stamp at (0, 0) and touch at (40, 60): y gained 60, more than 50,
                // so the gate passes.
                if (offsetX <= lastX + 50 && offsetY <= lastY + 50) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else
                    return;
                break;
            // Mode 38 has branches for picks 1 to 5 with a margin of 60. Pick 5 centres bitmapTimesX on
            // both axes by width.
            case 38: randomInt = randomInt(6);
                // randomNumber is width plus 30 to 69; with width 40 that is 70 to 109.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                // Picks run from 0 to 5.
                if (randomInt == frameIndex) {
                    randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            // Mode 39 has branches for picks 1 to 4, bitmapTimes through bitmapTimesW, with a margin of 50.
            case 39:randomInt = randomInt(5);
                // Frames are 40 to 179 pixels, so width is 20 to 89 and randomNumber is 50 to 158.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 50 && offsetY <= lastY + 50) {
                    return;
                }
                // Picks run from 0 to 4.
                if (randomInt == frameIndex) {
                    randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 40 has branches for picks 1 to 4, bitmapTimes through bitmapTimesW, with a margin of 40.
            case 40:randomInt = randomInt(5);
                // Frames are 40 to 99 pixels, so width is 20 to 49 and randomNumber is 50 to 118.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                // Example: last stamp at (50, 50) and touch at (95, 60): x gained 45, more than
                // 40, so the gate passes.
                if (offsetX <= lastX + 40 && offsetY <= lastY + 40) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 41 has branches for picks 1 to 8, bitmapTimes through bitmapTimesA, with a margin of 60.
            case 41: randomInt = randomInt(9);
                // randomNumber is width plus 30 to 69, with the same frame sizes as mode 40.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                // Picks run from 0 to 8.
                if (randomInt == frameIndex) {
                    randomInt(9);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else   if (randomInt == 8) {
                    // Pick 8 is the only placement centred on both axes.
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else
                    return;
                break;
            // Mode 42 has branches for picks 1 to 4, bitmapTimes through bitmapTimesW, from
            // randomInt(5), which returns 0 to 4. Its gate needs a gain of more than 10 in x or y,
            // so stamps come close together.
            case 42:randomInt = randomInt(5);
                // randomNumber is width plus 30 to 49. Frames of 50 to 129 pixels give width 25 to
                // 64 and randomNumber 55 to 113.
                randomNumber = (width+randomIntOffset30(20)  ) ;

                // Example: last stamp at (100, 100) and touch at (111, 100): x gained 11, so the
                // gate passes.
                if (offsetX <= lastX + 10 && offsetY <= lastY + 10) {
                    return;
                }
                // A repeat returns; with five values, that happens on about one pass in five.
                if (randomInt == frameIndex) {
                    randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 43 has branches for picks 1 to 5 with a margin of 60. Pick 5 centres bitmapTimesX on
            // both axes by width.
            case 43: randomInt = randomInt(6);
                // Frames are 40 to 79 pixels, so width is 20 to 39 and randomNumber is 50 to 108.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                // Picks run from 0 to 5.
                if (randomInt == frameIndex) {
                    randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            // Mode 44 has branches for picks 1 to 11, bitmapTimes through bitmapTimesD, with a margin of
            // 60.
            case 44: randomInt = randomInt(12);
                // Frames are 60 to 139 pixels, so width is 30 to 69 and randomNumber is 60 to 138.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                // Picks run from 0 to 11.
                if (randomInt == frameIndex) {
                    randomInt(12);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 10) {
                    bitmap = bitmapTimesC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 11) {
                    // Picks 8 and 11 are centred on both axes.
                    bitmap = bitmapTimesD;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- width;
                } else return;
                break;
            // Mode 45 has branches for picks 1 to 25 and needs every brush field from bitmapTimes
            // through bitmapTimesBuffer loaded. Its margin is 23.
            case 45: randomInt = randomInt(26);
                // Frames are 22 to 81 pixels, so width is 11 to 40 and randomNumber is 41 to 109.
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 23 && offsetY <= lastY + 23) {
                    return;
                }
                // Picks run from 0 to 25; with 26 values, a repeat is rarer than in the smaller
                // modes.
                if (randomInt == frameIndex) {
                    randomInt(26);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    // Picks 8, 15 and 24 are the placements centred on both axes.
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapTimesC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 11) {
                    bitmap = bitmapTimesD;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 12) {
                    bitmap = bitmapTimesE;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 13) {
                    bitmap = bitmapTimesF;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 14) {
                    bitmap = bitmapTimesG;
                    xByParam = offsetX - width;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 15) {
                    bitmap = bitmapTimesH;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else if (randomInt == 16) {
                    bitmap = bitmapTimesI;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 17) {
                    bitmap = bitmapTimesJ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 18) {
                    bitmap = bitmapTimesK;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 19) {
                    bitmap = bitmapTimesL;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else  if (randomInt == 20) {
                    bitmap = bitmapTimesM;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 21) {
                    bitmap = bitmapTimesN;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 22) {
                    bitmap = bitmapTimesB4;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else  if (randomInt == 23) {
                    bitmap = bitmapTimesC2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 24) {
                    bitmap = bitmapTimesD2;
                    xByParam = offsetX - width;
                    yByParam = offsetY-width;
                } else  if (randomInt == 25) {
                    // Pick 25 reads the last field that loadFrames fills for mode 45.
                    bitmap = bitmapTimesBuffer;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 46 has branches for picks 1 to 10, bitmapTimes through bitmapTimesC. Like mode 47, its
            // gate has no margin.
            case 46: randomInt = randomInt(11);
                // randomNumber is width plus 30 to 39. Frames of 80 to 199 pixels give width 40 to
                // 99 and randomNumber 70 to 138.
                randomNumber = (width+randomIntOffset30(10)  ) ;

                // Any increase counts. Example: last stamp x 100 and touch x 100.5: 100.5 <= 100
                // fails, so the gate passes.
                if (offsetX <= lastX && offsetY <= lastY) {
                    return;
                }
                // Picks run from 0 to 10.
                if (randomInt == frameIndex) {
                    randomInt(11);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else   if (randomInt == 8) {
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 10) {
                    bitmap = bitmapTimesC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            // Mode 47 draws picks 0 to 29. Picks 20 to 29 reuse the frames of picks 12 to 19, so
            // bitmapTimesB4 and bitmapTimesC2 each have three branches and come up more often than
            // bitmapTimes through bitmapTimesD, which have one branch each.
            case 47: randomInt = randomInt(30);
                // randomNumber is width plus 30 to 44. Frames of 40 to 99 pixels give width 20 to
                // 49 and randomNumber 50 to 93.
                randomNumber = (width+randomIntOffset30(15)  ) ;

                // Example: last stamp at (100, 100) and touch at (99, 101): y rose by 1, so the
                // gate passes.
                if (offsetX <= lastX && offsetY <= lastY) {
                    return;
                }
                // A repeat returns; with 30 values, that happens on about one pass in 30.
                if (randomInt == frameIndex) {
                    randomInt(30);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else   if (randomInt == 8) {
                    // Picks 8, 15 and 24 are centred on both axes.
                    bitmap = bitmapTimesA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 10) {
                    bitmap = bitmapTimesC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else  if (randomInt == 11) {
                    bitmap = bitmapTimesD;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 12) {
                    bitmap = bitmapTimesB4;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 13) {
                    bitmap = bitmapTimesC2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else  if (randomInt == 14) {
                    bitmap = bitmapTimesD2;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 15) {
                    bitmap = bitmapTimesBuffer;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- width;
                } else  if (randomInt == 16) {
                    bitmap = bitmapTimesF2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 17) {
                    bitmap = bitmapTimesG2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 18) {
                    bitmap = bitmapTimesH2;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 19) {
                    bitmap = bitmapTimesI2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else  if (randomInt == 20) {
                    bitmap = bitmapTimesC2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 21) {
                    // Pick 21 draws bitmapTimesB4 with the same placement as pick 12, so two
                    // different picks can produce the same stamp.
                    bitmap = bitmapTimesB4;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 22) {
                    bitmap = bitmapTimesB4;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 23) {
                    bitmap = bitmapTimesC2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 24) {
                    bitmap = bitmapTimesD2;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 25) {
                    bitmap = bitmapTimesBuffer;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 26) {
                    bitmap = bitmapTimesF2;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 27) {
                    bitmap = bitmapTimesG2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 28) {
                    bitmap = bitmapTimesH2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 29) {
                    bitmap = bitmapTimesI2;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else
                    return;
                break;
            // Mode 48 has branches for picks 1 to 20, bitmapTimes through bitmapTimesM, with a margin of
            // 18.
            case 48: randomInt = randomInt(21);
                // Frames are 40 to 99 pixels, so width is 20 to 49 and randomNumber is 50 to 118.
                randomNumber = (width + randomIntOffset30(40));

                // Example: last stamp at (100, 100) and touch at (119, 90): x gained 19, more than
                // 18, so the gate passes.
                if (offsetX <= lastX + 18 && offsetY <= lastY + 18) {
                    return;
                }
                // Picks run from 0 to 20.
                if (randomInt == frameIndex) {
                    randomInt(21);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 8) {
                    // Picks 8 and 15 are centred on both axes.
                    bitmap = bitmapTimesA;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapTimesC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 11) {
                    bitmap = bitmapTimesD;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 12) {
                    bitmap = bitmapTimesE;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 13) {
                    bitmap = bitmapTimesF;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 14) {
                    bitmap = bitmapTimesG;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 15) {
                    bitmap = bitmapTimesH;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else if (randomInt == 16) {
                    bitmap = bitmapTimesI;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 17) {
                    bitmap = bitmapTimesJ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 18) {
                    bitmap = bitmapTimesK;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 19) {
                    bitmap = bitmapTimesL;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 20) {
                    bitmap = bitmapTimesM;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else
                    return;
                break;
            // Mode 49 has branches for picks 1 to 10, bitmapTimes through bitmapTimesC, with a margin of
            // 18.
            case 49: randomInt = randomInt(11);
                // Same ranges as mode 48: width 20 to 49 and randomNumber 50 to 118.
                randomNumber = (width + randomIntOffset30(40));

                if (offsetX <= lastX + 18 && offsetY <= lastY + 18) {
                    return;
                }
                // Picks run from 0 to 10.
                if (randomInt == frameIndex) {
                    randomInt(11);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapTimes;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapTimesU;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapTimesV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapTimesW;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapTimesX;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapTimesY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 7) {
                    bitmap = bitmapTimesZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 8) {
                    // Pick 8 is the only placement here centred on both axes.
                    bitmap = bitmapTimesA;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else if (randomInt == 9) {
                    bitmap = bitmapTimesB;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapTimesC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            // Modes with no case here, including 666, return without stamping; onTouchEvent does
            // not call drawBrush for 666.
            default:
                return;
        }
        // A fresh default Paint for each stamp draws with source-over blending, so transparent
        // parts of a frame leave earlier stamps visible. The coordinates are the top-left corner
        // chosen above.
        canvas.drawBitmap(bitmap, xByParam, yByParam, new Paint());
        // Only schedules onDraw; the layer bitmap already holds the stamp.
        invalidate();
        // Updated only after a stamp, so the gates measure from the last drawn position, not from
        // the last touch.
        lastX = offsetX;
        lastY = offsetY;
    }

    /**
     * Backing layer for the drawing, sized to the view in onSizeChanged. Because it is static, all
     * instances share it, and a later onSizeChanged on any instance replaces what every onDraw
     * shows.
     */
    public static Bitmap bitmap;
    public Bitmap mBitmap;
    /**
     * Rebuilt on each down and move event in mode 666, with a CLEAR transfer mode.
     */
    public Paint bluePaint;
    /**
     * Position of the last ACTION_DOWN; it is only printed in the move handler.
     */
    public float tempValX=0.0f, tempValY=0.0f;

    /**
     * Returns a snapshot of the view as drawn, taken through the drawing cache rather than from
     * the layer bitmap itself.
     */
    public Bitmap getBitmap(){
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        // Built from the cache before caching is turned off, because disabling it lets the view
        // discard the cache.
        Bitmap bitmap_freez = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return bitmap_freez;
    }

    /**
     * Copies the whole layer to the screen at the origin each time the view is invalidated. The
     * layer has the view's size, so it covers the view exactly.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Any exception thrown while drawing the layer is printed and not rethrown.
        try {
            canvas.drawBitmap(bitmap, 0, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs when the view's size changes, including its first layout, and replaces the layer with a
     * blank one, so stamps drawn at the old size are no longer shown. ARGB_8888 takes 4 bytes per
     * pixel, so a 1080 by 1600 view needs 6,912,000 bytes.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int  oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A new Canvas is needed because a Canvas draws into the bitmap it was built with; the old
        // one would still write to the discarded layer.
        canvas = new Canvas(bitmap);
    }

    /**
     * Handles each event of a gesture in turn. It stores the point and reloads the mode's frames,
     * then stamps on ACTION_DOWN, stamps or clears on ACTION_MOVE, and does nothing on ACTION_UP.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {

            // getX and getY are relative to this view, which is also the layer's coordinate space
            // because onDraw places the layer at (0, 0).
            offsetX = motionEvent.getX();
            offsetY= motionEvent.getY();
            // Runs on every event, so each down and move decodes and rescales the mode's frames
            // with a new random size before any stamp is drawn.
            loadFrames();

            try {
                bitmap.getPixel((int) offsetX, (int) offsetY);
            }catch (Exception e) {
            }

            // The integer division happens before widening to float, so a 75-pixel frame gives 37,
            // not 37.5. bitmapTimes must be non-null by now. Mode 16's load does not set it, so
            // that mode relies on an earlier mode having filled it.
            float half = bitmapTimes.getWidth() / 2;

            // getAction keeps a pointer index in its upper bits for events from additional
            // fingers, so those events match none of these cases and draw nothing. The first
            // finger's down, move and up match directly.
            switch (motionEvent.getAction()) {

                // The first touch stamps one frame at once, with no distance gate and no pick, and
                // does not set lastX and lastY. drawBrush keeps measuring from the last stamp it
                // drew itself.
                case MotionEvent.ACTION_DOWN: {
                    System.out.println("Touch entered in 1st place x :"+offsetX+" y "+offsetY);

                        tempValX = offsetX;
                        tempValY = offsetY;

                        // Mode 666 erases instead of stamping. It replaces bitmapTimes, which
                        // loadFrames set to a 30-pixel frame, with a 60-pixel bitmap from
                        // transparent2.
                        if (buttonValue == 666) {
                            BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.drawable.transparent2);
                            bitmapTimes = bd.getBitmap();
                            bitmapTimes = Bitmap.createScaledBitmap(bitmapTimes, 60, 60, false);

                            bluePaint = new Paint();
                            bluePaint.setAntiAlias(true);
                            bluePaint.setDither(true);
                            bluePaint.setColor(Color.TRANSPARENT);
                            // CLEAR in Porter-Duff compositing gives a transparent result whatever
                            // the source is, so this paint removes layer pixels where the bitmap
                            // is drawn instead of painting over them.
                            bluePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                            bluePaint.setStrokeWidth(50);

                            // Half of the new 60-pixel width, 30, which centres the cleared square
                            // on the touch; half was computed from the 30-pixel frame and would
                            // give 15.
                            float xx = bitmapTimes.getWidth() / 2;
                            canvas.drawBitmap(bitmapTimes, offsetX - xx, offsetY - xx, bluePaint);
                            invalidate();

                        } else {
                            // Centred on the touch by half. Example: a 70-pixel frame gives half
                            // 35, so a touch at (200, 150) puts the top-left at (165, 115).
                            canvas.drawBitmap(bitmapTimes, offsetX - half, offsetY - half, new Paint());
                            invalidate();
                        }


                    break;
                }
                // Every move either clears under the finger in mode 666 or passes the touch to
                // drawBrush, which decides whether the touch is far enough away to stamp.
                case MotionEvent.ACTION_MOVE: {
                    System.out.println("Touch entered in 2nd placewith tempval x :"+tempValX+" tempval y "+tempValY);
                    System.out.println("Touch entered in 2nd place x :"+offsetX+" y "+offsetY);

                    // Same clearing steps as on ACTION_DOWN, repeated on every move with no
                    // distance gate, so a drag clears overlapping squares wherever move events
                    // arrive.
                    if (buttonValue == 666) {

                        BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.drawable.transparent2);
                        bitmapTimes = bd.getBitmap();
                        bitmapTimes = Bitmap.createScaledBitmap(bitmapTimes, 60, 60, false);

                        bluePaint = new Paint();
                        bluePaint.setAntiAlias(true);
                        bluePaint.setDither(true);
                        bluePaint.setColor(Color.TRANSPARENT);
                        bluePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        bluePaint.setStrokeWidth(50);

                        // 30 again, centring the cleared square on the touch.
                        float yy = bitmapTimes.getWidth() / 2;
                        canvas.drawBitmap(bitmapTimes, offsetX - yy, offsetY - yy, bluePaint);
                        invalidate();
                    }else {



                        // offsetX and offsetY were set at the top of this method, and loadFrames
                        // has just refreshed the frames that drawBrush picks from.
                        drawBrush();
                    }

                    break;
                }

                // Nothing is reset when the finger lifts: lastX, lastY and frameIndex carry into
                // the next stroke. Example: after a stroke ending at (500, 500) in a mode with
                // margin 80, a new stroke moving from (100, 100) stamps only once x or y passes
                // 580.
                case MotionEvent.ACTION_UP:
                    break;
            }
            // Returning true claims the gesture, so the view keeps receiving its move and up
            // events.
            return true;
        }



    // Clears the drawn layer (the reset button).
    public void erase() {
        // Fills the whole layer with transparent pixels through CLEAR mode. lastX, lastY and
        // frameIndex are left as they were, so the gates still measure from the last stamp made
        // before the clear.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }
}
