package fenmeno.effect.photoss.PhotoMagic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class DrawView extends View {
    /**
     * buttonValue is static, so every DrawView shares one brush mode. Modes 0 to 49 each have a
     * case. Any other value reaches the default case and draws nothing.
     */
    public static int buttonValue;
    /**
     * Brush bitmaps stamped by drawBrush. A mode reads only the fields its branches name, plus
     * bitmapT for the half width. A field that is still null when its branch is picked reaches
     * drawBitmap as null.
     */
    public Bitmap bitmapA;
    public Bitmap bitmapB;
    public Bitmap bitmapC;
    public Bitmap bitmapD;
    public Bitmap bitmapE;
    public Bitmap bitmapF;
    public Bitmap bitmapG;
    public Bitmap bitmapH;
    public Bitmap bitmapI;
    public Bitmap bitmapJ;
    public Bitmap bitmapK;
    public Bitmap bitmapL;
    public Bitmap bitmapM;
    public Bitmap bitmapN;
    public Bitmap bitmapB4;
    public Bitmap bitmapC2;
    public Bitmap bitmapD2;
    public Bitmap bitmapBuffer;
    public Bitmap bitmapF2;
    public Bitmap bitmapG2;
    public Bitmap bitmapH2;
    public Bitmap bitmapI2;
    /**
     * This is the target every stamp is drawn into. It must be set before drawBrush runs in any
     * mode that reaches the draw.
     */
    public Canvas canvas;
    /**
     * offsetX and offsetY are the current touch point that drawBrush stamps at and compares with
     * the last stamp. They must hold the new position before each call.
     */
    public float offsetX;
    public float offsetY;
    public Bitmap bitmapT;
    public Bitmap bitmapU;
    public Bitmap bitmapV;
    public Bitmap bitmapW;
    public Bitmap bitmapX;
    public Bitmap bitmapY;
    public Bitmap bitmapZ;
    /**
     * lastX and lastY start at 0, so the first stamp needs the touch beyond the mode's margin from
     * the origin. Example: in mode 0 that means offsetX above 23 or offsetY above 23.
     */
    public float lastX = 0.0F;
    public float lastY = 0.0F;
    /**
     * frameIndex holds the previous pick, starting at 0. A first pick of 0 therefore returns at
     * the repeat check.
     */
    public int frameIndex = 0;

    // Stamps one of the brush bitmaps of the current mode at the touch point once it has moved
    // far enough from the last stamp. A pick that repeats the last bitmap skips this step.
    public void drawBrush() {
        // Each branch that reaches the draw assigns bitmap, xByParam and yByParam, and every other
        // path returns. Java's definite-assignment rule needs this for the drawBitmap call below.
        Bitmap bitmap;
        float xByParam;
        float yByParam;
        // The zero starting values are used only by the modes that draw no pick: 3, 5, 12, 15 and
        // 16. In every other mode both values are overwritten before they are read.
        int randomInt=0;
        float randomNumber=0;

        // width is half of bitmapT's width, read on every call and before the mode is checked.
        // bitmapT must therefore be loaded in every mode, even mode 16, which draws bitmapU. A
        // null bitmapT throws here. Example: bitmapT 120 pixels wide gives width 60.
        int width = bitmapT.getWidth() / 2;
        switch (buttonValue) {
            // The pick and the random offset are computed before the distance gate. When the gate
            // returns, both are discarded unused.
            case 0:randomInt = randomInt(15);
                randomNumber = (width+randomIntOffset30(45)  ) ;

                // A stamp needs a gain of more than 23 in x or in y since the last stamp. The
                // comparison is signed, so moving only left or up, however far, never passes.
                // Example: lastX 100 lets offsetX 124 through (124 > 123), but offsetX 60 with the
                // same offsetY returns.
                if (offsetX <= lastX + 23 && offsetY <= lastY + 23) {
                    return;
                }
                // The early return also leaves lastX and lastY untouched. The next move is then
                // measured from the same last stamp and gets another pick.
                if (randomInt == frameIndex) {
                    randomInt = randomInt(15);
                    return;
                }
                // frameIndex takes the pick before the chain below checks it. A pick the chain has
                // no branch for still becomes the value the next pick is compared against,
                // although nothing is drawn for it.
                frameIndex = randomInt;

                // For each pick, x and y are each offset either by width or by randomNumber. Which
                // one is used depends on the branch, so stamps shift unevenly from the touch
                // point.
                if (randomInt == 1) {
                    bitmap = bitmapT;
                    // Worked example: with width 60, a random part of 10 and a touch at (300,
                    // 400), randomNumber is 70 and the stamp's top-left corner lands at (230,
                    // 330). A larger random part moves the stamp further up and left.
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    // Subtracting width centres a bitmap on the touch point only if it is as wide
                    // as bitmapT. For example, if bitmapT is 120 wide, a touch at x 300 puts the
                    // left edge at 240.
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX - width ;
                    yByParam = offsetY - width ;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapC;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY-width;
                } else if (randomInt == 11) {
                    bitmap = bitmapD;
                    xByParam = offsetX- width;
                    yByParam =offsetY -  randomNumber;
                } else if (randomInt == 12) {
                    bitmap = bitmapE;
                    xByParam = offsetX - width;
                    yByParam = offsetY- randomNumber ;
                } else if (randomInt == 13) {
                    bitmap = bitmapF;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 14) {
                    bitmap = bitmapG;
                    xByParam = offsetX - width;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 1 has branches for picks 1 to 6, bitmapT through bitmapY. A move must gain more
            // than 80 in x or y.
            case 1: randomInt = randomInt(7);
                randomNumber = (width+randomIntOffset30(70));

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(7);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else
                    return;
                break;
            // Mode 2 has branches for picks 1 to 3, bitmapT, bitmapU and bitmapV. A move must gain
            // more than 70 in x or y.
            case 2: randomInt = randomInt(4);
                // This mode offsets by the random amount alone, without the half width.
                randomNumber = randomIntOffset30(60);

                if (offsetX <= lastX + 70 && offsetY <= lastY + 70) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(4);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            case 3:
                // Modes 3, 5, 12 and 15 draw no pick. They always stamp bitmapT centred on the
                // touch point once x or y gains more than width + 50. Example: width 60 needs a
                // gain of more than 110.
                if (!(offsetX > lastX + width + 50) && !(offsetY > lastY + width + 50)) {
                    return;
                }
                bitmap = bitmapT;
                xByParam = offsetX - width;
                yByParam = offsetY - width;
                break;
            // Mode 4 has branches for picks 1 to 5, bitmapT through bitmapX. A move must gain more
            // than 80 in x or y.
            case 4: randomInt = randomInt(6);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Same rule as mode 3: stamp bitmapT centred once x or y gains more than width + 50.
            case 5:
                if (!(offsetX > lastX + width + 50) && !(offsetY > lastY + width + 50)) {
                    return;
                }
                bitmap = bitmapT;
                xByParam = offsetX - width;
                yByParam = offsetY - width;
                break;
            // Mode 6 matches mode 4: picks 1 to 5, bitmapT through bitmapX, with a margin of 80.
            case 6: randomInt = randomInt(6);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 7 has branches for picks 1 to 6, bitmapT through bitmapY, with a margin of 80.
            case 7: randomInt = randomInt(7);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(7);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else
                    return;
                break;
            // Mode 8 matches mode 7: picks 1 to 6 with a margin of 80.
            case 8: randomInt = randomInt(7);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(7);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else  if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else
                    return;
                break;
            // Mode 9 matches mode 4: picks 1 to 5 with a margin of 80.
            case 9:  randomInt = randomInt(6);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 10 has branches for picks 1 to 4, bitmapT through bitmapW, with a margin of 80.
            case 10: randomInt = randomInt(5);
                randomNumber = (width+randomIntOffset30(70));

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else   if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 11 matches mode 10: picks 1 to 4 with a margin of 80.
            case 11: randomInt = randomInt(5);
                randomNumber = (width +randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else   if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Same rule as mode 3: stamp bitmapT centred once x or y gains more than width + 50.
            case 12:
                if (!(offsetX > lastX + width + 50) && !(offsetY > lastY + width + 50)) {
                    return;
                }
                bitmap = bitmapT;
                xByParam = offsetX - width;
                yByParam = offsetY - width;
                break;
            // Mode 13 has branches for picks 1 to 10, bitmapT through bitmapC, with a margin of
            // 80.
            case 13: randomInt = randomInt(11);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(11);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else
                    return;
                break;
            // Mode 14 has branches for picks 1 to 16, bitmapT through bitmapI. It uses the small
            // margin of 23, so stamps fall close together.
            case 14: randomInt = randomInt(17);
                randomNumber = (width+randomIntOffset30(45)  ) ;

                if (offsetX <= lastX + 23 && offsetY <= lastY + 23) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(17);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else  if (randomInt == 11) {
                    bitmap = bitmapD;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 12) {
                    bitmap = bitmapE;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 13) {
                    bitmap = bitmapF;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 14) {
                    bitmap = bitmapG;
                    xByParam = offsetX - width;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 15) {
                    bitmap = bitmapH;
                    xByParam = offsetX - width;
                    yByParam = offsetY-width ;
                } else  if (randomInt == 16) {
                    bitmap = bitmapI;
                    xByParam = offsetX -randomNumber;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Same rule as mode 3: stamp bitmapT centred once x or y gains more than width + 50.
            case 15:
                if (!(offsetX > lastX + width + 50) && !(offsetY > lastY + width + 50)) {
                    return;
                }
                bitmap = bitmapT;
                xByParam = offsetX - width;
                yByParam = offsetY - width;
                break;
            case 16:
                // Stamps on every move, whatever the distance from the last stamp.
                bitmap = bitmapU;
                // Because width comes from bitmapT, bitmapU is centred only if it is as wide as
                // bitmapT. bitmapT must still be loaded for this mode.
                xByParam = offsetX - width;
                yByParam = offsetY - width;
                break;
            // Mode 17 has branches for picks 1 to 5, bitmapT through bitmapX, with a margin of 80.
            case 17:
                randomInt = randomInt(6);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 18 has branches for picks 1 to 4, bitmapT through bitmapW, with a margin of 80.
            case 18: randomInt = randomInt(5);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else   if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 19 draws its pick with randomInt(7), but the chain has branches for picks 1 to
            // 4 only. Any other pick returns without a stamp, after frameIndex has taken it.
            case 19:randomInt = randomInt(7);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else   if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // In mode 20, pick 5 draws bitmapX with its top-left corner exactly at the touch
            // point. Every other branch shifts the stamp up and left.
            case 20: randomInt = randomInt(7);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(7);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX ;
                    yByParam = offsetY;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 21 has branches for picks 1 to 9, bitmapT through bitmapB, with a margin of 80.
            case 21: randomInt = randomInt(10);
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
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 22 has branches for picks 1 to 6, bitmapT through bitmapY, with a margin of 80.
            case 22:randomInt = randomInt(7);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(7);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else
                    return;
                break;
            // Mode 23 matches mode 21: picks 1 to 9 with a margin of 80.
            case 23: randomInt = randomInt(10);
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
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 24 matches mode 21: picks 1 to 9 with a margin of 80.
            case 24: randomInt = randomInt(10);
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
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 25 has branches for picks 1 to 12, bitmapT through bitmapE, with a margin of
            // 80.
            case 25:  randomInt = randomInt(13);
                randomNumber = (width +randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(13);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 11) {
                    bitmap = bitmapD;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 12) {
                    bitmap = bitmapE;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else
                    return;
                break;
            // Mode 26 has branches for picks 1 to 5, bitmapT through bitmapX, with a margin of 80.
            case 26: randomInt = randomInt(6);
                randomNumber = (width+randomIntOffset30(70)  ) ;

                if (offsetX <= lastX + 80 && offsetY <= lastY + 80) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt = randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 27 has branches for picks 1 to 5, bitmapT through bitmapX. Its margin is 70,
            // and the random part uses 60 rather than 70.
            case 27:randomInt = randomInt(6);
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
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 28 matches mode 27: picks 1 to 5 with a margin of 70.
            case 28:randomInt = randomInt(6);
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
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 29 alternates bitmapT and bitmapU across picks 1 to 5. The repeat check
            // compares picks, not bitmaps, so the same bitmap can be stamped twice in a row under
            // two different picks.
            case 29:randomInt = randomInt(6);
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
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapU;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapT;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else
                    return;
                break;
            // Mode 30 has branches for picks 1 to 8, bitmapT through bitmapA, with a margin of 60.
            case 30:randomInt = randomInt(9);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(9);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else
                    return;
                break;
            // Mode 31 has branches for picks 1 to 4, bitmapT through bitmapW, with a margin of 60.
            case 31:randomInt = randomInt(5);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 32 has branches for picks 1 and 2 only, bitmapT and bitmapU, with a margin of
            // 60.
            case 32:randomInt = randomInt(3);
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
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else
                    return;
                break;
            // Mode 33 has branches for picks 1 to 3, bitmapT through bitmapV, with a margin of 60.
            case 33:randomInt = randomInt(4);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(4);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else
                    return;
                break;
            // Mode 34 has branches for picks 1 to 5 with a margin of 60. Pick 5 centres bitmapX on
            // both axes by width.
            case 34:randomInt = randomInt(6);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            // Mode 35 has branches for picks 1 to 8, bitmapT through bitmapA. Its margin of 40 is
            // smaller than the random part's argument of 60.
            case 35:randomInt = randomInt(9);
                randomNumber = (width+randomIntOffset30(60)  ) ;

                if (offsetX <= lastX + 40 && offsetY <= lastY + 40) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(9);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else
                    return;
                break;
            // Mode 36 has branches for picks 1 to 4, bitmapT through bitmapW, with a margin of 50.
            case 36: randomInt = randomInt(5);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 50 && offsetY <= lastY + 50) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 37 has branches for picks 1 to 6, bitmapT through bitmapY, with a margin of 50.
            case 37:randomInt = randomInt(6);
                randomNumber = (width+randomIntOffset30(60)  ) ;

                if (offsetX <= lastX + 50 && offsetY <= lastY + 50) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else
                    return;
                break;
            // Mode 38 has branches for picks 1 to 5 with a margin of 60. Pick 5 centres bitmapX on
            // both axes by width.
            case 38: randomInt = randomInt(6);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            // Mode 39 has branches for picks 1 to 4, bitmapT through bitmapW, with a margin of 50.
            case 39:randomInt = randomInt(5);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 50 && offsetY <= lastY + 50) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 40 has branches for picks 1 to 4, bitmapT through bitmapW, with a margin of 40.
            case 40:randomInt = randomInt(5);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 40 && offsetY <= lastY + 40) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 41 has branches for picks 1 to 8, bitmapT through bitmapA, with a margin of 60.
            case 41: randomInt = randomInt(9);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(9);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else   if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else
                    return;
                break;
            // Mode 42 has branches for picks 1 to 4 and the smallest fixed margin, 10, so stamps
            // land densely along a stroke.
            case 42:randomInt = randomInt(5);
                randomNumber = (width+randomIntOffset30(20)  ) ;

                if (offsetX <= lastX + 10 && offsetY <= lastY + 10) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(5);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 43 has branches for picks 1 to 5 with a margin of 60. Pick 5 centres bitmapX on
            // both axes by width.
            case 43: randomInt = randomInt(6);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(6);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    yByParam = offsetY - randomNumber ;
                    xByParam = offsetX - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY -randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam =   offsetY-width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam =  offsetY-randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            // Mode 44 has branches for picks 1 to 11, bitmapT through bitmapD, with a margin of
            // 60.
            case 44: randomInt = randomInt(12);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 60 && offsetY <= lastY + 60) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(12);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 10) {
                    bitmap = bitmapC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 11) {
                    bitmap = bitmapD;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- width;
                } else return;
                break;
            // Mode 45 has branches for picks 1 to 25 and needs every brush field from bitmapT
            // through bitmapBuffer loaded. Its margin is 23.
            case 45: randomInt = randomInt(26);
                randomNumber = (width+randomIntOffset30(40)  ) ;

                if (offsetX <= lastX + 23 && offsetY <= lastY + 23) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(26);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 11) {
                    bitmap = bitmapD;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 12) {
                    bitmap = bitmapE;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 13) {
                    bitmap = bitmapF;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 14) {
                    bitmap = bitmapG;
                    xByParam = offsetX - width;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 15) {
                    bitmap = bitmapH;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else if (randomInt == 16) {
                    bitmap = bitmapI;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 17) {
                    bitmap = bitmapJ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 18) {
                    bitmap = bitmapK;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 19) {
                    bitmap = bitmapL;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else  if (randomInt == 20) {
                    bitmap = bitmapM;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 21) {
                    bitmap = bitmapN;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 22) {
                    bitmap = bitmapB4;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else  if (randomInt == 23) {
                    bitmap = bitmapC2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 24) {
                    bitmap = bitmapD2;
                    xByParam = offsetX - width;
                    yByParam = offsetY-width;
                } else  if (randomInt == 25) {
                    bitmap = bitmapBuffer;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else
                    return;
                break;
            // Mode 46 has branches for picks 1 to 10, bitmapT through bitmapC. Like mode 47, its
            // gate has no margin.
            case 46: randomInt = randomInt(11);
                randomNumber = (width+randomIntOffset30(10)  ) ;

                if (offsetX <= lastX && offsetY <= lastY) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(11);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else   if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 10) {
                    bitmap = bitmapC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            // Mode 47 has branches for picks 1 to 29. Several bitmaps appear under more than one
            // pick: bitmapB4 at 12, 21 and 22, bitmapC2 at 13, 20 and 23, and others at two picks
            // each. The same bitmap can therefore follow itself even though the pick changed.
            case 47: randomInt = randomInt(30);
                randomNumber = (width+randomIntOffset30(15)  ) ;

                // There is no margin in this gate. Any move strictly right or down passes, while
                // no movement or movement only left or up returns.
                if (offsetX <= lastX && offsetY <= lastY) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(30);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width ;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber ;
                } else   if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 10) {
                    bitmap = bitmapC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else  if (randomInt == 11) {
                    bitmap = bitmapD;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 12) {
                    bitmap = bitmapB4;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 13) {
                    bitmap = bitmapC2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else  if (randomInt == 14) {
                    bitmap = bitmapD2;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 15) {
                    bitmap = bitmapBuffer;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- width;
                } else  if (randomInt == 16) {
                    bitmap = bitmapF2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 17) {
                    bitmap = bitmapG2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 18) {
                    bitmap = bitmapH2;
                    xByParam = offsetX - width;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 19) {
                    bitmap = bitmapI2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else  if (randomInt == 20) {
                    bitmap = bitmapC2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else  if (randomInt == 21) {
                    bitmap = bitmapB4;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- randomNumber;
                } else  if (randomInt == 22) {
                    bitmap = bitmapB4;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-width;
                } else if (randomInt == 23) {
                    bitmap = bitmapC2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY-randomNumber;
                } else if (randomInt == 24) {
                    bitmap = bitmapD2;
                    xByParam = offsetX -width ;
                    yByParam = offsetY- width;
                } else if (randomInt == 25) {
                    bitmap = bitmapBuffer;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 26) {
                    bitmap = bitmapF2;
                    xByParam = offsetX - width ;
                    yByParam = offsetY- randomNumber;
                } else if (randomInt == 27) {
                    bitmap = bitmapG2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 28) {
                    bitmap = bitmapH2;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 29) {
                    bitmap = bitmapI2;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else
                    return;
                break;
            // Mode 48 has branches for picks 1 to 20, bitmapT through bitmapM, with a margin of
            // 18.
            case 48: randomInt = randomInt(21);
                randomNumber = (width + randomIntOffset30(40));

                if (offsetX <= lastX + 18 && offsetY <= lastY + 18) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(21);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 11) {
                    bitmap = bitmapD;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 12) {
                    bitmap = bitmapE;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 13) {
                    bitmap = bitmapF;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 14) {
                    bitmap = bitmapG;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 15) {
                    bitmap = bitmapH;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else if (randomInt == 16) {
                    bitmap = bitmapI;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 17) {
                    bitmap = bitmapJ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 18) {
                    bitmap = bitmapK;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 19) {
                    bitmap = bitmapL;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 20) {
                    bitmap = bitmapM;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else
                    return;
                break;
            // Mode 49 has branches for picks 1 to 10, bitmapT through bitmapC, with a margin of
            // 18.
            case 49: randomInt = randomInt(11);
                randomNumber = (width + randomIntOffset30(40));

                if (offsetX <= lastX + 18 && offsetY <= lastY + 18) {
                    return;
                }
                if (randomInt == frameIndex) {
                    randomInt(11);
                    return;
                }
                frameIndex = randomInt;

                if (randomInt == 1) {
                    bitmap = bitmapT;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 2) {
                    bitmap = bitmapU;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 3) {
                    bitmap = bitmapV;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 4) {
                    bitmap = bitmapW;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 5) {
                    bitmap = bitmapX;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 6) {
                    bitmap = bitmapY;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else if (randomInt == 7) {
                    bitmap = bitmapZ;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 8) {
                    bitmap = bitmapA;
                    xByParam = offsetX - width;
                    yByParam = offsetY - width;
                } else if (randomInt == 9) {
                    bitmap = bitmapB;
                    xByParam = offsetX - width;
                    yByParam = offsetY - randomNumber;
                } else if (randomInt == 10) {
                    bitmap = bitmapC;
                    xByParam = offsetX - randomNumber;
                    yByParam = offsetY - width;
                } else
                    return;
                break;
            // Unknown modes draw nothing and leave lastX, lastY and frameIndex unchanged.
            default:
                return;
        }
        // A new default Paint is used for every stamp. The stamp goes into the canvas field, so
        // that field must be set before any mode can draw.
        canvas.drawBitmap(bitmap, xByParam, yByParam, new Paint());
        // invalidate asks the view to redraw so the new stamp shows. The caller does not need to
        // request a redraw itself.
        invalidate();
        // The position is recorded only after a stamp is drawn. Every early return above keeps the
        // previous stamp as the reference, so the distance gates measure from the last stamp
        // rather than the last move.
        lastX = offsetX;
        lastY = offsetY;
    }
}
