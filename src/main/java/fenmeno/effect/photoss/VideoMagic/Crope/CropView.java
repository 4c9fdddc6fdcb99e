/*
 * Draws a set of crop rectangles over a zoomable image and turns touch drags into moves or resizes
 * of one of them. Each crop keeps cropRect in image units and a matrix copied from the image's
 * unrotated matrix, from which its on-screen drawRect is recomputed. panBy, zoomTo and onLayout
 * keep those matrices in step with the image so each drawRect follows the picture. A touch-down
 * picks the active crop and a drag mode, and each move edits that crop's cropRect. A touch-up
 * zooms and pans so the edited crop fits, then ends the gesture.
 */
package fenmeno.effect.photoss.VideoMagic.Crope;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;

import imagecrop.core.app.edit.crop.CropHighlight;
import imagecrop.core.app.edit.crop.TouchImageViewBase;
import imagecrop.core.app.edit.crop.ZoomRunnable;

import java.util.ArrayList;

/* Image view that draws crop highlights over the image and lets the user move and resize them. */
public class CropView extends TouchImageViewBase {


   /**
    * The touch handler casts this to CropImageActivity to read its saving flag, so the owner must
    * assign such an activity before touches arrive.
    */
   public Context context;
   public CropView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public CropView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public CropView(Context context) {
      super(context);
   }
   /** All crops displayed onscreen. */
   public ArrayList<CropHighlight> crops = new ArrayList<>();
   /**
    * Bits chosen on touch-down. 32 means move the crop; any other value grows the edges whose bits
    * are set. It is only read while activeCrop is non-null.
    */
   public int dragMode;
   /**
    * Last pointer position in view pixels. Each move event turns the difference from it into a
    * delta and then overwrites it.
    */
   public float lastTouchX;
   public float lastTouchY;
   /**
    * Crop being dragged. It is null between gestures and is set only when a touch-down lands on or
    * near a crop.
    */
   public CropHighlight activeCrop;
   /**
    * Pointer that started the drag; move events whose action pointer differs are ignored.
    */
   public int activePointerId;

