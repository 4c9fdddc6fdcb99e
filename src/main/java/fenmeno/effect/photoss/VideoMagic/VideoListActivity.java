/*
 * Shows a two-column staggered grid of video templates fetched page by page through ApiService,
 * above a horizontal row of categories that each open CategoriesActivity. Paging is driven from
 * binding: when the grid binds its second-to-last item, currentPage is raised and loadPage
 * requests that page while currentPage does not exceed lastPage. Tapping a template stores it in
 * selectedTemplate, then either opens SetImageActivity at once when its unpacked folder already
 * exists under the "ZipData" folder, or shows the shared progress dialog and starts DownloadTask.
 * When the download succeeds, extractZip unpacks the archive into its own folder, deletes it,
 * dismisses the dialog and opens SetImageActivity.
 */
package fenmeno.effect.photoss.VideoMagic;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.AdHelper;

import app.video.VideoListCallback;

import app.video.decoration.SpacingItemDecoration;

import app.video.api.ApiClient;

import app.video.api.ApiService;

import com.bumptech.glide.RequestBuilder;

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
import fenmeno.effect.photoss.VideoMagic.Activity.CategoriesActivity;
import fenmeno.effect.photoss.VideoMagic.Activity.SetImageActivity;
import fenmeno.effect.photoss.VideoMagic.Extera.DynamicHeightImageView;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.Category;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.Template;

public class VideoListActivity extends AppCompatActivity {
    public ApiService apiService;
    public CategoryAdapter categoryAdapter;
    public ArrayList<CategoryInfo> categoryItems;
    public RecyclerView categoryRecycler;
    public RecyclerView mainRecycler;
    /**
     * Set by the grid's click handler and read by extractZip for the nezweffect flag; it is null
     * until a template is tapped.
     */
    public Template selectedTemplate;
    public TemplateAdapter templateAdapter;
    /**
     * Backs the grid: TemplateAdapter reads its size and items, and a click picks from it by
     * adapter position.
     */
    public ArrayList<Template> templates = new ArrayList();
    /**
     * The grid has two columns and scrolls vertically.
     */
    public StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    /**
     * Page most recently requested; onBindViewHolder raises it by one before each further request.
     */
    public int currentPage = 1;
    /**
     * Upper bound for loadPage's guard; it starts at 1, so unless it is raised, only page 1 passes
     * the guard.
     */
    public int lastPage = 1;
    /**
     * Backs the category row; CategoryAdapter reads its size and items.
     */
    public ArrayList<Category> categories = new ArrayList();

    class BackClickListener implements View.OnClickListener {
        BackClickListener() {
        }

        @Override
        public void onClick(View view) {
            VideoListActivity.this.onBackPressed();
        }
    }

    /**
     * Reassigns categoryItems and categories, so both start empty.
     */
    public VideoListActivity() {
        Color.parseColor("#343434");
        this.categoryItems = new ArrayList();
        this.categories = new ArrayList();
        this.selectedTemplate = null;
    }

