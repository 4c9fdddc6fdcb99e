/*
 * Receives a page of templates for CategoriesActivity. It parses the page size into pageLimit,
 * then adds the templates to the activity's list and notifies its adapter, unless the reply holds
 * exactly one template, which only triggers a toast. Exceptions are printed without a message to
 * the user. Every path ends by closing the shared progress dialog.
 */
package app.video.listener;

import android.widget.Toast;

import retrofit2.Response;

import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.VideoMagic.Activity.CategoriesActivity;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.EffectList;

public class CategoriesPageCallback implements retrofit2.Callback<EffectList> {
    public final CategoriesActivity activity;

    @Override
    public void onFailure(retrofit2.Call<EffectList> call, Throwable t) {
        // fillInStackTrace prints nothing, so the user only sees the dialog close.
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
                /** When a templates added to the ArrayList  **/
                this.activity.templates.addAll(response.body().getData().getTemplates());
                /** Data is change in the ArrayList  **/
                this.activity.adapter.notifyDataSetChanged();
            } else {
                // Nothing is appended, so the list keeps the templates it already holds.
                Toast.makeText(this.activity.getApplicationContext(), "Can`t load Data ", Toast.LENGTH_SHORT).show();
            }
            MyApplicationClass.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            MyApplicationClass.progressDialog.dismiss();
        }
    }

    public CategoriesPageCallback(CategoriesActivity categoriesActivity) {
        this.activity = categoriesActivity;
    }
}
