package androidx.appcompat.widget;

import android.content.Context;

/** AppCompat's Toolbar role (AndroidX not on the build): the platform Toolbar under AppCompat's name. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }
}
