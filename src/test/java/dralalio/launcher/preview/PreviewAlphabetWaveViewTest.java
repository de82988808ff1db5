/*
 * Checks where PreviewAlphabetWaveView draws an AlphabetWave: after its children, along the right
 * edge, with the focused letter pushed furthest left. Both tests record drawText calls through a
 * Canvas subclass. The second test sets the wave only after layout and expects the same placement
 * as when the wave is set before measuring.
 */
package dralalio.launcher.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import core.AlphabetWave;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewAlphabetWaveViewTest {
    @Test
    public void waveIsDrawnOverTheChildrenAlongTheRightEdge() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> drawn = new ArrayList<>();
        List<Float> xs = new ArrayList<>();
        PreviewAlphabetWaveView view = new PreviewAlphabetWaveView(context);
        // This child records its own onDraw in the shared list, so the order there shows whether
        // the wave is drawn over the children.
        view.addView(new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawn.add("child");
            }
        });
        view.setAlphabetWave(new AlphabetWave("ABC", 20f, 30f, 1, Color.WHITE));
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 100);

        // Only this drawText overload is captured, so the view must draw each letter through it
        // for the letter and its x to be recorded.
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
                xs.add(x);
            }
        });

        assertEquals(List.of("child", "A", "B", "C"), drawn);
        // The focused B bulges furthest left of the 290 px rest line; A and C bulge alike.
        assertEquals(260f, xs.get(1), 0.01f);
        // Equal x for A and C shows the bulge falls off evenly on both sides of B, and the next
        // check puts both strictly between the focus and the rest line.
        assertEquals(xs.get(0), xs.get(2), 0.01f);
        assertTrue(xs.get(0) > 260f && xs.get(0) < 290f);
    }

    @Test
    public void waveSetAfterLayoutIsDrawnAlongTheRightEdge() {
        List<Float> xs = new ArrayList<>();
        PreviewAlphabetWaveView view = new PreviewAlphabetWaveView(RuntimeEnvironment.getApplication());
        // Laid out without measure, so the placement can come only from the layout bounds, and
        // setting the wave afterwards must still place it without another layout pass.
        view.layout(0, 0, 300, 100);
        view.setAlphabetWave(new AlphabetWave("ABC", 20f, 30f, 1, Color.WHITE));
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                xs.add(x);
            }
        });
        assertEquals(260f, xs.get(1), 0.01f);
    }
}
