/*
 * Maps each colour family constant to its theme style resource id with one switch.
 */
package app.core;

import dralalio.launcher.R;
import dralalio.launcher.theming.CustomMaterialYouColorFamily;

/** The theme style that holds the colours of each Material You colour family. */
public final class ColorFamilyStyles {
    private ColorFamilyStyles() {}

    public static int styleFor(CustomMaterialYouColorFamily family) {
        // A null family throws NullPointerException before any case runs, because switching on an
        // enum reads its ordinal.
        switch (family) {
            case RED: return R.style.ColorFamily_Red;
            case ORANGE: return R.style.ColorFamily_Orange;
            case YELLOW: return R.style.ColorFamily_Yellow;
            case GREEN: return R.style.ColorFamily_Green;
            case TEAL: return R.style.ColorFamily_Teal;
            case BLUE: return R.style.ColorFamily_Blue;
            case PURPLE: return R.style.ColorFamily_Purple;
            case PINK: return R.style.ColorFamily_Pink;
            // Reached only by a family constant that has no case here; it throws instead of
            // returning a wrong style.
            default: throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
