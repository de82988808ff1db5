/*
 * Reads colors, flags and raw attribute data from a context's theme and configuration, and builds
 * themed contexts. createThemedContext copies the current theme and layers a color-family style
 * and then a text-tone style on top. The copy leaves the original context's theme untouched.
 * Lookups here go through the theme each time, and no helper keeps state between calls.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;
import dralalio.launcher.theming.CustomMaterialYouColorFamily;

import kotlinx.serialization.KSerializer;

public abstract class ThemeUtils {
    /**
     * Returns colors in the same order as the attributes passed in. An empty attribute list yields
     * an empty array.
     */
    public static final int[] getColors(Context context, int... iArr) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(iArr);
        try {
            int length = iArr.length;
            int[] colors = new int[length];
            for (int i = 0; i < length; i++) {
                // An undefined attribute aborts the whole call, so a default color of 0 is never
                // returned. The finally block still recycles the TypedArray when this throws.
                if (!typedArrayObtainStyledAttributes.hasValue(i)) {
                    throw new IllegalArgumentException("Attribute not defined in set.");
                }
                colors[i] = typedArrayObtainStyledAttributes.getColor(i, 0);
            }
            return colors;
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public static final boolean isDarkMode(Context context) {
        // An Application context is reported through Logger and always yields false instead of
        // reading its resources.
        if (!(context instanceof Application)) {
            return isNightMode(context.getResources());
        }
        Logger.report("Dark mode state cannot be resolved through Application context");
        return false;
    }

    public static final ContextThemeWrapper createThemedContext(Context context, CustomMaterialYouColorFamily customMaterialYouColorFamily, TextTone textTone) {
        int familyStyle = ColorFamilyStyles.styleFor(customMaterialYouColorFamily);
        // Tone ordinal 0 uses the base extra colors and ordinal 1 the dark-text variant. Any other
        // ordinal goes through the unreachable check, and null is returned if that call comes
        // back.
        int iOrdinal = textTone.ordinal();
        int BaseHomeTheme_Extras_Colors;
        if (iOrdinal == 0) {
            BaseHomeTheme_Extras_Colors = R.style.BaseHomeTheme_Extras_Colors;
        } else if (iOrdinal == 1) {
            BaseHomeTheme_Extras_Colors = R.style.BaseHomeTheme_Extras_Colors_DarkText;
        } else {
            ExhaustiveChecks.unreachable();
            return null;
        }
        Resources.Theme theme = context.getTheme();
        Resources resources = context.getResources();
        // Styles are applied to a new copy, so the caller's theme is never changed.
        Resources.Theme themeNewTheme = resources.newTheme();
        themeNewTheme.setTo(theme);
        themeNewTheme.applyStyle(familyStyle, true);
        // Both styles are forced, so on shared attributes the tone style applied last overrides
        // the family style.
        themeNewTheme.applyStyle(BaseHomeTheme_Extras_Colors, true);
        return new ContextThemeWrapper(context, themeNewTheme);
    }

    public static final SerializedKey createSerializer(String str, KSerializer kSerializer) {
        return new SerializedKey(str, new SerializerAdapter(kSerializer));
    }

    public static boolean isOnWallpaperDark(final Context context) {
        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = context.getTheme();
        // The resolve result is ignored. An unresolved attribute leaves data at its default 0,
        // which reads as false.
        theme.resolveAttribute(R.attr.isOnWallpaperDark, typedValue, true);
        return typedValue.data != 0;
    }

    public static Integer resolveThemeColor(Context context, int resId) {
        final TypedValue typedValue = new TypedValue();

        // The raw data is returned, with references followed. A missing attribute yields null
        // rather than 0.
        if (context.getTheme().resolveAttribute(resId, typedValue, true)) {
            return typedValue.data;
        }
        return null;
    }

    public static final boolean isNightMode(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    // Bit 2 of the mask means the caller supplied no TypedValue
    public static int resolveAttr(Context context, int resId, TypedValue typedValue, int mask) {
        if ((mask & 2) != 0) {
            typedValue = new TypedValue();
        }
        // The resolve result is ignored, so an unresolved attribute returns whatever data the
        // TypedValue held. Without mask bit 2, the caller's TypedValue must be non-null and is
        // overwritten.
        context.getTheme().resolveAttribute(resId, typedValue, true);
        return typedValue.data;
    }

    /**
     * Returns false only when both config and appearance exist and the mode value is 1. A missing
     * config or appearance counts as standard.
     */
    public static final boolean hasStandardAppearance(StyleHolder holder) {
        StyleConfig config = holder.config;
        AppearanceSpec appearance;
        AppearanceMode mode;
        if (config != null && (appearance = config.appearance) != null) {
            int value = appearance.mode;
            mode = new AppearanceMode(value);
        } else {
            mode = null;
        }
        return !(mode != null && mode.value == 1);
    }
}
