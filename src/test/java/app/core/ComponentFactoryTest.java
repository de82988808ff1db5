/*
 * Checks the generated defaults call of the component factory when text and secondary text are
 * left to their defaults.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ComponentFactoryTest {

    @Test
    public void defaultsTakeTheTextFromTheKeyAndDropTheSecondaryText() {
        ComponentHost host = new ComponentHost() {};
        ComponentOptions options = new ComponentOptions() {};
        ComponentFactory factory = new ComponentFactory(host, options);

        // Mask bits 8 and 16 mark the fourth and fifth parameters as defaulted, so the given texts
        // are ignored: text becomes the key's part after the last dot and secondary text becomes
        // null.
        SuspendBody body = ComponentFactory.create$default(factory, "dralalio.launcher.key.SHOW_BATTERY", null, 3,
                "given text", "given secondary text", null, 8 | 16);

        assertEquals("SHOW_BATTERY", body.text);
        assertNull(body.secondaryText);
        assertSame(host, body.host);
        assertSame(options, body.options);
        assertEquals(3, body.index);
    }
}
