/*
 * Gives the same registration as ReceiverRegistrar, with identical arguments and return value, so
 * a change to the receiver flags made in ReceiverRegistrar shows up here as well.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/** ReceiverRegistrar under a second name. */
public final class ReceiverRegistration {
    private ReceiverRegistration() {}

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission, Handler handler) {
        return ReceiverRegistrar.register(context, receiver, filter, permission, handler);
    }
}
