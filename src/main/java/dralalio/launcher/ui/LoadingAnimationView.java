/*
 * An indeterminate ProgressBar whose start and stop calls only switch it between VISIBLE and GONE.
 * GONE also gives up its layout space.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinner shown while a video loads. */
public class LoadingAnimationView extends ProgressBar {

    public LoadingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
    }

    public void stopLoading() {
        setVisibility(GONE);
    }
}
