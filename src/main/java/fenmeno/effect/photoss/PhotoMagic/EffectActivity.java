/*
 * Shows the shared source image (ImageFiles.resultImage) fitted to the screen and lets the user
 * switch among effects, each a pre-rendered bitmap handed to the DrawingView as its texture.
 * onCreate scales the image, builds the blur version at once and, 200 ms later, starts
 * BitmapEffectTask, which fills the other effect bitmaps off the main thread. changeEffect and
 * setEffectBitmap choose among them by the static effectType code, the colour picker re-tints the
 * current effect, and the erase button toggles a mirrored-reflection texture. Saving renders the
 * whole main layout, writes it as a JPEG, adds it to MediaStore and opens MycreationActivity,
 * after an interstitial ad when one is loaded.
 */
package fenmeno.effect.photoss.PhotoMagic;

import androidx.appcompat.app.AlertDialog;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.edit.tools.FinishEffectClickListener;
import app.edit.tools.NoOpClickListener;
import app.files.ImageFiles;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import bitmap.utils.tint.BitmapTinter;
import filter.image.effects.BitmapEffects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Random;

import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.R;
import fenmeno.effect.photoss.Mycreation.MycreationActivity;

/**
 * Everything runs on the main thread except BitmapEffectTask.doInBackground, which reads
 * scaledBitmap and bitmapTinter and writes the effect bitmap fields.
 */
public class EffectActivity extends AppCompatActivity {
    /**
     * These three are static, so they are shared by every instance and outlive the activity.
     * onCreate sets effectType to blur, and onDestroy resets eraseSelected and eraseState.
     */
    public static int effectType;
    /**
     * True while the reflection texture from effecterraseimage is on; toggled there and cleared by
     * changeEffect and onDestroy.
     */
    public static boolean eraseSelected;
    /**
     * Set to 0 when erase is turned on or reset, and to 2 when it is turned off.
     */
    public static int eraseState;
    /**
     * The bitmap last made current by setEffectBitmap; starts as blurBitmap.
     */
    public Bitmap currentBitmap = null;

    /**
     * Effect results derived from scaledBitmap. blurBitmap is built in onCreate, eraseResultBitmap
     * in effecterraseimage, and the rest in BitmapEffectTask, so they stay null until that task
     * has set them.
     */
    public Bitmap eraseResultBitmap, blurBitmap, greyBitmap, engraveBitmap, snowBitmap, fleaBitmap
            , neonBitmap, oilBitmap, sketchBitmap, tintBitmap;
    public RelativeLayout mainLayout, effectLayout, adLayout;
    public ImageView userImageView, eraseButton, backButton, resetButton, blurDoneIcon, embossDoneIcon, invertDoneIcon,
            greyDoneIcon, snowDoneIcon, fleaDoneIcon, engraveDoneIcon, neonDoneIcon, oilDoneIcon, sketchDoneIcon,
            tintDoneIcon;
    public TextView resetButtonText, eraseButtonText;
    public ImageButton colorButton, closeAdButton;
    public DrawingView drawingView;

    /**
     * One icon per effect button, filled in onCreate by position: index 0 is blur and index 10 is
     * tint.
     */
    public int effectIcons[] = {R.drawable.blur_effect, R.drawable.emboss_effect, R.drawable.invert_effect, R.drawable.grey_effect, R.drawable.engrave_effect, R.drawable.snow_effect, R.drawable.flea_effect, R.drawable.neon_effect, R.drawable.oil_effect, R.drawable.sketch_effect, R.drawable.tint_effect};
    /**
     * Set at construction to this activity, for the anonymous listeners that need a Context.
     */
    public Context context = this;


    /**
     * originalBitmap fitted inside the screen minus margins, keeping its aspect ratio; every
     * effect is computed from it.
     */
    public Bitmap scaledBitmap = null;
    /**
     * Read from the static ImageFiles.resultImage in onCreate and again in onRestart; it must be
     * non-null before onCreate, since scaleBitmap calls getWidth on it.
     */
    public Bitmap originalBitmap;
    /**
     * Colour chosen in the colour picker, used when setEffectBitmap runs in mode 2.
     */
    public int tintColor;
    public BitmapTinter bitmapTinter;
    /**
     * File Uri of the last successful save, null otherwise; effectshareImage reads it right after
     * saveImage to choose between a toast and opening the next screen.
     */
    public Uri savedImageUri = null;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes ahead of the
        // layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_effect);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Requests a collection before the large bitmaps below are allocated; the runtime treats
        // it as a hint.
        System.gc();

        originalBitmap = ImageFiles.resultImage;

