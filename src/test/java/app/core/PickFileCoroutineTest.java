/*
 * Drives one PickFileCoroutine run end to end on the Robolectric main thread. A hand-written
 * PickFileHost supplies an ActivityLauncher, the coroutine starts a picker for result through it,
 * and the test then feeds a result back into that same launcher. The coroutine is launched
 * unconfined and undispatched, so it runs to its suspension point before launch returns. That lets
 * the started intent be read at once, and the resumed part runs inline inside onActivityResult.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PickFileCoroutineTest {

    @Test
    public void pickerIntentAndTheChosenUriHandedToTheHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher launcher = new ActivityLauncher(activity);
        // A one-element array lets the anonymous host record the Uri from inside its method.
        Uri[] handled = new Uri[1];
        PickFileHost host = new PickFileHost() {
            @Override public ActivityLauncher getLauncher() { return launcher; }
            @Override public void handleUri(Uri uri, boolean flag) { handled[0] = uri; }
            // Returns Unit at once instead of suspending, so the coroutine never waits for a
            // dismissal and can finish inside onActivityResult.
            @Override public Object awaitDismiss(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) { return kotlin.Unit.INSTANCE; }
        };

        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> new PickFileCoroutine(host, 0).start((kotlin.coroutines.Continuation) continuation));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5404, started.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("*/*", started.intent.getType());
        assertTrue(started.intent.hasCategory(Intent.CATEGORY_OPENABLE));

        Uri chosen = Uri.parse("content://files/document/1");
        // The result must carry the request code the picker was started with (5404), so that the
        // launcher routes it to the waiting coroutine.
        launcher.onActivityResult(5404, Activity.RESULT_OK, new Intent().setData(chosen));
        assertEquals(chosen, handled[0]);
        // Completion here shows that nothing else suspended after the Uri was handled.
        assertTrue(job.isCompleted());
    }
}
