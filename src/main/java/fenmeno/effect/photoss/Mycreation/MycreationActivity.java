/*
 * Two-page creations screen: page 0 holds a MyCreationVideoFragment and page 1 a
 * VideoGalleryFragment, with two tab views whose styling follows both swipes and taps. The pager
 * adapter's constructor creates both fragments and stores them in the activity's fields.
 * onActivityResult uses those fields to restart the fragments' loaders when a request 545 result
 * comes back OK. An is_image extra set to true opens the screen on page 1.
 */
package fenmeno.effect.photoss.Mycreation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.gallery.MyCreationVideoFragment;
import app.gallery.VideoGalleryFragment;

import java.util.ArrayList;

import fenmeno.effect.photoss.R;

public class MycreationActivity extends AppCompatActivity implements View.OnClickListener {

    public ViewPager viewPager;
    public RelativeLayout videoTab;
    public RelativeLayout photoTab;
    public TextView photoTabLabel;
    public TextView videoTabLabel;
    public int unselectedColor = Color.WHITE;
    public int selectedColor = Color.parseColor("#FF3900");
    public MyCreationVideoFragment videoFragment;
    public VideoGalleryFragment photoFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Masking with 0xffff keeps the low 16 bits, where the request code sits even when a
        // fragment started the request and its index was packed into the upper bits. Example: (1
        // << 16) + 545 = 66081, and 66081 & 0xffff = 545.
        if ((requestCode & 0xffff) == 545 && resultCode == RESULT_OK) {
            // Each restart reruns the fragment's loader with id 1 or 2, passing the fragment as
            // the callbacks, so its data is loaded again.
            if (videoFragment != null) {
                androidx.loader.app.LoaderManager.getInstance(videoFragment).restartLoader(1, null, videoFragment);
            }
            if (photoFragment != null) {
                androidx.loader.app.LoaderManager.getInstance(photoFragment).restartLoader(2, null, photoFragment);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycreation);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        videoTab = (RelativeLayout) findViewById(R.id.rl_video_mycreation);
        photoTab = (RelativeLayout) findViewById(R.id.rl_photos_mycreation);
        videoTabLabel = (TextView) findViewById(R.id.tv_video_mycreation);
        photoTabLabel = (TextView) findViewById(R.id.tv_photos_mycreation);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MycreationActivity.this.onBackPressed();
            }
        });
        // Creating the adapter sets videoFragment and photoFragment, which onActivityResult
        // depends on.
        viewPager.setAdapter(new CreationPagerAdapter(getSupportFragmentManager()));

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The same tab styling is written in onClick and in the is_image block; all three
                // must change together.
                if (position == 0) {
                    videoTab.setBackgroundResource(R.drawable.ic_mycr_videos_bg);
                    photoTabLabel.setTextColor(selectedColor);
                    videoTabLabel.setTextColor(unselectedColor);
                    photoTab.setBackgroundResource(0);
                } else {
                    videoTab.setBackgroundResource(0);
                    photoTabLabel.setTextColor(unselectedColor);
                    videoTabLabel.setTextColor(selectedColor);
                    photoTab.setBackgroundResource(R.drawable.ic_mycr_photos_bg);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // Register the listener directly on the pager's listener list
        viewPager.addOnPageChangeListener(pageChangeListener);
        // A missing extra defaults to false and leaves page 0; true selects page 1 and applies its
        // tab styling directly.
        if(getIntent().getBooleanExtra("is_image" , false)){
            viewPager . setCurrentItem(1);
            videoTab.setBackgroundResource(0);
            photoTabLabel.setTextColor(unselectedColor);
            videoTabLabel.setTextColor(selectedColor);
            photoTab.setBackgroundResource(R.drawable.ic_mycr_photos_bg);
        }
        videoTab.setOnClickListener(this);
        photoTab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each tab styles itself and then moves the pager, which also calls onPageSelected when
        // the page actually changes.
        switch (v.getId()) {
            case R.id.rl_video_mycreation:
                videoTab.setBackgroundResource(R.drawable.ic_mycr_videos_bg);
                photoTabLabel.setTextColor(selectedColor);
                videoTabLabel.setTextColor(unselectedColor);
                photoTab.setBackgroundResource(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_photos_mycreation:
                videoTab.setBackgroundResource(0);
                photoTabLabel.setTextColor(unselectedColor);
                videoTabLabel.setTextColor(selectedColor);
                photoTab.setBackgroundResource(R.drawable.ic_mycr_photos_bg);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * An inner, non-static class, so its constructor can assign the outer activity's fragment
     * fields.
     */
    public class CreationPagerAdapter extends FragmentPagerAdapter {
        /**
         * Two pages, matching getItem, which returns photoFragment for every position other than
         * 0.
         */
        public int pageCount = 2;

        public CreationPagerAdapter(FragmentManager fm) {
            super(fm);
            videoFragment = new MyCreationVideoFragment();
            photoFragment = new VideoGalleryFragment();
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? videoFragment : photoFragment;
        }
    }
}
