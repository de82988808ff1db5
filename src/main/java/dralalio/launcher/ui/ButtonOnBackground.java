/*
 * A Button subclass that passes the Context and XML attributes straight through to Button and adds
 * no behaviour.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A button drawn on a selectable background. */
public class ButtonOnBackground extends Button {

    public ButtonOnBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