    // Requests a page of templates while the last known page has not been passed
    public final void loadPage(int page) {
        // The guard compares currentPage, not the page argument; the calls in this class pass
        // currentPage itself, so the two are equal there.
        int i = this.currentPage;
        if (i <= this.lastPage) {
            MyApplicationClass.showProgressDialog(this);
            // enqueue runs the call asynchronously, so loadPage returns at once and the response
            // goes to VideoListCallback along with this activity and the page number.
            this.apiService.getTemplates("1", page).enqueue(new VideoListCallback(this, page));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        this.mainRecycler = (RecyclerView) findViewById(R.id.recycleview);
        this.categoryRecycler = (RecyclerView) findViewById(R.id.rv_cate);
        this.mainRecycler.addItemDecoration(new SpacingItemDecoration(12));
        this.mainRecycler.setLayoutManager(this.layoutManager);
        getApplicationContext();
        this.categoryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The service must exist before loadPage below, which calls it.
        this.apiService = ApiClient.getClient().create(ApiService.class);
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_15_aug, "15 Aug"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_annivarsary, "Annivarsary"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_birthday, "Birthday"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_christmas, "Christmas"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_dialogue, "Dialogue"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_diwali, "Diwali"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_friendship, "Friendship"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_ganesha, "Ganesha"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_holi, "Holi"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_indian, "Indian"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_janmashtami, "Janmashtami"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_latest, "Latest"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_love, "Love"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_lyrical, "Lyrical"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_magical, "Magical"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_mahadev, "Mahadev"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_makar__sankranti, "Makar  Sankranti"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_navratri, "Navratri"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_news, "News"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_particle, "Particle"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_popular, "Popular"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_rakhi, "Rakhi"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_valentine_week, "Valentine Week"));
        this.categoryItems.add(new CategoryInfo(R.drawable.ic_cat_wedding, "Wedding"));
        Context applicationContext = getApplicationContext();
        this.templateAdapter = new TemplateAdapter(applicationContext);
        this.categoryAdapter = new CategoryAdapter();
        this.mainRecycler.setAdapter(this.templateAdapter);
        this.categoryRecycler.setAdapter(this.categoryAdapter);
        // Runs after both adapters are attached, so templates loaded for page 1 have a grid to
        // appear in.
        loadPage(this.currentPage);
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener());
        AdHelper.loadBottomBanner(this, (LinearLayout) findViewById(R.id.lv_smartbanner));
    }

    /**
     * Unpacks zipFile into targetDirectory, then hands the result to SetImageActivity; it reads
     * selectedTemplate, so a template must have been tapped first. filepath is the target
     * directory plus the archive name with ".zip" removed: unpacking /d/ZipData/abc.zip into
     * /d/ZipData gives /d/ZipData/abc.
     */
    public void extractZip(File zipFile, File targetDirectory) throws IOException {
        String filepath = targetDirectory.getAbsolutePath() + "/" + zipFile.getName();
        filepath = filepath.replace(".zip", "");
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
        // The success toast appears as soon as the archive is opened, before any entry is written.
        Toast.makeText(getApplicationContext(), "Download SucessFully", Toast.LENGTH_SHORT).show();
        File outputFolder = new File(filepath);
        try {
            // The trailing separator keeps a sibling such as ZipData2 from passing the prefix test
            // for ZipData.
            String destinationPath = targetDirectory.getCanonicalPath() + File.separator;
            // One buffer is reused for every entry.
            byte[] buffer = new byte[8192];
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                File entryFile = new File(targetDirectory, nextEntry.getName());
                // Entries that would land outside the target directory are skipped
                if (!entryFile.getCanonicalPath().startsWith(destinationPath)) {
                    continue;
                }
                // For a file entry its parent folder is created, so archives that list files
                // without separate directory entries still unpack.
                File entryDir = nextEntry.isDirectory() ? entryFile : entryFile.getParentFile();
                // A folder that cannot be created aborts the whole unpack with
                // FileNotFoundException; the outer finally still closes the archive stream.
                if (!(entryDir.isDirectory() || entryDir.mkdirs())) {
                    throw new FileNotFoundException("Failed to ensure directory: " + entryDir.getAbsolutePath());
                } else if (!nextEntry.isDirectory()) {
                    OutputStream fileOutputStream = new FileOutputStream(entryFile);
                    try {
                        while (true) {
                            // read returns -1 at the end of the current entry, not of the archive,
                            // so this loop copies exactly one entry.
                            int read = zipInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } finally {
                        // Closes each entry's file even when a write fails.
                        fileOutputStream.close();
                    }
                }
            }
        } finally {
            zipInputStream.close();
        }
        // Reached only after a complete unpack; an IOException above skips this and the rest, and
        // onPostExecute then dismisses the dialog.
        if (zipFile.exists()) {
            zipFile.delete();
        }
        MyApplicationClass.progressDialog.dismiss();
        Intent intent = new Intent(getApplicationContext(), SetImageActivity.class);
        // output.mp4 is looked up inside the folder named after the archive, so an archive named
        // abc.zip must hold abc/output.mp4.
        intent.putExtra("videoUrl", outputFolder.getAbsolutePath() + "/output.mp4");
        intent.putExtra("filepath", filepath);
        // nezweffect is true only for a template 420 high and 720 wide.
        if (this.selectedTemplate.getHeight().intValue() == 420 && this.selectedTemplate.getWidth().intValue() == 720) {
            intent.putExtra("nezweffect", true);
        } else {
            intent.putExtra("nezweffect", false);
        }
        startActivity(intent);
    }

    @SuppressLint({"StaticFieldLeak"})
    public class DownloadTask extends AsyncTask<String, String, String> {
        public String filePath;
        public String url;

        public DownloadTask(String url, String filePath) {
            this.url = url;
            this.filePath = filePath;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            File file = new File(this.filePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
                file.getParentFile().mkdir();
            }
        }

        @Override
        public String doInBackground(String... params) {
            try {
                URL url = new URL(this.url);
                // This connection is used only for the length; the bytes come from a second stream
                // opened by openStream below.
                URLConnection openConnection = url.openConnection();
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                InputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                OutputStream fileOutputStream = new FileOutputStream(this.filePath);
                byte[] buffer = new byte[1024];
                long total = 0;
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    total += read;
                    // The product 100 * total is computed in long, so large files do not overflow int.
                    // For example, 512000 of 1024000 bytes gives 50. A length of 0 makes the
                    // division throw ArithmeticException, which the catch below handles.
                    publishProgress(new String[]{"" + ((int) ((100 * total) / contentLength))});
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                bufferedInputStream.close();
                return this.filePath;
            } catch (Exception e) {
                // Any failure, such as a bad URL or a write error, ends here and the task yields
                // null.
                Log.e("Error: ", e.getMessage());
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... strArr) {
            // Runs on the main thread; the percentage travels as a string and is parsed back to an
            // int.
            MyApplicationClass.updateProgress(Integer.parseInt(strArr[0]));
        }

        @Override
        public void onPostExecute(String str) {
            // A failed download returns null and is not unpacked; it and a failed unpacking
            // dismiss the dialog and tell the user
            try {
                if (str != null) {
                    // Unpacks on the main thread, as onPostExecute runs there, into the archive's
                    // own folder, and returns before the dismissal below because extractZip
                    // dismisses the dialog itself.
                    VideoListActivity.this.extractZip(new File(this.filePath), new File(this.filePath).getParentFile());
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            MyApplicationClass.progressDialog.dismiss();
            Toast.makeText(VideoListActivity.this.getApplicationContext(), "Can`t load Data ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pairs a drawable resource id with its display label.
     */
    public class CategoryInfo {
        public int drawableId;
        public String label;

        public CategoryInfo(int i, String str) {
            this.drawableId = i;
            this.label = str;
        }
    }

    /**
     * Binds templates to grid cells; each cell's height follows the template's height-to-width
     * ratio, and binding near the end of the list requests the next page.
     */
    public class TemplateAdapter extends RecyclerView.Adapter {
        public Context context;

        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            public DynamicHeightImageView image;
            public TextView title;
            public CardView cardView;

            class ItemClickListener implements View.OnClickListener {
                ItemClickListener() {
                }

                @Override
                public void onClick(View view) {
                    VideoListActivity activity = VideoListActivity.this;
                    // The adapter position indexes templates, so the adapter and the list must
                    // stay in step.
                    activity.selectedTemplate = activity.templates.get(TemplateViewHolder.this.getAdapterPosition());
                    // The zip URL is wrapped in File only to take its last segment: a URL ending
                    // in /abc.zip gives the folder name abc.
                    File file2 = new File(VideoListActivity.this.selectedTemplate.getZipUrl());
                    String zipDirectory = String.valueOf(app.files.ImageFiles.getFolder(VideoListActivity.this.getApplicationContext(), "ZipData"));
                    String replace = file2.getName().replace(".zip", "");
                    File file3 = new File(zipDirectory, replace);
                    // An existing folder means the archive was unpacked on an earlier tap, since
                    // the download below saves to this name plus ".zip" and extractZip unpacks
                    // into the same parent.
                    if (file3.exists()) {
                        Intent intent2 = new Intent(VideoListActivity.this.getApplicationContext(), SetImageActivity.class);
                        // Here videoUrl is the template's own video URL, while after a fresh
                        // download extractZip passes the local output.mp4.
                        intent2.putExtra("videoUrl", VideoListActivity.this.selectedTemplate.getVideoUrl());
                        // file3's name has no ".zip" left, so filepath equals file3's path, the
                        // same folder path that extractZip sends.
                        intent2.putExtra("filepath", file3.getParentFile().getAbsolutePath() + "/" + file3.getName().replace(".zip", ".mp4"));
                        if (VideoListActivity.this.selectedTemplate.getHeight().intValue() == 420 && VideoListActivity.this.selectedTemplate.getWidth().intValue() == 720) {
                            intent2.putExtra("nezweffect", true);
                        } else {
                            intent2.putExtra("nezweffect", false);
                        }
                        VideoListActivity.this.startActivity(intent2);
                    } else {
                        // The dialog shown here is dismissed at the end of extractZip, or in
                        // onPostExecute when the download or unpacking fails.
                        MyApplicationClass.showProgressDialog(VideoListActivity.this);
                        VideoListActivity videoListActivity = VideoListActivity.this;
                        // The download target is file3 plus ".zip", for example ZipData/abc.zip,
                        // whose parent ZipData becomes the unpack target.
                        videoListActivity.new DownloadTask(videoListActivity.selectedTemplate.getZipUrl(), file3.getAbsolutePath() + ".zip").execute(new String[0]);
                    }
                }
            }

            public TemplateViewHolder(View view) {
                super(view);
                // Each holder gets one listener at creation; the listener reads the adapter
                // position at click time, so a recycled holder still opens the template it
                // currently shows.
                view.setOnClickListener(new ItemClickListener());
            }
        }

        public TemplateAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.resizable_grid_item, null);
            TemplateViewHolder templateViewHolder = new TemplateViewHolder(inflate);
            templateViewHolder.image = (DynamicHeightImageView) inflate.findViewById(R.id.dynamic_height_image_view);
            templateViewHolder.title = (TextView) inflate.findViewById(R.id.item_position_view);
            templateViewHolder.cardView = (CardView) inflate.findViewById(R.id.cardview);
            inflate.setTag(templateViewHolder);
            return templateViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
            Template template = VideoListActivity.this.templates.get(i);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.image.getLayoutParams();
            // ratio is height over width: a template 720 wide and 1280 high gives about 1.78, so
            // the image height becomes about 1.78 times its width.
            Float ratio = ((float) template.getHeight().intValue()) / ((float) template.getWidth().intValue());
            layoutParams.height = (int) (((float) layoutParams.width) * ratio.floatValue());
            holder.image.setLayoutParams(layoutParams);
            holder.title.setText(template.getTitle());
            // A height of 420 over a width of 720 gives this value; such templates pass 0.7033333
            // to setRatio, while the layout height above was already set with the unchanged ratio.
            if (ratio.floatValue() == 0.5833333f) {
                ratio = Float.valueOf(0.7033333f);
            }
            holder.image.setRatio(ratio.floatValue());
            com.bumptech.glide.Glide.with(VideoListActivity.this.getApplicationContext()).load(template.getThumbUrl()).into(holder.image);
            // Binding the second-to-last item triggers the next page: with 20 templates, binding
            // position 18 does. With fewer than two templates the index is negative and never
            // matches.
            if (i == VideoListActivity.this.templates.size() - 2) {
                VideoListActivity videoListActivity = VideoListActivity.this;
                // Pre-increment asks for the page after the last one loaded. With currentPage 3,
                // currentPage becomes 4 and page 4 is requested.
                videoListActivity.loadPage(++videoListActivity.currentPage);
            }
        }

        @Override
        public int getItemCount() {
            return VideoListActivity.this.templates.size();
        }
    }

    /**
     * Shows categories in the horizontal row using a single view type; each cell opens
     * CategoriesActivity for its category.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int itemViewType = 0;

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            /**
             * Field initializers run after super(view) has set itemView, so these lookups see the
             * inflated layout.
             */
            public LinearLayout mainLayout = ((LinearLayout) this.itemView.findViewById(R.id.llMain));
            public ImageView icon = ((ImageView) this.itemView.findViewById(R.id.imgIcon));
            public RelativeLayout container = ((RelativeLayout) this.itemView.findViewById(R.id.lv_cate));
            public TextView nameText = ((TextView) this.itemView.findViewById(R.id.tvName));

            public CategoryViewHolder(View view) {
                super(view);
                int i = this.itemView.getResources().getDisplayMetrics().widthPixels;
                int i2 = this.itemView.getResources().getDisplayMetrics().heightPixels;
                // Cells are square and a seventh of the screen width: a screen 1080 pixels wide
                // gives a container and icon of 154 pixels.
                double d = (double) (i / 7);
                this.container.getLayoutParams().width = (int) d;
                this.container.getLayoutParams().height = (int) d;
                this.icon.getLayoutParams().width = (int) d;
                this.icon.getLayoutParams().height = (int) d;
            }
        }

        @Override
        public int getItemViewType(int i) {
            return this.itemViewType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // getItemViewType returns itemViewType for every position, so this test always holds.
            if (this.itemViewType == getItemViewType(i)) {
                CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
                final Category category = VideoListActivity.this.categories.get(i);
                // Loads the category's drawable id through Glide, falling back to R.drawable.love
                // if that load fails.
                RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(VideoListActivity.this.getApplicationContext()).load(Integer.valueOf(category.getDrawableIcon()));
                requestBuilder.error(com.bumptech.glide.Glide.with(VideoListActivity.this.getApplicationContext()).load(Integer.valueOf(R.drawable.love)));
                requestBuilder.into(holder.icon);
                try {
                    // Encoded spaces are shown as spaces; a null name throws here and is caught,
                    // leaving whatever text the view already had.
                    holder.nameText.setText(category.getName().replaceAll("%20", " "));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The extras carry the raw name, with any %20 still in it, and the
                        // category id.
                        VideoListActivity.this.startActivity(new Intent(VideoListActivity.this.getApplicationContext(), CategoriesActivity.class).putExtra("categoriesName", category.getName()).putExtra("categoriesId", category.getId()));
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The type passed in comes from getItemViewType, which returns itemViewType, so the
            // null branch is not reached.
            if (i == this.itemViewType) {
                return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
            }
            return null;
        }

        @Override
        public int getItemCount() {
            // The row is as long as categories, which the constructor leaves empty.
            return VideoListActivity.this.categories.size();
        }
    }
}
