/*
 * Processes a template reply for CategoriesActivity: the page size goes into pageLimit, and the
 * templates are appended and the adapter notified, except when exactly one template arrives, which
 * shows a toast instead. Templates are added to the existing list rather than replacing it. Errors
 * are printed quietly, and the shared progress dialog is dismissed on every path.
 */
package app.video.listener;

import android.widget.Toast;

import retrofit2.Response;

import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.VideoMagic.Activity.CategoriesActivity;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.EffectList;

public class CategoriesReloadCallback implements retrofit2.Callback<EffectList> {
    public final CategoriesActivity activity;

    @Override
    public void onFailure(retrofit2.Call<EffectList> call, Throwable t) {
        // fillInStackTrace only records the stack, so network failures stay silent apart from the
        // dialog closing.
        t.fillInStackTrace();
        MyApplicationClass.progressDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<EffectList> call, Response<EffectList> response) {
        try {
            /** The last Page = Integer **/
            this.activity.pageLimit = Integer.parseInt(response.body().getData().getPage_size());
            /** A single template means the data could not be loaded **/
            if (response.body().getData().getTemplates().size() != 1) {
                /**Add An ArrayList object to list of templates **/
                this.activity.templates.addAll(response.body().getData().getTemplates());
                /** when data is change in the ArrayList **/
                this.activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Can`t load Data ", Toast.LENGTH_SHORT).show();
            }
            MyApplicationClass.progressDialog.dismiss();
        } catch (Exception e) {
            // If an exception is thrown after addAll, the added templates stay in the list.
            e.printStackTrace();
            MyApplicationClass.progressDialog.dismiss();
        }
    }

    public CategoriesReloadCallback(CategoriesActivity categoriesActivity) {
        this.activity = categoriesActivity;
    }
}