   /**
    * Draws each crop after the image. An unfocused crop gets only a black outline. A focused crop
    * dims the view outside its rectangle, then draws its outline and the optional thirds grid,
    * circle and edge handles.
    */
   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      for (CropHighlight crop : crops) {
         // This save pairs with the restore after dimming, so the DIFFERENCE clip limits only the
         // dimming fill and not the outline drawn afterwards.
         canvas.save();
         Path path = new Path();
         crop.outlinePaint.setStrokeWidth(crop.outlineWidth);
         if (!crop.focused) {
            crop.outlinePaint.setColor(0xFF000000);
            canvas.drawRect(crop.drawRect, crop.outlinePaint);
            continue;
         }
         Rect viewDrawingRect = new Rect();
         crop.view.getDrawingRect(viewDrawingRect);
         path.addRect(new RectF(crop.drawRect), Path.Direction.CW);
         crop.outlinePaint.setColor(crop.highlightColor);
         // Dim everything outside the crop
         canvas.clipPath(path, Region.Op.DIFFERENCE);
         // The fill spans the view's whole drawing rect, but the clip keeps it out of the crop
         // itself.
         canvas.drawRect(viewDrawingRect, crop.outsidePaint);
         canvas.restore();
         canvas.drawPath(path, crop.outlinePaint);
         if (crop.showThirds) {
            crop.outlinePaint.setStrokeWidth(1f);
            // Grid lines sit at one and two thirds of each side. A drawRect from left 100 to right
            // 400 gives xThird 100, so the vertical lines fall at x 200 and 300.
            float xThird = (crop.drawRect.right - crop.drawRect.left) / 3;
            float yThird = (crop.drawRect.bottom - crop.drawRect.top) / 3;
            canvas.drawLine(crop.drawRect.left + xThird, crop.drawRect.top,
                  crop.drawRect.left + xThird, crop.drawRect.bottom, crop.outlinePaint);
            canvas.drawLine(crop.drawRect.left + xThird * 2, crop.drawRect.top,
                  crop.drawRect.left + xThird * 2, crop.drawRect.bottom, crop.outlinePaint);
            canvas.drawLine(crop.drawRect.left, crop.drawRect.top + yThird,
                  crop.drawRect.right, crop.drawRect.top + yThird, crop.outlinePaint);
            canvas.drawLine(crop.drawRect.left, crop.drawRect.top + yThird * 2,
                  crop.drawRect.right, crop.drawRect.top + yThird * 2, crop.outlinePaint);
         }
         if (crop.showCircle) {
            crop.outlinePaint.setStrokeWidth(1f);
            canvas.drawOval(new RectF(crop.drawRect), crop.outlinePaint);
         }
         // In Changing mode, handles show only while the crop is being resized (Grow), not while
         // it is moved.
         if (crop.handleMode == CropHighlight.HandleMode.Always
               || (crop.handleMode == CropHighlight.HandleMode.Changing && crop.modifyMode == CropHighlight.ModifyMode.Grow)) {
            // Handles sit at the four edge midpoints, found by integer division of the int
            // drawRect. For example, left 10 and right 21 give xMiddle 15.
            int xMiddle = crop.drawRect.left + (crop.drawRect.right - crop.drawRect.left) / 2;
            float yMiddle = crop.drawRect.top + (crop.drawRect.bottom - crop.drawRect.top) / 2;
            canvas.drawCircle(crop.drawRect.left, yMiddle, crop.handleRadius, crop.handlePaint);
            canvas.drawCircle(xMiddle, crop.drawRect.top, crop.handleRadius, crop.handlePaint);
            canvas.drawCircle(crop.drawRect.right, yMiddle, crop.handleRadius, crop.handlePaint);
            canvas.drawCircle(xMiddle, crop.drawRect.bottom, crop.handleRadius, crop.handlePaint);
         }
      }
   }

   /**
    * When a bitmap is shown, each crop's matrix is reset from the unrotated matrix and its
    * drawRect recomputed after layout. Focused crops are also refit to the view.
    */
   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      if (displayedBitmap.bitmap != null) {
         for (CropHighlight crop : crops) {
            crop.matrix.set(getUnrotatedMatrix());
            crop.updateDrawRect();
            if (crop.focused)
               fitCropToView(crop);
         }
      }
   }

   /** Zooms and pans the image so that the given crop fits into the view. */
   public void fitCropToView(final CropHighlight crop) {
      Rect startRect = crop.drawRect;
      // Target scale is 60% of the scale at which drawRect would just fill the view, and never
      // below 1.
      final float scaleDeltaX = startRect.width(), scaleDeltaY = startRect.height();
      final float widsScale = getWidth() / scaleDeltaX;
      final float heisScale = getHeight() / scaleDeltaY;
      // For a 1000×800 view, a 500×200 drawRect and current scale 1: min(2, 4) = 2, so the target
      // is 0.6 × 2 × 1 = 1.2.
      final float targetScale = Math.max(1, 0.6f * Math.min(widsScale, heisScale) * getScale());
      final float originalScale = getScale();
      // Zooms only when the change exceeds 10% of the target. For 1.2 against 1, the ratio is 0.2
      // / 1.2 ≈ 0.17, so it animates.
      if (Math.abs(targetScale - originalScale) / targetScale > 0.1) {
         // The zoom centers on the crop's center, taken from cropRect and mapped to view
         // coordinates through the unrotated matrix.
         float[] zoomCenter = { crop.cropRect.centerX(), crop.cropRect.centerY() };
         getUnrotatedMatrix().mapPoints(zoomCenter);
         // The scale difference is split into 300 equal steps and handed to ZoomRunnable with the
         // value 300 and the start time. The runnable is posted, so the zoom runs after this
         // method returns.
         final float incrementScale =(targetScale - originalScale) / 300;
         final float centerX = zoomCenter[0];
         final float centerY = zoomCenter[1];
         final float original = getScale();
         final long startTime = System.currentTimeMillis();
         handler.post(new ZoomRunnable(this,  300, startTime, original, incrementScale, centerX, centerY));
      }
      // The pan uses drawRect as it is now, before the posted zoom. The shift is positive when the
      // crop starts before the view's left or top, and negative when it passes the right or
      // bottom. An overflow at the start edge wins; for example, left -30 against getLeft() 0
      // gives 30.
      Rect animateFrom = crop.drawRect;
      int translateDeltaX = Math.max(0, getLeft() - animateFrom.left);
      int endX = Math.min(0, getRight() - animateFrom.right);
      int translateDeltaY = Math.max(0, getTop() - animateFrom.top);
      int endY = Math.min(0, getBottom() - animateFrom.bottom);
      if (translateDeltaX == 0)
         translateDeltaX = endX;
      if (translateDeltaY == 0)
         translateDeltaY = endY;
      // panBy moves the zoom matrix and all crops together, and the image matrix is then reapplied
      // so the picture follows.
      if (translateDeltaX != 0 || translateDeltaY != 0) {
         panBy(translateDeltaX, translateDeltaY);
         setImageMatrix(getImageViewMatrix());
      }
   }

   /** Forcefully clears all crops onscreen, but not the image itself. */
   public void clearCrops() {
      crops.clear();
      invalidate();
   }

   /**
    * Returns false while the activity is saving. The action is not masked, so secondary-pointer
    * down and up events fall to the default branch and are consumed without effect.
    */
   @Override public boolean onTouchEvent(MotionEvent e) {
      if (((CropImageActivity)context).saving ) return false;
      switch (e.getAction()) {
         case MotionEvent.ACTION_DOWN:
            // Crops are hit-tested in list order with a 20-pixel tolerance around their current
            // layout. The first one hit becomes active, and later crops are not checked.
            for (CropHighlight crop : crops) {
               float x = e.getX();
               float y = e.getY();
               Rect r = crop.computeLayout();
               boolean withinVerticalBounds   = y >= r.top - 20f  && y < r.bottom + 20f;
               boolean withinHorizontalBounds = x >= r.left - 20f && x < r.right  + 20f;
               // 1 = nothing, 2/4/8/16 = left/right/top/bottom edge, 32 = move the whole crop
               int mode = 1;
               // With r.left 100 and a touch at x 110 inside the widened vertical range, |100 −
               // 110| = 10 < 20, so mode becomes 1|2 = 3. Near the top-left corner both bits are
               // set, giving 11.
               if (Math.abs(r.left - x) < 20f && withinVerticalBounds)
                  mode |= 2;
               if (Math.abs(r.right - x) < 20f && withinVerticalBounds)
                  mode |= 4;
               if (Math.abs(r.top - y) < 20f && withinHorizontalBounds)
                  mode |= 8;
               if (Math.abs(r.bottom - y) < 20f && withinHorizontalBounds)
                  mode |= 16;
               // A touch inside but away from every edge moves the whole crop. A touch near an
               // edge resizes, even from inside.
               if (mode == 1 && r.contains((int)x, (int)y))
                  mode = 32;
               if (mode != 1) {
                  dragMode = mode;
                  activeCrop = crop;
                  lastTouchX = e.getX();
                  lastTouchY = e.getY();
                  activePointerId = e.getPointerId(e.getActionIndex());
                  // Switching between Move and Grow redraws the crop, because handle visibility in
                  // Changing mode depends on it.
                  CropHighlight.ModifyMode newMode = mode == 32 ? CropHighlight.ModifyMode.Move : CropHighlight.ModifyMode.Grow;
                  if (newMode != activeCrop.modifyMode) {
                     activeCrop.modifyMode = newMode;
                     activeCrop.view.invalidate();
                  }
                  return true;
               }
            }
            // Touch-down is consumed even when no crop is hit, so the view still receives the rest
            // of the gesture.
            return true;
         case MotionEvent.ACTION_MOVE:
            if (activeCrop != null && e.getPointerId(e.getActionIndex()) == activePointerId) {
               CropHighlight crop = activeCrop;
               float dx = e.getX() - lastTouchX;
               float dy = e.getY() - lastTouchY;
               Rect r = crop.computeLayout();
               if (dragMode == 32) {
                  // View-pixel deltas are scaled by cropRect size over layout size. A cropRect
                  // 1000 wide laid out 250 wide gives a factor of 4, so dx 10 moves the crop 40
                  // image units.
                  float moveX = crop.cropRect.width() / r.width() * dx;
                  float moveY = crop.cropRect.height() / r.height() * dy;
                  // The invalidated area covers the old and new positions, grown by handleRadius
                  // so handles drawn past the edges are redrawn too.
                  Rect invalRect = new Rect(crop.drawRect);
                  // After the move, the next two offsets push the rectangle back inside imageRect
                  // without changing its size.
                  crop.cropRect.offset(moveX, moveY);
                  // Keep the crop inside the image
                  crop.cropRect.offset(Math.max(0f, crop.imageRect.left - crop.cropRect.left),
                        Math.max(0f, crop.imageRect.top - crop.cropRect.top));
                  crop.cropRect.offset(Math.min(0f, crop.imageRect.right - crop.cropRect.right),
                        Math.min(0f, crop.imageRect.bottom - crop.cropRect.bottom));
                  crop.drawRect = crop.computeLayout();
                  invalRect.union(crop.drawRect);
                  int inset = -(int) crop.handleRadius;
                  invalRect.inset(inset, inset);
                  crop.view.invalidate(invalRect);
               } else {
                  // Masks 6 (left|right) and 24 (top|bottom) drop motion on axes with no grabbed
                  // edge. A left or top edge flips the sign, so dragging it outward with a
                  // negative delta still grows the crop.
                  float scaledX = crop.cropRect.width() / r.width() * ((dragMode & 6) == 0 ? 0f : dx);
                  float scaledY = crop.cropRect.height() / r.height() * ((dragMode & 24) == 0 ? 0f : dy);
                  float growX = ((dragMode & 2) != 0 ? -1 : 1) * scaledX;
                  float growY = ((dragMode & 8) != 0 ? -1 : 1) * scaledY;
                  // With a fixed ratio, the horizontal change drives the vertical one. The
                  // vertical change drives the horizontal one only when no horizontal edge moved.
                  if (crop.maintainAspectRatio) {
                     if (growX != 0f)
                        growY = growX / crop.aspectRatio;
                     else if (growY != 0f)
                        growX = crop.aspectRatio * growY;
                  }
                  RectF newRect = new RectF(crop.cropRect);
                  // Growth is capped so the size stays within the image. With image width 1000,
                  // crop width 900 and growX 80, 160 + 900 > 1000, so growX becomes 50.
                  if (growX > 0f && growX * 2f + newRect.width() > crop.imageRect.width()) {
                     growX = (crop.imageRect.width() - newRect.width()) / 2f;
                     if (crop.maintainAspectRatio)
                        growY = growX / crop.aspectRatio;
                  }
                  if (growY > 0f && growY * 2f + newRect.height() > crop.imageRect.height()) {
                     growY = (crop.imageRect.height() - newRect.height()) / 2f;
                     if (crop.maintainAspectRatio)
                        growX = crop.aspectRatio * growY;
                  }
                  // Insetting by negative amounts grows both sides, so the opposite edge moves
                  // too, mirrored about the center.
                  newRect.inset(-growX, -growY);
                  // Enforce a minimum crop size
                  float minHeight = 25f;
                  if (newRect.width() < 25f)
                     newRect.inset(-(25f - newRect.width()) / 2f, 0f);
                  if (crop.maintainAspectRatio)
                     minHeight = 25f / crop.aspectRatio;
                  if (newRect.height() < minHeight)
                     newRect.inset(0f, -(minHeight - newRect.height()) / 2f);
                  // The rectangle is then shifted, not shrunk, back inside imageRect on each axis,
                  // with the left and top checks taking precedence.
                  if (newRect.left < crop.imageRect.left)
                     newRect.offset(crop.imageRect.left - newRect.left, 0f);
                  else if (newRect.right > crop.imageRect.right)
                     newRect.offset(-(newRect.right - crop.imageRect.right), 0f);
                  if (newRect.top < crop.imageRect.top)
                     newRect.offset(0f, crop.imageRect.top - newRect.top);
                  else if (newRect.bottom > crop.imageRect.bottom)
                     newRect.offset(0f, -(newRect.bottom - crop.imageRect.bottom));
                  crop.cropRect.set(newRect);
                  crop.drawRect = crop.computeLayout();
                  crop.view.invalidate();
               }
               lastTouchX = e.getX();
               lastTouchY = e.getY();
            }
            // While the scale is not 1, a move returns here; at scale 1 it falls through to
            // center().
            if (getScale() != 1)
               return true;
            break;
         case MotionEvent.ACTION_UP:
            // Touch-up refits the crop and sets modifyMode to None, which hides Changing-mode
            // handles, before the gesture ends.
            if (activeCrop != null) {
               fitCropToView(activeCrop);
               if (CropHighlight.ModifyMode.None != activeCrop.modifyMode) {
                  activeCrop.modifyMode = CropHighlight.ModifyMode.None;
                  activeCrop.view.invalidate();
               }
            }
            activeCrop = null;
            break;
         default:
            return true;
      }
      center();
      return true;
   }

   @Override
   public void panBy(float deltaX, float deltaY) {
      zoomMatrix.postTranslate(deltaX, deltaY);
      for (CropHighlight crop : crops) {
         crop.matrix.postTranslate(deltaX, deltaY);
         crop.updateDrawRect();
      }
   }

   @Override
   public void zoomTo(float scale, float centerX, float centerY) {
      super.zoomTo(scale, centerX, centerY);
      for (CropHighlight crop : crops) {
         crop.matrix.set(getUnrotatedMatrix());
         crop.updateDrawRect();
      }
   }
}