        final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        float scale = getResources().getDisplayMetrics().density;
        // Reserves 200 dp of height and 10 dp of width. On a 1080x1920 screen at density 3 the fit
        // box is 1080 - 30 = 1050 by 1920 - 600 = 1320 pixels.
        int maxHeight = screenHeight - (int) (200 * scale);
        int maxWidth = screenWidth - (int) (10 * scale);
        scaledBitmap = scaleBitmap(originalBitmap, maxWidth, maxHeight);
        scaledBitmap = scaleBitmap(originalBitmap, maxWidth, maxHeight);
        userImageView = (ImageView) findViewById(R.id.userimageview2);
        drawingView = (DrawingView) findViewById(R.id.animationview);
        // A half turn about the view centre over 5 seconds at constant speed.
        RotateAnimation rotate =
                new RotateAnimation(0, 180,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000);
        rotate.setInterpolator(new LinearInterpolator());
        effectLayout = findViewById(R.id.teneffectlayout);
        userImageView.setImageBitmap(scaledBitmap);
        userImageView.setVisibility(View.INVISIBLE);

        resetButton = (ImageView) findViewById(R.id.resetbutton);
        resetButtonText = (TextView) findViewById(R.id.resetbuttontext);
        mainLayout = (RelativeLayout) findViewById(R.id.mainlayoutparent);
        eraseButton = (ImageView) findViewById(R.id.erraseembossbutton);
        backButton = (ImageView) findViewById(R.id.backButton);
        eraseButtonText = (TextView) findViewById(R.id.erraseembossbuttontext);
        blurDoneIcon = (ImageView) findViewById(R.id.blureffectbtndone);
        embossDoneIcon = (ImageView) findViewById(R.id.embosseffectbtndone);
        invertDoneIcon = (ImageView) findViewById(R.id.invertffectbtndone);
        greyDoneIcon = (ImageView) findViewById(R.id.greyffectbtndone);
        engraveDoneIcon = (ImageView) findViewById(R.id.engraveeffectbtndone);
        snowDoneIcon = (ImageView) findViewById(R.id.snoweffectbtndone);
        fleaDoneIcon = (ImageView) findViewById(R.id.fleaeffectbtndone);
        neonDoneIcon = (ImageView) findViewById(R.id.neoneffectbtndone);
        oilDoneIcon = (ImageView) findViewById(R.id.oileffectbtndone);
        sketchDoneIcon = (ImageView) findViewById(R.id.sketcheffectbtndone);
        tintDoneIcon = (ImageView) findViewById(R.id.tinteffectbtndone);
        // Only the blur tick is visible at start, matching effectType 1 set below.
        hideDoneIcons();
        blurDoneIcon.setVisibility(View.VISIBLE);
        colorButton = (ImageButton) findViewById(R.id.coloreffectbtn);

