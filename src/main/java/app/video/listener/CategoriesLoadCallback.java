/*
 * Handles a template list reply for CategoriesActivity. It stores the page size in pageLimit,
 * appends the templates to the activity's list and refreshes its adapter. A reply with exactly one
 * template only shows a toast. Any exception inside onResponse is printed and no message is shown.
 * Both callbacks dismiss the shared progress dialog.
 */
package app.video.listener;

import android.widget.Toast;

import retrofit2.Response;

import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.VideoMagic.Activity.CategoriesActivity;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.EffectList;

public class CategoriesLoadCallback implements retrofit2.Callback<EffectList> {
    public final CategoriesActivity activity;

    @Override
    public void onFailure(retrofit2.Call<EffectList> call, Throwable t) {
        // fillInStackTrace only records the stack and prints nothing, so a failed request gives no
        // message.
        t.fillInStackTrace();
        MyApplicationClass.progressDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<EffectList> call, Response<EffectList> response) {
        try {
            /**  The last Page = Integer **/
            this.activity.pageLimit = Integer.parseInt(response.body().getData().getPage_size());
            /** A single template means the data could not be loaded **/
            if (response.body().getData().getTemplates().size() != 1) {
                /** The templates added to the ArrayList **/
                this.activity.templates.addAll(response.body().getData().getTemplates());
                /** Adapter change data **/
                this.activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Can`t load Data ", Toast.LENGTH_SHORT).show();
            }
            MyApplicationClass.progressDialog.dismiss();
        } catch (Exception e) {
            // pageLimit is assigned first, so it may already hold the new value when a later step
            // throws.
            e.printStackTrace();
            MyApplicationClass.progressDialog.dismiss();
        }
    }

    public CategoriesLoadCallback(CategoriesActivity categoriesActivity) {
        this.activity = categoriesActivity;
    }
}
