package fenmeno.effect.photoss.PhotoMagic;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import fenmeno.effect.photoss.R;

/**
 * Holds the animation frames of one overlay effect as separate Bitmap fields, which loadFrames
 * fills according to buttonValue. The field a bitmap lands in carries the frame order, not the
 * order the fields are declared in. In every multi-frame case the first frame goes to bitmapTimes
 * and the next ones go to bitmapTimesU, V, W, X, Y, Z, A, B, C, D and so on. Drawing code must
 * read the fields in that same order.
 */
public class DrawView extends View {
    /**
     * This is static, so one selected effect is shared by every DrawView in the process.
     * loadFrames reads it and this class never writes it, so callers must set it before calling
     * loadFrames. A value that matches no case leaves every bitmap field and frameSize exactly as
     * they were.
     */
    public static int buttonValue;
    /**
     * Frame slots. They are public and loadFrames never clears them. After switching effects, any
     * slot the new case does not assign still holds the bitmap from the earlier effect, or null if
     * no effect ever filled it. A reader must know how many slots the current buttonValue fills,
     * not just test for null.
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
    /**
     * B4, C2, D2 and Buffer continue the slot sequence after N in case 45, and after D in case 47.
     */
    public Bitmap bitmapTimesB4;
    public Bitmap bitmapTimesC2;
    public Bitmap bitmapTimesD2;
    public Bitmap bitmapTimesBuffer;
    /**
     * F2, G2, H2 and I2 are written only by case 47, as galaxy20 frames 46 to 49.
     */
    public Bitmap bitmapTimesF2;
    public Bitmap bitmapTimesG2;
    public Bitmap bitmapTimesH2;
    public Bitmap bitmapTimesI2;
    /**
     * The first frame of each effect. For cases 3, 5, 12, 15 and 666 it is the only frame loaded.
     */
    public Bitmap bitmapTimes;
    public Bitmap bitmapTimesU;
    public Bitmap bitmapTimesV;
    public Bitmap bitmapTimesW;
    public Bitmap bitmapTimesX;
    public Bitmap bitmapTimesY;
    public Bitmap bitmapTimesZ;
    public float lastX = 0.0F;
    /**
     * The edge length in pixels used for the frames of the last load that wrote it. Cases 3, 16
     * and 666 use fixed sizes and do not write it. After them it still reports the previous
     * effect's size, or 0.0F if nothing has written it yet. In cases 20 and 26 it holds only the
     * width.
     */
    public float frameSize = 0.0F;

