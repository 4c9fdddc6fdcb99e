/*
 * Lets the user decorate a photo with stamp-style effects or freehand lines, then save the result
 * as a JPEG. onCreate reads the photo from ImageFiles.resultImage and scales it to fit the screen
 * minus room for the tool bar. The "unique_id" extra decides which overlay view and which row of
 * effect buttons is shown. The click handlers then pass a number to the static
 * DrawView.setButtonValue, or change brushIndex and lineDrawView.transparentMode. Colour, the
 * random-colour flag, brush size and brush index live in static fields, so they outlast this
 * activity instance. Saving runs through shareImage, captureMainView and saveBitmap, which sets
 * savedUri, and then MycreationActivity opens with that Uri.
 */
package fenmeno.effect.photoss.PhotoMagic;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.ads.AdHelper;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.google.android.gms.ads.AdListener;
import app.files.ImageFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import fenmeno.effect.photoss.Mycreation.MycreationActivity;
import fenmeno.effect.photoss.R;

/**
 * The activity holds both overlays but drives only one of them per launch. uniqueId fixes the
 * category for the whole lifetime, and every branch on it lists the same six strings: nature,
 * hearts, circle, stars, randoms and line. Any other value matches no case, so neither overlay nor
 * any button row is set up.
 */
public class EditActivity extends AppCompatActivity {

    /**
     * Created anew by each save attempt and dismissed once that attempt ends, whether or not the
     * image was written.
     */
    public ProgressDialog progressDialog;
    /**
     * Assigned the activity itself when the instance is constructed. The colour picker builder
     * uses it as its Context.
     */
    public Context context = this;
    /**
     * Static, so the reference stays held after the activity finishes until the next onCreate
     * replaces it. onCreate and resetimage both put scaledBitmap into it.
     */
    public static ImageView userImageView;
    public ImageButton colorChangerButton;
    public SwitchCompat colorSwitchRandom;
    public ImageButton lineSizeButton;
    /**
     * Starts white. In this class only the colour picker's OK button writes it, and the picker
     * opens on its current value.
     */
    public static int selectedColor = Color.WHITE;
    /**
     * True means random colours. Turning the switch on sets it; picking a colour or turning the
     * switch off clears it.
     */
    public static Boolean colorRandom = true;
    /**
     * Stroke size copied straight from the seek bar, so always 0 to 30 once the bar has been
     * moved. The initial 7 holds only until then, and later launches start from whatever value was
     * left.
     */
    public static int brushSize = 7;
    /**
     * Selected line brush, 1 to 7, equal to the button number in changebrush. The initial 3
     * matches the third marker that onCreate shows for the line editor.
     */
    public static int brushIndex = 3;
    /**
     * Set to false each time a line brush is picked. Nothing in this class sets it to true.
     */
    public static boolean brushActive;
    public RelativeLayout admobLayout;
    public ImageView closeButton;
    public RelativeLayout bottomLayout;
    public RelativeLayout lineLayout;
    public RelativeLayout mainLayout;
    /**
     * The two overlays. onCreate shows exactly one of them, chosen by uniqueId, and hides the
     * other.
     */
    public DrawView drawView;
    public Linedraw lineDrawView;
    /**
     * Holds pixels, not dp: the dp amount times the screen density. Both offsets stay 0 when
     * uniqueId is none of the six known values, and the image then fits the full screen.
     */
    public int bottomDpOffset;
    public int sideDpOffset;
    public TextView moreButton;
    public RelativeLayout natureCatLayout;
    public RelativeLayout heartsCatLayout;
    public RelativeLayout circleCatLayout;
    public RelativeLayout starCatLayout;
    public RelativeLayout randomCatLayout;
    public RelativeLayout lineCatLayout;
    /**
     * Selection markers, one per effect button. The visible one shows which button is active. Only
     * the markers of the category opened in onCreate are looked up; the rest stay null.
     */
    public ImageView nature1Done;
    public ImageView nature2Done;
    public ImageView nature3Done;
    public ImageView nature4Done;


    /**
     * Brush-size slider. It starts hidden in every category and is toggled by lineSizeButton.
     */
    public SeekBar seekBar;

