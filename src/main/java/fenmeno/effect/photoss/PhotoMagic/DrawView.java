package fenmeno.effect.photoss.PhotoMagic;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class DrawView extends View {	


	public static Bitmap canvasBitmap;

	public Paint strokePaint;

	public PathEffect dashEffect;
	/**
	 * Static, so the id last set through setButtonValue is shared by every DrawView instance.
	 */
	public static int buttonValue;

	public float lastX = 0;
	public float lastY = 0;

	public float offsetX;
	public float offsetY;

	public int frameIndex = 0;
	public float frameSize = 0;

	public static void setButtonValue(int id) {
		System.out.println("Button Text value is :" + id);
		buttonValue = id;
	}


	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		strokePaint = new Paint(Paint.DITHER_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		 // Dash pattern is 10 on, 20 off, 30 on, 40 off, repeating every 100 pixels. The array
		 // needs an even number of entries. Phase 0 starts on a drawn segment.
		 dashEffect = new DashPathEffect(new float[]{10, 20, 30,40}, 0); 
		 strokePaint.setPathEffect(dashEffect);

	}

	// Random value in [0, max)
	public static int randomInt( int max )
	{
		// A max of 0 always gives 0, and max itself is never returned.
		return (int) ( Math.random() * max);
	}

	// Random values in [offset, max + offset)
	public static int randomIntOffset25( int max )
	{
		// With max 50 this returns 25 through 74, because the cast truncates toward zero.
		return (int) ( Math.random() * max + 25);
	}
	public static int randomIntOffset40( int max )
	{
		return (int) ( Math.random() * max + 40);
	}
	public static int randomIntOffset20( int max )
	{
		return (int) ( Math.random() * max + 20);
	}
	public static int randomIntOffset40B( int max )
	{
		return (int) ( Math.random() * max + 40);
	}
	public static int randomIntOffset50( int max )
	{
		return (int) ( Math.random() * max + 50);
	}
	public static int randomIntOffset50B( int max )
	{
		return (int) ( Math.random() * max + 50);
	}
	public static int randomIntOffset80( int max )
	{
		return (int) ( Math.random() * max + 80);
	}
	public static int randomIntOffset60( int max )
	{
		return (int) ( Math.random() * max + 60);
	}
	public static int randomIntOffset30( int max )
	{
		return (int) ( Math.random() * max + 30);
	}


	public Bitmap bitmapA,bitmapB,bitmapBuffer,bitmapC,bitmapD,bitmapE,bitmapF,bitmapG,bitmapH,bitmapI,bitmapJ,bitmapK,bitmapL,bitmapM,
	bitmapN,bitmapT,bitmapU,bitmapV,bitmapW,bitmapX,bitmapY,bitmapZ,bitmapC2,bitmapD2,bitmapF2,bitmapG2,bitmapH2,bitmapI2,bitmapB4;
	

	public Canvas canvas;




	public Paint brushPaint;



}
