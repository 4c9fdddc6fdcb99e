/*
 * Shows eight tappable image sections, each an ExpandableRelativeLayout with a header image, a
 * text label and a second "caller" image, and sends the user on to an editor screen for the chosen
 * section. onCreate decodes sixteen drawables, scales each to fit the screen, puts the first
 * bitmap of each pair in a section header and the second in its caller image, then installs one
 * click listener per section. Each section listener first walks the other seven sections and
 * restores their headers and labels, then shows or clears its own header according to that
 * section's boolean tag field. onClick_RLayout and newActivity pick their action from the tapped
 * view's id, so their case lists have to stay in step with the ids in activity_main2. newActivity
 * hands a section key to EditActivity, or opens EffectActivity for the emboss section, and does so
 * only while this app's own task is on top.
 */
package fenmeno.effect.photoss.PhotoMagic;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdHelper;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import java.util.List;

import fenmeno.effect.photoss.R;

/**
 * All section state lives in public fields of this activity, and the anonymous listeners created
 * in onCreate read and write them directly.
 */
public class Main2Activity extends AppCompatActivity {

    /**
     * Read by the section listeners: when a tag is true, a tap keeps that section's header bitmap
     * and label shown; when false, the header image is cleared and the label hidden. The pairing
     * is not by name: CircleTag drives animationLayout, EffectTag drives effectLayout, and AnimTag
     * drives animLayout.
     */
    public boolean CircleTag = false;
    public boolean AnimTag = false;
    public boolean EffectTag = false;
    public boolean EmbossTag = false;
    public boolean LineTag = false;
    public boolean NatureTag = false;
    public boolean RandomsTag = false;
    public boolean StarsTag = false;

    /**
     * Every per-section field list below uses the same section order (nature, effect, animation,
     * randoms, stars, anim, line, emboss), so the nth entry of each list belongs to the same
     * section. Effect pairs with the heart text and hearts bitmaps, animation with the circle text
     * and bitmaps, and emboss with bitmaps decoded from the effectdip drawables.
     */
    public RelativeLayout natureFirstLayer, effectFirstLayer, animationFirstLayer, randomsFirstLayer, starsFirstLayer, animFirstLayer, lineFirstLayer, embossFirstLayer;
    public ExpandableRelativeLayout natureLayout, effectLayout, animationLayout, randomsLayout, starsLayout, animLayout, lineLayout, embossLayout;
    public ImageView natureHeaderImage, effectHeaderImage, animationHeaderImage, randomsHeaderImage, starsHeaderImage, animHeaderImage, lineHeaderImage, embossHeaderImage;
    public ImageView natureCallerImage, effectCallerImage, animationCallerImage, randomsCallerImage, starsCallerImage, animCallerImage, lineCallerImage, embossCallerImage;
    public TextView natureText, heartText, circleText, randomsText, starsText, animText, lineText, embossText;
    /**
     * Bitmap 1 of each pair is the header image and bitmap 2 the caller image. They are kept as
     * fields so the listeners can restore a header without decoding the drawable again.
     */
    public Bitmap natureBitmap1, natureBitmap2, heartsBitmap1, heartsBitmap2, circleBitmap1, circleBitmap2, randomsBitmap1, randomsBitmap2;
    public Bitmap starsBitmap1, starsBitmap2, animBitmap1, animBitmap2, lineBitmap1, lineBitmap2, embossBitmap1, embossBitmap2;
    /**
     * Screen size in pixels, taken once in onCreate; it is the bounding box that scaleBitmap fits
     * every drawable into.
     */
    public int screenWidth, screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView; Android throws if a window
        // feature is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_main2);
        // addFlags ORs FULLSCREEN into the window's current flags and leaves the others as they
        // are, whereas setFlags above replaces only the bits named in its mask.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Intent intent = getIntent();
        // getStringExtra returns null when the launching intent carries no "image_Uri" extra.
        String imageUriString = intent.getStringExtra("image_Uri");


