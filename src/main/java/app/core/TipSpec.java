/*
 * Immutable bundle handed to HighlightTipDialog; TutorialTipDispatcher builds it from a TipTitle's
 * title, tip id and tag.
 */
package app.core;

/** A tip's title and optional body string resources and the screen name it is logged under. */
public final class TipSpec {
    public final int titleRes;
    /**
     * Null when the tip has no body.
     */
    public final Number bodyRes;
    public final String screenName;

    public TipSpec(int titleRes, Number bodyRes, String screenName) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.screenName = screenName;
    }
}
