/*
 * Acts as a continuation whose resumed result is a TutorialRequest. resumeWith casts the request's
 * root to a ViewGroup. When the source is a View, it builds an anchor that maps the source's rect
 * into root coordinates. It then constructs a HighlightTipDialog with a TipSpec made from the
 * request's TipTitle.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The app's sink of tutorial requests: shows each as a HighlightTipDialog in the request's root view,
 * around the view the request points at, or with no anchor when it points at none.
 */
public final class TutorialTipDispatcher implements Dispatcher {
    /** The dim laid over the root around the tip. */
    static final int OVERLAY_COLOR = 0xB3000000;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // The result is cast directly, not unwrapped from a Result. Any other value throws
        // ClassCastException, and so does a root that isn't a ViewGroup.
        TutorialRequest request = (TutorialRequest) result;
        ViewGroup root = (ViewGroup) request.getRoot();
        HighlightAnchor anchor = null;
        if (request.getSource() instanceof View) {
            View target = (View) request.getSource();
            // The anchor ignores the host height and width. It reads the target's rect each time
            // it is called, so it follows later layout changes.
            anchor = (hostHeight, hostWidth, padding) -> {
                Rect bounds = new Rect();
                target.getDrawingRect(bounds);
                // Maps the rect from the target's coordinates to the root's; the target must be a
                // descendant of root, or the platform throws.
                root.offsetDescendantRectToMyCoords(target, bounds);
                // A negative inset grows the rect: padding 8 turns 10,10,50,50 into 2,2,58,58.
                bounds.inset(-padding, -padding);
                return bounds;
            };
        }
        TipTitle title = request.getTitle();
        new HighlightTipDialog(new DialogHost(root), new DialogPartition(), new DialogContext(),
                new TipSpec(title.getTitleResId(), title.getTipResId(), title.getTag()), OVERLAY_COLOR, anchor);
    }
}