        // Each id must exist in activity_main2 with the view type it is cast to. A missing id
        // gives null, and the setImageBitmap or setOnClickListener calls further down would then
        // throw.
        natureLayout = (ExpandableRelativeLayout) findViewById(R.id.naturelayout);
        effectLayout = (ExpandableRelativeLayout) findViewById(R.id.effectlayout);
        animationLayout = (ExpandableRelativeLayout) findViewById(R.id.animationlayout);
        randomsLayout = (ExpandableRelativeLayout) findViewById(R.id.randomslayout);
        starsLayout = (ExpandableRelativeLayout) findViewById(R.id.starslayout);
        animLayout = (ExpandableRelativeLayout) findViewById(R.id.animlayout);
        lineLayout = (ExpandableRelativeLayout) findViewById(R.id.linelayout);
        embossLayout = (ExpandableRelativeLayout) findViewById(R.id.embosslayout);

        natureFirstLayer = (RelativeLayout) findViewById(R.id.firstLayer);
        effectFirstLayer = (RelativeLayout) findViewById(R.id.effectLayer1);
        animationFirstLayer = (RelativeLayout) findViewById(R.id.firstanimationLayer);
        randomsFirstLayer = (RelativeLayout) findViewById(R.id.randomsfirstLayer);
        starsFirstLayer = (RelativeLayout) findViewById(R.id.starsfirstLayer);
        animFirstLayer = (RelativeLayout) findViewById(R.id.animfirstLayer);
        lineFirstLayer = (RelativeLayout) findViewById(R.id.linefirstLayer);
        embossFirstLayer = (RelativeLayout) findViewById(R.id.embossfirstLayer);


        natureHeaderImage = (ImageView) findViewById(R.id.header1_naturemainimage);
        effectHeaderImage = (ImageView) findViewById(R.id.header1_effectmainimage);
        animationHeaderImage = (ImageView) findViewById(R.id.header1_animationmainimage);
        randomsHeaderImage = (ImageView) findViewById(R.id.header1_randomsmainimage);
        starsHeaderImage = (ImageView) findViewById(R.id.header1_starsmainimage);
        animHeaderImage = (ImageView) findViewById(R.id.header1_animmainimage);
        lineHeaderImage = (ImageView) findViewById(R.id.header1_linemainimage);
        embossHeaderImage = (ImageView) findViewById(R.id.header1_embossmainimage);

        natureCallerImage = (ImageView) findViewById(R.id.caller1_nature);
        effectCallerImage = (ImageView) findViewById(R.id.caller1_effect);
        animationCallerImage = (ImageView) findViewById(R.id.caller1_animation);
        randomsCallerImage = (ImageView) findViewById(R.id.caller1_randoms);
        starsCallerImage = (ImageView) findViewById(R.id.caller1_stars);
        animCallerImage = (ImageView) findViewById(R.id.caller1_anim);
        lineCallerImage = (ImageView) findViewById(R.id.caller1_line);
        embossCallerImage = (ImageView) findViewById(R.id.caller1_emboss);


        natureText = (TextView) findViewById(R.id.naturetext);
        heartText = (TextView) findViewById(R.id.hearttext);
        circleText = (TextView) findViewById(R.id.circletext);
        randomsText = (TextView) findViewById(R.id.randomtext);
        starsText = (TextView) findViewById(R.id.startext);
        animText = (TextView) findViewById(R.id.animtext);
        lineText = (TextView) findViewById(R.id.linetext);
        embossText = (TextView) findViewById(R.id.embosstext);


