/*
 * Checks ThemeUtils against styles applied to ContextThemeWrapper instances: reading several theme
 * colours in one call, telling dark mode from the night qualifier, and building a themed context
 * from a colour family and a text tone.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import dralalio.launcher.theming.CustomMaterialYouColorFamily;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void colorsComeBackInAttributeOrderAndAnUndefinedOneFails() {
        Context themed = new ContextThemeWrapper(app, R.style.ColorFamily_Teal);
        // The extras style is layered on top of the family style with force set to true, so its
        // values override any the family already set.
        themed.getTheme().applyStyle(R.style.BaseHomeTheme_Extras_Colors, true);

        // The result array follows the order of the attributes passed: textColorPrimary first,
        // then colorAccent.
        int[] colors = ThemeUtils.getColors(themed, android.R.attr.textColorPrimary, android.R.attr.colorAccent);

        assertArrayEquals(new int[] {Color.WHITE, 0xFF00897B}, colors);
        // isOnWallpaperDark is not defined by the family style alone, so asking for it throws
        // instead of returning a default colour.
        assertThrows(IllegalArgumentException.class,
                () -> ThemeUtils.getColors(new ContextThemeWrapper(app, R.style.ColorFamily_Teal), R.attr.isOnWallpaperDark));
    }

    @Test
    @Config(qualifiers = "night")
    public void darkModeFollowsTheNightQualifierButNotThroughTheApplication() {
        Context activityLike = new ContextThemeWrapper(app, R.style.ColorFamily_Red);

        // With the night qualifier a themed wrapper reports dark mode while the bare application
        // doesn't, so callers have to pass a themed context.
        assertTrue(ThemeUtils.isDarkMode(activityLike));
        assertFalse(ThemeUtils.isDarkMode(app));
        // The red family on its own doesn't set the wallpaper-dark flag, so it reads as false.
        assertFalse(ThemeUtils.isOnWallpaperDark(activityLike));
    }

    @Test
    public void themedContextTakesTheFamilyAccentAndTheToneText() {
        // Both contexts use the purple family; only the tone differs, and the tone alone decides
        // the text colour and the wallpaper-dark flag.
        ContextThemeWrapper light = ThemeUtils.createThemedContext(app, CustomMaterialYouColorFamily.PURPLE, TextTone.NORMAL);
        ContextThemeWrapper dark = ThemeUtils.createThemedContext(app, CustomMaterialYouColorFamily.PURPLE, TextTone.DARK_TEXT);

        assertEquals(0xFF8E24AA, ThemeUtils.getColors(dark, android.R.attr.colorAccent)[0]);
        // NORMAL tone marks the wallpaper as dark; DARK_TEXT marks it light and sets primary text
        // to the dark colour checked below.
        assertTrue(ThemeUtils.isOnWallpaperDark(light));
        assertFalse(ThemeUtils.isOnWallpaperDark(dark));
        assertEquals(0xFF212121, ThemeUtils.getColors(dark, android.R.attr.textColorPrimary)[0]);
    }
}
