/*
 * One Robolectric test of Main2Activity, started with an image_Uri extra. It opens and closes the
 * expandable sections by clicking their headers and the layouts themselves. After each second of
 * looper time it reads each layout's field k and height. It then clicks every image button and
 * checks the activity each one starts and the section key sent in "unique_id".
 */
package fenmeno.effect.photoss.PhotoMagic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import fenmeno.effect.photoss.R;

/**
 * No graphics mode is set, because only heights, fields and intents are checked.
 */
@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Test
    public void sectionOpensOnTapAndItsImagesOpenTheEditorWithTheSectionKey() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class,
                new Intent().putExtra("image_Uri", "file:///photo.jpg")).setup().get();
        ExpandableRelativeLayout nature = activity.findViewById(R.id.naturelayout);
        ExpandableRelativeLayout line = activity.findViewById(R.id.linelayout);
        // The nature section starts with no height.
        assertEquals(0, nature.getHeight());

        activity.findViewById(R.id.firstLayer).performClick();
        activity.findViewById(R.id.linefirstLayer).performClick();
        // One second of looper time lets the open animations finish before heights are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(nature.k && line.k);
        assertTrue(nature.getHeight() > 0);
        // tapping an open section closes the others
        line.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clicking the line layout sets nature's k to false, and nature's height goes back to 0.
        assertFalse(nature.k);
        assertEquals(0, nature.getHeight());
        // and tapping nature closes an open effect section
        ExpandableRelativeLayout effect = activity.findViewById(R.id.effectlayout);
        activity.findViewById(R.id.firstLayer).performClick();
        activity.findViewById(R.id.effectLayer1).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        nature.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(effect.k);

        // Each row lists the two views of one section; both must start EditActivity with keys[i].
        // The effect section's views send "hearts".
        int[][] views = {{R.id.natureuse, R.id.caller1_nature}, {R.id.effectuse, R.id.caller1_effect},
                {R.id.circleuse, R.id.caller1_animation}, {R.id.randomsuse, R.id.caller1_randoms},
                {R.id.starsuse, R.id.caller1_stars}, {R.id.lineuse, R.id.caller1_line}};
        String[] keys = {"nature", "hearts", "circle", "randoms", "stars", "line"};
        for (int i = 0; i < keys.length; i++) {
            for (int id : views[i]) {
                activity.findViewById(id).performClick();
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(EditActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(keys[i], started.getStringExtra("unique_id"));
            }
        }
        // The emboss view starts EffectActivity, not the editor.
        activity.findViewById(R.id.embossuse).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EffectActivity.class.getName(), started.getComponent().getClassName());
        // Each start was taken from the queue as soon as it was made, so an empty queue here means
        // no click started more than one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