        // Get the screen dimensions
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // For example, a 1080 x 1920 display yields screenWidth 1080 and screenHeight 1920,
        // whatever the orientation was when the activity was created.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // Each drawable is fully decoded and then replaced by a scaled copy; the field keeps only
        // the copy that scaleBitmap returns. Both calls run on the main thread during onCreate.
        natureBitmap1 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.naturedip_1_1), screenWidth, screenHeight);
        natureBitmap2 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.naturedip_2), screenWidth, screenHeight);
        heartsBitmap1 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.heartsdip_1), screenWidth, screenHeight);
        heartsBitmap2 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.heartsdip_2), screenWidth, screenHeight);
        circleBitmap1 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.circledip_1), screenWidth, screenHeight);
        circleBitmap2 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.circledip_2), screenWidth, screenHeight);
        randomsBitmap1 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.randomsdip_1), screenWidth, screenHeight);
        randomsBitmap2 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.randomsdip_2), screenWidth, screenHeight);
        starsBitmap1 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.starsdip_1), screenWidth, screenHeight);
        starsBitmap2 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.starsdip_2), screenWidth, screenHeight);
        animBitmap1 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.animdip_1), screenWidth, screenHeight);
        animBitmap2 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.animdip_2), screenWidth, screenHeight);
        lineBitmap1 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.linedip_1), screenWidth, screenHeight);
        lineBitmap2 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.linedip_2), screenWidth, screenHeight);
        embossBitmap1 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.effectdip_1), screenWidth, screenHeight);
        embossBitmap2 = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.effectdip_2), screenWidth, screenHeight);


        // Headers start with bitmap 1. The listeners restore these exact objects when they reset a
        // section.
        natureHeaderImage.setImageBitmap(natureBitmap1);
        effectHeaderImage.setImageBitmap(heartsBitmap1);
        animationHeaderImage.setImageBitmap(circleBitmap1);
        randomsHeaderImage.setImageBitmap(randomsBitmap1);
        starsHeaderImage.setImageBitmap(starsBitmap1);
        animHeaderImage.setImageBitmap(animBitmap1);
        lineHeaderImage.setImageBitmap(lineBitmap1);
        embossHeaderImage.setImageBitmap(embossBitmap1);

        // Caller images get bitmap 2. Taps on the caller1_* ids are routed by newActivity to an
        // editor.
        natureCallerImage.setImageBitmap(natureBitmap2);
        effectCallerImage.setImageBitmap(heartsBitmap2);
        animationCallerImage.setImageBitmap(circleBitmap2);
        randomsCallerImage.setImageBitmap(randomsBitmap2);
        starsCallerImage.setImageBitmap(starsBitmap2);
        animCallerImage.setImageBitmap(animBitmap2);
        lineCallerImage.setImageBitmap(lineBitmap2);
        embossCallerImage.setImageBitmap(embossBitmap2);


        // The native ad is placed inside the lv_nativeads container, which must be a LinearLayout
        // in this layout.
        AdHelper.loadNativeAd(this, (LinearLayout) findViewById(R.id.lv_nativeads), true);

        // The eight section listeners share one shape: for each of the other seven sections, if
        // its k field is true, call its a() and put back its header bitmap 1 and VISIBLE label;
        // then set this section's own header from its tag. Changing one section means editing the
        // matching block in all seven other listeners as well.
        natureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse other layouts if expanded
                if (effectLayout.k) {
                    // The header and label are restored inside the same branch, so a section whose
                    // k check fails keeps whatever image and label visibility it had before.
                    effectLayout.a();
                    effectHeaderImage.setImageBitmap(heartsBitmap1);
                    heartText.setVisibility(View.VISIBLE);
                }
                if (animationLayout.k) {
                    animationLayout.a();
                    animationHeaderImage.setImageBitmap(circleBitmap1);
                    circleText.setVisibility(View.VISIBLE);
                }
                if (randomsLayout.k) {
                    randomsLayout.a();
                    randomsHeaderImage.setImageBitmap(randomsBitmap1);
                    randomsText.setVisibility(View.VISIBLE);
                }
                if (starsLayout.k) {
                    starsLayout.a();
                    starsHeaderImage.setImageBitmap(starsBitmap1);
                    starsText.setVisibility(View.VISIBLE);
                }
                if (animLayout.k) {
                    animLayout.a();
                    animHeaderImage.setImageBitmap(animBitmap1);
                    animText.setVisibility(View.VISIBLE);
                }
                if (lineLayout.k) {
                    lineLayout.a();
                    lineHeaderImage.setImageBitmap(lineBitmap1);
                    lineText.setVisibility(View.VISIBLE);
                }
                if (embossLayout.k) {
                    embossLayout.a();
                    embossHeaderImage.setImageBitmap(embossBitmap1);
                    embossText.setVisibility(View.VISIBLE);
                }

                // With NatureTag false, the header goes blank and the label disappears. This is
                // the state the other listeners undo when they reset the nature section.
                if (NatureTag) {
                    natureHeaderImage.setImageBitmap(natureBitmap1);
                    natureText.setVisibility(View.VISIBLE);
                } else {
                    natureHeaderImage.setImageBitmap(null);  // Clear the image
                    natureText.setVisibility(View.GONE);
                    // The nature listener is the only one that also reassigns its caller image,
                    // putting bitmap 2 back each time its header is cleared.
                    natureCallerImage.setImageBitmap(natureBitmap2);
                }
                // System.out output is sent to logcat on Android, so this line shows up there on
                // every tap.
                System.out.println("Nature tag value_erase is :" + NatureTag);

            }
        });

        // Same pattern as the nature listener, for the effect section: it resets the other seven
        // sections, then uses EffectTag with the hearts bitmaps and heartText.
        effectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse other layouts if expanded
                if (natureLayout.k) {
                    natureLayout.a();
                    natureHeaderImage.setImageBitmap(natureBitmap1);
                    natureText.setVisibility(View.VISIBLE);
                }
                if (animationLayout.k) {
                    animationLayout.a();
                    animationHeaderImage.setImageBitmap(circleBitmap1);
                    circleText.setVisibility(View.VISIBLE);
                }
                if (randomsLayout.k) {
                    randomsLayout.a();
                    randomsHeaderImage.setImageBitmap(randomsBitmap1);
                    randomsText.setVisibility(View.VISIBLE);
                }
                if (starsLayout.k) {
                    starsLayout.a();
                    starsHeaderImage.setImageBitmap(starsBitmap1);
                    starsText.setVisibility(View.VISIBLE);
                }
                if (animLayout.k) {
                    animLayout.a();
                    animHeaderImage.setImageBitmap(animBitmap1);
                    animText.setVisibility(View.VISIBLE);
                }
                if (lineLayout.k) {
                    lineLayout.a();
                    lineHeaderImage.setImageBitmap(lineBitmap1);
                    lineText.setVisibility(View.VISIBLE);
                }
                if (embossLayout.k) {
                    embossLayout.a();
                    embossHeaderImage.setImageBitmap(embossBitmap1);
                    embossText.setVisibility(View.VISIBLE);
                }

                // Unlike the nature branch, clearing this header leaves effectCallerImage
                // untouched.
                if (EffectTag) {
                    effectHeaderImage.setImageBitmap(heartsBitmap1);
                    heartText.setVisibility(View.VISIBLE);
                } else {
                    effectHeaderImage.setImageBitmap(null);  // Clear the image
                    heartText.setVisibility(View.GONE);

                }
                System.out.println("Effect tag value_erase is :" + EffectTag);

            }
        });

        // Handles the animation section, whose images are the circle bitmaps and whose label is
        // circleText, so the own-state branch reads CircleTag.
        animationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse other layouts if expanded
                if (natureLayout.k) {
                    natureLayout.a();
                    natureHeaderImage.setImageBitmap(natureBitmap1);
                    natureText.setVisibility(View.VISIBLE);
                }
                if (effectLayout.k) {
                    effectLayout.a();
                    effectHeaderImage.setImageBitmap(heartsBitmap1);
                    heartText.setVisibility(View.VISIBLE);
                }
                if (randomsLayout.k) {
                    randomsLayout.a();
                    randomsHeaderImage.setImageBitmap(randomsBitmap1);
                    randomsText.setVisibility(View.VISIBLE);
                }
                if (starsLayout.k) {
                    starsLayout.a();
                    starsHeaderImage.setImageBitmap(starsBitmap1);
                    starsText.setVisibility(View.VISIBLE);
                }
                if (animLayout.k) {
                    animLayout.a();
                    animHeaderImage.setImageBitmap(animBitmap1);
                    animText.setVisibility(View.VISIBLE);
                }
                if (lineLayout.k) {
                    lineLayout.a();
                    lineHeaderImage.setImageBitmap(lineBitmap1);
                    lineText.setVisibility(View.VISIBLE);
                }
                if (embossLayout.k) {
                    embossLayout.a();
                    embossHeaderImage.setImageBitmap(embossBitmap1);
                    embossText.setVisibility(View.VISIBLE);
                }

                // With CircleTag false, the animation header is cleared and circleText is set to
                // GONE, which removes it from the layout rather than leaving an empty gap.
                if (CircleTag) {
                    animationHeaderImage.setImageBitmap(circleBitmap1);
                    circleText.setVisibility(View.VISIBLE);
                } else {
                    animationHeaderImage.setImageBitmap(null);  // Clear the image
                    circleText.setVisibility(View.GONE);

                }
                System.out.println("Animation tag value_erase is :" + CircleTag);

            }
        });

        // Handles the randoms section: it resets the other seven sections, then applies RandomsTag
        // to randomsHeaderImage and randomsText.
        randomsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse other layouts if expanded
                if (natureLayout.k) {
                    natureLayout.a();
                    natureHeaderImage.setImageBitmap(natureBitmap1);
                    natureText.setVisibility(View.VISIBLE);
                }
                if (effectLayout.k) {
                    effectLayout.a();
                    effectHeaderImage.setImageBitmap(heartsBitmap1);
                    heartText.setVisibility(View.VISIBLE);
                }
                if (animationLayout.k) {
                    animationLayout.a();
                    animationHeaderImage.setImageBitmap(circleBitmap1);
                    circleText.setVisibility(View.VISIBLE);
                }
                if (starsLayout.k) {
                    starsLayout.a();
                    starsHeaderImage.setImageBitmap(starsBitmap1);
                    starsText.setVisibility(View.VISIBLE);
                }
                if (animLayout.k) {
                    animLayout.a();
                    animHeaderImage.setImageBitmap(animBitmap1);
                    animText.setVisibility(View.VISIBLE);
                }
                if (lineLayout.k) {
                    lineLayout.a();
                    lineHeaderImage.setImageBitmap(lineBitmap1);
                    lineText.setVisibility(View.VISIBLE);
                }
                if (embossLayout.k) {
                    embossLayout.a();
                    embossHeaderImage.setImageBitmap(embossBitmap1);
                    embossText.setVisibility(View.VISIBLE);
                }

                if (RandomsTag) {
                    randomsHeaderImage.setImageBitmap(randomsBitmap1);
                    randomsText.setVisibility(View.VISIBLE);
                } else {
                    randomsHeaderImage.setImageBitmap(null);  // Clear the image
                    randomsText.setVisibility(View.GONE);

                }
                System.out.println("Animation tag value_erase is :" + CircleTag);

            }
        });

        // Handles the stars section: it resets the other seven sections, then applies StarsTag to
        // the stars header and label.
        starsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse other layouts if expanded
                if (natureLayout.k) {
                    natureLayout.a();
                    natureHeaderImage.setImageBitmap(natureBitmap1);
                    natureText.setVisibility(View.VISIBLE);
                }
                if (effectLayout.k) {
                    effectLayout.a();
                    effectHeaderImage.setImageBitmap(heartsBitmap1);
                    heartText.setVisibility(View.VISIBLE);
                }
                if (animationLayout.k) {
                    animationLayout.a();
                    animationHeaderImage.setImageBitmap(circleBitmap1);
                    circleText.setVisibility(View.VISIBLE);
                }
                if (randomsLayout.k) {
                    randomsLayout.a();
                    randomsHeaderImage.setImageBitmap(randomsBitmap1);
                    randomsText.setVisibility(View.VISIBLE);
                }
                if (animLayout.k) {
                    animLayout.a();
                    animHeaderImage.setImageBitmap(animBitmap1);
                    animText.setVisibility(View.VISIBLE);
                }
                if (lineLayout.k) {
                    lineLayout.a();
                    lineHeaderImage.setImageBitmap(lineBitmap1);
                    lineText.setVisibility(View.VISIBLE);
                }
                if (embossLayout.k) {
                    embossLayout.a();
                    embossHeaderImage.setImageBitmap(embossBitmap1);
                    embossText.setVisibility(View.VISIBLE);
                }

                if (StarsTag) {
                    starsHeaderImage.setImageBitmap(starsBitmap1);
                    starsText.setVisibility(View.VISIBLE);
                } else {
                    starsHeaderImage.setImageBitmap(null);  // Clear the image
                    starsText.setVisibility(View.GONE);

                }
                System.out.println("Animation tag value_erase is :" + CircleTag);

            }
        });


        // Handles the anim section, driven by AnimTag. animLayout and animationLayout are two
        // different sections with separate bitmaps.
        animLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse other layouts if expanded
                if (natureLayout.k) {
                    natureLayout.a();
                    natureHeaderImage.setImageBitmap(natureBitmap1);
                    natureText.setVisibility(View.VISIBLE);
                }
                if (effectLayout.k) {
                    effectLayout.a();
                    effectHeaderImage.setImageBitmap(heartsBitmap1);
                    heartText.setVisibility(View.VISIBLE);
                }
                if (animationLayout.k) {
                    animationLayout.a();
                    animationHeaderImage.setImageBitmap(circleBitmap1);
                    circleText.setVisibility(View.VISIBLE);
                }
                if (randomsLayout.k) {
                    randomsLayout.a();
                    randomsHeaderImage.setImageBitmap(randomsBitmap1);
                    randomsText.setVisibility(View.VISIBLE);
                }
                if (starsLayout.k) {
                    starsLayout.a();
                    starsHeaderImage.setImageBitmap(starsBitmap1);
                    starsText.setVisibility(View.VISIBLE);
                }
                if (lineLayout.k) {
                    lineLayout.a();
                    lineHeaderImage.setImageBitmap(lineBitmap1);
                    lineText.setVisibility(View.VISIBLE);
                }
                if (embossLayout.k) {
                    embossLayout.a();
                    embossHeaderImage.setImageBitmap(embossBitmap1);
                    embossText.setVisibility(View.VISIBLE);
                }

                if (AnimTag) {
                    animHeaderImage.setImageBitmap(animBitmap1);
                    animText.setVisibility(View.VISIBLE);
                } else {
                    animHeaderImage.setImageBitmap(null);  // Clear the image
                    animText.setVisibility(View.GONE);

                }
                System.out.println("Animation tag value_erase is :" + CircleTag);

            }
        });

        // Handles the line section: it resets the other seven sections, then applies LineTag to
        // the line header and label.
        lineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse other layouts if expanded
                if (natureLayout.k) {
                    natureLayout.a();
                    natureHeaderImage.setImageBitmap(natureBitmap1);
                    natureText.setVisibility(View.VISIBLE);
                }
                if (effectLayout.k) {
                    effectLayout.a();
                    effectHeaderImage.setImageBitmap(heartsBitmap1);
                    heartText.setVisibility(View.VISIBLE);
                }
                if (animationLayout.k) {
                    animationLayout.a();
                    animationHeaderImage.setImageBitmap(circleBitmap1);
                    circleText.setVisibility(View.VISIBLE);
                }
                if (randomsLayout.k) {
                    randomsLayout.a();
                    randomsHeaderImage.setImageBitmap(randomsBitmap1);
                    randomsText.setVisibility(View.VISIBLE);
                }
                if (starsLayout.k) {
                    starsLayout.a();
                    starsHeaderImage.setImageBitmap(starsBitmap1);
                    starsText.setVisibility(View.VISIBLE);
                }
                if (animLayout.k) {
                    animLayout.a();
                    animHeaderImage.setImageBitmap(animBitmap1);
                    animText.setVisibility(View.VISIBLE);
                }
                if (embossLayout.k) {
                    embossLayout.a();
                    embossHeaderImage.setImageBitmap(embossBitmap1);
                    embossText.setVisibility(View.VISIBLE);
                }

                if (LineTag) {
                    lineHeaderImage.setImageBitmap(lineBitmap1);
                    lineText.setVisibility(View.VISIBLE);
                } else {
                    lineHeaderImage.setImageBitmap(null);  // Clear the image
                    lineText.setVisibility(View.GONE);

                }
                System.out.println("Animation tag value_erase is :" + CircleTag);

            }
        });

        // Handles the emboss section. Its header uses embossBitmap1, which was decoded from the
        // effectdip_1 drawable, and its own state is read from EmbossTag.
        embossLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse other layouts if expanded
                if (natureLayout.k) {
                    natureLayout.a();
                    natureHeaderImage.setImageBitmap(natureBitmap1);
                    natureText.setVisibility(View.VISIBLE);
                }
                if (effectLayout.k) {
                    effectLayout.a();
                    effectHeaderImage.setImageBitmap(heartsBitmap1);
                    heartText.setVisibility(View.VISIBLE);
                }
                if (animationLayout.k) {
                    animationLayout.a();
                    animationHeaderImage.setImageBitmap(circleBitmap1);
                    circleText.setVisibility(View.VISIBLE);
                }
                if (randomsLayout.k) {
                    randomsLayout.a();
                    randomsHeaderImage.setImageBitmap(randomsBitmap1);
                    randomsText.setVisibility(View.VISIBLE);
                }
                if (starsLayout.k) {
                    starsLayout.a();
                    starsHeaderImage.setImageBitmap(starsBitmap1);
                    starsText.setVisibility(View.VISIBLE);
                }
                if (animLayout.k) {
                    animLayout.a();
                    animHeaderImage.setImageBitmap(animBitmap1);
                    animText.setVisibility(View.VISIBLE);
                }
                if (lineLayout.k) {
                    lineLayout.a();
                    lineHeaderImage.setImageBitmap(lineBitmap1);
                    lineText.setVisibility(View.VISIBLE);
                }

                if (EmbossTag) {
                    embossHeaderImage.setImageBitmap(embossBitmap1);
                    embossText.setVisibility(View.VISIBLE);
                } else {
                    embossHeaderImage.setImageBitmap(null);  // Clear the image
                    embossText.setVisibility(View.GONE);

                }
                System.out.println("Animation tag value_erase is :" + CircleTag);

            }
        });

    }

    /**
     * Maps the tapped first-layer view to its section and starts that section's expand animation.
     * Ids not listed return at once without doing anything.
     */
    public void onClick_RLayout(View view) {
        ExpandableRelativeLayout layout;
        switch (view.getId()) {
            // firstLayer has no break, so it falls through and shares the nature case with the
            // header image id; both ids open natureLayout.
            case R.id.firstLayer:

            case R.id.header1_naturemainimage:
                layout = natureLayout;
                break;
            case R.id.effectLayer1:
                layout = effectLayout;
                break;
            case R.id.firstanimationLayer:
                layout = animationLayout;
                break;
            case R.id.randomsfirstLayer:
                layout = randomsLayout;
                break;
            case R.id.starsfirstLayer:
                layout = starsLayout;
                break;
            case R.id.animfirstLayer:
                layout = animLayout;
                break;
            case R.id.linefirstLayer:
                layout = lineLayout;
                break;
            case R.id.embossfirstLayer:
                layout = embossLayout;
                break;
            default:
                return;
        }
        // Run the section's open animation from its current position
        if (!layout.isAnimating) {
            // The animator runs from the layout's current position to layoutSize, using the
            // layout's own duration and interpolator, so a partly open section continues from
            // where it is instead of jumping back to the start.
            layout.createExpandAnimator(layout.getCurrentPosition(), layout.layoutSize, layout.duration, layout.interpolator).start();
        }

    }


    // make bitmap scaler
    public Bitmap scaleBitmap(Bitmap bitmap, int screenWidth, int screenHeight) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // Calculate the scaling factor to fit the bitmap to the screen
        float scaleWidth = ((float) screenWidth) / originalWidth;
        float scaleHeight = ((float) screenHeight) / originalHeight;
        // Taking the smaller factor keeps both sides inside the box. For a 1000 x 2000 image on a
        // 1080 x 1920 screen, scaleWidth is 1.08 and scaleHeight 0.96, so scale is 0.96.
        float scale = Math.min(scaleWidth, scaleHeight);

        // Calculate the new width and height
        int newWidth = (int) (originalWidth * scale);
        int newHeight = (int) (originalHeight * scale);

        // Create a new scaled bitmap
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }


    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    /**
     * string_EFFECT is sent to EditActivity as the "unique_id" extra. If another app's task is on
     * top, nothing is started and the caller is not told.
     */
    public void openEditActivity(String string_EFFECT) {

        if(!isOtherAppForeground(getApplicationContext())){
            Intent EDIT_Activity = new Intent(Main2Activity.this, EditActivity.class);
            EDIT_Activity.putExtra("unique_id", string_EFFECT);
            startActivity(EDIT_Activity);
        }
    }

    /**
     * Reports whether the top running task belongs to a different package than this app. If the
     * check cannot be made, for example because the service call throws, the result is false.
     */
    public boolean isOtherAppForeground(Context context) {
        boolean isOtherAppForeground = false;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks(1) returns at most one entry, and that entry is the task at the top
            // of the stack.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                // Only the package name is compared, so any of this app's own activities on top
                // counts as "not other".
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    isOtherAppForeground = true;
                }
            }
        } catch (Exception e) {
        }
        return isOtherAppForeground;
    }

    /**
     * Routes taps on the "use" buttons and the caller images to an editor. Each pair of case
     * labels falls through to one shared action, and any id not listed leaves the switch without
     * doing anything.
     */
    public void newActivity(View view) {
        switch (view.getId()) {
            case R.id.effectuse:

            // The effect section's ids send the key "hearts", and the animation section's ids
            // below send "circle", which matches the drawables those sections display rather than
            // their layout names.
            case R.id.caller1_effect:
                openEditActivity("hearts");
                break;

            case R.id.natureuse:

            case R.id.caller1_nature:
                openEditActivity("nature");
                break;


            case R.id.randomsuse:

            case R.id.caller1_randoms:
                openEditActivity("randoms");
                break;


            case R.id.starsuse:

            case R.id.caller1_stars:
                openEditActivity("stars");
                break;

            case R.id.circleuse:

            case R.id.caller1_animation:
                openEditActivity("circle");
                break;

            case R.id.lineuse:

            case R.id.caller1_line:
                openEditActivity("line");
                break;

            // The emboss ids bypass openEditActivity and open EffectActivity with no extra, after
            // the same foreground check.
            case R.id.embossuse:

            case R.id.caller1_emboss:
                if(!isOtherAppForeground(getApplicationContext())){
                    Intent EFFECT_Activity = new Intent(Main2Activity.this, EffectActivity.class);
                    startActivity(EFFECT_Activity);
                }
                break;

        }
    }


}