    // receives ad-loaded broadcasts; nothing is done with them
    public BroadcastReceiver adReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };


    /**
     * Icons for the nature buttons: button n shows entry n-1, so the 19 entries fill nature1btn to
     * nature19btn in order.
     */
    public int[] natureIcons = {
            R.drawable.nature_icon_1,
            R.drawable.nature_icon_2,
            R.drawable.nature_icon_3,
            R.drawable.nature_icon_4,
            R.drawable.nature_icon_5,
            R.drawable.nature_icon_6,
            R.drawable.nature_icon_7,
            R.drawable.nature_icon_8,
            R.drawable.nature_icon_9,
            R.drawable.nature_icon_10,
            R.drawable.nature_icon_11,
            R.drawable.nature_icon_12,
            R.drawable.nature_icon_13,
            R.drawable.nature_icon_14,
            R.drawable.nature_icon_15,
            R.drawable.nature_icon_17,
            R.drawable.nature_icon_18,
            R.drawable.nature_icon_19,
            R.drawable.nature_icon_20

    };
    /**
     * Seven icons, shown on heart1btn to heart7btn in order.
     */
    public int[] heartIcons = {
            R.drawable.heart_icon_1,
            R.drawable.heart_icon_2,
            R.drawable.heart_icon_3,
            R.drawable.heart_icon_4,
            R.drawable.heart_icon_5,
            R.drawable.heart_icon_6,
            R.drawable.heart_icon_7
    };

    /**
     * Six icons, shown on circle1btn to circle6btn in order.
     */
    public int[] circleIcons = {
            R.drawable.circle_icon_1,
            R.drawable.circle_icon_2,
            R.drawable.circle_icon_3,
            R.drawable.circle_icon_4,
            R.drawable.circle_icon_5,
            R.drawable.circle_icon_6
    };

    /**
     * Four icons, shown on star1btn to star4btn in order.
     */
    public int[] starIcons = {
            R.drawable.star_icon_1,
            R.drawable.star_icon_2,
            R.drawable.star_icon_3,
            R.drawable.star_icon_4
    };

    /**
     * Nine icons, shown on random1btn to random9btn in order.
     */
    public int[] randomIcons = {
            R.drawable.random_icon_1,
            R.drawable.random_icon_2,
            R.drawable.random_icon_3,
            R.drawable.random_icon_4,
            R.drawable.random_icon_5,
            R.drawable.random_icon_6,
            R.drawable.random_icon_7,
            R.drawable.random_icon_8,
            R.drawable.random_icon_9
    };

    /**
     * Seven brush images, shown on line1btn to line7btn. The number stored in brushIndex is the
     * button number, not an index into this array.
     */
    public int[] lineBrushes = {
            R.drawable.brush1,
            R.drawable.brush2,
            R.drawable.brush3,
            R.drawable.brush4,
            R.drawable.brush5,
            R.drawable.brush6,
            R.drawable.brushn7
    };

    public ImageView nature5Done;
    public ImageView nature6Done;
    public ImageView nature7Done;
    public ImageView nature8Done;
    public ImageView nature9Done;
    public ImageView nature10Done;
    public ImageView nature11Done;
    public ImageView nature12Done;
    public ImageView nature13Done;
    public ImageView nature14Done;
    public ImageView nature15Done;
    public ImageView nature16Done;
    public ImageView nature17Done;
    public ImageView nature18Done;
    public ImageView nature19Done;
    public ImageView heart1Done;
    public ImageView heart2Done;
    public ImageView heart3Done;
    public ImageView heart4Done;
    public ImageView heart5Done;
    public ImageView heart6Done;
    public ImageView heart7Done;
    public ImageView circle1Done;
    public ImageView circle2Done;
    public ImageView circle3Done;
    public ImageView circle4Done;
    public ImageView circle5Done;
    public ImageView circle6Done;
    public ImageView random1Done;
    public ImageView random2Done;
    public ImageView random3Done;
    public ImageView random4Done;
    public ImageView random5Done;
    public ImageView random6Done;
    public ImageView random7Done;
    public ImageView random8Done;
    public ImageView random9Done;
    public ImageView star1Done;
    public ImageView star2Done;
    public ImageView star3Done;
    public ImageView star4Done;
    public ImageView line1Done;
    public ImageView line2Done;
    public ImageView line3Done;
    public ImageView line4Done;
    public ImageView line5Done;
    public ImageView line6Done;
    public ImageView line7Done;

    /**
     * Category key from the launching intent. It picks the layout in onCreate and the branch taken
     * in resetimage and erraseimage.
     */
    public String uniqueId;
    /**
     * Cleared by shareImage before each save attempt and set by saveBitmap. shareImage reads it
     * afterwards to choose between opening the next screen and showing a toast.
     */
    public Uri savedUri = null;
    /**
     * The fitted copy of the input photo, kept so resetimage can put it back into userImageView.
     */
    public Bitmap scaledBitmap = null;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);
        System.gc();
        // Required: the equals calls below are made on this value, so launching without the
        // "unique_id" extra throws a NullPointerException.
        uniqueId = getIntent().getStringExtra("unique_id");

        // The photo arrives through a static field, not through the intent. It must be set before
        // this activity starts, because its width and height are read below.
        Bitmap originalTempBitmap = ImageFiles.resultImage;
        userImageView = (ImageView) findViewById(R.id.userimageview);
        mainLayout = (RelativeLayout) findViewById(R.id.mainview);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomlayout);
        lineLayout = (RelativeLayout) findViewById(R.id.bottomlayout2);
        drawView = (DrawView) findViewById(R.id.animview);
        lineDrawView = (Linedraw) findViewById(R.id.animview2);
        natureCatLayout = (RelativeLayout) findViewById(R.id.naturecatlayout);
        heartsCatLayout = (RelativeLayout) findViewById(R.id.heartscatlayout);
        circleCatLayout = (RelativeLayout) findViewById(R.id.circlecatlayout);
        starCatLayout = (RelativeLayout) findViewById(R.id.starcatlayout);
        randomCatLayout = (RelativeLayout) findViewById(R.id.randomcatlayout);
        lineCatLayout = (RelativeLayout) findViewById(R.id.linecatlayout);
        moreButton = (TextView) findViewById(R.id.morebtn);
        seekBar = (SeekBar) findViewById(R.id.seek);
        // The range is 0 to 30. It starts at brushSize, which carries over from the last editor.
        seekBar.setMax(30);
        seekBar.setProgress(brushSize);

        // The five stamp categories share one bottom bar and reserve 200 dp below and 10 dp
        // across. The line editor shows its own bar and reserves 230 dp and 15 dp.
        if (uniqueId.equals("nature") || uniqueId.equals("hearts") || uniqueId.equals("circle") || uniqueId.equals("randoms") || uniqueId.equals("stars")) {
            // Make the bottom bar visible
            bottomLayout.setVisibility(View.VISIBLE);

            // Get the screen density
            float scale = getResources().getDisplayMetrics().density;

            // Calculate offsets based on the current density
            bottomDpOffset = (int) (200 * scale);
            sideDpOffset = (int) (10 * scale);
        } else if (uniqueId.equals("line")) {
            lineLayout.setVisibility(View.VISIBLE);

            // Get the screen density
            float scale = getResources().getDisplayMetrics().density;

            // Calculate offsets based on the current density
            bottomDpOffset = (int) (230 * scale);
            sideDpOffset = (int) (15 * scale);
        }

// Get screen width and height
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Worked example for a stamp category on a 1080 x 2340 px screen at density 3: the offsets
        // are 600 and 30 px, so the image may use at most 1050 x 1740 px.
        int widthToSet = metrics.widthPixels - sideDpOffset;
        int heightToSet = metrics.heightPixels - bottomDpOffset;

        int originalImageWidth = originalTempBitmap.getWidth();
        int originalImageHeight = originalTempBitmap.getHeight();

        // If the image differs from the box in either dimension, it is scaled by the smaller of
        // the two ratios. It then fits wholly inside the box and keeps its aspect ratio. Images
        // smaller than the box are enlarged the same way.
        if (originalImageHeight != heightToSet || originalImageWidth != widthToSet) {
            float scaleX = (float) widthToSet / originalImageWidth;
            float scaleY = (float) heightToSet / originalImageHeight;

            // Calculate the scale factor to maintain the aspect ratio
            float scaleFactor = Math.min(scaleX, scaleY);

            // Calculate new width and height
            int newWidth = (int) (originalImageWidth * scaleFactor);
            // Continuing the example, a 2100 x 1400 photo gives scaleX 0.5 and scaleY about 1.24.
            // The smaller factor, 0.5, yields 1050 x 700. The int casts truncate any fraction.
            int newHeight = (int) (originalImageHeight * scaleFactor);

            // The fitted size replaces the box size used for createScaledBitmap. When the photo
            // already equals the box exactly, the box size is used unchanged.
            widthToSet = newWidth;
            heightToSet = newHeight;
        }

