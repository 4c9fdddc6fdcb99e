/*
 * Shows a category's video templates in a two-column staggered grid and turns a tap on one into an
 * opened SetImageActivity. Pages are requested through ApiService, and the next one is asked for
 * when the grid binds the second-to-last template; the callback classes handle the replies. A tap
 * records selectedTemplate. If the template's folder under ZipData already exists, the screen
 * opens at once; otherwise DownloadTask fetches the zip and unzipAndOpen extracts it, deletes the
 * archive and opens the screen. The shared progress dialog is shown before each page load and each
 * download.
 */
package fenmeno.effect.photoss.VideoMagic.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.AdHelper;
import app.video.api.ApiClient;
import app.video.api.ApiService;
import app.video.decoration.SpacingItemDecoration;
import app.video.listener.CategoriesLoadCallback;
import app.video.listener.CategoriesPageCallback;
import app.video.listener.CategoriesReloadCallback;

import retrofit2.Call;
import retrofit2.Callback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.R;
import fenmeno.effect.photoss.VideoMagic.Extera.DynamicHeightImageView;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.EffectList;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.Template;

public class CategoriesActivity extends AppCompatActivity {
    public String categoryName;


    /**
     * Read from the "categoriesId" extra, defaulting to 0; loadPage uses it to pick the endpoint
     * and callback.
     */
    public int categoryId;
    public ApiService apiService;
    /**
     * Created empty in the constructor so getItemCount has a list before the first page is
     * requested.
     */
    public ArrayList<Template> templates;

    /**
     * Next page to request; onBindViewHolder increments it before loadPage checks it against
     * pageLimit.
     */
    public int page = 1;

    /**
     * Upper bound for page in loadPage; with both fields starting at 1, only page 1 passes unless
     * pageLimit is raised.
     */
    public int pageLimit = 1;
    public CategoryAdapter adapter;
    public StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    public RecyclerView recyclerView;
    public TextView titleView;
    @SuppressLint("StaticFieldLeak")
    public class DownloadTask extends AsyncTask <String, String, String> {
        public String url;
        public String filePath;
        public DownloadTask(final String url, final String filePath) {
            this.url = url;
            this.filePath = filePath;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Ensures the zip's folder exists before doInBackground opens a FileOutputStream on
            // filePath.
            File file = new File(this.filePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
                file.getParentFile().mkdir();
            }
        }

        @Override
        public String doInBackground(final String... strType) {
            try {
                URL url = new URL(this.url);
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();
                // Only the content length is taken from this connection; the bytes are read from a
                // second stream opened by url.openStream().
                int iFileLenth = urlConnection.getContentLength();
                InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(this.filePath);
                byte[] data = new byte[1024];

                long total = 0;
                int count;
                while ((count = inputStream.read(data)) != -1) {
                    total +=count;
                    long downloadSize = (100*total);
                    // Percent of bytes read so far, e.g. 1024 of 2000 bytes gives 102400 / 2000 =
                    // 51.
                    int progress= (int) (downloadSize/iFileLenth);
                    publishProgress(progress+"");
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                inputStream.close();
                // Returning the path signals success; any exception falls through to null, which
                // onPostExecute treats as failure.
                return filePath;
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... values) {
            // Progress travels as a String because of the task's type parameters, so it is parsed
            // back here.
            int progress = Integer.parseInt(values[0]);
            MyApplicationClass.updateProgress(progress);
        }

        @Override
        public void onPostExecute(String result) {
            // A failed download returns null and is not unpacked; it and a failed unpacking
            // dismiss the dialog and tell the user
            try {
                if (result != null) {
                    // Extracts into the zip's own folder; on success unzipAndOpen dismisses the
                    // dialog and opens the next screen, so this returns early.
                    unzipAndOpen(new File(filePath), new File(filePath).getParentFile());
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            MyApplicationClass.progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), "Can`t load Data ", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Extracts every entry of zipFile under targetDirectory, deletes the zip, then opens
     * SetImageActivity for selectedTemplate, which must have been set by the tap that started the
     * download.
     */
    public void unzipAndOpen(File zipFile, File targetDirectory) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
        Toast.makeText(getApplicationContext(),"Download SucessFully",Toast.LENGTH_SHORT).show();
        // The folder named after the zip without ".zip", e.g. ZipData/abc for abc.zip; the
        // extracted video is expected inside it as output.mp4.
        File mp4openpath=new File(targetDirectory, zipFile.getName().replace(".zip", ""));
        try {
            ZipEntry zipEntry;
            int size;
            byte[] buffer = new byte[8192];
            // Canonical form resolves ".." and links, so the prefix check below compares real
            // locations.
            String targetPath = targetDirectory.getCanonicalPath();
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                File file = new File(targetDirectory, zipEntry.getName());
                // reject entries that would land outside the target directory
                String entryPath = file.getCanonicalPath();
                if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator))
                    throw new IOException("Zip entry outside of target directory: " + zipEntry.getName());
                // Directory entries need themselves created; file entries need their parent, since
                // archives may omit separate directory entries.
                File dir = zipEntry.isDirectory() ? file : file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                if (zipEntry.isDirectory())
                    continue;
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    while ((size = zipInputStream.read(buffer)) != -1)
                        fout.write(buffer, 0, size);
                } finally {
                    fout.close();
                }
            }
        } finally {
            zipInputStream.close();
        }
        // The zip is removed only after every entry was written; an exception above propagates
        // before this point and leaves it on disk.
        if (zipFile.exists()) {
            zipFile.delete();
        }
        MyApplicationClass.progressDialog.dismiss();
        Intent intent = new Intent(getApplicationContext(), SetImageActivity.class);
        intent.putExtra("videoUrl", mp4openpath.getAbsolutePath()+"/output.mp4");
        // Yields the same folder path as mp4openpath, e.g. ZipData + "/abc.zip" becomes
        // ZipData/abc.
        intent.putExtra("filepath", (targetDirectory.getAbsolutePath()+"/"+zipFile.getName()).replace(".zip", ""));
        // Only a template of exactly height 420 and width 720 sets the flag to true.
        if (selectedTemplate.getHeight() == 420 && selectedTemplate.getWidth() == 720) {
            intent.putExtra("nezweffect", true);
        } else {
            intent.putExtra("nezweffect", false);
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_list);

