/*
 * A full-screen splash that starts a native ad load during onCreate and then, 500 ms later, hands
 * itself to a SplashFinishRunnable. The ad loader is built step by step: a loaded-ad listener, an
 * ad listener and options are attached, then the loader is built and a request is sent. Each step
 * catches its own RemoteException. launchDashboard opens DeshbordActivity and finishes, unless the
 * top running task belongs to another package.
 */
package fenmeno.effect.photoss.PhotoMagic;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Objects;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import app.ads.NativeAdListener;
import app.ads.NativeAdLoadedListener;
import app.edit.tools.SplashFinishRunnable;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import b.g.b.a.a.t.c_2;
import b.g.b.a.e.a.e2;
import b.g.b.a.e.a.gi2;
import b.g.b.a.e.a.oh2;
import b.g.b.a.e.a.rh2;
import b.g.b.a.e.a.sa;
import b.g.b.a.e.a.vh2;
import b.g.b.a.e.a.wg2;
import b.g.b.a.e.a.y4;

import java.util.List;

import fenmeno.effect.photoss.DeshbordActivity;
import fenmeno.effect.photoss.R;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set to false only when launchDashboard actually starts the dashboard.
     */
    public boolean launched = true;
    public Handler handler=new Handler();




    public void launchDashboard() {

        boolean launch = false;

        // Asks for just the single top task. An empty list counts as being in the foreground, so
        // the dashboard still opens.
        List<ActivityManager.RunningTaskInfo> taskInfo = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningTasks(1);

        if (!taskInfo.isEmpty()) {
            ComponentName topActivity = taskInfo.get(0).topActivity;
            // A top activity from a different package sets launch, which skips opening the
            // dashboard.
            if (!topActivity.getPackageName().equals(getPackageName())) {
                launch = true;
            }
        }
        if (!launch) {
            Intent intent1=new Intent(SplashActivity.this, DeshbordActivity.class);
            startActivity(intent1);
            launched = false;
            finish();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // One outer catch covers the whole ad setup, so any failure in it still reaches the
        // delayed handler post below.
        try
        {
            final String Id=getResources().getString(R.string.nativeads);
            Objects.requireNonNull(this, "context cannot be null");
            oh2 clientFactory = vh2.j.b_4;
            sa adapterCreator=new sa();



            if (clientFactory == null) {
                // Throwing null raises a NullPointerException, which the outer catch prints.
                throw null;
            }
            gi2 adLoaderBuilder =  (gi2)new rh2(clientFactory,
                    this,Id,adapterCreator).a(this, false);

            NativeAdLoadedListener nativeAdLoadedListener=new NativeAdLoadedListener();


            // Each step has its own catch, so a RemoteException in one only logs, and the later
            // steps still run.
            try {
                adLoaderBuilder.a(new y4(nativeAdLoadedListener));

            }  catch(RemoteException e) {
                b.g.b.a.b.l.d_2.d("Failed to add google native ad listener", e);

            }
            NativeAdListener adListener=new NativeAdListener();


            try {
                adLoaderBuilder.b(new wg2(adListener));
            } catch (RemoteException e) {
                b.g.b.a.b.l.d_2.d("Failed to set AdListener.", e);
            }


            c_2 optionsBuilder1= new c_2.a_2().a();
            try {
                adLoaderBuilder.a(new e2(optionsBuilder1));
            } catch (RemoteException e) {
                b.g.b.a.b.l.d_2.d("Failed to specify native ad options", e);
            }


            // If building fails, adLoader stays null, and loadAd throws a NullPointerException
            // that the outer catch absorbs.
            AdLoader adLoader=null;
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.D0());
            } catch (RemoteException e) {
                b.g.b.a.b.l.d_2.c("Failed to build AdLoader.", e);
            }

            adLoader.loadAd(new AdRequest.Builder().build());



        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted outside the try, so the splash moves on after 500 ms whether the ad setup worked
        // or not.
        handler.postDelayed(new SplashFinishRunnable(this), 500);

    }

}