// Resize the bitmap
        scaledBitmap = Bitmap.createScaledBitmap(originalTempBitmap, widthToSet, heightToSet, true);


        // Shows the same two-step exit prompt that the system back key shows.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });


        // listen for ad-loaded broadcasts
        LocalBroadcastManager.getInstance(this).registerReceiver(adReceiver,
                new IntentFilter("AdLoadedNotification"));


        admobLayout = (RelativeLayout) findViewById(R.id.admobNativeAdsShow);

        // The ad container starts hidden, and the close button only hides it again. Nothing in
        // this class makes it visible.
        admobLayout.setVisibility(View.INVISIBLE);
        closeButton = (ImageView) findViewById(R.id.close);


        //back button
        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves at once, without the exit prompt shown by the back key and the more
                // button.
                finish();

            }
        });


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                admobLayout.setVisibility(View.INVISIBLE);
            }
        });


        // Each case fills the icons of one category, looks up that category's markers and marks
        // the default choice. It then shows only the matching overlay and button row. The seek bar
        // is hidden in every case.
        switch (uniqueId) {

            case "nature":
                ((ImageView) findViewById(R.id.nature1btn)).setImageResource(natureIcons[0]);
                ((ImageView) findViewById(R.id.nature2btn)).setImageResource(natureIcons[1]);
                ((ImageView) findViewById(R.id.nature3btn)).setImageResource(natureIcons[2]);
                ((ImageView) findViewById(R.id.nature4btn)).setImageResource(natureIcons[3]);
                ((ImageView) findViewById(R.id.nature5btn)).setImageResource(natureIcons[4]);
                ((ImageView) findViewById(R.id.nature6btn)).setImageResource(natureIcons[5]);
                ((ImageView) findViewById(R.id.nature7btn)).setImageResource(natureIcons[6]);
                ((ImageView) findViewById(R.id.nature8btn)).setImageResource(natureIcons[7]);
                ((ImageView) findViewById(R.id.nature9btn)).setImageResource(natureIcons[8]);
                ((ImageView) findViewById(R.id.nature10btn)).setImageResource(natureIcons[9]);
                ((ImageView) findViewById(R.id.nature11btn)).setImageResource(natureIcons[10]);
                ((ImageView) findViewById(R.id.nature12btn)).setImageResource(natureIcons[11]);
                ((ImageView) findViewById(R.id.nature13btn)).setImageResource(natureIcons[12]);
                ((ImageView) findViewById(R.id.nature14btn)).setImageResource(natureIcons[13]);
                ((ImageView) findViewById(R.id.nature15btn)).setImageResource(natureIcons[14]);
                ((ImageView) findViewById(R.id.nature16btn)).setImageResource(natureIcons[15]);
                ((ImageView) findViewById(R.id.nature17btn)).setImageResource(natureIcons[16]);
                ((ImageView) findViewById(R.id.nature18btn)).setImageResource(natureIcons[17]);
                ((ImageView) findViewById(R.id.nature19btn)).setImageResource(natureIcons[18]);


                // Only this category's marker fields are assigned, so nature() and
                // hideNatureButtons() depend on uniqueId being nature.
                nature1Done = ((ImageView) findViewById(R.id.nature1btndone));
                nature2Done = ((ImageView) findViewById(R.id.nature2btndone));
                nature3Done = ((ImageView) findViewById(R.id.nature3btndone));
                nature4Done = ((ImageView) findViewById(R.id.nature4btndone));
                nature5Done = ((ImageView) findViewById(R.id.nature5btndone));
                nature6Done = ((ImageView) findViewById(R.id.nature6btndone));
                nature7Done = ((ImageView) findViewById(R.id.nature7btndone));
                nature8Done = findViewById(R.id.nature8btndone);
                nature9Done = findViewById(R.id.nature9btndone);
                nature10Done = findViewById(R.id.nature10btndone);
                nature11Done = findViewById(R.id.nature11btndone);
                nature12Done = findViewById(R.id.nature12btndone);
                nature13Done = findViewById(R.id.nature13btndone);
                nature14Done = findViewById(R.id.nature14btndone);
                nature15Done = findViewById(R.id.nature15btndone);
                nature16Done = findViewById(R.id.nature16btndone);
                nature17Done = findViewById(R.id.nature17btndone);
                nature18Done = findViewById(R.id.nature18btndone);
                nature19Done = findViewById(R.id.nature19btndone);

                // Exactly one marker is visible at a time; all the others start hidden.
                nature1Done.setVisibility(View.VISIBLE);
                nature2Done.setVisibility(View.INVISIBLE);
                nature3Done.setVisibility(View.INVISIBLE);
                nature4Done.setVisibility(View.INVISIBLE);
                nature5Done.setVisibility(View.INVISIBLE);
                nature6Done.setVisibility(View.INVISIBLE);
                nature7Done.setVisibility(View.INVISIBLE);
                nature8Done.setVisibility(View.INVISIBLE);
                nature9Done.setVisibility(View.INVISIBLE);
                nature10Done.setVisibility(View.INVISIBLE);
                nature11Done.setVisibility(View.INVISIBLE);
                nature12Done.setVisibility(View.INVISIBLE);
                nature13Done.setVisibility(View.INVISIBLE);
                nature14Done.setVisibility(View.INVISIBLE);
                nature15Done.setVisibility(View.INVISIBLE);
                nature16Done.setVisibility(View.INVISIBLE);
                nature17Done.setVisibility(View.INVISIBLE);
                nature18Done.setVisibility(View.INVISIBLE);
                nature19Done.setVisibility(View.INVISIBLE);


                // 20 is the value nature1btn sends in nature(), so opening the editor leaves the
                // same state as tapping the first button.
                DrawView.setButtonValue(20);
                drawView.setVisibility(View.VISIBLE);
                natureCatLayout.setVisibility(View.VISIBLE);
                heartsCatLayout.setVisibility(View.INVISIBLE);
                circleCatLayout.setVisibility(View.INVISIBLE);
                starCatLayout.setVisibility(View.INVISIBLE);
                randomCatLayout.setVisibility(View.INVISIBLE);
                lineCatLayout.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                // The line overlay is hidden in every stamp category; the line case does the
                // reverse.
                lineDrawView.setVisibility(View.INVISIBLE);
                break;



            case "hearts":
                ((ImageView) findViewById(R.id.heart1btn)).setImageResource(heartIcons[0]);
                ((ImageView) findViewById(R.id.heart2btn)).setImageResource(heartIcons[1]);
                ((ImageView) findViewById(R.id.heart3btn)).setImageResource(heartIcons[2]);
                ((ImageView) findViewById(R.id.heart4btn)).setImageResource(heartIcons[3]);
                ((ImageView) findViewById(R.id.heart5btn)).setImageResource(heartIcons[4]);
                ((ImageView) findViewById(R.id.heart6btn)).setImageResource(heartIcons[5]);
                ((ImageView) findViewById(R.id.heart7btn)).setImageResource(heartIcons[6]);

                heart1Done = findViewById(R.id.heart1btndone);
                heart2Done = findViewById(R.id.heart2btndone);
                heart3Done = findViewById(R.id.heart3btndone);
                heart4Done = findViewById(R.id.heart4btndone);
                heart5Done = findViewById(R.id.heart5btndone);
                heart6Done = findViewById(R.id.heart6btndone);
                heart7Done = findViewById(R.id.heart7btndone);

                heart1Done.setVisibility(View.VISIBLE);
                heart2Done.setVisibility(View.INVISIBLE);
                heart3Done.setVisibility(View.INVISIBLE);
                heart4Done.setVisibility(View.INVISIBLE);
                heart5Done.setVisibility(View.INVISIBLE);
                heart6Done.setVisibility(View.INVISIBLE);
                heart7Done.setVisibility(View.INVISIBLE);


                // The same pattern as nature: 8 is heart1btn's value in hearts().
                DrawView.setButtonValue(8);
                drawView.setVisibility(View.VISIBLE);
                heartsCatLayout.setVisibility(View.VISIBLE);
                natureCatLayout.setVisibility(View.INVISIBLE);
                circleCatLayout.setVisibility(View.INVISIBLE);
                starCatLayout.setVisibility(View.INVISIBLE);
                randomCatLayout.setVisibility(View.INVISIBLE);
                lineCatLayout.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                lineDrawView.setVisibility(View.INVISIBLE);
                break;

            case "circle":
                ((ImageView) findViewById(R.id.circle1btn)).setImageResource(circleIcons[0]);
                ((ImageView) findViewById(R.id.circle2btn)).setImageResource(circleIcons[1]);
                ((ImageView) findViewById(R.id.circle3btn)).setImageResource(circleIcons[2]);
                ((ImageView) findViewById(R.id.circle4btn)).setImageResource(circleIcons[3]);
                ((ImageView) findViewById(R.id.circle5btn)).setImageResource(circleIcons[4]);
                ((ImageView) findViewById(R.id.circle6btn)).setImageResource(circleIcons[5]);

                circle1Done = (findViewById(R.id.circle1btndone));
                circle2Done = findViewById(R.id.circle2btndone);
                circle3Done = findViewById(R.id.circle3btndone);
                circle4Done = findViewById(R.id.circle4btndone);
                circle5Done = findViewById(R.id.circle5btndone);
                circle6Done = findViewById(R.id.circle6btndone);

                circle1Done.setVisibility(View.VISIBLE);
                circle2Done.setVisibility(View.INVISIBLE);
                circle3Done.setVisibility(View.INVISIBLE);
                circle4Done.setVisibility(View.INVISIBLE);
                circle5Done.setVisibility(View.INVISIBLE);
                circle6Done.setVisibility(View.INVISIBLE);


                // 17 is circle1btn's value in circle().
                DrawView.setButtonValue(17);
                drawView.setVisibility(View.VISIBLE);


                circleCatLayout.setVisibility(View.VISIBLE);
                randomCatLayout.setVisibility(View.INVISIBLE);
                lineCatLayout.setVisibility(View.INVISIBLE);
                heartsCatLayout.setVisibility(View.INVISIBLE);
                natureCatLayout.setVisibility(View.INVISIBLE);
                starCatLayout.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                lineDrawView.setVisibility(View.INVISIBLE);
                break;

            case "stars":
                ((ImageView) findViewById(R.id.star1btn)).setImageResource(starIcons[0]);
                ((ImageView) findViewById(R.id.star2btn)).setImageResource(starIcons[1]);
                ((ImageView) findViewById(R.id.star3btn)).setImageResource(starIcons[2]);
                ((ImageView) findViewById(R.id.star4btn)).setImageResource(starIcons[3]);

                star1Done = findViewById(R.id.star1btndone);
                star2Done = findViewById(R.id.star2btndone);
                star3Done = findViewById(R.id.star3btndone);
                star4Done = findViewById(R.id.star4btndone);

                star1Done.setVisibility(View.VISIBLE);
                star2Done.setVisibility(View.INVISIBLE);
                star3Done.setVisibility(View.INVISIBLE);
                star4Done.setVisibility(View.INVISIBLE);


                // 33 is star1btn's value in star().
                DrawView.setButtonValue(33);
                drawView.setVisibility(View.VISIBLE);
                starCatLayout.setVisibility(View.VISIBLE);
                circleCatLayout.setVisibility(View.INVISIBLE);
                heartsCatLayout.setVisibility(View.INVISIBLE);
                natureCatLayout.setVisibility(View.INVISIBLE);
                randomCatLayout.setVisibility(View.INVISIBLE);
                lineCatLayout.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                lineDrawView.setVisibility(View.INVISIBLE);
                break;

            case "randoms":
                ((ImageView) findViewById(R.id.random1btn)).setImageResource(randomIcons[0]);
                ((ImageView) findViewById(R.id.random2btn)).setImageResource(randomIcons[1]);
                ((ImageView) findViewById(R.id.random3btn)).setImageResource(randomIcons[2]);
                ((ImageView) findViewById(R.id.random4btn)).setImageResource(randomIcons[3]);
                ((ImageView) findViewById(R.id.random5btn)).setImageResource(randomIcons[4]);
                ((ImageView) findViewById(R.id.random6btn)).setImageResource(randomIcons[5]);
                ((ImageView) findViewById(R.id.random7btn)).setImageResource(randomIcons[6]);
                ((ImageView) findViewById(R.id.random8btn)).setImageResource(randomIcons[7]);
                ((ImageView) findViewById(R.id.random9btn)).setImageResource(randomIcons[8]);

                random1Done = findViewById(R.id.random1btndone);
                random2Done = findViewById(R.id.random2btndone);
                random3Done = findViewById(R.id.random3btndone);
                random4Done = findViewById(R.id.random4btndone);
                random5Done = findViewById(R.id.random5btndone);
                random6Done = findViewById(R.id.random6btndone);
                random7Done = findViewById(R.id.random7btndone);
                random8Done = findViewById(R.id.random8btndone);
                random9Done = findViewById(R.id.random9btndone);

                random1Done.setVisibility(View.VISIBLE);
                random2Done.setVisibility(View.INVISIBLE);
                random3Done.setVisibility(View.INVISIBLE);
                random4Done.setVisibility(View.INVISIBLE);
                random5Done.setVisibility(View.INVISIBLE);
                random6Done.setVisibility(View.INVISIBLE);
                random7Done.setVisibility(View.INVISIBLE);
                random8Done.setVisibility(View.INVISIBLE);
                random9Done.setVisibility(View.INVISIBLE);


                // 0 is random1btn's value in random().
                DrawView.setButtonValue(0);
                drawView.setVisibility(View.VISIBLE);
                randomCatLayout.setVisibility(View.VISIBLE);
                circleCatLayout.setVisibility(View.INVISIBLE);
                heartsCatLayout.setVisibility(View.INVISIBLE);
                natureCatLayout.setVisibility(View.INVISIBLE);
                starCatLayout.setVisibility(View.INVISIBLE);
                lineCatLayout.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                lineDrawView.setVisibility(View.INVISIBLE);
                break;


            case "line":
                ((ImageView) findViewById(R.id.line1btn)).setImageResource(lineBrushes[0]);
                ((ImageView) findViewById(R.id.line2btn)).setImageResource(lineBrushes[1]);
                ((ImageView) findViewById(R.id.line3btn)).setImageResource(lineBrushes[2]);
                ((ImageView) findViewById(R.id.line4btn)).setImageResource(lineBrushes[3]);
                ((ImageView) findViewById(R.id.line5btn)).setImageResource(lineBrushes[4]);
                ((ImageView) findViewById(R.id.line6btn)).setImageResource(lineBrushes[5]);
                ((ImageView) findViewById(R.id.line7btn)).setImageResource(lineBrushes[6]);

                line1Done = (findViewById(R.id.line1btndone));
                line2Done = findViewById(R.id.line2btndone);
                line3Done = findViewById(R.id.line3btndone);
                line4Done = findViewById(R.id.line4btndone);
                line5Done = findViewById(R.id.line5btndone);
                line6Done = findViewById(R.id.line6btndone);
                line7Done = findViewById(R.id.line7btndone);

                // The line editor marks the third brush, which is brushIndex's initial value.
                // brushIndex itself is not written here.
                line1Done.setVisibility(View.INVISIBLE);
                line2Done.setVisibility(View.INVISIBLE);
                line3Done.setVisibility(View.VISIBLE);
                line4Done.setVisibility(View.INVISIBLE);
                line5Done.setVisibility(View.INVISIBLE);
                line6Done.setVisibility(View.INVISIBLE);
                line7Done.setVisibility(View.INVISIBLE);


                // DrawView is hidden and DrawView.setButtonValue is not called in this case. Only
                // lineDrawView and the line buttons are used.
                lineDrawView.setVisibility(View.VISIBLE);
                lineCatLayout.setVisibility(View.VISIBLE);
                natureCatLayout.setVisibility(View.INVISIBLE);
                drawView.setVisibility(View.INVISIBLE);
                heartsCatLayout.setVisibility(View.INVISIBLE);
                circleCatLayout.setVisibility(View.INVISIBLE);
                starCatLayout.setVisibility(View.INVISIBLE);
                randomCatLayout.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                break;
        }


        colorSwitchRandom = (SwitchCompat) findViewById(R.id.colorswitchrandom);
        colorChangerButton = (ImageButton) findViewById(R.id.colorchangerbutton);
        lineSizeButton = (ImageButton) findViewById(R.id.linesizebutton);


        // touch the color picker
        colorChangerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening the picker clears the erase highlight and tints the picker button while
                // the dialog is up. Both OK and cancel set the button back to white.
                clearEraseHighlight();
                colorChangerButton.setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);

                final ColorPickerDialogBuilder colorDialog = new ColorPickerDialogBuilder(context);
                colorDialog.builder.setTitle("Choose color");
                // The wheel opens on the last confirmed colour.
                colorDialog.initialColor[0] = selectedColor;
                ColorWheelRenderer colorPickerRenderer = ColorWheelRenderer.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
                colorDialog.colorPickerView.setRenderer(colorPickerRenderer);
                colorDialog.colorPickerView.setDensity(12);

                // The live change listener is empty, so the colour changes only when OK is
                // pressed.
                colorDialog.colorPickerView.addOnColorChangedListener(new OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int newColor) {
                    }
                });

                ColorPickerClickListener argbColorListener = new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
                        // Confirming turns random colour off. If the switch was checked,
                        // unchecking it also fires its listener, which writes colorRandom false
                        // again and clears transparentMode.
                        selectedColor = color;
                        colorRandom = false;
                        colorSwitchRandom.setChecked(false);
                        colorChangerButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }
                };

                AlertDialog.Builder dialogBuilder = colorDialog.builder;
                PositiveButtonListener okListener = new PositiveButtonListener(colorDialog, argbColorListener);
                dialogBuilder.setPositiveButton("ok", okListener);
                dialogBuilder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        colorChangerButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }
                });

                AlertDialog dialog = colorDialog.build();
                dialog.show();
            }
        });


        // random color switch
        colorSwitchRandom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both positions end erase mode for the line overlay by clearing transparentMode;
                // only colorRandom differs between them.
                if (isChecked) { //random color
                    colorRandom = true;
                    lineDrawView.transparentMode = false;   //static false
                } else { //selected color from color picker
                    colorRandom = false;
                    lineDrawView.transparentMode = false;     // static false
                }
            }
        });

        // line size button
        lineSizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the seek bar's visibility. The button is tinted while the bar is
                // showing.
                if (seekBar.getVisibility() == View.VISIBLE) {
                    seekBar.setVisibility(View.INVISIBLE);
                    lineSizeButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    seekBar.setVisibility(View.VISIBLE);
                    lineSizeButton.setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // The progress value, 0 to 30, goes straight into the static brushSize, and 0 is
                // allowed. The setProgress(brushSize) call in onCreate runs before this listener is
                // attached, so it does not write brushSize.
                brushSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        userImageView.setImageBitmap(scaledBitmap);


    }


    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate before the cache cleanup runs.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(adReceiver);
        Runtime.getRuntime().gc();
        try {
            // Deletes the app's whole cache directory, the directory itself included, children
            // first. deleteRecursive stops at the first entry it cannot delete, so later entries
            // can remain.
            deleteRecursive(getCacheDir());
        }catch (Exception e){
            // cache cleanup is best effort
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();

    }

    /**
     * Used by both the back key and the more button. NO just closes the dialog; YES opens a second
     * question instead of exiting.
     */
    public void showExitDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Alert");
        alertDialogBuilder
                .setMessage("Do you want to exit ?");
        alertDialogBuilder
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                createAlretDialogToSave();
            }
        });
        alertDialogBuilder
                .setNegativeButton("NO", new  DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * YES saves through shareImage, passing the done button as the view, which shareImage does not
     * read. NO finishes without saving.
     */
    private void createAlretDialogToSave() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Alert");
        alertDialogBuilder
                .setMessage("Save edited image and try more effects ?");
        alertDialogBuilder
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                shareImage(findViewById(R.id.donebutton));
            }
        });
        alertDialogBuilder
                .setNegativeButton("NO",   new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    dialog.dismiss();
                    finish();

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        alertDialogBuilder.show();
    }


