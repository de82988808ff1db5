/*
 * ObjectFactory takes an integer kind, and create() builds a different object for each kind. These
 * tests cover kind 21 (a serializer for nested revenue maps), kind 4 (a fixed package list), kind
 * 22 (a noise bitmap), kind 2 (a missing composition local) and kind 25 (the Koin root scope). The
 * Koin tests write the static KoinHolder.koin and leave it null afterwards, so they do not depend
 * on test order.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.dsl.KoinApplicationKt;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectFactoryTest {
    @Test
    public void revenueMapSerializerRoundTrips() {
        @SuppressWarnings("unchecked")
        KSerializer<Map<Object, Object>> serializer = (KSerializer<Map<Object, Object>>) new ObjectFactory(21).create();
        // The outer key is an event name and the inner key a product id, and each value decodes to
        // a Money holding an amount and a currency.
        String json = "{\"purchase\":{\"pro_yearly\":{\"amount\":19.99,\"currency\":\"EUR\"}}}";
        Map<Object, Object> revenues = Json.Default.decodeFromString(serializer, json);
        dralalio.launcher.analytics.Money money =
                (dralalio.launcher.analytics.Money) ((Map<?, ?>) revenues.get("purchase")).get("pro_yearly");
        assertEquals(19.99, money.amount, 0.0);
        assertEquals("EUR", money.currency);
        // Encoding the decoded map must give back the input string exactly, so key order and
        // number formatting have to survive the round trip.
        assertEquals(json, Json.Default.encodeToString(serializer, revenues));
    }

    @Test
    public void packageListKindGivesTheLauncherPackages() {
        assertEquals(Arrays.asList("dralalio.launcher", "rk.android.app.shortcutmaker", "rk.android.app.themedicons"),
                new ObjectFactory(4).create());
    }

    @Test
    public void noiseKindDrawsTheSameFaintPatternEachTime() {
        Bitmap first = (Bitmap) new ObjectFactory(22).create();
        // Two separate factories must produce identical pixels, so the pattern has to be
        // deterministic.
        Bitmap second = (Bitmap) new ObjectFactory(22).create();
        assertEquals(96, first.getWidth());
        assertEquals(96, first.getHeight());
        int dots = 0;
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                int pixel = first.getPixel(x, y);
                assertEquals(pixel, second.getPixel(x, y));
                // Every pixel's alpha stays below 40 out of 255, which keeps the pattern faint.
                assertTrue(pixel >>> 24 < 40);
                if (pixel != 0) dots++;
            }
        }
        // Of the 9216 pixels, between 2501 and 2899 are nonzero, about 27 to 31 percent.
        assertTrue(dots > 2500 && dots < 2900);
    }

    @Test
    public void missingCompositionLocalKindThrows() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new ObjectFactory(2).create());
        assertEquals("CompositionLocal LocalHostDefaultProvider not present", e.getMessage());
    }

    @Test
    public void koinKindThrowsWhenKoinIsNotStarted() {
        // Clearing the holder ensures that kind 25 sees no started application.
        KoinHolder.koin = null;
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new ObjectFactory(25).create());
        assertEquals("KoinApplication has not been started", e.getMessage());
    }

    @Test
    public void rootScopeKindGivesTheStartedKoinRootScope() {
        KoinApplication application = KoinApplicationKt.koinApplication(true);
        KoinHolder.koin = new KoinApp(application);
        try {
            Scope scope = (Scope) new ObjectFactory(25).create();
            // The returned Scope wraps the application's own root scope, which is checked by
            // identity.
            assertSame(application.getKoin().getScopeRegistry().getRootScope(), scope.koinScope);
        } finally {
            // Resetting the holder and closing the application keeps this instance out of later
            // tests.
            KoinHolder.koin = null;
            application.close();
        }
    }
}
