package app.video.api;

import android.os.Handler;
import android.os.Looper;

import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the template server, whose base URL is the setting
 * {@code R.string.template_server_url}.
 */
public class ApiClient {
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplicationClass.instance.getString(R.string.template_server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, as Retrofit does by itself on a device.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }
}
