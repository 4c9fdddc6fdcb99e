/*
 * Keeps the normal measured width and, when ratio is non-zero, sets the height to width × ratio. A
 * ratio of 0.5 on a width of 400 gives 200, and ratio 0 leaves the default measurement. setRatio
 * only stores the value.
 */
package fenmeno.effect.photoss.VideoMagic.Extera;

import androidx.appcompat.widget.AppCompatImageView;

import android.content.Context;
import android.util.AttributeSet;

public class DynamicHeightImageView extends AppCompatImageView {
    public float ratio = 0;

    public DynamicHeightImageView(Context context) {
        super(context);
    }

    public DynamicHeightImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(ratio != 0) {
            final int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width * ratio));
        }
    }

}
