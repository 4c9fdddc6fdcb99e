/*
 * Feeds a ViewPager from a list of image paths. For a requested position, instantiateItem builds a
 * fresh ImageView, has Glide load that path into it and adds it to the container. destroyItem
 * removes the same view when the pager drops the page. The view itself serves as the page key, and
 * isViewFromObject compares it by identity.
 */
package app.video.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One page per image file of the list, each an ImageView showing that file.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public Activity activity;
    public ViewPager viewPager;
    public ArrayList<String> imagePaths;

    public ImagePagerAdapter(Activity activity, ViewPager viewPager, ArrayList<String> imagePaths) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // The count reads the list live, so a path removed from the list changes it; the pager
        // still has to be told through notifyDataSetChanged.
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        Glide.with(activity).load(imagePaths.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
