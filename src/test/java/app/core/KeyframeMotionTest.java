/*
 * Runs KeyframeUtils.parseKeyframes on small JSON inputs with a scale of 2. It checks that end
 * frames and end values come from the following keyframe, that a bare number becomes one static
 * entry, and that a string expression gives no entries plus a warning. It also steps
 * RubberBandInterpolator through deceleration to a stop, for both directions.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.parser.moshi.JsonReader;
import dralalio.launcher.ui.MotionLayoutRubberBandChild;
import java.util.ArrayList;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframeMotionTest {
    private static ArrayList parse(String json, AnimationComposition composition) {
        JsonTokenReader reader = new JsonTokenReader(JsonReader.of(new Buffer().writeUtf8(json)));
        // The value parser reads one number and multiplies it by the scale, so "s":2 becomes 4 and
        // a bare 5 becomes 10.
        return KeyframeUtils.parseKeyframes(reader, composition, 2f,
                (r, scale) -> (float) r.nextDouble() * scale, false);
    }

    @Test
    public void keyframesGetEndFramesAndValues() {
        // The last keyframe has only "t":20, so it closes the second entry rather than becoming
        // one, and the list has size 2.
        ArrayList list = parse("{\"a\":1,\"k\":[{\"t\":0,\"s\":1},{\"t\":10,\"s\":2,\"h\":1},{\"t\":20}]}",
                new AnimationComposition());
        assertEquals(2, list.size());
        KeyframeEntry first = (KeyframeEntry) list.get(0);
        KeyframeEntry second = (KeyframeEntry) list.get(1);
        assertEquals(10f, first.endFrame, 0f);
        // The first entry ends at the next keyframe's time, 10, and at its start value, 2 x 2 = 4.
        assertEquals(4f, first.endValue);
        assertEquals(20f, second.endFrame, 0f);
        // The held second entry ("h":1) ends at frame 20 with its own value, 4.
        assertEquals(4f, second.endValue);
    }

    @Test
    public void staticValueAndExpression() {
        ArrayList list = parse("{\"k\":5}", new AnimationComposition());
        // A bare number is a static value: one entry whose start value is 5 x 2 = 10.
        assertEquals(10f, ((KeyframeEntry) list.get(0)).startValue);
        AnimationComposition composition = new AnimationComposition();
        // A string in place of keyframes counts as an expression: the list is empty and the
        // composition records a warning.
        assertTrue(parse("\"time\"", composition).isEmpty());
        assertTrue(composition.getWarnings().contains("Lottie doesn't support expressions."));
    }

    @Test
    public void rubberBandDeceleratesAndStops() {
        MotionLayoutRubberBandChild child = new MotionLayoutRubberBandChild();
        RubberBandInterpolator interpolator = new RubberBandInterpolator(child);
        interpolator.velocity = 4f;
        interpolator.deceleration = 2f;
        interpolator.offset = 1f;
        // The expected values fit offset + v*t - d*t*t/2 with velocity v - d*t: at t=1 that gives
        // 1 + 4 - 1 = 4 with velocity 2.
        assertEquals(4f, interpolator.getInterpolation(1f), 0f);
        assertEquals(2f, interpolator.getVelocity(), 0f);
        // The motion stops at t = 4/2 = 2, so t=3 gives the stopping point 1 + 16/4 = 5 with
        // velocity 0.
        assertEquals(5f, interpolator.getInterpolation(3f), 0f);
        assertEquals(0f, interpolator.getVelocity(), 0f);
        interpolator.velocity = -4f;
        // Deceleration opposes the negative velocity: 1 - 4 + 1 = -2, with velocity -4 + 2 = -2.
        assertEquals(-2f, interpolator.getInterpolation(1f), 0f);
        assertEquals(-2f, interpolator.getVelocity(), 0f);
    }
}
