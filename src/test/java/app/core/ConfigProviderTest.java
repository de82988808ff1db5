/*
 * Asks the provider singleton for its config and checks it is an AppConfig and the very object its
 * holder's value field holds.
 */
package app.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigProviderTest {
    @Test
    public void handsOutItsHeldConfig() {
        Object config = ConfigProvider.INSTANCE.get();

        assertTrue(config instanceof AppConfig);
        assertSame(ConfigProvider.INSTANCE.holder.value, config);
    }
}
