/*
 * A single BroadcastReceiver class serves several receivers: kind picks the behaviour and owner is
 * the object it acts on. Only kind 6 does anything, and it casts owner to TimeChangeMonitor, so
 * registering kind 6 with any other owner throws ClassCastException on the first broadcast. Every
 * other kind ignores all intents.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.time.ZoneId;

/** Merged broadcast receivers chosen by kind. 6: a time, date or zone change refreshes a TimeChangeMonitor. */
public final class DispatchingReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public DispatchingReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 6) {
            // A zone change moves the clock to the new default zone before the time is refreshed.
            if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
                ((TimeChangeMonitor) owner).clock = ((TimeChangeMonitor) owner).clock.withZone(ZoneId.systemDefault());
            }
            ((TimeChangeMonitor) owner).updateTime();
        }
    }
}
