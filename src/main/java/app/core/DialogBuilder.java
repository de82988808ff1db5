/*
 * Collects a dialog's parts through setters and static helpers, then show turns them into a
 * platform AlertDialog and logs a screen_view event. The link, progress bar and inflated content
 * are stacked in one vertical LinearLayout, which becomes the dialog's custom view only when it
 * holds at least one child. Button callbacks receive the DialogInterface and run only if an action
 * was set. show reads the fields once, so every setter must be called before it; the dialog it
 * shows is kept for getDialog and dismiss.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's dialog DSL: collects title, icon, message, link, progress, content layout and buttons, then shows
 * them as an android.app.AlertDialog. The int last arguments of the static helpers are Kotlin default-argument
 * bits: the callers pass the defaults in those places.
 */
public final class DialogBuilder {
    public final Context context;
    /**
     * Filled in by trackScreen; show reads tag and kind for the analytics event, so an untracked
     * dialog logs its tag as null and its kind as 0.
     */
    public final DialogSettings settings = new DialogSettings();
    /** The flow the dialog belongs to (such as "SIGN_IN"); logged with its tag. */
    public String mode;
    private CharSequence title;
    private CharSequence message;
    private int icon;
    private CharSequence link;
    private String url;
    private ProgressSpec progress;
    /**
     * Layout resource id; 0, the default, means no content view is inflated and contentSpec is not
     * read.
     */
    private int content;
    private ContentSpec contentSpec;
    private CharSequence positive;
    private ObjectFunction onPositive;
    private CharSequence negative;
    private ObjectFunction onNegative;
    private CharSequence neutral;
    private ObjectFunction onNeutral;
    /**
     * Set only by show, so dismiss called before show does nothing.
     */
    private AlertDialog dialog;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setLink(CharSequence text, String url) {
        this.link = text;
        this.url = url;
    }

    public void setProgress(ProgressSpec progress) {
        this.progress = progress;
    }

    public void setContent(int layout, ContentSpec spec) {
        this.content = layout;
        this.contentSpec = spec;
    }

    /** The neutral button; like the others, its action gets the dialog. */
    public void setNeutral(CharSequence neutral, ObjectFunction onNeutral) {
        this.neutral = neutral;
        this.onNeutral = onNeutral;
    }

    /** The dialog show made, or null before it. */
    public AlertDialog getDialog() {
        return dialog;
    }

    /** Closes the dialog if it is showing. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void trackScreen(DialogBuilder builder, String tag) {
        builder.settings.tag = tag;
    }

    public static void setMessage(DialogBuilder builder, CharSequence message, int defaults) {
        builder.message = message;
    }

    public static void setIcon(DialogBuilder builder, int icon, int defaults) {
        builder.icon = icon;
    }

    /**
     * The positive button, and a negative one when withCancel or a negative label is given (Cancel by default).
     * A null action just closes the dialog; an action gets the dialog. The second flag is never set by the callers.
     */
    public static void setButtons(DialogBuilder builder, CharSequence positive, ObjectFunction onPositive, boolean withCancel,
            boolean unusedFlag, CharSequence negative, ObjectFunction onNegative, int defaults) {
        builder.positive = positive;
        builder.onPositive = onPositive;
        // An explicit negative label always wins; without one, Cancel is used only when withCancel
        // is set. E.g. a null negative with withCancel true gives the platform Cancel text, while
        // a null negative with withCancel false leaves no negative button.
        builder.negative = negative != null || !withCancel ? negative : builder.context.getText(android.R.string.cancel);
        builder.onNegative = onNegative;
    }

    public static void show(DialogBuilder builder) {
        Context context = builder.context;
        // Scale factor from dp to pixels: at density 2.0 the 24 dp side padding becomes 48 px.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout extras = new LinearLayout(context);
        extras.setOrientation(LinearLayout.VERTICAL);
        // Padding is 24 dp at the sides, 8 dp on top and none at the bottom; the int casts
        // truncate, so 24 dp at density 1.5 gives 36 px.
        extras.setPadding((int) (24 * dp), (int) (8 * dp), (int) (24 * dp), 0);
        if (builder.link != null) {
            SpannableString text = new SpannableString(builder.link);
            // The span covers the whole link text, so a tap anywhere on it opens url; the span
            // reacts to taps only because of the movement method set below.
            text.setSpan(new URLSpan(builder.url), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView view = new TextView(context);
            view.setText(text);
            view.setMovementMethod(LinkMovementMethod.getInstance());
            extras.addView(view);
        }
        if (builder.progress != null) {
            // The horizontal style draws a determinate bar filled in the ratio progress to max,
            // e.g. progress 30 of max 120 fills a quarter.
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(builder.progress.max);
            bar.setProgress(builder.progress.progress);
            extras.addView(bar);
            if (builder.progress.label != null) {
                TextView label = new TextView(context);
                label.setText(String.valueOf(builder.progress.label));
                extras.addView(label);
            }
        }
        if (builder.content != 0) {
            // Inflated against extras but not attached to it, so the root gets
            // LinearLayout.LayoutParams, which the cast below relies on.
            View view = LayoutInflater.from(context).inflate(builder.content, extras, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            // The gap above the content comes from the spec in dp, e.g. 16 dp at density 2 gives a
            // 32 px top margin.
            params.topMargin = (int) (builder.contentSpec.spacingDp * dp);
            extras.addView(view);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context).setTitle(builder.title).setMessage(builder.message)
                .setIcon(builder.icon);
        // An empty container is left out, so a plain dialog keeps the platform's own layout
        // without the padded extra view.
        if (extras.getChildCount() > 0) {
            dialog.setView(extras);
        }
        if (builder.positive != null) {
            // The action runs first and the platform then closes the dialog; with no action, the
            // tap only closes it.
            dialog.setPositiveButton(builder.positive, (d, which) -> run(builder.onPositive, d));
        }
        if (builder.negative != null) {
            dialog.setNegativeButton(builder.negative, (d, which) -> run(builder.onNegative, d));
        }
        if (builder.neutral != null) {
            dialog.setNeutralButton(builder.neutral, (d, which) -> run(builder.onNeutral, d));
        }
        // show both builds and displays the dialog; keeping the result lets dismiss and getDialog
        // reach it later.
        builder.dialog = dialog.show();
        // Logged once the dialog is up; the mode part appears only when mode is set, e.g. tag X,
        // kind 2 and mode SIGN_IN.
        EventLogging.logEvent(Analytics.Companion, "screen_view " + builder.settings.tag + " kind " + builder.settings.kind
                + (builder.mode != null ? " mode " + builder.mode : ""));
    }

    /**
     * Tolerates a null action, so a button without one still closes the dialog.
     */
    private static void run(ObjectFunction action, Object dialog) {
        if (action != null) {
            action.invoke(dialog);
        }
    }
}
