/*
 * Registers a runtime broadcast receiver, adding RECEIVER_NOT_EXPORTED from API 33 on and using
 * the overload without flags on older versions. The return value is the first matching sticky
 * broadcast, or null when there is none.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

/** Context.registerReceiver for runtime receivers: not exported where Android asks (API 33+); system broadcasts still arrive. */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {}

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission, Handler handler) {
        // Older versions lack the overload that takes flags, so the version check has to come
        // before the call.
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, permission, handler, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter, permission, handler);
    }
}
