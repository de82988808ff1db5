/*
 * Checks that the changelog feature builds its screen only for the changelog type, and that its
 * availability depends on how many entries the app context marks as seen.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangelogFeatureTest {

    @Test
    public void changelogGivesItsScreenWhileEntriesAreUnseen() {
        ItemList seen = new ItemList();
        seen.items.add("v1");
        seen.items.add("v2");
        // Settings 11, 12 and 13 come back as the screen's title, subtitle and footer.
        ChangelogFeature feature = new ChangelogFeature(new AppContext(seen), new ChangelogSettings(11, 12, 13, 3), null, null);
        ChangelogBuilder builder = new ChangelogBuilder();
        ScreenArgs args = new ScreenArgs(builder);

        Screen screen = feature.createScreen(ScreenType.CHANGELOG, args);
        assertSame(args, screen.args);
        assertEquals(11, screen.title);
        assertEquals(12, screen.subtitle);
        assertEquals(13, screen.footer);
        assertSame(feature, ((ResultSupplier) screen.primaryAction).owner);
        assertSame(feature, ((ActionHandler) screen.secondaryAction).owner);
        // Creating the screen also hands it to the builder taken from the arguments.
        assertSame(screen, builder.built.get(0));

        assertTrue(feature.isAvailable(ScreenType.CHANGELOG));
        // With the fourth setting at 3, two seen entries leave the changelog available and a third
        // makes it unavailable.
        seen.items.add("v3");
        assertFalse(feature.isAvailable(ScreenType.CHANGELOG));
    }

    @Test
    public void otherTypesGiveNoScreen() {
        ChangelogFeature feature = new ChangelogFeature(new AppContext(new ItemList()), new ChangelogSettings(11, 12, 13, 3), null, null);
        assertNull(feature.createScreen(ScreenType.CHANNEL_VERSION, new ScreenArgs(new ChangelogBuilder())));
        assertFalse(feature.isAvailable(ScreenType.CHANNEL_VERSION));
    }
}
