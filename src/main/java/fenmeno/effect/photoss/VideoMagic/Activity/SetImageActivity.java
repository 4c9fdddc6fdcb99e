/*
 * Lets the user replace the pictures in an effect template and renders the result to a new video
 * with ffmpeg. onCreate reads python.json from the directory passed as "filepath" into an
 * EffectJsonModel. It lists the model's images horizontally and previews output.mp4 from that same
 * directory. Tapping an image opens a system picker (request 100), whose pick goes to
 * CropImageActivity (request 6709), and the cropped file's path then replaces that image's name.
 * Save calls generateVideo, which assembles an ffmpeg argument list from the images, static
 * inputs, optional audio and a trimmed filter graph, then runs it on a background executor.
 */
package fenmeno.effect.photoss.VideoMagic.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;
import app.video.adapter.SelectImageAdapter;
import app.video.listener.VideoCompletionListener;
import app.video.listener.VideoCreateCallback;
import app.video.listener.VideoErrorListener;
import app.video.listener.VideoPreparedListener;

import app.files.ImageFiles;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteAsyncTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import fenmeno.effect.photoss.R;
import fenmeno.effect.photoss.VideoMagic.Crope.CropImageActivity;
import fenmeno.effect.photoss.VideoMagic.Models.EffectJsonModel;
import fenmeno.effect.photoss.VideoMagic.Models.Image;
import fenmeno.effect.photoss.VideoMagic.Models.StaticInput;

public class SetImageActivity extends AppCompatActivity implements SelectImageAdapter.OnImageSelectedListener, View.OnClickListener{

    /**
     * workDir is set equal to filePath in onCreate. outputPath is set there to a fresh file in the
     * save folder. audioPath and audioStartTime are only set or cleared together by the request
     * 5000 result, and generateVideo adds an audio input only when both are non-null.
     */
    public String workDir,filePath,audioPath,songName,audioStartTime,outputPath;
    public VideoView videoPreview;
    public ImageView playButton;
    public ArrayList<Image> images;
    public SelectImageAdapter imageAdapter;
    public RecyclerView imageList;
    /**
     * Overwritten in generateVideo with the effect video's duration and passed to ffmpeg as the -t
     * value.
     */
    public int duration = 0;
    public ProgressBar progressBar;
    public FFmpeg ffmpegManager;
    public EffectJsonModel effectModel;
    public TextView songSelectText;
    public TextView saveText;
    /**
     * Position of the last tapped image. The picker and crop results read it to know which entry
     * to replace, so it must not change between the tap and the 6709 result.
     */
    public int selectedIndex = 0;
    /**
     * True after onCreate and false once generateVideo starts. onPause and onResume touch the
     * preview only while it is true.
     */
    public Boolean playbackEnabled;
    /**
     * onResume restarts the preview only when this and playbackEnabled are both true.
     * generateVideo clears it so returning to the screen during a render does not resume playback.
     */
    public Boolean previewReady;
    /**
     * Read from the "nezweffect" extra. It selects the filter graph source and output label, and
     * adds the extra transparent input.
     */
    public boolean isNezEffect;

    public SetImageActivity() {

        this.duration = 0;
        this.selectedIndex = 0;
        this.playbackEnabled = false;
        this.audioPath = null;
        this.songName = null;
        this.audioStartTime = null;
        this.previewReady = true;
        this.isNezEffect = false;
    }


