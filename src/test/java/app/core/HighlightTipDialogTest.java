/*
 * Lays out a 1000 x 2000 px container and opens a highlight tip whose anchor provider always
 * returns the rect 100,200 to 300,400. It then lets 400 ms of main-looper time pass. The test
 * checks that the cutout and its bottom guideline follow the anchor. It also checks that two close
 * requests detach the view, clear the host's showing slot and log a single close event.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import dralalio.launcher.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HighlightTipDialogTest {
    @Test
    public void showsAroundAnchorThenClosesOnce() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // The container is measured and laid out by hand because it is never attached to a window;
        // this gives the dialog real bounds to position against.
        container.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 1000, 2000);
        DialogHost host = new DialogHost(container);
        HighlightTipDialog dialog = new HighlightTipDialog(host, new DialogPartition(), new DialogContext(),
                new TipSpec(R.string.clicks_experience_app_tip_title, null, "clicks_tip"), 0x80000000,
                (h, w, pad) -> new Rect(100, 200, 300, 400));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertSame(container, dialog.rootView.getParent());
        // The anchor grown by material4 (4 px at this density).
        assertEquals(new RectF(96, 196, 304, 404), dialog.cutoutOverlay.cutoutRect);
        View guideline = dialog.rootView.findViewById(R.id.guideline_cutout_bottom);
        // The guideline begins at the cutout's bottom edge, 400 + 4 = 404.
        assertEquals(404, ((ConstraintLayout.LayoutParams) guideline.getLayoutParams()).guideBegin);

        dialog.requestClose();
        // The second request is a duplicate; the log count below shows only one close is recorded.
        dialog.requestClose();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertNull(dialog.rootView.getParent());
        assertNull(host.showing);
        // ShadowLog captures android.util.Log output, and only messages tagged Analytics that
        // start with screen_close are counted.
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").stream().filter(l -> l.msg.startsWith("screen_close")).count());
    }
}