        adLayout =  findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.INVISIBLE);
        closeAdButton = (ImageButton) findViewById(R.id.close_ad);
        MyApplicationClass.prepareActivity(EffectActivity.this);
        closeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adLayout.setVisibility(View.INVISIBLE);
            }
        });

        bitmapTinter = new BitmapTinter();

        // Handler() binds to the main looper here, so the task is started on the main thread 200
        // ms after onCreate; until it ends and onPostExecute dismisses the loading dialog, the
        // effect bitmaps it fills may still be null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new BitmapEffectTask().execute();
            }
        }, 200);

        // Gives the DrawingView the size of scaledBitmap and its own bitmap; copy(..., true)
        // yields a new mutable ARGB_8888 bitmap, separate from scaledBitmap.
        DrawingView animation = drawingView;
        Bitmap bitmap = scaledBitmap;
        int height = bitmap.getHeight();
        int width = scaledBitmap.getWidth();
        animation.bitmap = bitmap;
        animation.height = height;
        animation.width = width;
        System.out.println("Canvas canvasBitmap@@@@@@@@@@" + animation.bitmap.getWidth() + "Canvas canvasBitmap" + animation.bitmap.getHeight());
        animation.bitmap = Bitmap.createScaledBitmap(animation.bitmap, animation.width, animation.height, true).copy(Bitmap.Config.ARGB_8888, true);
        // Blur is computed here on the main thread, so one texture is ready before the background
        // task has run.
        blurBitmap = BitmapEffects.blur(scaledBitmap, 20);

        drawingView.setTextureBitmap(blurBitmap);
        // Blur is the effect in use at start, for the colour picker as for the effect buttons.
        effectType = 1;
        currentBitmap = blurBitmap;

        // Highlights the button, resets the erase button colours and opens a flower-wheel picker
        // starting at blue. OK stores the colour and re-tints the current effect; Cancel only
        // restores the button colour.
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorButton.setColorFilter(Color.parseColor("#00BCDA"), android.graphics.PorterDuff.Mode.MULTIPLY);
                resetEraseColor();

                ColorPickerDialogBuilder colorDialog = new ColorPickerDialogBuilder(context);
                colorDialog.builder.setTitle("Choose color");
                colorDialog.initialColor[0] = Color.BLUE;
                colorDialog.colorPickerView.setRenderer(ColorWheelRenderer.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER));
                colorDialog.colorPickerView.setDensity(12);
                colorDialog.colorPickerView.addOnColorChangedListener(new OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                    }
                });
                ColorPickerClickListener listener = new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int color, Integer[] allColors) {
                        // The picked colour is stored and later passed to tint.
                        tintColor = color;
                        // Mode 2 makes setEffectBitmap tint the stored bitmap of the current
                        // effectType with tintColor; at start that is the blur result.
                        setEffectBitmap(2);
                        colorButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }
                };
                DialogInterface.OnClickListener onClickListener  = new PositiveButtonListener(colorDialog, listener);
                colorDialog.builder.setPositiveButton("ok", onClickListener);
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        colorButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }
                };
                colorDialog.builder.setNegativeButton("cancel", cancelListener);
                colorDialog.build().show();

            }
        });

        // Each effect button gets its icon from effectIcons by position.
        ImageView blurEffectbtn = (ImageView) findViewById(R.id.blureffectbtn);
        blurEffectbtn.setImageResource(effectIcons[0]);
        ImageView embosseffectbtn = (ImageView) findViewById(R.id.embosseffectbtn);
        embosseffectbtn.setImageResource(effectIcons[1]);
        ImageView inverteffectbtn = (ImageView) findViewById(R.id.inverteffectbtn);
        inverteffectbtn.setImageResource(effectIcons[2]);
        ImageView greyeffectbtn = (ImageView) findViewById(R.id.greyeffectbtn);
        greyeffectbtn.setImageResource(effectIcons[3]);
        ImageView engraveeffectbtn = (ImageView) findViewById(R.id.engraveeffectbtn);
        engraveeffectbtn.setImageResource(effectIcons[4]);
        ImageView snoweffectbtn = (ImageView) findViewById(R.id.snoweffectbtn);
        snoweffectbtn.setImageResource(effectIcons[5]);
        ImageView fleaeffectbtn = (ImageView) findViewById(R.id.fleaeffectbtn);
        fleaeffectbtn.setImageResource(effectIcons[6]);
        ImageView neoneffectbtn = (ImageView) findViewById(R.id.neoneffectbtn);
        neoneffectbtn.setImageResource(effectIcons[7]);
        ImageView oileffectbtn = (ImageView) findViewById(R.id.oileffectbtn);
        oileffectbtn.setImageResource(effectIcons[8]);
        ImageView sketcheffectbtn = (ImageView) findViewById(R.id.sketcheffectbtn);
        sketcheffectbtn.setImageResource(effectIcons[9]);
        ImageView tinteffectbtn = (ImageView) findViewById(R.id.tinteffectbtn);
        tinteffectbtn.setImageResource(effectIcons[10]);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * Builds the remaining effect bitmaps from scaledBitmap on a background thread and writes each
     * straight into its activity field; onPostExecute runs on the main thread and dismisses the
     * shared loading dialog.
     */
    public class BitmapEffectTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... voids) {

            // Snow: a pixel turns white when its red, green and blue all exceed a fresh random
            // value in 0 to 254. A pixel (200, 180, 210) turns white on a draw of 150 and stays on
            // a draw of 190, so brighter pixels turn white more often.
            Bitmap bmpOriginal = scaledBitmap;
            int bwidth = bmpOriginal.getWidth();
            int bheight = bmpOriginal.getHeight();
            int[] pixels = new int[bwidth * bheight];
            bmpOriginal.getPixels(pixels, 0, bwidth, 0, 0, bwidth, bheight);
            Random random;
            random = new Random();
            for (int i = 0; i < bheight; ++i) {
                for (int j = 0; j < bwidth; ++j) {
                    int index = (i * bwidth) + j;
                    int r = Color.red(pixels[index]);
                    int g = Color.green(pixels[index]);
                    int b = Color.blue(pixels[index]);
                    int generatedColor = random.nextInt(255);
                    if (r > generatedColor && g > generatedColor && b > generatedColor) {
                        pixels[index] = Color.rgb(255, 255, 255);
                    }
                }
            }
            // RGB_565 has no alpha channel, so the snow result is opaque whatever the source.
            Bitmap bmpSnow = Bitmap.createBitmap(bwidth, bheight, Bitmap.Config.RGB_565);
            bmpSnow.setPixels(pixels, 0, bwidth, 0, 0, bwidth, bheight);
            snowBitmap = bmpSnow;
            System.out.println("Task Finished snowbit");

            // Flea: each pixel is ORed with a random colour. Color.rgb sets alpha to 255, so every
            // result is opaque, and OR only raises bits; a red of 0x50 with a draw of 0x23 becomes
            // 0x73.
            Bitmap bmpOriginalFlea = scaledBitmap;
            int bwidthflea = bmpOriginalFlea.getWidth();
            int bheightflea = bmpOriginalFlea.getHeight();
            int[] pixelsflea = new int[bwidthflea * bheightflea];
            bmpOriginalFlea.getPixels(pixelsflea, 0, bwidthflea, 0, 0, bwidthflea, bheightflea);

            Random randomflea;
            randomflea = new Random();
            for (int i = 0; i < bheightflea; ++i) {
                for (int j = 0; j < bwidthflea; ++j) {
                    int index = (i * bwidthflea) + j;
                    int generatedColorRed = randomflea.nextInt(255);
                    int generatedColorgreen = randomflea.nextInt(255);
                    int generatedColorBlue = randomflea.nextInt(255);
                    pixelsflea[index] |= Color.rgb(generatedColorRed, generatedColorgreen, generatedColorBlue);
                }
            }
            // Uses the source bitmap's config, unlike the snow result.
            Bitmap bmpSnowFlea = Bitmap.createBitmap(bwidthflea, bheightflea,
                    bmpOriginalFlea.getConfig());
            bmpSnowFlea.setPixels(pixelsflea, 0, bwidthflea, 0, 0, bwidthflea, bheightflea);
            fleaBitmap = bmpSnowFlea;
            System.out.println("Task Finished flea");



            System.out.println("Task Finished embossbit");

            System.out.println("Task Finished invertbit");

            greyBitmap = BitmapEffects.applyEffect(scaledBitmap, BitmapEffects.EffectType.GRAY);
            System.out.println("Task Finished greaybit");

            engraveBitmap = BitmapEffects.applyEffect(scaledBitmap, BitmapEffects.EffectType.BLOCK);
            System.out.println("Task Finished engravebit");

            neonBitmap =BitmapEffects.applyEffect(scaledBitmap,BitmapEffects.EffectType.NEON,66,244,185);
            System.out.println("Task Finished neonbit");

            oilBitmap =BitmapEffects.applyEffect(scaledBitmap,BitmapEffects.EffectType.OIL,4);
            System.out.println("Task Finished oileffectbit");

            sketchBitmap =BitmapEffects.applyEffect(scaledBitmap,BitmapEffects.EffectType.SKETCH);
            System.out.println("Task Finished sketchbit");

            // The tint texture starts with a fixed default colour; the colour picker later tints
            // with the chosen one.
            tintBitmap =bitmapTinter.tint(scaledBitmap, Color.parseColor("#86ff21"));
            System.out.println("Task Finished tint");

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the main thread once every field above has been set.
            MyApplicationClass.loadingDialog.dismiss();
            System.out.println("#### Conversion of Bitmap Completed");
        }
    }

    /**
     * Restarts with the same intent and no animation, so every bitmap is rebuilt from the shared
     * source. The new screen starts on blur with erase off.
     */
    public void resetimage(View view) {
        resetEraseColor();
        System.out.println("effectchangervalue --- " + effectType);
        resetButton.setColorFilter(Color.parseColor("#00BCDA"), android.graphics.PorterDuff.Mode.MULTIPLY);
        resetButtonText.setTextColor(Color.parseColor("#00BCDA"));
        // This instance is finished before the same intent starts it again; its onDestroy clears
        // the erase flags and the new onCreate recomputes every bitmap from
        // ImageFiles.resultImage.
        Intent intent = getIntent();
        finish();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // Zero enter and exit animations for this transition, alongside the intent flag.
        overridePendingTransition(0, 0);
    }

    /**
     * Toggles erase and hides every effect tick either way. Turning it on builds a texture of
     * scaledBitmap with its lower half mirrored beneath and faded, and hands it to drawingView;
     * turning it off only resets the flag and button colours and leaves the texture as it was.
     */
    public void effecterraseimage(View view) {

        hideDoneIcons();

        eraseButton.setColorFilter(Color.parseColor("#00BCDA"), android.graphics.PorterDuff.Mode.MULTIPLY);
        eraseButtonText.setTextColor(Color.parseColor("#00BCDA"));

        System.out.println("isEraseSelected  before if------" + eraseSelected + "  value of erase is ---" + eraseState);
        if (eraseSelected) {
            eraseSelected = false;
            eraseState = 2;
            System.out.println("isEraseSelected if------" + eraseSelected + " value of erase is ---" + eraseState);
            eraseButton.setColorFilter(Color.parseColor("#FFFFFF"), android.graphics.PorterDuff.Mode.MULTIPLY);
            eraseButtonText.setTextColor(Color.parseColor("#FFFFFF"));


        } else {
            eraseSelected = true;
            eraseState = 0;
            System.out.println("isEraseSelected else------" + eraseSelected + "  value of erase is ---" + eraseState);
            eraseButton.setColorFilter(Color.parseColor("#00BCDA"), android.graphics.PorterDuff.Mode.MULTIPLY);
            eraseButtonText.setTextColor(Color.parseColor("#00BCDA"));

            if (bitmapTinter == null) {
                throw null;
            } else {
                Bitmap image = scaledBitmap;
                int width = image.getWidth();
                int height = image.getHeight();
                Matrix matrix = new Matrix();
                matrix.preScale(1.0f, -1.0f);
                // The bottom half flipped vertically: preScale(1, -1) mirrors rows, so the last
                // row comes first. A 600x800 image gives a 600x400 strip.
                Bitmap reflectionImage = Bitmap.createBitmap(image, 0, height / 2, width, height / 2, matrix,
                        false);

                // For that example the canvas is 600x1200: the image at the top, a 4-pixel strip
                // at y = 800 drawn with a default Paint, which is opaque black, and the reflection
                // from y = 804.
                Bitmap mCombineImages =
                        Bitmap.createBitmap(width, (height + height / 2), Bitmap.Config.ARGB_8888);
                Canvas mCombineImageCanvas = new Canvas(mCombineImages);
                mCombineImageCanvas.drawBitmap(image, 0, 0, null);
                Paint defaultPaint = new Paint();
                mCombineImageCanvas.drawRect(0, height, width, height + 4, defaultPaint);
                mCombineImageCanvas.drawBitmap(reflectionImage, 0, height + 4, null);

                // With DST_IN only the gradient's alpha matters: what is already drawn keeps that
                // share of its alpha, from 0x70 (about 44 percent) at y = height down to 0 at the
                // bottom, fading the strip and the reflection.
                Paint paint = new Paint();
                Shader shader = new LinearGradient(0, scaledBitmap.getHeight(), 0,
                        mCombineImages.getHeight() + 4, 0x70ffffff, 0x00ffffff,
                        Shader.TileMode.CLAMP);
                paint.setShader(shader);
                // Set the Transfer mode to be porter duff and destination in
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                mCombineImageCanvas.drawRect(0, height, width, mCombineImages.getHeight() + 4, paint);

                eraseResultBitmap = mCombineImages;
            }
            drawingView.setTextureBitmap(eraseResultBitmap);
        }

    }

    @Override
    public void onDestroy() {
        // The collection and finalisation requests are hints; the cache deletion between them does
        // the actual removal.
        Runtime.getRuntime().gc();
        try {
            // Any exception from the delete is swallowed, so teardown always reaches the flag
            // reset and super.onDestroy.
            deleteRecursive(getCacheDir());
        } catch (Exception e) {
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        // The next screen starts with erase off, as its button shows.
        eraseSelected = false;
        eraseState = 0;
        System.out.println("on Destroy effectchangervalue --- " + effectType);


        super.onDestroy();
    }

    /**
     * Deletes depth-first, children before their directory, since File.delete removes only empty
     * directories. It stops at the first child that cannot be deleted and returns false, leaving
     * the remaining entries; null, or a path that is neither a file nor a directory, gives false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            int count = children.length;

            for (int i = 0; i < count; ++i) {
                String child = children[i];
                if (!deleteRecursive(new File(fileOrDirectory, child))) {
                    return false;
                }
            }

            return fileOrDirectory.delete();
        } else {
            return fileOrDirectory != null && fileOrDirectory.isFile() ? fileOrDirectory.delete() : false;
        }

    }

    /**
     * Fits pbitmap inside pmaxWidth by pmaxHeight keeping its aspect ratio, scaling by the smaller
     * of the two ratios, so a small image is enlarged. For 2000x1500 into 1050x1320 the ratios are
     * 0.525 and 0.88, so 0.525 gives 1050x787 (787.5 truncated). An image already exactly the box
     * size keeps that size.
     */
    public Bitmap scaleBitmap(Bitmap pbitmap, int pmaxWidth, int pmaxHeight) {
        int pbitwidth = pbitmap.getWidth();
        int pbitheight = pbitmap.getHeight();
        float witdthRatio = 0.0F;
        float heightRatio = 0.0F;
        float scaledWidth = (float) pmaxWidth;
        float scaledHeight = (float) pmaxHeight;
        float totalRatio = 0.0F;
        if (pbitheight != pmaxHeight || pbitwidth != pmaxWidth) {
            witdthRatio = (float) pmaxWidth / (float) pbitwidth;
            heightRatio = (float) pmaxHeight / (float) pbitheight;
            totalRatio = witdthRatio < heightRatio ? witdthRatio : heightRatio;
            scaledHeight = (float) pbitheight * totalRatio;
            scaledWidth = (float) pbitwidth * totalRatio;
        }

        return Bitmap.createScaledBitmap(pbitmap, (int) scaledWidth, (int) scaledHeight, true);
    }

    /**
     * Picks the stored bitmap for effectType, codes 1 and 4 to 11; any other code returns at once
     * with nothing changed. Mode 2 tints that bitmap with tintColor first, mode 1 only logs, and
     * in every mode the result becomes currentBitmap and the texture.
     */
    public void setEffectBitmap(int i) {
        Bitmap target;
        switch (effectType) {
            case 1:
                target = blurBitmap;
                break;

            case 4:
                target = greyBitmap;
                break;
            case 5:
                target = engraveBitmap;
                break;
            case 6:
                target = snowBitmap;
                break;
            case 7:
                target = fleaBitmap;
                break;
            case 8:
                target = neonBitmap;
                break;
            case 9:
                target = oilBitmap;
                break;
            case 10:
                target = sketchBitmap;
                break;
            case 11:
                target = tintBitmap;
                break;
            default:
                return;
        }
        if (i == 1) {
            System.out.println("image effect setter i value is " + i);
        } else {
            if (i == 2) {
                System.out.println("image effect setter i value is " + i);
                // The tint starts from the stored effect bitmap, not from currentBitmap, so
                // picking a second colour replaces the first rather than stacking on it.
                target = bitmapTinter.tint(target, tintColor);
            }
            // For any mode but 1, the previous currentBitmap is set as texture first and replaced
            // a few lines on.
            drawingView.setTextureBitmap(currentBitmap);
        }
        currentBitmap = target;
        drawingView.setTextureBitmap(currentBitmap);

    }

    /**
     * Writes bitmapImage as a quality-100 JPEG into the ImageFiles save folder and adds a
     * MediaStore row for it. Null or recycled input does nothing, leaving savedImageUri as it was.
     */
    public void saveImage(Bitmap bitmapImage) {

        if (bitmapImage != null && !bitmapImage.isRecycled()) {
            File direct = ImageFiles.getSaveFolder(getApplicationContext());
            // The folder is created and handed to the media scanner only when it is missing.
            if (!direct.exists()) {
                direct.mkdirs();
                direct.mkdir();
                String path = direct.getAbsolutePath();
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{path}, null,
                        new MediaScannerConnection.MediaScannerConnectionClient() {
                            public void onMediaScannerConnected() {
                            }

                            public void onScanCompleted(String path, Uri uri) {
                                System.out.println("====>>>>" + path);

                            }
                        });
            }
            // Named by the current time in milliseconds, such as 1234567890123.jpg; a file already
            // under that name is deleted and recreated empty before the write.
            File imageFile = new File(direct, new Date().getTime() + ".jpg");
            if (imageFile.exists() && imageFile.delete()) {
                try {
                    imageFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // A failed write registers nothing and leaves savedImageUri null.
            this.savedImageUri = null;
            // try-with-resources closes the stream on every path; a false compress or any
            // exception returns before the MediaStore insert.
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                if (!bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    return;
                }
            } catch (Exception e) {
                return;
            }

            // Raw MediaStore column names for title, MIME type and file path. The Uri kept is the
            // file Uri, not the content Uri that insert returns.
            ContentValues values = new ContentValues(3);
            values.put("title", "magic_touch_effect");
            values.put("mime_type", "image/jpeg");
            values.put("_data", imageFile.getAbsolutePath());
            this.savedImageUri = Uri.fromFile(imageFile.getAbsoluteFile());
            this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            System.out.println("imageFile" + imageFile);
        }
    }

    /**
     * Compares the package of the top activity in the most recent task with this app's package. An
     * empty list or any exception yields false, so the caller then goes on as if this app were in
     * front.
     */
    public boolean isAnotherAppOnTop(Context context) {
        boolean anotherAppOnTop = false;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> recentTaskInfo = manager.getRunningTasks(1);
            if (!recentTaskInfo.isEmpty() && !recentTaskInfo.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                anotherAppOnTop = true;
            }
        } catch (Exception e) {
        }
        return anotherAppOnTop;
    }

    /**
     * Two paths run the same save steps: with a loaded interstitial they run in onAdClosed after
     * the ad is shown, otherwise at once. Each requests a new ad, highlights the done button, and
     * keeps a progress dialog up while the save runs 500 ms later on the main thread.
     */
    public void effectshareImage(View v) {
        InterstitialAd interstitialAd = AdHelper.interstitialAd;
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                public void onAdImpression() {
                }

                public void onAdLoaded() {
                }

                public void onAdOpened() {
                }

                public void onAdFailedToLoad(int errorCode) {
                }

                public void onAdClosed() {
                    // A new interstitial is requested as soon as this one closes.
                    AdHelper.loadInterstitialAd(EffectActivity.this);
                    final ImageView doneEmbossButton = (ImageView)EffectActivity.this.findViewById(R.id.doneembossbutton);
                    final TextView doneEmbossButtonText = (TextView)EffectActivity.this.findViewById(R.id.doneembossbuttontext);
                    doneEmbossButton.setColorFilter(Color.parseColor("#00BCDA"), android.graphics.PorterDuff.Mode.MULTIPLY);
                    doneEmbossButtonText.setTextColor(Color.parseColor("#00BCDA"));
                    EffectActivity.this.progressDialog = ProgressDialog.show(EffectActivity.this, "Please Wait", "Image is saving");
                    (new Handler()).postDelayed(new Runnable() {
                        public void run() {
                            // captureLayout renders mainLayout, so the saved image is what that
                            // layout shows, not one of the bitmap fields.
                            EffectActivity.this.saveImage(EffectActivity.this.captureLayout());
                            // The next screen opens only for a saved image and while this app is
                            // still in front. The dialog is dismissed either way.
                            if (EffectActivity.this.savedImageUri == null) {
                                Toast.makeText(EffectActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                            } else if (!EffectActivity.this.isAnotherAppOnTop(EffectActivity.this.getApplicationContext())) {
                                Intent intent = new Intent(EffectActivity.this, MycreationActivity.class);
                                intent.putExtra("is_image", true);
                                intent.putExtra("imageToShare-uri", EffectActivity.this.savedImageUri.toString());
                                EffectActivity.this.startActivity(intent);
                            }

                            EffectActivity.this.progressDialog.dismiss();
                            doneEmbossButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                            doneEmbossButtonText.setTextColor(Color.WHITE);
                        }
                    }, 500);
                }

                public void onAdLeftApplication() {
                }
            });
            interstitialAd.show();
        } else {
            // No loaded ad: request one and save straight away.
            AdHelper.loadInterstitialAd(this);
            final ImageView doneEmbossButton = (ImageView)this.findViewById(R.id.doneembossbutton);
            final TextView doneEmbossButtonText = (TextView)this.findViewById(R.id.doneembossbuttontext);
            doneEmbossButton.setColorFilter(Color.parseColor("#00BCDA"), android.graphics.PorterDuff.Mode.MULTIPLY);
            doneEmbossButtonText.setTextColor(Color.parseColor("#00BCDA"));
            this.progressDialog = ProgressDialog.show(this, "Please Wait", "Image is saving");
            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    EffectActivity.this.saveImage(EffectActivity.this.captureLayout());
                    if (EffectActivity.this.savedImageUri == null) {
                        Toast.makeText(EffectActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                    } else if (!EffectActivity.this.isAnotherAppOnTop(EffectActivity.this.getApplicationContext())) {
                        Intent intent = new Intent(EffectActivity.this, MycreationActivity.class);
                        intent.putExtra("is_image", true);
                        intent.putExtra("imageToShare-uri", EffectActivity.this.savedImageUri.toString());
                        EffectActivity.this.startActivity(intent);
                    }

                    EffectActivity.this.progressDialog.dismiss();
                    doneEmbossButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    doneEmbossButtonText.setTextColor(Color.WHITE);
                }
            }, 500);
        }

    }

    /**
     * Back asks for confirmation rather than closing; YES and NO go to FinishEffectClickListener
     * and NoOpClickListener, each given this activity.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EffectActivity.this);
        builder.setTitle("Alert");
        builder.setMessage("Do you want to exit ?");
        DialogInterface.OnClickListener yesListener = new FinishEffectClickListener(EffectActivity.this);
        builder.setPositiveButton("YES", yesListener);

        DialogInterface.OnClickListener noListener = new NoOpClickListener(EffectActivity.this);
        builder.setNegativeButton("NO", noListener);

        builder.show();
    }

    /**
     * Renders mainLayout into a new ARGB_8888 bitmap of the view's size. The drawing-cache copy
     * only supplies the width and height and is then replaced by a blank bitmap that
     * mainLayout.draw paints; the view must already be laid out for its cache to exist.
     */
    public Bitmap captureLayout() {
        mainLayout.setDrawingCacheEnabled(true);
        Bitmap bm = Bitmap.createBitmap(mainLayout.getDrawingCache());
        mainLayout.setDrawingCacheEnabled(false);
        bm = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        mainLayout.draw(canvas);
        return bm;
    }

    /**
     * Only recolours the erase button and its text to white; eraseSelected is left unchanged.
     */
    public void resetEraseColor() {
        ImageView resetImageButton = (ImageView) findViewById(R.id.erraseembossbutton);
        resetImageButton.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
        TextView resetButtonText = (TextView) findViewById(R.id.erraseembossbuttontext);
        resetButtonText.setTextColor(Color.WHITE);
    }

    /**
     * onCreate and changeEffect then make one tick visible; effecterraseimage leaves them all
     * hidden.
     */
    public void hideDoneIcons() {
        blurDoneIcon.setVisibility(View.INVISIBLE);
        embossDoneIcon.setVisibility(View.INVISIBLE);
        invertDoneIcon.setVisibility(View.INVISIBLE);
        greyDoneIcon.setVisibility(View.INVISIBLE);
        engraveDoneIcon.setVisibility(View.INVISIBLE);
        snowDoneIcon.setVisibility(View.INVISIBLE);
        fleaDoneIcon.setVisibility(View.INVISIBLE);
        neonDoneIcon.setVisibility(View.INVISIBLE);
        oilDoneIcon.setVisibility(View.INVISIBLE);
        sketchDoneIcon.setVisibility(View.INVISIBLE);
        tintDoneIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Re-reads the shared source image when the activity comes back from stopped; scaledBitmap and
     * the effect bitmaps are not rebuilt here, so the screen keeps its earlier result.
     */
    @Override
    public void onRestart() {
        originalBitmap = ImageFiles.resultImage;
        super.onRestart();
    }


    /**
     * Switches to the clicked effect: turns erase off, sets effectType, shows only that effect's
     * tick and sets its bitmap as texture. Blur hides effectLayout and the other effects show it.
     * Blur is recomputed on each click, while the others reuse what BitmapEffectTask made; an id
     * with no case only turns erase off.
     */
    public void changeEffect(View v) {
        resetEraseColor();
        eraseSelected = false;
        eraseState = 0;
        switch (v.getId()) {
            case R.id.blureffectbtn:

                effectType = 1;
                hideDoneIcons();
                blurDoneIcon.setVisibility(View.VISIBLE);
                if (effectLayout.getVisibility() == View.VISIBLE) {
                    effectLayout.setVisibility(View.INVISIBLE);
                }
                // setEffectBitmap(1) makes the previous blurBitmap current; the texture is then
                // replaced by the freshly computed one.
                setEffectBitmap(1);
                blurBitmap = BitmapEffects.blur(scaledBitmap, 20);
                drawingView.setTextureBitmap(blurBitmap);
                break;
            case R.id.greyeffectbtn:
                effectType = 4;
                hideDoneIcons();
                greyDoneIcon.setVisibility(View.VISIBLE);
                if (effectLayout.getVisibility() != View.VISIBLE) {
                    effectLayout.setVisibility(View.VISIBLE);
                }
                setEffectBitmap(1);
                // If BitmapEffectTask has not finished, greyBitmap and the other task-made bitmaps
                // may still be null here.
                drawingView.setTextureBitmap(greyBitmap);
                break;
            case R.id.engraveeffectbtn:
                effectType = 5;
                hideDoneIcons();
                engraveDoneIcon.setVisibility(View.VISIBLE);
                if (effectLayout.getVisibility() != View.VISIBLE) {
                    effectLayout.setVisibility(View.VISIBLE);
                }
                setEffectBitmap(1);
                drawingView.setTextureBitmap(engraveBitmap);
                break;
            case R.id.snoweffectbtn:
                effectType = 6;
                hideDoneIcons();
                snowDoneIcon.setVisibility(View.VISIBLE);
                if (effectLayout.getVisibility() != View.VISIBLE) {
                    effectLayout.setVisibility(View.VISIBLE);
                }
                setEffectBitmap(1);
                drawingView.setTextureBitmap(snowBitmap);
                break;
            case R.id.fleaeffectbtn:
                effectType = 7;
                hideDoneIcons();
                fleaDoneIcon.setVisibility(View.VISIBLE);
                if (effectLayout.getVisibility() != View.VISIBLE) {
                    effectLayout.setVisibility(View.VISIBLE);
                }
                setEffectBitmap(1);
                drawingView.setTextureBitmap(fleaBitmap);
                break;
            case R.id.neoneffectbtn:
                effectType = 8;
                hideDoneIcons();
                neonDoneIcon.setVisibility(View.VISIBLE);
                if (effectLayout.getVisibility() != View.VISIBLE) {
                    effectLayout.setVisibility(View.VISIBLE);
                }
                setEffectBitmap(1);
                drawingView.setTextureBitmap(neonBitmap);
                break;
            case R.id.oileffectbtn:
                effectType = 9;
                hideDoneIcons();
                oilDoneIcon.setVisibility(View.VISIBLE);
                if (effectLayout.getVisibility() != View.VISIBLE) {
                    effectLayout.setVisibility(View.VISIBLE);
                }
                setEffectBitmap(1);
                drawingView.setTextureBitmap(oilBitmap);
                break;
            case R.id.sketcheffectbtn:
                effectType = 10;
                hideDoneIcons();
                sketchDoneIcon.setVisibility(View.VISIBLE);
                if (effectLayout.getVisibility() != View.VISIBLE) {
                    effectLayout.setVisibility(View.VISIBLE);
                }
                setEffectBitmap(1);
                drawingView.setTextureBitmap(sketchBitmap);
                break;
            case R.id.tinteffectbtn:
                effectType = 11;
                hideDoneIcons();
                tintDoneIcon.setVisibility(View.VISIBLE);
                if (effectLayout.getVisibility() != View.VISIBLE) {
                    effectLayout.setVisibility(View.VISIBLE);
                }
                setEffectBitmap(1);
                drawingView.setTextureBitmap(tintBitmap);
                break;
        }
    }


}
