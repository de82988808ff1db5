package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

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
            ((TimeChangeMonitor) owner).updateTime();
        }
    }
}
