package app.video.api;

import fenmeno.effect.photoss.VideoMagic.restApi.Models.EffectList;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The template server's API: pages of a template list ("1" the main list, "2" the other one), and
 * pages of one category's templates.
 */
public interface ApiService {
    @GET("templates")
    Call<EffectList> getTemplates(@Query("type") String type, @Query("page") int page);

    @GET("category")
    Call<EffectList> getCategoryTemplates(@Query("type") String type, @Query("category_id") int categoryId, @Query("page") int page);
}
