/*
 * Starts the given intent from any context, changing the caller's Intent in place when a flag is
 * needed.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts an activity, in a new task when the context is not an activity. */
public final class IntentLauncher {
    private IntentLauncher() {}

    public static void launch(Intent intent, Context context, Bundle options) {
        // Android refuses to start an activity from a non-activity context without a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }
}
