/*
 * Holds only static constants, and the private constructor stops instances from being made.
 * Several roles share one value, but each is a separate constant, so editing one leaves the others
 * that match it unchanged.
 */
package app.core;

/** Compose Material 3's ColorLightTokens: the baseline light colour roles as ARGB longs. */
public final class LightColorTokens {
    /**
     * The L suffix makes each literal a long. Written as an int, a value whose top byte is FF
     * would be negative and would sign-extend when widened.
     */
    public static final long PRIMARY = 0xFF6750A4L;
    /**
     * ON_PRIMARY, ON_SECONDARY, ON_TERTIARY, ON_ERROR and SURFACE_CONTAINER_LOWEST all hold the
     * same value.
     */
    public static final long ON_PRIMARY = 0xFFFFFFFFL;
    public static final long PRIMARY_CONTAINER = 0xFFEADDFFL;
    public static final long ON_PRIMARY_CONTAINER = 0xFF4F378BL;
    /**
     * INVERSE_PRIMARY equals PRIMARY_FIXED_DIM.
     */
    public static final long INVERSE_PRIMARY = 0xFFD0BCFFL;
    public static final long SECONDARY = 0xFF625B71L;
    public static final long ON_SECONDARY = 0xFFFFFFFFL;
    public static final long SECONDARY_CONTAINER = 0xFFE8DEF8L;
    public static final long ON_SECONDARY_CONTAINER = 0xFF4A4458L;
    public static final long TERTIARY = 0xFF7D5260L;
    public static final long ON_TERTIARY = 0xFFFFFFFFL;
    public static final long TERTIARY_CONTAINER = 0xFFFFD8E4L;
    public static final long ON_TERTIARY_CONTAINER = 0xFF633B48L;
    /**
     * BACKGROUND, SURFACE and SURFACE_BRIGHT hold the same value, and so do ON_BACKGROUND and
     * ON_SURFACE.
     */
    public static final long BACKGROUND = 0xFFFEF7FFL;
    public static final long ON_BACKGROUND = 0xFF1D1B20L;
    public static final long SURFACE = 0xFFFEF7FFL;
    public static final long ON_SURFACE = 0xFF1D1B20L;
    public static final long SURFACE_VARIANT = 0xFFE7E0ECL;
    public static final long ON_SURFACE_VARIANT = 0xFF49454FL;
    public static final long INVERSE_SURFACE = 0xFF322F35L;
    public static final long INVERSE_ON_SURFACE = 0xFFF5EFF7L;
    public static final long ERROR = 0xFFB3261EL;
    public static final long ON_ERROR = 0xFFFFFFFFL;
    public static final long ERROR_CONTAINER = 0xFFF9DEDCL;
    public static final long ON_ERROR_CONTAINER = 0xFF8C1D18L;
    public static final long OUTLINE = 0xFF79747EL;
    public static final long OUTLINE_VARIANT = 0xFFCAC4D0L;
    public static final long SCRIM = 0xFF000000L;
    public static final long SURFACE_BRIGHT = 0xFFFEF7FFL;
    public static final long SURFACE_CONTAINER = 0xFFF3EDF7L;
    public static final long SURFACE_CONTAINER_HIGH = 0xFFECE6F0L;
    public static final long SURFACE_CONTAINER_HIGHEST = 0xFFE6E0E9L;
    public static final long SURFACE_CONTAINER_LOW = 0xFFF7F2FAL;
    public static final long SURFACE_CONTAINER_LOWEST = 0xFFFFFFFFL;
    public static final long SURFACE_DIM = 0xFFDED8E1L;
    /**
     * Each fixed role repeats a container role: PRIMARY_FIXED equals PRIMARY_CONTAINER,
     * SECONDARY_FIXED equals SECONDARY_CONTAINER and TERTIARY_FIXED equals TERTIARY_CONTAINER, and
     * each ON_..._FIXED_VARIANT equals the matching ON_..._CONTAINER.
     */
    public static final long PRIMARY_FIXED = 0xFFEADDFFL;
    public static final long PRIMARY_FIXED_DIM = 0xFFD0BCFFL;
    public static final long ON_PRIMARY_FIXED = 0xFF21005DL;
    public static final long ON_PRIMARY_FIXED_VARIANT = 0xFF4F378BL;
    public static final long SECONDARY_FIXED = 0xFFE8DEF8L;
    public static final long SECONDARY_FIXED_DIM = 0xFFCCC2DCL;
    public static final long ON_SECONDARY_FIXED = 0xFF1D192BL;
    public static final long ON_SECONDARY_FIXED_VARIANT = 0xFF4A4458L;
    public static final long TERTIARY_FIXED = 0xFFFFD8E4L;
    public static final long TERTIARY_FIXED_DIM = 0xFFEFB8C8L;
    public static final long ON_TERTIARY_FIXED = 0xFF31111DL;
    public static final long ON_TERTIARY_FIXED_VARIANT = 0xFF633B48L;

    private LightColorTokens() {}
}
