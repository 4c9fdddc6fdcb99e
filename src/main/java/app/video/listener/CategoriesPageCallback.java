package app.video.listener;

import android.widget.Toast;

import h.e0;

import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.VideoMagic.Activity.CategoriesActivity;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.EffectList;

/**
 * Appends each page's templates to CategoriesActivity, so results grow across calls and are never
 * cleared here.
 */
public class CategoriesPageCallback implements h.f_2<EffectList> {
    public final CategoriesActivity activity;

    @Override // h.f_2
    public void a(h.d_2<EffectList> call, Throwable t) {
        // On failure only the dialog is dismissed; no message is shown and state is untouched.
        t.fillInStackTrace();
        MyApplicationClass.progressDialog.dismiss();
    }

    @Override // h.f_2
    public void a(h.d_2<EffectList> call, e0<EffectList> response) {
        // Parsing the page size first means a bad value skips the append; the catch dismisses the
        // dialog.
        try {
            /** The last Page = Integer **/
            this.activity.pageLimit = Integer.parseInt(response.b.getData().getPage_size());
            /** A single template means the data could not be loaded **/
            if (response.b.getData().getTemplates().size() != 1) {
                /** When a templates added to the ArrayList  **/
                this.activity.templates.addAll(response.b.getData().getTemplates());
                /** Data is change in the ArrayList  **/
                this.activity.adapter.a_5.b();
            } else {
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
