/*
 * Checks what ProviderFactory.create() returns for several integer kinds. Kinds 0, 24 and 17 give
 * kotlinx.serialization serializers, which are tested with Json.Default round trips. Kind 19 gives
 * a SerialDescriptor, and kind 20 gives a Boolean that follows NotificationListener's connection
 * state. Every call builds a fresh factory, so the only state shared between calls is the
 * listener's.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.notification.NotificationListener;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoryTest {
    /**
     * Casts whatever create() returns for the kind so it can be passed to Json; a kind that yields
     * no serializer fails here with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static KSerializer<Object> serializer(int kind) {
        return (KSerializer<Object>) new ProviderFactory(kind).create();
    }

    @Test
    public void singularAttributesKindKeepsTextNumbersAndFlags() {
        // LinkedHashMap keeps insertion order, which the expected JSON text depends on.
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("screen", "home");
        // A Long rather than an Integer, so that the decoded map, holding a String, a Long and a
        // Boolean, compares equal.
        attributes.put("count", 3L);
        attributes.put("first", true);
        String json = Json.Default.encodeToString(serializer(0), attributes);
        assertEquals("{\"screen\":\"home\",\"count\":3,\"first\":true}", json);
        assertEquals(attributes, Json.Default.decodeFromString(serializer(0), json));
    }

    @Test
    public void feedEntriesKindRoundTripsAUsageReportList() {
        List<UsageReport.FeedEntry> entries = Arrays.asList(
                new UsageReport.FeedEntry("news-1", 1700000000000L, true),
                new UsageReport.FeedEntry("news-2", 1700000005000L, false));
        // Kind 24 serializes the list with each element's fields in the order itemId, shownAt,
        // opened.
        String json = Json.Default.encodeToString(serializer(24), entries);
        assertEquals("[{\"itemId\":\"news-1\",\"shownAt\":1700000000000,\"opened\":true},"
                + "{\"itemId\":\"news-2\",\"shownAt\":1700000005000,\"opened\":false}]", json);
        List<?> back = (List<?>) Json.Default.decodeFromString(serializer(24), json);
        UsageReport.FeedEntry second = (UsageReport.FeedEntry) back.get(1);
        assertEquals("news-2", second.itemId);
        assertEquals(1700000005000L, second.shownAt);
        assertFalse(second.opened);
    }

    @Test
    public void textThemeModeKindUsesLightAndDarkNames() {
        // Enum constants are written and read as lowercase names.
        assertEquals("\"dark\"", Json.Default.encodeToString(serializer(17), TextThemeMode.DARK));
        assertEquals(TextThemeMode.LIGHT, Json.Default.decodeFromString(serializer(17), "\"light\""));
    }

    @Test
    public void timeBasedKindDescribesNanoseconds() {
        // There is no cast to KSerializer here, because kind 19 returns a descriptor directly,
        // with one element, a Long named nanoseconds.
        SerialDescriptor descriptor = (SerialDescriptor) new ProviderFactory(19).create();
        assertEquals("kotlinx.datetime.TimeBased", descriptor.getSerialName());
        assertEquals(1, descriptor.getElementsCount());
        assertEquals("nanoseconds", descriptor.getElementName(0));
        assertEquals("kotlin.Long", descriptor.getElementDescriptor(0).getSerialName());
    }

    @Test
    public void notificationAccessKindFollowsTheConnectedListener() {
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        // Each create() for kind 20 reflects the listener's state at the moment of the call;
        // disconnecting first makes the starting state known.
        listener.onListenerDisconnected();
        assertEquals(false, new ProviderFactory(20).create());
        listener.onListenerConnected();
        assertEquals(true, new ProviderFactory(20).create());
        listener.onListenerDisconnected();
        assertEquals(false, new ProviderFactory(20).create());
    }
}