    /**
     * Stores the position before any permission request, so the later chain of request 200, then
     * 100, then 6709 still targets the same image. Below API 23 no runtime check is made and the
     * same chooser opens directly.
     */
    @Override
    public void onImageSelected(Image image, int position) {
        selectedIndex = position;
        Intent intent;
        if (Build.VERSION.SDK_INT >= 23) {
            // When permission has to be requested, the picker opens from onRequestPermissionsResult
            // with code 200 once it is granted.
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // Both storage permissions are asked for, but onRequestPermissionsResult checks
                // only the first grant result, the write permission.
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 200);
                return;
            }
            intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chosen picture comes back to onActivityResult under request 100.
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);

            return;
        }
        intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);
    }

    /**
     * Requires onCreate to have parsed the effect JSON, since effectModel and images are used
     * directly. Arguments go in a fixed order: -y, each image's prefix and path, each static
     * input's prefix and path, the transparent overlay for the Nez effect, optional seeked audio,
     * the filter graph, two -map pairs, -t, the preset and the output file. That input order fixes
     * the ffmpeg input indices that the graph and the audio map refer to.
     */
    public final void generateVideo() {
        // Pausing and clearing both flags keeps onPause and onResume from touching the preview
        // while the render runs.
        this.previewReady = false;
        this.playbackEnabled = false;
        this.videoPreview.pause();

        // The waiting dialog cannot be cancelled. Its message view is handed to
        // VideoCreateCallback, and it is dismissed here only when the binary fails to load.
        final Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_waiting);
        dialog.setCancelable(false);
        dialog.show();

        final TextView progressMessage = (TextView) dialog.findViewById(R.id.mTxtWaitingMsg);

        LinearLayout mLvNativeAds = (LinearLayout) dialog.findViewById(R.id.lv_nativeads);
        AdHelper.loadNativeAd(this, mLvNativeAds, false);

        String moverlay;

        this.progressBar.setVisibility(View.VISIBLE);
        ArrayList<String> command = new ArrayList();
        ArrayList<StaticInput> staticInputs = (ArrayList<StaticInput>) effectModel.getStaticInputs();

        duration = effectModel.getVideo().getDuration();

        // Keep the filter graph only up to the chain that produces the output label
        String complex = "";
        // The graph is cut after the first chain ending with the output label. For example,
        // "a[x];b[final_video];c" becomes "a[x];b[final_video]". A semicolon is appended only
        // after chains that do not end there, so a graph without the label is kept whole with one
        // trailing semicolon.
        if(this.isNezEffect){
            String[] complexVideo = effectModel.getI().get(0).split(";");
            for (int i = 0; i < complexVideo.length; i++) {
                complex += complexVideo[i];
                if (complexVideo[i].endsWith("[final_video]")) {
                    break;
                }
                complex += ";";
            }

        }else{
            String[] complexVideo = effectModel.getR().get(0).split(";");
            for (int i = 0; i < complexVideo.length; i++) {
                complex += complexVideo[i];
                if (complexVideo[i].endsWith("[base_video]")) {
                    break;
                }
                complex += ";";
            }

        }

        ArrayList<String> inputs = (ArrayList<String>) effectModel.getR();


        command.add("-y");
        // An internal image is resolved inside workDir. Otherwise its name is already a full path,
        // as set from the crop result. Image i becomes ffmpeg input i.
        for (int i = 0; i < images.size(); i++) {
            command.addAll(images.get(i).getPrefix());
            command.add(images.get(i).isInternalPath() ? workDir + "/" + images.get(i).getName() : images.get(i).getName());
        }

        // Static inputs are always looked up inside workDir and follow the images in input order.
        for (int i = 0; i < staticInputs.size(); i++) {
            command.addAll(staticInputs.get(i).getPrefix());

            moverlay = workDir + "/" + staticInputs.get(i).getName();



            command.add(moverlay);
        }
        if(this.isNezEffect){
            // Reuses the prefix of the last static input for the transparent PNG that onCreate
            // copied next to workDir, so at least one static input must exist for the Nez effect.
            StaticInput staticInput = staticInputs.get(staticInputs.size() - 1);
            command.addAll(staticInput.getPrefix());
            File file_wkdir = new File(workDir);
            String fullPath_WkDir = file_wkdir.getParentFile().getAbsolutePath();
            File file = new File(fullPath_WkDir + "/full_transprant.png");
            moverlay = file.getAbsolutePath();
            command.add(moverlay);
        }

        // Placing -ss before -i makes the start time apply to the audio input only. This input's
        // index comes after every image and static input.
        if (this.audioPath != null && this.audioStartTime != null) {
            command.add("-ss");
            command.add(this.audioStartTime);
            command.add("-i");
            command.add(this.audioPath);
        }
        command.add("-filter_complex");
        // Placeholder tokens in the stored graph are swapped for real filter names. For example,
        // {pythono} becomes overlay and {pythonf} becomes fade.
        complex = complex
                .replace("{pythoncomplex}", "filter_complex")
                .replace("{pythonmerge}", "alphamerge")
                .replace("{pythono}", "overlay")
                .replace("{pythonz}", "zoom")
                .replace("{pythonf}", "fade");

                command.add(complex);


        // The mapped video label matches the one the graph was trimmed at.
        command.add("-map");
        if(isNezEffect)
        command.add("[" + "final_video" + "]");
        else
        command.add("[" + "base_video" + "]");
        command.add("-map");
        // Audio is taken from the input whose index equals the image count. With 3 images this is
        // "3:a", which is the first static input, or the audio file when there are no static
        // inputs.
        command.add(effectModel.getImages().size() + ":a");
        command.add("-t");
        // For example, a duration of 15 yields "-t 15", cutting the output at that length.
        command.add("" + this.duration);
        command.add("-preset");
        command.add("ultrafast");
        command.add(this.outputPath);

        String[] cmd = command.toArray(new String[0]);
        // The command runs only if the binary loads. Otherwise the dialog and progress bar are
        // cleared and a toast is shown.
        if (FFmpeg.getInstance(this).loadBinary()) {
            ffmpegManagerExecuteCommand(ffmpegManager, cmd, new VideoCreateCallback(this, progressMessage));
        } else {
            dialog.dismiss();
            this.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Something went wrong....", Toast.LENGTH_SHORT).show();
        }
    }


    // Prepends the ffmpeg binary path and runs the command in the background
    private void ffmpegManagerExecuteCommand(FFmpeg ffmpegManager, String[] shellCommand, VideoCreateCallback handler) {
            // Builds an array one slot longer, with the path of "ffmpeg" in the app's files
            // directory at index 0. For example, ["-y", ...] becomes [filesDir/ffmpeg, "-y", ...].
            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks, using the
            // manager's timeout.
            if (shellCommand.length != 0) {
                String[] newShellCommand = new String[(shellCommand.length + 1)];
                File file = ffmpegManager.contextProvider.provide().getFilesDir();
                newShellCommand[0] =  (new File(file, "ffmpeg").getAbsolutePath());
                System.arraycopy(shellCommand, 0, newShellCommand, 1, shellCommand.length);
                new FFmpegExecuteAsyncTask(newShellCommand, null, ffmpegManager.timeout, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            }
            throw new IllegalArgumentException("shell command cannot be empty");
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cases 100 and 6709 break out and then show Save whatever their result code. Case 5000
        // and unknown codes return before that.
        switch(requestCode) {

            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    Intent intent = new Intent();
                    Uri uri;

                    // The crop output points at the file the image will be read from. An internal
                    // image uses the "userdata" folder plus its name, while another image uses its
                    // name as a full path.
                    if(images.get(selectedIndex).isInternalPath()) {
                         uri = Uri.fromFile(new File(ImageFiles.getFolder(this, "userdata") + "/" +  images.get(selectedIndex).getName()));
                        intent.setData(data.getData());
                        intent.putExtra("output", uri);

                    }
                    else {
                         uri = Uri.fromFile(new File(images.get(selectedIndex).getName()));
                        intent.setData(data.getData());
                        intent.putExtra("output", uri);

                    }

                    // The image's getW and getH values are converted to int and passed as the crop
                    // aspect.
                    int wi = Integer.parseInt(String.valueOf(images.get(selectedIndex).getW()));
                    int hi = Integer.parseInt(String.valueOf(images.get(selectedIndex).getH()));
                    intent.putExtra("aspect_x", wi);
                    intent.putExtra("aspect_y", hi);
                    intent.setClass(this, CropImageActivity.class);

                    this.startActivityForResult(intent, 6709);
                }



                break;
            case 5000:
                // Result 551 stores the chosen song and start time, and 550 clears them and resets
                // the label. Any other result code changes nothing.
                if (resultCode == 551) {
                    this.audioPath = data.getStringExtra("AudioPath");
                    this.songName = data.getStringExtra("songname");
                    // The start time is stored as the integer's decimal text, "0" when the extra
                    // is absent, and later becomes the -ss value.
                    this.audioStartTime = String.valueOf(data.getIntExtra("StartTime", 0));
                    this.songSelectText.setText(this.songName);
                } else if (resultCode == 550) {
                    this.audioPath = null;
                    this.audioStartTime = null;
                    this.songSelectText.setText("Select Audio");
                }


                return;

            case 6709:

                if (resultCode == RESULT_OK && data != null) {
                    // The cropped file's path becomes the image name with the internal flag
                    // cleared, so generateVideo and later crops use it as given. A new adapter is
                    // built on the same list to redraw the thumbnails.
                    Uri pictureUri = data.getParcelableExtra("output");
                    if (pictureUri.getPath() != null) {

                        Log.e("tag", String.valueOf(pictureUri.getPath()));

                        String name = pictureUri.getPath();
                        Image image = images.get(selectedIndex);
                        image.setName(name);
                        image.setIsInternalPath(false);
                        images.set(selectedIndex, image);

                        imageAdapter = new SelectImageAdapter(this, filePath, images, this);
                        imageList.setAdapter(imageAdapter);
                    }
                }


                break;

            default:
                return;

        }

        saveText.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
           // Save and play are routed here, while the back button, song label and preview have
           // their own listeners.
           switch (view.getId()){

               case R.id.mTxtSave:
                   if (Build.VERSION.SDK_INT >= 23) {
                       // Save renders at once if permission is held. Otherwise the render starts
                       // from onRequestPermissionsResult with code 201 once it is granted.
                       if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                           generateVideo();
                           return;
                       }
                       requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 201);
                       return;
                   }
                   // Below API 23 no runtime permission is needed, so the render starts at once.
                   generateVideo();
                   break;

               case R.id.iv_play:
                   // Hiding the button marks the preview as playing, and tapping the preview
                   // pauses it and shows the button again.
                   this.playButton.setVisibility(View.GONE);
                   this.videoPreview.start();
                   break;

           }

    }

    /**
     * Extras must be read before the Nez asset copy, because that copy derives its target from
     * workDir. The JSON is parsed last, and on failure images and effectModel stay unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_image);

        this.previewReady = true;

        this.videoPreview = (VideoView) findViewById(R.id.mVideoPreview);
        this.progressBar = (ProgressBar) findViewById(R.id.mPb);
        this.imageList = (RecyclerView) findViewById(R.id.mRvSelectImg);
        this.saveText = (TextView) findViewById(R.id.mTxtSave);
        songSelectText = (TextView) findViewById(R.id.tv_songselect);
        this.filePath = getIntent().getStringExtra("filepath");
        getIntent().getStringExtra("videoUrl");
        this.isNezEffect = getIntent().getBooleanExtra("nezweffect", false);
        this.workDir = this.filePath;
        this.playButton = (ImageView) findViewById(R.id.iv_play);

        if(isNezEffect){

            // Copy the transparent overlay from the assets next to the work directory once
            Context context = getApplicationContext();
            // The PNG goes into the parent of workDir, which is where generateVideo looks for it.
            // It is copied only when no file exists there yet.
            String fullPath_WkDir = new File(workDir).getParentFile().getAbsolutePath();

            File transPrant = new File(fullPath_WkDir + "/full_transprant.png");
            if(!transPrant.exists()) {
                AssetManager assetManager = context.getAssets();
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = assetManager.open("full_transprant.png");
                    out = new FileOutputStream(transPrant.getAbsolutePath());
                    byte[] buffer = new byte[1024];
                    int read;

                    // Copies in 1024-byte chunks until read returns -1, writing only the bytes
                    // actually read.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    in.close();
                    out.close();

                } catch(Exception e) {
                    e.getMessage();
                }
            }
        }
        progressBar.setVisibility(View.VISIBLE);
        videoPreview.setVisibility(View.VISIBLE);

        String proPath = filePath;

        // The preview plays output.mp4 from the template directory. Its prepared, error and
        // completion listeners all receive this activity.
        File actualVideo = new File(proPath + "/output.mp4");

        Uri uri = Uri.fromFile(actualVideo);

        videoPreview.setVideoURI(uri);
        videoPreview.setOnPreparedListener(new VideoPreparedListener(SetImageActivity.this));
        videoPreview.setOnErrorListener(new VideoErrorListener(SetImageActivity.this));
        videoPreview.setOnCompletionListener(new VideoCompletionListener(SetImageActivity.this));



        // The binary is loaded here ahead of time. generateVideo checks loadBinary again before
        // running.
        this.ffmpegManager = FFmpeg.getInstance(this.getApplicationContext());
        this.playbackEnabled = true;
        LinearLayout mLvSmartBanner = (LinearLayout) findViewById(R.id.lv_smartbanner);
        AdHelper.loadBottomBanner(this, mLvSmartBanner);
        FFmpeg ffmpegManager = FFmpeg.getInstance(SetImageActivity.this);
        ffmpegManager.loadBinary();

        this.imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        File dir = ImageFiles.getSaveFolder(this);
        // The output name is the current millisecond clock plus "_video.mp4". For example, a
        // reading of 1234 gives 1234_video.mp4, so each render writes a new file.
        String timeStamp = System.currentTimeMillis() + "_video.mp4";
        File outFile = new File(dir, timeStamp);
        outputPath = outFile.getPath();

        final Gson gson = new GsonBuilder().setDateFormat("M/d/yy hh:mm a").create();
        String json = null;
        try {

                // The buffer is sized by available() and filled in one read, then decoded as
                // UTF-8. On IOException json stays null and the toast below is shown.
                File file = new File(filePath + "/python.json");
                InputStream is = new FileInputStream(file);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Log.e("filedata", json + "filedata");

        if (json != null) {
            effectModel = gson.fromJson(json, EffectJsonModel.class);
            // The adapter shares this list, and onActivityResult edits its entries in place.
            images = (ArrayList<Image>) effectModel.getImages();
            imageAdapter = new SelectImageAdapter(this, filePath, images, this);
            imageList.setAdapter(imageAdapter);

            Log.e("tag", String.valueOf(effectModel.getImages().size()));
        } else {
            Toast.makeText(this, "Something went wrong....", Toast.LENGTH_SHORT).show();
        }

        playButton.setOnClickListener(this);
        saveText.setOnClickListener(this);
        songSelectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        findViewById(R.id.mBtnback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Tapping the preview only pauses it. Resuming goes through the play button.
        videoPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (videoPreview.isPlaying()) {
                    videoPreview.pause();
                    playButton.setVisibility(View.VISIBLE);

                }

            }
        });

    }

    /**
     * Pauses only while playback is enabled, so after a render starts the preview is left alone.
     */
    @Override
    public void onPause() {

        super.onPause();
        try {
            if (this.playbackEnabled) {
                try {
                    if (videoPreview.isPlaying()) {
                        videoPreview.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }


    }

    /**
     * Requests 200 and 201 resume the action that was waiting on permission. selectedIndex was
     * already set by the tap, so the reopened picker still targets the right image.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent;
        // A denied request neither opens the picker nor renders
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        switch (requestCode) {
            case 200:
                intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);
                return;
            case 201:
                generateVideo();
                return;
            default:
                return;
        }
    }

    /**
     * Both flags are true right after onCreate, so the preview starts on first display and again
     * on each return, until generateVideo clears them.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.playbackEnabled && this.previewReady) {
                try {
                    if (!videoPreview.isPlaying()) {
                        videoPreview.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }


    }
}
