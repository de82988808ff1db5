/*
 * Immutable record of one built screen; the constructor stores every argument as given and checks
 * nothing, so null actions or text pass through unchanged.
 */
package app.core;

/**
 * A built screen: title, text, subtitle and footer (string resource ids, 0 for none), its
 * primary and secondary actions, and the flags it was built with.
 */
public class Screen {
    public final ScreenArgs args;
    public final int title;
    /**
     * text is a CharSequence rather than a resource id, so it can carry styled spans or text built
     * at run time.
     */
    public final CharSequence text;
    public final int subtitle;
    public final int footer;
    /**
     * Both actions are typed Object, so code that runs them must know and cast to their real type.
     */
    public final Object primaryAction;
    public final Object secondaryAction;
    public final int flags;

    public Screen(ScreenArgs args, int title, CharSequence text, int subtitle, int footer, Object primaryAction, Object secondaryAction, int flags) {
        this.args = args;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.footer = footer;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
    }
}
