/*
 * Decodes the picture from the intent's data URI, shows it in CropView and adds a single
 * CropHighlight sized to the requested aspect ratio. Pressing done sets saving and rounds that
 * frame's bitmap-coordinate rectangle. It then cuts the bitmap, writes a JPEG at quality 90 to the
 * "output" URI and finishes with RESULT_OK. If the picture cannot be decoded, the screen finishes
 * at once with no result set. A failed write clears saving and keeps the screen open.
 */
package fenmeno.effect.photoss.VideoMagic.Crope;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import imagecrop.core.app.edit.crop.CropHighlight;

import java.io.InputStream;
import java.io.OutputStream;

import fenmeno.effect.photoss.R;

/**
 * Crops the picture in the intent data with one frame at aspect_x:aspect_y, writes the crop as a
 * JPEG to the "output" URI and returns it; back cancels.
 */
public class CropImageActivity extends AppCompatActivity {

    /** Set once done is pressed; CropView then ignores touches. */
    public boolean saving;
    public CropView cropView;
    public Bitmap bitmap;
    public Uri output;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        output = getIntent().getParcelableExtra("output");
        cropView = findViewById(R.id.mCropView);
        cropView.context = this;
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            finish();
            return;
        }
        cropView.setImageBitmap(bitmap);

        // The frame starts centred at four fifths of the picture's shorter fitting side.
        float aspect = (float) getIntent().getIntExtra("aspect_x", 1) / getIntent().getIntExtra("aspect_y", 1);
        // Example: a 1000 x 600 bitmap at 1:1 gives width 800 and height 800. That exceeds 480, so
        // both become 480, and the frame sits at left 260, top 60. Missing extras default to 1,
        // giving a square.
        float width = bitmap.getWidth() * 4 / 5f;
        float height = width / aspect;
        if (height > bitmap.getHeight() * 4 / 5f) {
            height = bitmap.getHeight() * 4 / 5f;
            width = height * aspect;
        }
        float left = (bitmap.getWidth() - width) / 2f;
        float top = (bitmap.getHeight() - height) / 2f;
        RectF imageRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // With the last argument true, the frame keeps its aspect ratio, which CropHighlight takes
        // from this starting rectangle's width over height. CropHighlight copies the matrix when
        // it is built.
        cropView.crops.add(new CropHighlight(cropView, cropView.getUnrotatedMatrix(), imageRect, new RectF(left, top, left + width, top + height), true));
        cropView.invalidate();

        findViewById(R.id.mBtnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saving = true;
                saveCrop();
            }
        });
    }

    public void saveCrop() {
        Rect r = new Rect();
        // Only the first frame is used. Rounding and clipping to the bitmap keep createBitmap
        // inside the picture; for example, edges at 259.6 and 740.4 become 260 and 740.
        cropView.crops.get(0).cropRect.round(r);
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing saving lets the user work with the frame again and press done once more.
            saving = false;
            return;
        }
        // The same output URI is sent back, so the caller reads the crop from where it asked it to
        // be written.
        setResult(RESULT_OK, new Intent().putExtra("output", output));
        finish();
    }
}
