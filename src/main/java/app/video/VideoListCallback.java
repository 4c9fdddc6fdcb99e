/*
 * Handles the reply to a template list request for VideoListActivity. It stores the page size as
 * the activity's lastPage, appends the returned templates to the activity's list and refreshes the
 * template adapter. When built with mode 1 it also rebuilds the activity's categories, giving each
 * one the drawable of the first category item whose label occurs in its name, then refreshes the
 * category adapter. Both onResponse and onFailure end by dismissing the shared progress dialog in
 * MyApplicationClass, so that dialog must exist before the reply arrives.
 */
package app.video;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;

import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.R;
import fenmeno.effect.photoss.VideoMagic.VideoListActivity;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.Category;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.EffectList;

/**
 * Retrofit calls onResponse for any HTTP reply, error codes included, and onFailure when no reply
 * was read; on Android both run on the main thread, so views can be changed directly.
 */
public class VideoListCallback implements retrofit2.Callback<EffectList> {
    public final VideoListActivity activity;
    /**
     * Only the value 1 makes onResponse rebuild the categories; any other value updates the
     * templates alone.
     */
    public final int mode;

    public VideoListCallback(VideoListActivity videoListActivity, int i) {
        this.activity = videoListActivity;
        this.mode = i;
    }

    @Override
    public void onResponse(Call<EffectList> call, Response<EffectList> response) {
        // A missing body or a non-numeric page size throws here, so nothing is added and the catch
        // tells the user and dismisses the dialog.
        try {
            /** The last Page = Integer **/
            this.activity.lastPage = Integer.parseInt(response.body().getData().getPage_size());
            /** A single template means the data could not be loaded **/
            if (response.body().getData().getTemplates().size() != 1) {
                /**  An templates added to the ArrayList **/
                this.activity.templates.addAll(response.body().getData().getTemplates());
                if (this.mode == 1) {
                    this.activity.categories = new ArrayList<>();
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(response.body().getData().getCategories());
                    for (int i = 0; i < arrayList.size(); i++) {
                        System.out.println("=====>>>>  " + ((Category) arrayList.get(i)).getName());
                        Category category = (Category) arrayList.get(i);
                        // The logo is the fallback icon. For example, the name "Love Songs"
                        // checked against the labels "birthday" then "love" takes the "love"
                        // drawable, because the first case-insensitive substring match wins.
                        int iconRes = R.drawable.ic_logo;
                        int index = 0;
                        while (true) {
                            // An empty categoryItems ends the scan at once and keeps the logo.
                            if (index < this.activity.categoryItems.size()) {
                                /** Match the lower-case category name against the item keyword **/
                                if (category.getName().toLowerCase().contains(this.activity.categoryItems.get(index).label.toLowerCase())) {
                                    iconRes = this.activity.categoryItems.get(index).drawableId;
                                    break;
                                }
                                index++;
                            } else {
                                break;
                            }
                        }
                        category.setDrawableIcon(iconRes);
                        this.activity.categories.add(category);
                    }
                    this.activity.categoryAdapter.notifyDataSetChanged();
                }
                /** Notify the template adapter of the change **/
                this.activity.templateAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Can`t load Data ", Toast.LENGTH_SHORT).show();
            }
            MyApplicationClass.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.activity.getApplicationContext(), "Can`t load Data ", Toast.LENGTH_SHORT).show();
            MyApplicationClass.progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<EffectList> call, Throwable t) {
        // fillInStackTrace only records the stack and prints nothing, so the only visible effect
        // of a failure is the dismissed dialog.
        t.fillInStackTrace();
        MyApplicationClass.progressDialog.dismiss();
    }
}
