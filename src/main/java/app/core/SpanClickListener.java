/*
 * Lets a tap on a span of text reach an ordinary View.OnClickListener; onClick hands over the
 * tapped widget unchanged, and a null listener would throw on the first tap.
 */
package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable text span passing taps to a listener. */
public final class SpanClickListener extends ClickableSpan {
    private final View.OnClickListener listener;

    /** id picks the merged lambda's body; 1, the only one, is this. */
    public SpanClickListener(int id, View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }
}
