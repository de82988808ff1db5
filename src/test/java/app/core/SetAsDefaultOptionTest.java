/*
 * Checks that the SetAsDefaultOption singleton offers exactly one option, which is the
 * DefaultOption singleton itself, and has the id set_as_default.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class SetAsDefaultOptionTest {

    @Test
    public void handsOutTheDefaultOption() {
        List options = SetAsDefaultOption.INSTANCE.getOptions();
        assertEquals(1, options.size());
        assertSame(DefaultOption.INSTANCE, options.get(0));
        assertEquals("set_as_default", SetAsDefaultOption.INSTANCE.getId());
    }
}
