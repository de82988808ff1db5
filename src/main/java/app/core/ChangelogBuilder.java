/*
 * Builds screens as CacheKeys and records each one in the builder's list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the screens built for one request, in build order. */
public class ChangelogBuilder {
    public final List<Screen> built = new ArrayList<>();

    public static CacheKey build(ChangelogBuilder builder, ScreenArgs args, int title, CharSequence text, int subtitle, int footer, Object primaryAction, Object secondaryAction, int flags) {
        // text becomes a plain String, which drops any spans; null stays null.
        CacheKey screen = new CacheKey(args, title, text == null ? null : text.toString(), subtitle, footer, primaryAction, secondaryAction, flags);
        // Every built screen is kept in call order, duplicates included.
        builder.built.add(screen);
        return screen;
    }
}
