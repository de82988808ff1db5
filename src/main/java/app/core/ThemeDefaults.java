/*
 * Builds fifteen public text styles once, when the class is first initialized. Each style is made
 * by passing a shared base style and its own values from ThemeValues to TextStyle.copy. Each
 * public constant pairs one role (display, headline, title, body or label) with one size (large,
 * medium or small) and reads the five ThemeValues fields that match both. A static block then
 * makes fifteen more copy calls with the extra1 to extra15 values and drops their results. Java
 * runs these initializers in textual order, so every public field is assigned before the first
 * call in the static block runs.
 */
package app.core;

// Each style copies the base style with its own size, weight, family, spacing and line height.
public abstract class ThemeDefaults {
    /**
     * Argument order matters: copy takes the base style first, then size, weight, family, spacing
     * and line height, then a null and an integer. If two of those ThemeValues entries share a
     * type, swapping them still compiles but yields a wrong style. Reading
     * BaseTextStyles.baseStyle here makes Java initialize BaseTextStyles before this field is set.
     */
    public static final TextStyle displayLarge = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.displayLargeSize,
            ThemeValues.displayLargeWeight,
            ThemeValues.displayLargeFamily,
            ThemeValues.displayLargeSpacing,
            ThemeValues.displayLargeLineHeight,
            null,
            16645977
    );

    /**
     * The last two arguments are the same null and integer in all thirty copy calls in this class,
     * so a change meant for every style has to be repeated in each call.
     */
    public static final TextStyle displayMedium = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.displayMediumSize,
            ThemeValues.displayMediumWeight,
            ThemeValues.displayMediumFamily,
            ThemeValues.displayMediumSpacing,
            ThemeValues.displayMediumLineHeight,
            null,
            16645977
    );

    public static final TextStyle displaySmall = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.displaySmallSize,
            ThemeValues.displaySmallWeight,
            ThemeValues.displaySmallFamily,
            ThemeValues.displaySmallSpacing,
            ThemeValues.displaySmallLineHeight,
            null,
            16645977
    );


    /**
     * Only the ThemeValues names change from the display group. Because the field is static final,
     * every reader of headlineLarge gets the same reference, and no code can assign it again.
     */
    public static final TextStyle headlineLarge = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.headlineLargeSize,
            ThemeValues.headlineLargeWeight,
            ThemeValues.headlineLargeFamily,
            ThemeValues.headlineLargeSpacing,
            ThemeValues.headlineLargeLineHeight,
            null,
            16645977
    );

    public static final TextStyle headlineMedium = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.headlineMediumSize,
            ThemeValues.headlineMediumWeight,
            ThemeValues.headlineMediumFamily,
            ThemeValues.headlineMediumSpacing,
            ThemeValues.headlineMediumLineHeight,
            null,
            16645977
    );

    /**
     * Static fields are set in the order written, so an initializer here that reached a later
     * field through ThemeDefaults, such as titleLarge, would still see null.
     */
    public static final TextStyle headlineSmall = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.headlineSmallSize,
            ThemeValues.headlineSmallWeight,
            ThemeValues.headlineSmallFamily,
            ThemeValues.headlineSmallSpacing,
            ThemeValues.headlineSmallLineHeight,
            null,
            16645977
    );

    /**
     * To add another public style, add its five ThemeValues entries and a field in this same
     * pattern; nothing else in the class lists the styles.
     */
    public static final TextStyle titleLarge = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.titleLargeSize,
            ThemeValues.titleLargeWeight,
            ThemeValues.titleLargeFamily,
            ThemeValues.titleLargeSpacing,
            ThemeValues.titleLargeLineHeight,
            null,
            16645977
    );

    public static final TextStyle titleMedium = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.titleMediumSize,
            ThemeValues.titleMediumWeight,
            ThemeValues.titleMediumFamily,
            ThemeValues.titleMediumSpacing,
            ThemeValues.titleMediumLineHeight,
            null,
            16645977
    );

    public static final TextStyle titleSmall = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.titleSmallSize,
            ThemeValues.titleSmallWeight,
            ThemeValues.titleSmallFamily,
            ThemeValues.titleSmallSpacing,
            ThemeValues.titleSmallLineHeight,
            null,
            16645977
    );

    /**
     * Callers reach these constants as ThemeDefaults.bodyLarge and so on. The class is abstract
     * and has only static members, so no instance is needed, and new ThemeDefaults() does not
     * compile.
     */
    public static final TextStyle bodyLarge = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.bodyLargeSize,
            ThemeValues.bodyLargeWeight,
            ThemeValues.bodyLargeFamily,
            ThemeValues.bodyLargeSpacing,
            ThemeValues.bodyLargeLineHeight,
            null,
            16645977
    );

    public static final TextStyle bodyMedium = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.bodyMediumSize,
            ThemeValues.bodyMediumWeight,
            ThemeValues.bodyMediumFamily,
            ThemeValues.bodyMediumSpacing,
            ThemeValues.bodyMediumLineHeight,
            null,
            16645977
    );

    public static final TextStyle bodySmall = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.bodySmallSize,
            ThemeValues.bodySmallWeight,
            ThemeValues.bodySmallFamily,
            ThemeValues.bodySmallSpacing,
            ThemeValues.bodySmallLineHeight,
            null,
            16645977
    );

    /**
     * If TextStyle.copy throws for any one field, initialization of the whole class fails: the
     * first access raises ExceptionInInitializerError and later accesses raise
     * NoClassDefFoundError, so none of the fifteen styles can be read.
     */
    public static final TextStyle labelLarge = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.labelLargeSize,
            ThemeValues.labelLargeWeight,
            ThemeValues.labelLargeFamily,
            ThemeValues.labelLargeSpacing,
            ThemeValues.labelLargeLineHeight,
            null,
            16645977
    );

    public static final TextStyle labelMedium = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.labelMediumSize,
            ThemeValues.labelMediumWeight,
            ThemeValues.labelMediumFamily,
            ThemeValues.labelMediumSpacing,
            ThemeValues.labelMediumLineHeight,
            null,
            16645977
    );

    /**
     * labelSmall is the last public field, so it is assigned just before the static block below
     * starts.
     */
    public static final TextStyle labelSmall = TextStyle.copy(
            BaseTextStyles.baseStyle,
            ThemeValues.labelSmallSize,
            ThemeValues.labelSmallWeight,
            ThemeValues.labelSmallFamily,
            ThemeValues.labelSmallSpacing,
            ThemeValues.labelSmallLineHeight,
            null,
            16645977
    );

    // Further styles are built but not kept.
    static {
        // This call reads the extra1 entries of ThemeValues in the same argument order as the
        // public fields above. It runs during class initialization, after all fifteen public
        // fields have been set.
        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra1Size,
                ThemeValues.extra1Weight,
                ThemeValues.extra1Family,
                ThemeValues.extra1Spacing,
                ThemeValues.extra1LineHeight,
                null,
                16645977
        );

        // An exception thrown by any of these calls still fails initialization of ThemeDefaults.
        // The public fields, though already assigned, then become unreachable as well.
        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra2Size,
                ThemeValues.extra2Weight,
                ThemeValues.extra2Family,
                ThemeValues.extra2Spacing,
                ThemeValues.extra2LineHeight,
                null,
                16645977
        );

        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra3Size,
                ThemeValues.extra3Weight,
                ThemeValues.extra3Family,
                ThemeValues.extra3Spacing,
                ThemeValues.extra3LineHeight,
                null,
                16645977
        );

        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra4Size,
                ThemeValues.extra4Weight,
                ThemeValues.extra4Family,
                ThemeValues.extra4Spacing,
                ThemeValues.extra4LineHeight,
                null,
                16645977
        );

        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra5Size,
                ThemeValues.extra5Weight,
                ThemeValues.extra5Family,
                ThemeValues.extra5Spacing,
                ThemeValues.extra5LineHeight,
                null,
                16645977
        );

        // Each call in this block is independent of the others. They run one after another in
        // textual order, from extra1 through extra15.
        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra6Size,
                ThemeValues.extra6Weight,
                ThemeValues.extra6Family,
                ThemeValues.extra6Spacing,
                ThemeValues.extra6LineHeight,
                null,
                16645977
        );

        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra7Size,
                ThemeValues.extra7Weight,
                ThemeValues.extra7Family,
                ThemeValues.extra7Spacing,
                ThemeValues.extra7LineHeight,
                null,
                16645977
        );

        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra8Size,
                ThemeValues.extra8Weight,
                ThemeValues.extra8Family,
                ThemeValues.extra8Spacing,
                ThemeValues.extra8LineHeight,
                null,
                16645977
        );

        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra9Size,
                ThemeValues.extra9Weight,
                ThemeValues.extra9Family,
                ThemeValues.extra9Spacing,
                ThemeValues.extra9LineHeight,
                null,
                16645977
        );

        // As in the public fields, only the number in the ThemeValues names changes from one call
        // to the next; the base style and the two trailing arguments stay the same.
        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra10Size,
                ThemeValues.extra10Weight,
                ThemeValues.extra10Family,
                ThemeValues.extra10Spacing,
                ThemeValues.extra10LineHeight,
                null,
                16645977
        );

        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra11Size,
                ThemeValues.extra11Weight,
                ThemeValues.extra11Family,
                ThemeValues.extra11Spacing,
                ThemeValues.extra11LineHeight,
                null,
                16645977
        );

        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra12Size,
                ThemeValues.extra12Weight,
                ThemeValues.extra12Family,
                ThemeValues.extra12Spacing,
                ThemeValues.extra12LineHeight,
                null,
                16645977
        );

        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra13Size,
                ThemeValues.extra13Weight,
                ThemeValues.extra13Family,
                ThemeValues.extra13Spacing,
                ThemeValues.extra13LineHeight,
                null,
                16645977
        );

        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra14Size,
                ThemeValues.extra14Weight,
                ThemeValues.extra14Family,
                ThemeValues.extra14Spacing,
                ThemeValues.extra14LineHeight,
                null,
                16645977
        );

        // extra15 is the last call, so class initialization completes once it returns. Only then
        // can other threads that were waiting to use ThemeDefaults proceed.
        TextStyle.copy(
                BaseTextStyles.baseStyle,
                ThemeValues.extra15Size,
                ThemeValues.extra15Weight,
                ThemeValues.extra15Family,
                ThemeValues.extra15Spacing,
                ThemeValues.extra15LineHeight,
                null,
                16645977
        );
    }
}