//reset button

    public void resetimage(View v) {


        // Pressing reset also drops the erase highlight. The erase state in the overlays is not
        // changed here.
        clearEraseHighlight();

        ImageView resetIcon = (ImageView) findViewById(R.id.resetbutton);
        TextView resetText = (TextView) findViewById(R.id.resetbuttontext);
        // The tint and its removal further down happen within the same call on the UI thread, so
        // the button and its label are white again when the call returns.
        resetIcon.setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);
        resetText.setTextColor(Color.parseColor("#00BCDA"));

        // All five stamp categories call erase on the same DrawView; the line category erases
        // lineDrawView instead.
        switch (uniqueId) {

            case "nature":
                drawView.erase();
                break;

            case "hearts":
                drawView.erase();
                break;

            case "circle":
                drawView.erase();
                break;

            case "stars":
                drawView.erase();
                break;

            case "randoms":
                drawView.erase();
                break;

            case "line":
                lineDrawView.erase();
                break;
        }

        // Puts the fitted photo back into the image view.
        userImageView.setImageBitmap(scaledBitmap);

        resetIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        resetText.setTextColor(Color.WHITE);


    }

    // save the edited image and open it for sharing
    public void shareImage(View v) {

        // show the interstitial ad first when one is loaded
        if (AdHelper.interstitialAd != null && AdHelper.interstitialAd.isLoaded()) {

            // When the condition holds, the save-and-open sequence runs from the onAdClosed() callback of
            // this listener instead of right away. The else branch repeats the same sequence, so
            // any change must be made in both.
            AdHelper.interstitialAd.setAdListener(new AdListener() {
                // Runs after the user closes the ad. It first requests a new interstitial, then
                // runs the same save sequence as the else branch.
                @Override
                public void onAdClosed() {
                    AdHelper.loadInterstitialAd(EditActivity.this);

                    final ImageView doneButton = (ImageView) findViewById(R.id.donebutton);
                    final TextView doneButtonText = (TextView) findViewById(R.id.donebuttontext);

                    doneButton.setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);
                    doneButtonText.setTextColor(Color.parseColor("#00BCDA"));

                    // The progress dialog appears now. The capture is posted 500 ms later on the
                    // same thread, which gives the dialog time to be drawn before the capture and
                    // save start.
                    progressDialog = ProgressDialog.show(EditActivity.this, "Please Wait", "Image is saving");


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            try {

                                // Any failure while capturing or saving is only printed and
                                // leaves savedUri null. The creation screen then does not open,
                                // and a toast says the image was not saved.
                                savedUri = null;
                                // Capture, write and MediaStore registration all happen in this
                                // one call; any throwable from them is caught just below.
                                saveBitmap(captureMainView());

                            } catch (Throwable e) {
                                e.printStackTrace();
                            }

                            // savedUri is null here if capture threw before saveBitmap ran, if the
                            // bitmap was null or recycled, if compress returned false, or if the
                            // write threw.
                            if (savedUri == null) {
                                Toast.makeText(EditActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent shareActivity = new Intent(EditActivity.this, MycreationActivity.class);
                                // The next screen gets the file Uri as a string under
                                // "imageToShare-uri", plus "is_image" set to true.
                                shareActivity.putExtra("imageToShare-uri", savedUri.toString());
                                shareActivity.putExtra("is_image", true);
                                startActivity(shareActivity);
                            }

                            // The dialog is dismissed and the done button untinted in both
                            // outcomes.
                            progressDialog.dismiss();

                            doneButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                            doneButtonText.setTextColor(Color.WHITE);
                        }
                    }, 500);
                }

                // The other callbacks are empty, so closing the ad is the only event that starts
                // the save.
                @Override
                public void onAdFailedToLoad(int i) {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdImpression() {
                }
            });
            // show() returns before the ad is closed, so nothing after this line saves; the
            // listener above does.
            AdHelper.interstitialAd.show();
        }else {
            // No ad is ready: one is requested for a later save, and this save goes ahead at once.
            AdHelper.loadInterstitialAd(this);
            final ImageView doneButton = (ImageView) findViewById(R.id.donebutton);
            final TextView doneButtonText = (TextView) findViewById(R.id.donebuttontext);

            doneButton.setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);
            doneButtonText.setTextColor(Color.parseColor("#00BCDA"));

            progressDialog = ProgressDialog.show(EditActivity.this, "Please Wait", "Image is saving");


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    try {

                        savedUri = null;
                        saveBitmap(captureMainView());

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    if (savedUri == null) {
                        Toast.makeText(EditActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent shareActivity = new Intent(EditActivity.this, MycreationActivity.class);
                        shareActivity.putExtra("imageToShare-uri", savedUri.toString());
                        shareActivity.putExtra("is_image", true);
                        startActivity(shareActivity);
                    }

                    progressDialog.dismiss();

                    doneButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    doneButtonText.setTextColor(Color.WHITE);
                }
            }, 500);
        }

    }
    /**
     * Deletes children first, then the directory itself. Returns false for null, and for a path
     * that is neither a file nor a directory, such as one that does not exist. Also returns false
     * at the first child that cannot be deleted. Returns true only when the top entry was removed
     * too.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null) {
            return false;
        }
        if (fileOrDirectory.isDirectory()) {
           String[] files = fileOrDirectory.list();
            for (String child : files) {
                if (!deleteRecursive(new File(fileOrDirectory, child)))
                    return false;
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    // saveBitmap
    public void saveBitmap(Bitmap bitmap) {


        // A null or recycled bitmap writes nothing and leaves savedUri as the caller left it.
        if (bitmap != null && !bitmap.isRecycled()) {

            // get the parent directory of the saved images

            File folder = ImageFiles.getSaveFolder(getApplicationContext());
            // mkdirs also creates missing parent folders. The media scan is requested only when
            // the folder had to be created, and its result is only printed.
            if (!folder.exists()) {
                folder.mkdirs();
                folder.mkdir();

                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{folder.getAbsolutePath()}, null,
                        new MediaScannerConnection.MediaScannerConnectionClient() {
                            public void onMediaScannerConnected() {
                            }

                            public void onScanCompleted(String path, Uri uri) {
                                System.out.println("====>>>>" + path + "");
                            }
                        });
            }
            // The name is the current time in milliseconds plus ".jpg", so two saves within the
            // same millisecond produce the same name.
            File currentFile = new File(folder, new Date().getTime() + ".jpg");
            // An existing file with that name is deleted and recreated empty. The stream opened
            // below overwrites it either way.
            if (currentFile.exists()) {
                if (currentFile.delete()) {
                    try {
                        currentFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            try {
                // JPEG at quality 100, the highest setting. If compress returns false, the method
                // returns before MediaStore is touched, and the finally block still closes the
                // stream.
                FileOutputStream outStream = new FileOutputStream(currentFile);
                try {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) {
                        return;
                    }
                } finally {
                    outStream.close();
                }

            } catch (Exception e) {

                e.fillInStackTrace();
                // A failed write registers nothing and leaves savedUri unset.
                return;
            }

            // This block runs only once the write above succeeded. It registers the absolute
            // path in MediaStore and stores it as a file Uri in savedUri, which shareImage passes
            // on.
            ContentValues values = new ContentValues(3);
            // The title, type and absolute path go into a new MediaStore row. savedUri is assigned
            // before the insert, so an exception thrown by the insert still leaves it set when
            // that exception reaches shareImage's catch.
            values.put(MediaStore.Images.Media.TITLE, "magic_touch_effect");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, currentFile.getAbsolutePath());
            savedUri = Uri.fromFile(currentFile.getAbsoluteFile());
            getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            System.out.println("imageFile" + currentFile);
            System.out.println("saved image file path : " + savedUri);

        }
    }

    /**
     * Turns on erasing. The stamp categories send 666 to DrawView.setButtonValue in place of a
     * stamp value, and the line category sets transparentMode. The erase button stays tinted until
     * clearEraseHighlight runs, when another tool, the colour picker or reset is chosen.
     */
    public void erraseimage(View view) {
        TextView resetText = (TextView) findViewById(R.id.errasebuttontext);
        ImageView errasebutton = (ImageView) findViewById(R.id.errasebutton);
        errasebutton.setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);
        resetText.setTextColor(Color.parseColor("#00BCDA"));

        switch (uniqueId) {

            case "nature":
                DrawView.setButtonValue(666);
                break;

            case "hearts":
                DrawView.setButtonValue(666);
                break;

            case "circle":
                DrawView.setButtonValue(666);
                break;

            case "stars":
                DrawView.setButtonValue(666);
                break;

            case "randoms":
                DrawView.setButtonValue(666);
                break;

            case "line":
                lineDrawView.transparentMode = true;
                break;
        }


    }

    //take the screen capture
    public Bitmap captureMainView() {
        // The drawing-cache copy is used only for its width and height. The returned bitmap is a
        // fresh ARGB_8888 bitmap into which the main layout draws itself and its children. The
        // cache is turned off before that draw.
        View mainView = findViewById(R.id.mainview);
        mainView.setDrawingCacheEnabled(true);
        Bitmap screenshot = Bitmap.createBitmap(mainView.getDrawingCache());
        mainView.setDrawingCacheEnabled(false);
        Bitmap bitmap = Bitmap.createBitmap(screenshot.getWidth(),
                screenshot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mainView.draw(canvas);
        return bitmap;
    }

    // the edited picture (the photo with what was drawn over it), for SaveClickListener
    public Bitmap getResultImage() {
        // Makes a new capture on every call; nothing is kept between calls.
        return captureMainView();
    }

    /**
     * Each nature button sends its own value to DrawView.setButtonValue, hides every nature marker
     * and then shows its own. Hiding has to come first, or the new marker would be hidden again.
     */
    public void nature(View view) {

        clearEraseHighlight();

        // For example, nature3btn sends 30 and leaves only nature3Done visible. An id not listed
        // here matches no case, and only the cleared erase highlight remains.
        switch (view.getId()) {
            case R.id.nature1btn:
                DrawView.setButtonValue(20);
                hideNatureButtons();
                nature1Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature2btn:
                DrawView.setButtonValue(1);
                hideNatureButtons();
                nature2Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature3btn:
                DrawView.setButtonValue(30);
                hideNatureButtons();
                nature3Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature4btn:
                DrawView.setButtonValue(28);
                hideNatureButtons();
                nature4Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature5btn:
                DrawView.setButtonValue(27);
                hideNatureButtons();
                nature5Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature6btn:
                DrawView.setButtonValue(29);
                hideNatureButtons();
                nature6Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature7btn:
                DrawView.setButtonValue(39);
                hideNatureButtons();
                nature7Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature8btn:
                DrawView.setButtonValue(38);
                hideNatureButtons();
                nature8Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature9btn:
                DrawView.setButtonValue(3);
                hideNatureButtons();
                nature9Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature10btn:
                DrawView.setButtonValue(9);
                hideNatureButtons();
                nature10Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature11btn:
                DrawView.setButtonValue(21);
                hideNatureButtons();
                nature11Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature12btn:
                DrawView.setButtonValue(18);
                hideNatureButtons();
                nature12Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature13btn:
                DrawView.setButtonValue(24);
                hideNatureButtons();
                nature13Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature14btn:
                DrawView.setButtonValue(22);
                hideNatureButtons();
                nature14Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature15btn:
                DrawView.setButtonValue(37);
                hideNatureButtons();
                nature15Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature16btn:
                DrawView.setButtonValue(40);
                hideNatureButtons();
                nature16Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature17btn:
                DrawView.setButtonValue(41);
                hideNatureButtons();
                nature17Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature18btn:
                DrawView.setButtonValue(42);
                hideNatureButtons();
                nature18Done.setVisibility(View.VISIBLE);
                break;

            case R.id.nature19btn:
                DrawView.setButtonValue(43);
                hideNatureButtons();
                nature19Done.setVisibility(View.VISIBLE);
                break;


        }
    }


    /**
     * The same scheme for the seven heart buttons. heart1btn sends 8, which is the value onCreate
     * sets by default.
     */
    public void hearts(View view) {
        clearEraseHighlight();


        switch (view.getId()) {
            case R.id.heart1btn:
                DrawView.setButtonValue(8);
                hideHeartButtons();
                heart1Done.setVisibility(View.VISIBLE);
                break;

            case R.id.heart2btn:
                DrawView.setButtonValue(6);
                hideHeartButtons();
                heart2Done.setVisibility(View.VISIBLE);
                break;

            case R.id.heart3btn:
                DrawView.setButtonValue(4);
                hideHeartButtons();
                heart3Done.setVisibility(View.VISIBLE);
                break;

            case R.id.heart4btn:
                DrawView.setButtonValue(7);
                hideHeartButtons();
                heart4Done.setVisibility(View.VISIBLE);
                break;

            case R.id.heart5btn:
                DrawView.setButtonValue(26);
                hideHeartButtons();
                heart5Done.setVisibility(View.VISIBLE);
                break;

            case R.id.heart6btn:
                DrawView.setButtonValue(25);
                hideHeartButtons();
                heart6Done.setVisibility(View.VISIBLE);
                break;

            case R.id.heart7btn:
                DrawView.setButtonValue(5);
                hideHeartButtons();
                heart7Done.setVisibility(View.VISIBLE);
                break;


        }
    }

    /**
     * The same scheme for the circle buttons. circle1btn's 17 is the onCreate default.
     */
    public void circle(View view) {
        clearEraseHighlight();

        switch (view.getId()) {
            case R.id.circle1btn:
                DrawView.setButtonValue(17);
                hideCircleButtons();
                circle1Done.setVisibility(View.VISIBLE);
                break;

            case R.id.circle2btn:
                DrawView.setButtonValue(2);
                hideCircleButtons();
                circle2Done.setVisibility(View.VISIBLE);
                break;

            case R.id.circle3btn:
                DrawView.setButtonValue(14);
                hideCircleButtons();
                circle3Done.setVisibility(View.VISIBLE);
                break;

            case R.id.circle4btn:
                DrawView.setButtonValue(35);
                hideCircleButtons();
                circle4Done.setVisibility(View.VISIBLE);
                break;

            case R.id.circle5btn:
                DrawView.setButtonValue(34);
                hideCircleButtons();
                circle5Done.setVisibility(View.VISIBLE);
                break;

            case R.id.circle6btn:
                DrawView.setButtonValue(49);
                hideCircleButtons();
                circle6Done.setVisibility(View.VISIBLE);
                break;

        }
    }




    /**
     * The same scheme for the star buttons. star1btn's 33 is the onCreate default.
     */
    public void star(View view) {
        clearEraseHighlight();

        switch (view.getId()) {
            case R.id.star1btn:
                DrawView.setButtonValue(33);
                hideStarButtons();
                star1Done.setVisibility(View.VISIBLE);
                break;

            case R.id.star2btn:
                DrawView.setButtonValue(10);
                hideStarButtons();
                star2Done.setVisibility(View.VISIBLE);
                break;

            case R.id.star3btn:
                DrawView.setButtonValue(11);
                hideStarButtons();
                star3Done.setVisibility(View.VISIBLE);
                break;

            case R.id.star4btn:
                DrawView.setButtonValue(32);
                hideStarButtons();
                star4Done.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * The back key does not finish directly; it goes through the same two-step prompt as the more
     * button.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * The same scheme for the random buttons. random1btn sends 0, the onCreate default.
     */
    public void random(View view) {
        clearEraseHighlight();

        switch (view.getId()) {
            case R.id.random1btn:
                DrawView.setButtonValue(0);
                hideRandomButtons();
                random1Done.setVisibility(View.VISIBLE);
                break;

            case R.id.random2btn:
                DrawView.setButtonValue(12);
                hideRandomButtons();
                random2Done.setVisibility(View.VISIBLE);
                break;

            case R.id.random3btn:
                DrawView.setButtonValue(13);
                hideRandomButtons();
                random3Done.setVisibility(View.VISIBLE);
                break;

            case R.id.random4btn:
                DrawView.setButtonValue(36);
                hideRandomButtons();
                random4Done.setVisibility(View.VISIBLE);
                break;

            case R.id.random5btn:
                DrawView.setButtonValue(44);
                hideRandomButtons();
                random5Done.setVisibility(View.VISIBLE);
                break;

            case R.id.random6btn:
                DrawView.setButtonValue(45);
                hideRandomButtons();
                random6Done.setVisibility(View.VISIBLE);
                break;

            case R.id.random7btn:
                DrawView.setButtonValue(46);
                hideRandomButtons();
                random7Done.setVisibility(View.VISIBLE);
                break;

            case R.id.random8btn:
                DrawView.setButtonValue(47);
                hideRandomButtons();
                random8Done.setVisibility(View.VISIBLE);
                break;

            case R.id.random9btn:
                DrawView.setButtonValue(48);
                hideRandomButtons();
                random9Done.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Picking a line brush stores its number in brushIndex, clears brushActive, leaves erase mode
     * by clearing transparentMode and moves the marker. For example, line5btn gives brushIndex 5
     * and leaves only line5Done visible.
     */
    public void changebrush(View view) {

        clearEraseHighlight();
        brushActive = false;


        switch (view.getId()) {
            case R.id.line1btn:
                hideLineButtons();
                line1Done.setVisibility(View.VISIBLE);
                brushIndex = 1;
                lineDrawView.transparentMode = false;
                break;


            case R.id.line2btn:
                hideLineButtons();
                line2Done.setVisibility(View.VISIBLE);
                brushIndex = 2;
                lineDrawView.transparentMode = false;
                break;

            case R.id.line3btn:
                hideLineButtons();
                line3Done.setVisibility(View.VISIBLE);
                brushIndex = 3;
                lineDrawView.transparentMode = false;
                break;

            case R.id.line4btn:
                hideLineButtons();
                line4Done.setVisibility(View.VISIBLE);
                brushIndex = 4;
                lineDrawView.transparentMode = false;
                break;

            case R.id.line5btn:
                hideLineButtons();
                line5Done.setVisibility(View.VISIBLE);
                brushIndex = 5;
                lineDrawView.transparentMode = false;
                break;

            case R.id.line6btn:
                hideLineButtons();
                line6Done.setVisibility(View.VISIBLE);
                brushIndex = 6;
                lineDrawView.transparentMode = false;
                break;

            case R.id.line7btn:
                hideLineButtons();
                line7Done.setVisibility(View.VISIBLE);
                brushIndex = 7;
                lineDrawView.transparentMode = false;
                break;


        }
    }

    //clear highlighted erase
    public void clearEraseHighlight() {

        // Resets only the look of the erase button. DrawView's value and transparentMode are left
        // for the caller to set.
        TextView resetText = (TextView) findViewById(R.id.errasebuttontext);
        ImageView errasebutton = (ImageView) findViewById(R.id.errasebutton);
        errasebutton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        resetText.setTextColor(Color.WHITE);
    }

    // hide the selection markers of each section
    public void hideNatureButtons() {
        // Depends on the markers onCreate looks up for the nature category; each hide method
        // likewise needs its own category to be the one opened.
        nature1Done.setVisibility(View.INVISIBLE);
        nature2Done.setVisibility(View.INVISIBLE);
        nature3Done.setVisibility(View.INVISIBLE);
        nature4Done.setVisibility(View.INVISIBLE);
        nature5Done.setVisibility(View.INVISIBLE);
        nature6Done.setVisibility(View.INVISIBLE);
        nature7Done.setVisibility(View.INVISIBLE);
        nature8Done.setVisibility(View.INVISIBLE);
        nature9Done.setVisibility(View.INVISIBLE);
        nature10Done.setVisibility(View.INVISIBLE);
        nature11Done.setVisibility(View.INVISIBLE);
        nature12Done.setVisibility(View.INVISIBLE);
        nature13Done.setVisibility(View.INVISIBLE);
        nature14Done.setVisibility(View.INVISIBLE);
        nature15Done.setVisibility(View.INVISIBLE);
        nature16Done.setVisibility(View.INVISIBLE);
        nature17Done.setVisibility(View.INVISIBLE);
        nature18Done.setVisibility(View.INVISIBLE);
        nature19Done.setVisibility(View.INVISIBLE);
    }

    public void hideHeartButtons() {
        heart1Done.setVisibility(View.INVISIBLE);
        heart2Done.setVisibility(View.INVISIBLE);
        heart3Done.setVisibility(View.INVISIBLE);
        heart4Done.setVisibility(View.INVISIBLE);
        heart5Done.setVisibility(View.INVISIBLE);
        heart6Done.setVisibility(View.INVISIBLE);
        heart7Done.setVisibility(View.INVISIBLE);
    }

    public void hideCircleButtons() {
        circle1Done.setVisibility(View.INVISIBLE);
        circle2Done.setVisibility(View.INVISIBLE);
        circle3Done.setVisibility(View.INVISIBLE);
        circle4Done.setVisibility(View.INVISIBLE);
        circle5Done.setVisibility(View.INVISIBLE);
        circle6Done.setVisibility(View.INVISIBLE);

    }


    public void hideStarButtons() {
        star1Done.setVisibility(View.INVISIBLE);
        star2Done.setVisibility(View.INVISIBLE);
        star3Done.setVisibility(View.INVISIBLE);
        star4Done.setVisibility(View.INVISIBLE);

    }

    public void hideRandomButtons() {
        random1Done.setVisibility(View.INVISIBLE);
        random2Done.setVisibility(View.INVISIBLE);
        random3Done.setVisibility(View.INVISIBLE);
        random4Done.setVisibility(View.INVISIBLE);
        random5Done.setVisibility(View.INVISIBLE);
        random6Done.setVisibility(View.INVISIBLE);
        random7Done.setVisibility(View.INVISIBLE);
        random8Done.setVisibility(View.INVISIBLE);
        random9Done.setVisibility(View.INVISIBLE);

    }

    /**
     * Called by changebrush. Its markers are assigned only when the editor opened as line.
     */
    public void hideLineButtons() {
        line1Done.setVisibility(View.INVISIBLE);
        line2Done.setVisibility(View.INVISIBLE);
        line3Done.setVisibility(View.INVISIBLE);
        line4Done.setVisibility(View.INVISIBLE);
        line5Done.setVisibility(View.INVISIBLE);
        line6Done.setVisibility(View.INVISIBLE);
        line7Done.setVisibility(View.INVISIBLE);

    }
}
