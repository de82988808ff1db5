/*
 * Adds nothing to Screen; it gives screens used as cache keys their own type and passes every
 * argument straight to Screen.
 */
package app.core;

/** A screen built as a cache key: its text identifies the cached content. */
public class CacheKey extends Screen {

    public CacheKey(ScreenArgs args, int title, CharSequence text, int subtitle, int footer, Object primaryAction, Object secondaryAction, int flags) {
        super(args, title, text, subtitle, footer, primaryAction, secondaryAction, flags);
    }
}
