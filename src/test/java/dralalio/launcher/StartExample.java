/*
 * NATIVE graphics mode makes Canvas drawing produce real pixels, which the saved PNG relies on.
 * The steps must run in order. The window is marked visible before any time passes. The main
 * looper's clock then moves fifteen seconds ahead. Only after that are the texts collected and the
 * bitmap drawn, so both show the screen as the first-start sequence leaves it.
 */
package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.onboarding.OnboardingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (its Android host): launches the launcher activity, lets the first-start
 * sequence run, prints the texts on screen and saves a PNG of it. Run with {@code mvn -q test -Dtest=StartExample}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Robolectric never shows the window on its own; the logo animation waits for it.
        root.getViewRootImpl().dispatchAppVisibility(true);
        // Idling one second at a time runs every task that falls due within that second, in time
        // order; 15 steps give 15 seconds of main-looper time.
        for (int second = 0; second < 15; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        printTexts(root);
        // Sized from the laid-out decor view; a width or height of zero here would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands in target under the working directory, and
        // FileOutputStream fails if that folder does not exist.
        File png = new File("target/first-start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or fully transparent view is skipped along with its whole subtree. Texts under
        // an invisible parent are therefore never printed, while a view faded to an alpha of 0.01
        // still prints.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return;
        }
        // Empty text views are skipped, so blank labels add no empty lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
