/* Stand-in for the expandable layout library (ExpandableRelativeLayout) under the names the app calls. */
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose height runs between 0 (collapsed, at start) and its children's full
 * height layoutSize. k: expanded.
 */
public class ExpandableRelativeLayout extends RelativeLayout {
    public boolean k;
    public boolean isAnimating;
    public int layoutSize;
    public long duration = 300;
    public TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private int position;

    /**
     * This stub passes attrs only to RelativeLayout and ignores the library's own attributes such
     * as ael_expanded and ael_duration, so every instance starts collapsed with the fixed defaults
     * below.
     */
    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentPosition() {
        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height is animated here, while the library also offers a horizontal
        // orientation.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layoutSize = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), position);
    }

    /** Collapses. */
    public void a() {
        createExpandAnimator(position, 0, duration, interpolator).start();
    }

    /** An animator that moves the height from one position to another. */
    public ValueAnimator createExpandAnimator(int from, final int to, long duration, TimeInterpolator interpolator) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Integer) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                k = to > 0;
            }
        });
        return animator;
    }
}
