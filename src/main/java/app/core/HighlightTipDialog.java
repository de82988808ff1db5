/*
 * Shows an onboarding tip over a tinted overlay that has a rounded cutout around an optional
 * anchor. All setup and the opening animations run in the constructor. It inflates the layout into
 * the host container and fills the tip from the spec. It then sets a guideline so the tip sits
 * below the cutout while staying on screen, fades in the overlay color, animates the cutout, logs
 * screen_open and fades the tip in. requestClose runs once: it fades the tip, logs screen_close
 * and fades the overlay to transparent, handing a reference to close, which removes the inflated
 * view.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import dralalio.launcher.R;
import dralalio.launcher.onboarding.FloatingTipView;
import dralalio.launcher.ui.CutoutOverlayView;

public final class HighlightTipDialog extends OverlayDialog {

    public final ViewGroup rootView;
    public final CutoutOverlayView cutoutOverlay;
    public final FloatingTipView tipView;
    public final TipSpec spec;
    /**
     * Set by the first requestClose so that repeated requests neither restart the fade-out nor log
     * screen_close twice.
     */
    public boolean closing;

    public HighlightTipDialog(DialogHost host, DialogPartition partition, DialogContext context, TipSpec spec, int bgColor, HighlightAnchor anchor) {
        super(host, partition, context);
        this.spec = spec;
        this.rootView = (ViewGroup) inflate(R.layout.highlight_overlay_dialog, this.container);
        ViewGroup viewGroup = rootView;
        this.cutoutOverlay = (CutoutOverlayView) viewGroup.findViewById(R.id.cutout_overlay);
        this.tipView = (FloatingTipView) viewGroup.findViewById(R.id.floating_tip);
        Guideline bottomGuideline = (Guideline) viewGroup.findViewById(R.id.guideline_cutout_bottom);
        // This radius is used three times: as the overlay's corner radius, as the end radius of
        // the cutout animation, and converted to pixels for the anchor bounds.
        float cutoutRadiusDp = Dimensions.getDimension(this.context, R.dimen.material24);
        float cutoutMarginDp = Dimensions.getDimension(this.context, R.dimen.material4);
        float glowMarginDp = Dimensions.getDimension(this.context, R.dimen.material24);
        viewGroup.setOnClickListener(new SwitchingClickListener(5, this));
        tipView.setTitle(this.context.getString(spec.titleRes));
        Number bodyResId = spec.bodyRes;
        // bodyRes is optional; a null resource leaves the tip without body text.
        tipView.setBody(bodyResId != null ? this.context.getString(bodyResId.intValue()) : null);
        tipView.setButtonLabel(this.context.getString(R.string.button_next));
        tipView.screenName = spec.screenName;
        tipView.setOnCloseClick(new TipClickCallback(this, 0));
        tipView.setOnButtonClick(new TipClickCallback(this, 1));
        ViewGroup hostView = this.container;
        // Place the tip right below the highlighted area while keeping it fully on screen.
        if (anchor == null) {
            bottomGuideline.setGuidelineBegin(hostView.getHeight() / 2);
        } else {
            Rect anchorBounds = anchor.getBounds(hostView.getHeight(), hostView.getWidth(), 0);
            Rect cutoutBounds = RectUtils.expand(Rounding.roundToInt(cutoutMarginDp), anchorBounds);
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 0 is UNSPECIFIED, so the tip is capped
            // at the cutout width and its measured height reflects the wrapped text.
            tipView.measure(View.MeasureSpec.makeMeasureSpec(cutoutBounds.width(), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
            int hostHeight = hostView.getHeight();
            ViewGroup.LayoutParams layoutParams = tipView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            // The bottom margin is subtracted only when the layout params carry margins; otherwise
            // the full host height counts.
            int availableHeight = hostHeight - (marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0);
            // Example: cutout bottom 1500, host 1920, margin 40 and tip height 500 give min(1500,
            // 1380) = 1380, so the guideline moves up to keep the tip above the margin.
            bottomGuideline.setGuidelineBegin(Math.min(cutoutBounds.bottom, availableHeight - tipView.getMeasuredHeight()));
        }
        // Starting from color 0 lets animateOverlayColor fade the overlay up to bgColor.
        cutoutOverlay.setOverlayColor(0);
        cutoutOverlay.setCutoutCornerRadiusPx(cutoutRadiusDp);
        // Recomputed with the pixel corner radius as the third argument, unlike the positioning
        // pass above, which passed 0.
        Rect anchorRect = anchor != null ? anchor.getBounds(hostView.getHeight(), hostView.getWidth(), PixelConversions.toPixels(cutoutRadiusDp)) : null;
        Rect highlightBounds = anchorRect != null ? RectUtils.expand(Rounding.roundToInt(cutoutMarginDp), anchorRect) : null;
        if (highlightBounds != null) {
            // The glow margin is added on top of the cutout margin, so the cutout set here is
            // larger than endBounds by that margin.
            highlightBounds = RectUtils.expand(Rounding.roundToInt(glowMarginDp), highlightBounds);
        }
        cutoutOverlay.setCutoutBounds(highlightBounds);
        tipView.setAlpha(0.0f);
        CutoutOverlayView.animateOverlayColor(cutoutOverlay, bgColor, null, 6);
        Rect endBounds = anchorRect != null ? RectUtils.expand(Rounding.roundToInt(cutoutMarginDp), anchorRect) : null;
        DurationFactory durationFactory = DurationFactories.DEFAULT;
        long durationMs = DurationMath.toDuration(300, TimeScale.MILLISECONDS);
        ValueAnimator current = cutoutOverlay.cutoutAnimator;
        // Cancel any running cutout animation so that two animators never drive the cutout at
        // once.
        if (current != null) {
            current.cancel();
        }
        // Grow the cutout from the center of its current bounds to the highlighted area.
        RectF startRect = new RectF(cutoutOverlay.cutoutRect);
        float centerX = startRect.centerX();
        float centerY = startRect.centerY();
        // With no anchor, the end rect collapses to a zero-size rect at the start center.
        RectF endRect = endBounds != null ? new RectF(endBounds) : new RectF(centerX, centerY, startRect.centerX(), startRect.centerY());
        float startRadius = cutoutOverlay.getCutoutCornerRadiusPx();
        ValueAnimator expandAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        AnimatorDurations.applyDuration(expandAnimator, durationMs);
        expandAnimator.addUpdateListener(new CutoutAnimationListener(cutoutOverlay, startRect, endRect, startRadius, cutoutRadiusDp));
        expandAnimator.start();
        // Kept on the overlay so that the next cutout animation can cancel this one, as done
        // above.
        cutoutOverlay.cutoutAnimator = expandAnimator;
        // Cleared while showing; requestClose sets it back to true.
        tipView.dismissing = false;
        String str = tipView.screenName;
        if (str != null) {
            Analytics.INSTANCE.getClass();
            Analytics.logEvent(4, "screen_open", str, null);
        }
        tipView.animate().alpha(1.0f).setDuration(300L).start();
    }

    @Override
    public final void close() {
        // Detach the inflated tree from the shared container before the base class closes.
        container.removeView(rootView);
        super.close();
    }

    public final void requestClose() {
        if (closing) {
            return;
        }
        closing = true;
        int flags = FloatingTipView.FLAGS;
        FloatingTipView floatingTipView = tipView;
        floatingTipView.dismissing = true;
        String str = floatingTipView.screenName;
        if (str != null) {
            Analytics.INSTANCE.getClass();
            Analytics.logEvent(4, "screen_close", str, null);
        }
        // Uses the same 300 ms duration as the fade-in in the constructor.
        floatingTipView.animate().alpha(0.0f).setDuration(300L).withEndAction(new IndexedRunnable(2)).start();
        // Fade the overlay out, then close the dialog.
        CutoutOverlayView.animateOverlayColor(cutoutOverlay, 0, new MethodReference(0, this, HighlightTipDialog.class, "close", "close()V", 0, 9), 2);
    }
}
