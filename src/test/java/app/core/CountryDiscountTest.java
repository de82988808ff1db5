/*
 * Checks CountryDiscount's construction rule: it keeps the smaller of two discounts and rejects a
 * negative discount with an exception, after logging a warning under the "Logger" tag.
 */
package app.core;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CountryDiscountTest {
    @Test
    public void keepsTheSmallerOfTheTwoDiscounts() {
        // 80 of 100 is a 0.2 discount and 18 of 20 is 0.1, so 0.1 is kept.
        assertEquals(0.1, new CountryDiscount("DE", 80, 100, 18, 20).minLocalizationDiscount, 1e-9);
    }

    @Test
    public void noDiscountWarnsAndFails() {
        // 110 against 100 gives a discount of -0.1, a price increase, so construction throws even
        // though 9 of 10 alone would give 0.1.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new CountryDiscount("CH", 110, 100, 9, 10));
        assertEquals("discount being negative means it actually was a price increase", e.getMessage());
        assertTrue(ShadowLog.getLogsForTag("Logger").stream().anyMatch(l -> l.msg.contains("price increase")));
    }
}
