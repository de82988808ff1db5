/*
 * The expected values fit a rise from 0 at 0 to 1 at 2, a hold, and a fall from 6 back to 0 at 10:
 * input 1 is halfway up and input 8 halfway down.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LerpUtilsTest {

    @Test
    public void fractionRisesHoldsAndFallsWithinTheRange() {
        FadeRange range = new FadeRange(2f, 6f, 10f);
        assertEquals(0f, LerpUtils.fraction(range, -1f), 0f);
        assertEquals(0.5f, LerpUtils.fraction(range, 1f), 0f);
        assertEquals(1f, LerpUtils.fraction(range, 4f), 0f);
        assertEquals(0.5f, LerpUtils.fraction(range, 8f), 0f);
        assertEquals(0f, LerpUtils.fraction(range, 12f), 0f);
    }
}
