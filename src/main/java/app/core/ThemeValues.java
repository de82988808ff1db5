/*
 * Holds the type-scale values as constants: fifteen styles from display large to label small, each
 * with a size, weight, family, letter spacing and line height. Fifteen extra styles follow that
 * reuse those metrics with heavier weights. Sizes, spacings and line heights are longs built by
 * sp, weights are shared Integer constants, and every family is the one SANS wrapper.
 */
package app.core;

import android.graphics.Typeface;

/** Material3's type-scale tokens (TypeScaleTokens role): size, weight, family, letter spacing, line height per style. */
public final class ThemeValues {
    private ThemeValues() {}

    /**
     * These three boxed Integers are shared by all thirty weight fields, so equal weights are the
     * same object.
     */
    private static final Integer REGULAR = 400, MEDIUM = 500, BOLD = 700;
    /**
     * One FontWrapper, built once at class load and used as every style's family.
     */
    private static final FontWrapper SANS = new FontWrapper(new FontFamilyResolver(2, Typeface.SANS_SERIF));

    /**
     * Every token goes through sp with the same first argument, 1L << 32, where UNSPECIFIED uses
     * 0L with NaN, so a token and an unset value differ in that argument.
     */
    private static long sp(float value) {
        return ColorKt.Color(1L << 32, value);
    }

    /**
     * Each row is one style: size, letter spacing, line height. For display large that is 57,
     * -0.25 and 64, so lines are 7 units taller than the text.
     */
    public static final long displayLargeSize = sp(57), displayLargeSpacing = sp(-0.25f), displayLargeLineHeight = sp(64);
    public static final long displayMediumSize = sp(45), displayMediumSpacing = sp(0), displayMediumLineHeight = sp(52);
    public static final long displaySmallSize = sp(36), displaySmallSpacing = sp(0), displaySmallLineHeight = sp(44);
    public static final long headlineLargeSize = sp(32), headlineLargeSpacing = sp(0), headlineLargeLineHeight = sp(40);
    public static final long headlineMediumSize = sp(28), headlineMediumSpacing = sp(0), headlineMediumLineHeight = sp(36);
    public static final long headlineSmallSize = sp(24), headlineSmallSpacing = sp(0), headlineSmallLineHeight = sp(32);
    public static final long titleLargeSize = sp(22), titleLargeSpacing = sp(0), titleLargeLineHeight = sp(28);
    /**
     * Title medium and title small are the first styles with positive spacing; from here on every
     * row has one.
     */
    public static final long titleMediumSize = sp(16), titleMediumSpacing = sp(0.15f), titleMediumLineHeight = sp(24);
    public static final long titleSmallSize = sp(14), titleSmallSpacing = sp(0.1f), titleSmallLineHeight = sp(20);
    public static final long bodyLargeSize = sp(16), bodyLargeSpacing = sp(0.5f), bodyLargeLineHeight = sp(24);
    public static final long bodyMediumSize = sp(14), bodyMediumSpacing = sp(0.25f), bodyMediumLineHeight = sp(20);
    /**
     * Body small and label medium share size 12 and line height 16 but differ in spacing, 0.4
     * against 0.5.
     */
    public static final long bodySmallSize = sp(12), bodySmallSpacing = sp(0.4f), bodySmallLineHeight = sp(16);
    public static final long labelLargeSize = sp(14), labelLargeSpacing = sp(0.1f), labelLargeLineHeight = sp(20);
    public static final long labelMediumSize = sp(12), labelMediumSpacing = sp(0.5f), labelMediumLineHeight = sp(16);
    /**
     * Label small is the smallest style, size 11, yet keeps the same line height of 16 as the two
     * size-12 rows.
     */
    public static final long labelSmallSize = sp(11), labelSmallSpacing = sp(0.5f), labelSmallLineHeight = sp(16);

    /**
     * Display, headline and body styles use REGULAR; title medium, title small and all label
     * styles use MEDIUM; title large stays REGULAR.
     */
    public static final Integer displayLargeWeight = REGULAR, displayMediumWeight = REGULAR, displaySmallWeight = REGULAR,
            headlineLargeWeight = REGULAR, headlineMediumWeight = REGULAR, headlineSmallWeight = REGULAR,
            titleLargeWeight = REGULAR, titleMediumWeight = MEDIUM, titleSmallWeight = MEDIUM,
            bodyLargeWeight = REGULAR, bodyMediumWeight = REGULAR, bodySmallWeight = REGULAR,
            labelLargeWeight = MEDIUM, labelMediumWeight = MEDIUM, labelSmallWeight = MEDIUM;