        // Title and category id both come from the launching intent.
        categoryName = getIntent().getStringExtra("categoriesName");
        categoryId = getIntent().getIntExtra("categoriesId",0);
        titleView = (TextView) findViewById(R.id.tv_title);

        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        int gaps = 12;
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(gaps);

        recyclerView.addItemDecoration(spacingItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        apiService = ApiClient.getClient().create(ApiService.class);
        titleView.setText(categoryName);
        adapter=new CategoryAdapter(getApplicationContext());
        recyclerView.setAdapter(adapter);
        // Requests page 1; later pages are triggered from onBindViewHolder.
        loadPage(page);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoriesActivity.this.onBackPressed();
            }
        });
        AdHelper.loadBottomBanner(CategoriesActivity.this,(LinearLayout) findViewById(R.id.lv_smartbanner));

    }




    /**
     * Binds templates to grid cells, sizes each image from the template's height/width ratio, and
     * triggers the next page near the end of the list.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;

        public CategoryAdapter(Context context) {
            this.context = context;
        }





        @Override
        public int getItemCount() {
            return templates.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so layout parameters are not taken from the RecyclerView.
            View itemView = LayoutInflater.from(context).inflate(R.layout.resizable_grid_item, null);
            CategoryAdapter.TemplateViewHolder regularViewHolder = new CategoryAdapter.TemplateViewHolder(itemView);
            regularViewHolder.imageView = (DynamicHeightImageView) itemView.findViewById(R.id.dynamic_height_image_view);
            regularViewHolder.positionView = (TextView) itemView.findViewById(R.id.item_position_view);
            regularViewHolder.cardView = (CardView) itemView.findViewById(R.id.cardview);
            itemView.setTag(regularViewHolder);

            return regularViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryAdapter.TemplateViewHolder regularViewHolder = (CategoryAdapter.TemplateViewHolder)  holder;

            Template templateItem = templates.get(position);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)  regularViewHolder.imageView.getLayoutParams();



            // Float division, so a zero width gives Infinity or NaN instead of throwing; e.g. 420
            // / 720 = 0.5833333.
            Float ratio2=(float)templateItem.getHeight()/(float)templateItem.getWidth();




            // Scales the cell height from the image's current layout width by the template ratio.
            layoutParams.height = (int)((float)layoutParams.width * (float)ratio2);


            regularViewHolder.imageView.setLayoutParams(layoutParams);
            regularViewHolder.positionView.setText(templateItem.getTitle());
            // Only the ratio given to setRatio is changed for 420x720 templates; the layout height
            // above already used the unchanged value.
            if (ratio2==0.5833333f){
                ratio2=0.7033333f;
            }
            regularViewHolder.imageView.setRatio( ratio2);


            com.bumptech.glide.Glide.with(getApplicationContext()).load(templateItem.getThumbUrl()).into(regularViewHolder.imageView);
              int totalpostion = templates.size();
               int currentposition=position+2;
                // Fires while binding the second-to-last item, e.g. with 20 templates binding
                // position 18 requests the next page.
                if (currentposition == totalpostion) {
                    loadPage(++page);
                }
            }




        /**
         * Holds one grid cell's views and opens or downloads its template when tapped.
         */
        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            public TemplateViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CategoryAdapter.TemplateViewHolder holder = CategoryAdapter.TemplateViewHolder.this;
                        CategoriesActivity outerActivity = holder.outerAdapter().outerActivity();
                        // The adapter position at tap time selects the template; unzipAndOpen
                        // later reads this same field.
                        outerActivity.selectedTemplate = (Template) outerActivity.templates.get(holder.getAdapterPosition());
                        File zipfile = new File(outerActivity.selectedTemplate.getZipUrl());
                        // Folder under ZipData named after the last segment of the zip URL minus
                        // ".zip"; its existence is treated as "already downloaded".
                        File mp4openpath=new File(String.valueOf(app.files.ImageFiles.getFolder(getApplicationContext(),"ZipData")), zipfile.getName().replace(".zip",""));
                        if (!mp4openpath.exists()) {
                            MyApplicationClass.showProgressDialog(outerActivity);

                            // Downloads to that folder's path plus ".zip", so extraction targets
                            // the ZipData folder itself.
                            outerActivity.new DownloadTask(outerActivity.selectedTemplate.getZipUrl(), mp4openpath.getAbsolutePath()+".zip").execute(new String[0]);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), SetImageActivity.class);
                            // Unlike the download path, which passes the local output.mp4, this
                            // branch passes the template's own video URL.
                            intent.putExtra("videoUrl", outerActivity.selectedTemplate.getVideoUrl());
                            // The name already lacks ".zip", so the replace leaves it unchanged
                            // and filepath equals the folder path.
                            intent.putExtra("filepath", mp4openpath.getParentFile().getAbsolutePath()+"/"+mp4openpath.getName().replace(".zip", ".mp4"));
                            if (outerActivity.selectedTemplate.getHeight() == 420 && outerActivity.selectedTemplate.getWidth() == 720) {
                                intent.putExtra("nezweffect", true);
                            } else {
                                intent.putExtra("nezweffect", false);
                            }
                            startActivity(intent);
                        }
                    }
                });
            }

            public DynamicHeightImageView imageView;

            public TextView positionView;
            public CardView cardView;

            /**
             * Lets the click listener reach the adapter, and through outerActivity the activity,
             * to read templates and set selectedTemplate.
             */
            final CategoryAdapter outerAdapter() {
                return CategoryAdapter.this;
            }
        }

        final CategoriesActivity outerActivity() {
            return CategoriesActivity.this;
        }

    }
    /**
     * Set on each tap; read by both the direct-open branch and unzipAndOpen after a download.
     */
    public Template selectedTemplate=null;
    public CategoriesActivity() {
      Color.parseColor("#343434");
      templates=new ArrayList<Template>();

    }



    /**
     * Requests one page of templates and shows the progress dialog, but only while page does not
     * exceed pageLimit; note the check reads the field, not num. Ids 13 and 14 call getTemplates
     * with a fixed first argument and their own callback classes, and any other id calls
     * getCategoryTemplates with categoryId.
     */
    public final void loadPage(int num) {
        if (page<=pageLimit) {
            MyApplicationClass.showProgressDialog( CategoriesActivity.this);
              Call<EffectList> call;
              Callback<EffectList> callback;
              if (categoryId==13)
              {
                   call= apiService.getTemplates("1",num);
                  callback = new CategoriesLoadCallback(CategoriesActivity.this);
              }
              else if (categoryId==14)
              {
                  call= apiService.getTemplates("2",num);
                  callback = new CategoriesReloadCallback(CategoriesActivity.this);
              }
              else {
                   call = apiService.getCategoryTemplates("1", categoryId, num);
                   callback = new CategoriesPageCallback(CategoriesActivity.this);
              }
          call.enqueue(callback);
        }
    }



}