    // Loads and scales the frame bitmaps of the effect selected by buttonValue.
    public void loadFrames()
    {
        // Each case picks one size first, then loads and scales every frame to it, so all frames
        // of one effect match in size. Every resource must be a bitmap drawable, or the cast to
        // BitmapDrawable throws ClassCastException. createScaledBitmap is static on Bitmap. The
        // false argument turns off filtering, so scaling takes nearest pixels rather than
        // blending. Width and height after the int cast must both be greater than zero, which
        // Bitmap requires.
        switch(buttonValue){
            // balloon2 has 14 frames, filling bitmapTimes, U, V, W, X, Y, Z, A, B, C, D, E, F and
            // G in that order. All of them use the single size from randomIntOffset25(90).
            case 0: //balloon2
                

                // The size is stored in the float field and cast back to int for every call. A
                // whole number survives that round trip unchanged, so every frame of the case gets
                // the same width and height.
                frameSize=randomIntOffset25(90);
                // Each frame takes two steps: decode the resource through its BitmapDrawable, then
                // replace the field with the scaled result. Between the two lines the field
                // briefly holds the unscaled bitmap.
                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_1))).getBitmap();
                // The call is resolved on the Bitmap class. The field on the left only supplies
                // the type, and the same field then receives the scaled bitmap.
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                bitmapTimesW=( (BitmapDrawable)(getResources().getDrawable(R.drawable.balloon2_9))).getBitmap();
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

            // ButterFly1 has six frames, butter_fly_1 to _6, in bitmapTimes through Y at one size
            // from randomIntOffset25(90). Slots Z onward keep whatever an earlier load left in
            // them.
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
            // circle has three frames, in bitmapTimes, U and V. This is the only case sized with
            // randomIntOffset40C, and it uses a base of 120 rather than the 90 most cases pass.
            case 2: //circle
                frameSize=randomIntOffset40C(120);

                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.circle_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                bitmapTimesU=( (BitmapDrawable)(getResources().getDrawable(R.drawable.circle_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);

                bitmapTimesV=( (BitmapDrawable)(getResources().getDrawable(R.drawable.circle_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);

                break;

            // Flower1 is a single frame at a fixed 80 by 80. This case does not write frameSize,
            // so frameSize still reports the previous effect's size.
            case 3: //Flower1
                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.flower1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, 80, 80, false);

                break;
            // Hearts1 has five frames, hearts1_1 to _5, in bitmapTimes through X.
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
            // Hearts2 loads only bitmapTimes. U onward keep earlier contents, so the effect reads
            // as one frame only if the reader stops after bitmapTimes.
            case 5: //Hearts2
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.hearts2_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                break;
            // 666 lies outside the 0 to 49 run of the other cases, so it is reached only when
            // buttonValue is exactly 666. It loads bubble1_1 at a fixed 30 by 30 into bitmapTimes
            // and leaves frameSize untouched.
            case 666: //single bubble, fixed size
                bitmapTimes=( (BitmapDrawable)(getResources().getDrawable(R.drawable.bubble1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, 30, 30, false);
                break;
            // hearts3 has five frames, bitmapTimes through X.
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
            // hearts4 has six frames, bitmapTimes through Y.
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
            // hearts5 has six frames, bitmapTimes through Y.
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
            // Moon has five frames, moon_1 to _5, in bitmapTimes through X.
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

            // Stars has four frames, stars1_1 to _4, in bitmapTimes through W.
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
            // Stars 2 has four frames, stars2_1 to _4, in bitmapTimes through W.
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
            // Ghost is a single frame in bitmapTimes at the randomIntOffset25(90) size.
            case 12://(Ghost)
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.ghost1_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);

                break;
            // Ghost 2 has ten frames, ghost2_1 to _10, filling bitmapTimes, U, V, W, X, Y, Z, A, B
            // and C in that order.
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

            // bubble has sixteen frames, bubble1_1 to _16, in bitmapTimes through I. They are
            // sized with randomIntOffset40 from a base of 60. Case 666 reuses bubble1_1 at a fixed
            // size.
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

                // Frames 11 to 16 continue in D, E, F, G, H and I. Slots J onward are not written
                // by this case.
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

            // Smoke is one frame, smoke1_2, in bitmapTimes at the randomIntOffset25(90) size.
            case 15: //Smoke
                frameSize=randomIntOffset25(90);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.smoke1_2))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                break;
            // Smoke 2 is the only case whose single frame goes into bitmapTimesU rather than
            // bitmapTimes. It uses a fixed 120 by 120 and does not write frameSize or bitmapTimes,
            // so both keep what an earlier load set.
            case 16: //(Smoke 2)
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.smoke1_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, 120, 120, false);
                break;
            // ring has five frames, ring_1 to _5, in bitmapTimes through X.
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
            // flower2 has five frames, flower2_1 to _5, in bitmapTimes through X.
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
            // circle2 has four frames, circle2_1 to _4, in bitmapTimes through W.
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

            // dandelion takes its width and height from two separate randomIntOffset50(120) calls,
            // so frames may be non-square. All six frames share the same pair, so they still match
            // each other. frameSize keeps only the width.
            case 20: //dandelion
                frameSize=randomIntOffset50(120);
                // frameSize2 is a local int, so this value fits in an int. The height is not
                // stored in any field, so code that reads frameSize afterwards sees only the
                // width. For example, if the two calls give 130 and 95, every frame is scaled to
                // 130 wide by 95 high and frameSize reads 130.0.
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

            // flower3 has nine frames, flower3_1 to _9, in bitmapTimes through B.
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



            // flower4 has six frames, flower4_1 to _6, in bitmapTimes through Y.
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

            // flower5 has nine frames, flower5_1 to _9, in bitmapTimes through B.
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

            // flower6 has nine frames, flower6_1 to _9, in bitmapTimes through B. They are sized
            // with randomIntOffset40B from a base of 100.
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

            // Hearts6 has twelve frames, heart6_1 to _12, in bitmapTimes through E. The resource
            // prefix here is heart6, not hearts6.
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


            // Hearts7 works like dandelion: width and height come from two separate
            // randomIntOffset50(120) calls and are shared by all five frames. The local is named
            // frameSize2a because a switch body is one scope, so the frameSize2 declared in case
            // 20 cannot be declared again here.
            case 26: //Hearts7
                frameSize=randomIntOffset50(120);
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

            // Leaves II has five frames, leaves2_1 to _5, in bitmapTimes through X, with a base of
            // 70.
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

            // Leaves III has two frames, in bitmapTimes and U, with a base of 60.
            case 29: //Leaves III
                frameSize=randomIntOffset25(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves3_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.leaves3_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                break;

            // flowers has eight frames, flowers7_1 to _8, in bitmapTimes through A, with a base of
            // 60.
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

            // flowers2 has four frames, flowers8_1 to _4, in bitmapTimes through W, with a base of
            // 60.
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

            // Stars3 has two frames, in bitmapTimes and U, with a base of 60.
            case 32: //Stars3
                frameSize=randomIntOffset25(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars3_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars3_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                break;

            // Stars4 has three frames, in bitmapTimes, U and V, with a base of 60.
            case 33: //Stars4
                frameSize=randomIntOffset25(60);
                bitmapTimes=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars4_1))).getBitmap();
                bitmapTimes = bitmapTimes.createScaledBitmap(bitmapTimes, (int) frameSize, (int) frameSize, false);
                bitmapTimesU=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars4_2))).getBitmap();
                bitmapTimesU = bitmapTimesU.createScaledBitmap(bitmapTimesU, (int) frameSize, (int) frameSize, false);
                bitmapTimesV=((BitmapDrawable)(getResources().getDrawable(R.drawable.stars4_3))).getBitmap();
                bitmapTimesV = bitmapTimesV.createScaledBitmap(bitmapTimesV, (int) frameSize, (int) frameSize, false);
                break;



            // Circel3 has five frames in bitmapTimes through X. The resource prefix is spelled
            // circel3 and must stay that way to match R.drawable.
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

            // Blur has eight frames, blur1_1 to _8, in bitmapTimes through A, with a base of 60.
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

            // Umbrala has four frames in bitmapTimes through W. The resource prefix is umbrala1
            // and must match R.drawable as written.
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


            // feather1 has five frames in bitmapTimes through X. It uses randomIntOffset40B with a
            // base of 140, the largest passed to that helper here.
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

            // The same leaves2_3 resource is scaled into all five slots, bitmapTimes through X, at
            // one size. Whatever frame index a reader picks from 0 to 4, it draws an identical
            // image.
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

            // feather2 has four frames in bitmapTimes through W, using randomIntOffset40B with a
            // base of 140.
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

            // birds has four frames in bitmapTimes through W, using randomIntOffset40B with a base
            // of 60.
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


            // birds2 has eight frames, birds2_1 to _8, in bitmapTimes through A, using
            // randomIntOffset40B with a base of 60.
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

            // grass has four frames in bitmapTimes through W. It is the only case sized with
            // randomIntOffset50B, with a base of 80.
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

            // patel1 has five frames in bitmapTimes through X. It uses randomIntOffset40B with a
            // base of 40, the smallest base any case passes.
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

            // phone1 has eleven frames, phone1_1 to _11, in bitmapTimes through D. It is the only
            // case sized with randomIntOffset60, with a base of 80.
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


            // Dot 1 has 25 frames, dots15_1 to _25, the most of any case. They fill every slot
            // from bitmapTimes through N and then B4, C2, D2 and Buffer in that order. F2 to I2
            // are not written here.
            case 45://Dot 1
                    // The size is 22 more than what randomInt(60) returns. For example, if
                    // randomInt(60) gives 30, every frame is 52 by 52.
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
                // After N the sequence continues in B4, C2, D2 and then Buffer. A reader must take
                // them in that order to get frames 22 to 25.
                bitmapTimesB4 =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_22))).getBitmap();
                bitmapTimesB4 = bitmapTimesB4.createScaledBitmap(bitmapTimesB4, (int) frameSize, (int) frameSize, false);
                bitmapTimesC2 =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_23))).getBitmap();
                bitmapTimesC2 = bitmapTimesC2.createScaledBitmap(bitmapTimesC2, (int) frameSize, (int) frameSize, false);
                bitmapTimesD2 =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_24))).getBitmap();
                bitmapTimesD2 = bitmapTimesD2.createScaledBitmap(bitmapTimesD2, (int) frameSize, (int) frameSize, false);
                bitmapTimesBuffer =((BitmapDrawable)(getResources().getDrawable(R.drawable.dots15_25))).getBitmap();
                bitmapTimesBuffer = bitmapTimesBuffer.createScaledBitmap(bitmapTimesBuffer, (int) frameSize, (int) frameSize, false);


                break;

            // Pach has ten frames, pach1_1 to _10, in bitmapTimes through C. It is the only case
            // sized with randomIntOffset80, with a base of 120.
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

            // The galaxy20 images are split over cases 47, 48 and 49. Here frames 1 to 11 go to
            // bitmapTimes through D, and frames 42 to 49 go to B4, C2, D2, Buffer, F2, G2, H2 and
            // I2. That gives 19 frames, while E through N keep whatever an earlier load left.
            case 47://galaxy20 (1-11, 42-49)
                // All three galaxy20 cases size with randomIntOffset40(60), like bubble. Each load
                // picks its own size, so switching between the three parts can change the frame
                // size.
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
                // Frame 42 jumps to B4, not E, so the slots from E through N are not written by
                // this case.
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

            // This part holds galaxy20 frames 22 to 41, twenty images, in bitmapTimes through M.
            // Slot N and the slots after it are not written here.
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

            // This part holds galaxy20 frames 12 to 21, ten images, in bitmapTimes through C.
            // Together with cases 47 and 48 it covers galaxy20_1 to _49, each image in exactly one
            // case.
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

}