    /**
     * Every family is the same SANS object, so changing the font for all styles means changing
     * SANS.
     */
    public static final FontWrapper displayLargeFamily = SANS, displayMediumFamily = SANS, displaySmallFamily = SANS,
            headlineLargeFamily = SANS, headlineMediumFamily = SANS, headlineSmallFamily = SANS,
            titleLargeFamily = SANS, titleMediumFamily = SANS, titleSmallFamily = SANS,
            bodyLargeFamily = SANS, bodyMediumFamily = SANS, bodySmallFamily = SANS,
            labelLargeFamily = SANS, labelMediumFamily = SANS, labelSmallFamily = SANS;

    // extra1..15: the emphasized styles, in the same order; same metrics, one weight step heavier.
    public static final long extra1Size = displayLargeSize, extra1Spacing = displayLargeSpacing, extra1LineHeight = displayLargeLineHeight;
    /**
     * These fields copy the base style's longs by value at class load, so extra2 always holds
     * display medium's numbers.
     */
    public static final long extra2Size = displayMediumSize, extra2Spacing = displayMediumSpacing, extra2LineHeight = displayMediumLineHeight;
    public static final long extra3Size = displaySmallSize, extra3Spacing = displaySmallSpacing, extra3LineHeight = displaySmallLineHeight;
    public static final long extra4Size = headlineLargeSize, extra4Spacing = headlineLargeSpacing, extra4LineHeight = headlineLargeLineHeight;
    public static final long extra5Size = headlineMediumSize, extra5Spacing = headlineMediumSpacing, extra5LineHeight = headlineMediumLineHeight;
    public static final long extra6Size = headlineSmallSize, extra6Spacing = headlineSmallSpacing, extra6LineHeight = headlineSmallLineHeight;
    public static final long extra7Size = titleLargeSize, extra7Spacing = titleLargeSpacing, extra7LineHeight = titleLargeLineHeight;
    public static final long extra8Size = titleMediumSize, extra8Spacing = titleMediumSpacing, extra8LineHeight = titleMediumLineHeight;
    public static final long extra9Size = titleSmallSize, extra9Spacing = titleSmallSpacing, extra9LineHeight = titleSmallLineHeight;
    public static final long extra10Size = bodyLargeSize, extra10Spacing = bodyLargeSpacing, extra10LineHeight = bodyLargeLineHeight;
    public static final long extra11Size = bodyMediumSize, extra11Spacing = bodyMediumSpacing, extra11LineHeight = bodyMediumLineHeight;
    public static final long extra12Size = bodySmallSize, extra12Spacing = bodySmallSpacing, extra12LineHeight = bodySmallLineHeight;
    public static final long extra13Size = labelLargeSize, extra13Spacing = labelLargeSpacing, extra13LineHeight = labelLargeLineHeight;
    public static final long extra14Size = labelMediumSize, extra14Spacing = labelMediumSpacing, extra14LineHeight = labelMediumLineHeight;
    public static final long extra15Size = labelSmallSize, extra15Spacing = labelSmallSpacing, extra15LineHeight = labelSmallLineHeight;

    /**
     * Each extra weight is one step above its base style: REGULAR becomes MEDIUM and MEDIUM
     * becomes BOLD, so extra8 (title medium) is BOLD and extra1 (display large) is MEDIUM.
     */
    public static final Integer extra1Weight = MEDIUM, extra2Weight = MEDIUM, extra3Weight = MEDIUM,
            extra4Weight = MEDIUM, extra5Weight = MEDIUM, extra6Weight = MEDIUM,
            extra7Weight = MEDIUM, extra8Weight = BOLD, extra9Weight = BOLD,
            extra10Weight = MEDIUM, extra11Weight = MEDIUM, extra12Weight = MEDIUM,
            extra13Weight = BOLD, extra14Weight = BOLD, extra15Weight = BOLD;

    /**
     * The extra styles also share the one SANS family.
     */
    public static final FontWrapper extra1Family = SANS, extra2Family = SANS, extra3Family = SANS,
            extra4Family = SANS, extra5Family = SANS, extra6Family = SANS,
            extra7Family = SANS, extra8Family = SANS, extra9Family = SANS,
            extra10Family = SANS, extra11Family = SANS, extra12Family = SANS,
            extra13Family = SANS, extra14Family = SANS, extra15Family = SANS;
}
