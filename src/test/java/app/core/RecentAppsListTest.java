/*
 * Tests RecentAppsList over an AppRepositoryImpl whose recent, pinned and excluded lists the tests
 * fill directly. list() also stores 200 under HIGH_USAGE_COUNT_v2, from which the frequent-launch
 * threshold is derived. The last AppEntry argument is the count compared with that threshold:
 * mail's 20 and maps's 30 are above 14, and news's 5 is below.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecentAppsListTest {
    private final AppEntry mail = new AppEntry(1, "com.mail", "com.mail.Main", 0, 0, 0, 20);
    private final AppEntry maps = new AppEntry(2, "com.maps", "com.maps.Main", 0, 0, 0, 30);
    private final AppEntry news = new AppEntry(3, "com.news", "com.news.Main", 0, 0, 0, 5);

    /**
     * All tests share one preferences file, and the value is rewritten before each list is made.
     */
    private RecentAppsList list(AppRepositoryImpl repository) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("recent-test", Context.MODE_PRIVATE);
        prefs.edit().putInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", 200).commit();
        return new RecentAppsList(null, null, prefs, repository);
    }

    @Test
    public void recentAppsMinusPinnedInAtMostEightSlots() {
        AppRepositoryImpl repository = new AppRepositoryImpl();
        repository.recentApps.addAll(Arrays.asList(mail, maps, news));
        repository.pinnedApps.add(maps);
        RecentAppsList list = list(repository);
        // Pinned maps is dropped, and the others keep their recent order.
        assertEquals(Arrays.asList(mail, news), list.getItems());
        // Slots 0 to 7 are allowed and 8 is not, giving at most eight slots.
        assertTrue(list.isSlotAllowed(7));
        assertFalse(list.isSlotAllowed(8));
    }

    @Test
    public void oftenLaunchedListedEntryIsSuggestedAsFrequent() {
        AppRepositoryImpl repository = new AppRepositoryImpl();
        repository.recentApps.addAll(Arrays.asList(mail, news, maps));
        repository.excludedApps.add(maps);
        RecentAppsList list = list(repository);
        // Threshold: round(200 x 0.07) = 14 launches.
        Suggestion suggestion = list.createSuggestion(mail);
        // mail, with 20 launches against the threshold of 14, gets a suggestion at position 0 that
        // carries the entry itself and its key.
        assertEquals(12, suggestion.reason);
        assertEquals(0, suggestion.position);
        assertSame(mail, suggestion.entry);
        assertEquals(mail.key, suggestion.key);
        // news is under the threshold with 5, and maps is excluded despite its 30, so both give
        // null.
        assertNull(list.createSuggestion(news));
        assertNull(list.createSuggestion(maps));
    }
}
