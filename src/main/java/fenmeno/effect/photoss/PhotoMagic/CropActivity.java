/*
 * Shows the image held in ImageFiles.resultImage in a crop view and reacts to five controls: back
 * closes the screen, img_rotate_left and img_undo switch the fixed aspect ratio on and off,
 * img_rotate_right rotates, and the crop text confirms. On confirm, the cropped bitmap replaces
 * resultImage and saveBitmap writes it as a JPEG and registers it with MediaStore. The resulting
 * file Uri is passed as a string to Main2Activity, and this activity then finishes. If saving
 * fails, a toast appears and nothing else changes.
 */
package fenmeno.effect.photoss.PhotoMagic;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdHelper;

import app.files.ImageFiles;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Date;

import fenmeno.effect.photoss.R;

/**
 * Crop screen: it loads the bitmap from ImageFiles.resultImage, lets the user adjust the frame, and on confirm
 * saves the crop and opens Main2Activity.
 */
public class CropActivity extends AppCompatActivity implements View.OnClickListener {

    public CropImageView cropView;
    /**
     * Read by the rotate-right handler but never assigned in this class, so it stays 0.
     */
    public int rotation=0;
    public ImageView backButton,undoButton,lockRatioButton, rotateButton;
    public TextView cropTextView;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        cropView = (CropImageView) findViewById(R.id.CropImageView);
        undoButton=(ImageView)findViewById(R.id.img_undo);
        lockRatioButton=(ImageView)findViewById(R.id.img_rotate_left);
        rotateButton=(ImageView)findViewById(R.id.img_rotate_right);
        backButton=(ImageView)findViewById(R.id.mBtnback);
        cropTextView=(TextView)findViewById(R.id.mTxtCrop);

        // The source image comes from ImageFiles.resultImage. A confirmed crop is written back to the same field.
        cropView.setImageBitmap(ImageFiles.resultImage);
        // The 5:5 ratio is only stored here, because the fixed flag is false. It takes effect when
        // img_rotate_left sets the flag to true, and img_undo clears it again.
        cropView.setAspectRatio(5,5);
        cropView.setFixedAspectRatio(false);


        undoButton.setOnClickListener(this);
        lockRatioButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cropTextView.setOnClickListener(this);

        LinearLayout AdView=findViewById(R.id.lv_banner);
        AdHelper.loadTopBanner(this,AdView);

    }

    /**
     * Returns null for a null or recycled bitmap and for a failed compress or write. Otherwise it
     * returns a file Uri for the new JPEG, which the crop handler needs to be non-null.
     */
    public Uri saveBitmap(Bitmap bitmap) throws FileNotFoundException {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }

        // The folder sits under the external storage root and is created on first use.
        File dir = new File(Environment.getExternalStorageDirectory(), "MagicTouchEffect");

        if (!dir.exists()) {
            dir.mkdirs();
            dir.mkdir();

        }
        // Names the file after the current time in milliseconds, so saves made in different
        // milliseconds never overwrite each other.
        File file = new File(dir, new Date().getTime() + ".jpg");

        // The stream is opened outside the try, so an unopenable file throws FileNotFoundException
        // to the caller instead of returning null. The try-with-resources closes it on every path.
        FileOutputStream fileOutputStream = new FileOutputStream(file);


        // A failed write returns null, so nothing is registered.
        try (fileOutputStream) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                return null;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }

        // Three values: title, MIME type and the absolute file path in the DATA column.
        ContentValues content = new ContentValues(3);
        content.put(MediaStore.Images.Media.TITLE, "Temp");
        content.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        content.put(android.provider.MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        // The Uri returned is built from the file path. The row Uri that insert returns is
        // discarded.
        Uri uri = Uri.fromFile(file.getAbsoluteFile());
        ContentResolver resolver = getContentResolver();
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, content);

        return uri;
    }


    @Override
    public void onClick(View view) {

        Bitmap bitmap;
        int id = view.getId();

        // Back only finishes. The crop text runs the save path. Every other id goes to the switch.
        if (id != R.id.mBtnback) {
            if (id != R.id.mTxtCrop) {
                switch (id) {
                    case R.id.img_rotate_left:
                        cropView.setFixedAspectRatio(true);
                        break;
                    case R.id.img_rotate_right:


                        // Because rotation stays 0, rotation1 is 90 on every tap, and the 360
                        // check never resets anything.
                        int rotation1=rotation+90;
                        if(rotation==360){
                            rotation=0;
                        }
                        cropView.rotateImage(rotation1);
                        break;
                    case R.id.img_undo:
                        cropView.setFixedAspectRatio(false);
                        break;
                }
            }else {
                // resultImage is replaced before saving, so it holds the cropped bitmap even when
                // the save later fails.
                bitmap=cropView.getCroppedImage();
                // The cropped bitmap replaces ImageFiles.resultImage before it is saved.
                ImageFiles.resultImage=bitmap;

                Uri uri=null;

                // A FileNotFoundException only prints, leaving uri null so the toast branch below
                // handles it.
                try {
                    uri= saveBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Unsaved: the user stays on this screen.
                if (uri == null) {
                    Toast.makeText(CropActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent=new Intent(CropActivity.this,Main2Activity.class);
                // Main2Activity receives the file Uri as a string under the "image_Uri" key.
                intent.putExtra("image_Uri",uri.toString());
                startActivity(intent);

                finish();
            }
        }
        else {
            finish();
        }


    }
}
