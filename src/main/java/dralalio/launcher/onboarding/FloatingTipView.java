/*
 * Builds a vertical white card in code. The card stacks the close mark, bold title, body and
 * button in the order they are added, and the setters below fill in the text and the click
 * handlers.
 */
package dralalio.launcher.onboarding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A tip card: close button, title, optional body and a button; logged under its screen name. */
public class FloatingTipView extends LinearLayout {
    /** Default flags of the tip's fades. */
    public static final int FLAGS = 0;

    public String screenName;
    public boolean dismissing;
    private final TextView close;
    private final TextView title;
    private final TextView body;
    private final Button button;

    public FloatingTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 16 dp turned into whole pixels, for example 42 at density 2.625 or 24 at density 1.5,
        // and used on all four sides.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        close = new TextView(context);
        close.setText("\u2715");
        close.setContentDescription("Close");
        close.setGravity(android.view.Gravity.END);
        title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        body = new TextView(context);
        button = new Button(context);
        addView(close);
        addView(title);
        addView(body);
        addView(button);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setBody(CharSequence text) {
        body.setText(text);
        // A null body collapses the view so it takes no space; an empty string still leaves it
        // visible.
        body.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setButtonLabel(CharSequence text) {
        button.setText(text);
    }

    /**
     * The close mark is a plain TextView, so this listener is its only click handling.
     */
    public void setOnCloseClick(View.OnClickListener listener) {
        close.setOnClickListener(listener);
    }

    public void setOnButtonClick(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
