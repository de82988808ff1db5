/*
 * Tracks the device battery by receiving battery-changed broadcasts and publishing a percentage
 * string plus a charging flag into an observable holder. The constructor resolves its Context,
 * task scope and monitor from the global container's root scope, registers itself at once,
 * subscribes to the monitor's listeners and launches a block in that scope. register and
 * unregister flip the registered flag, so repeated calls in either direction do nothing.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class BatteryReceiver extends BroadcastReceiver implements Switchable, ContainerAware {
    public final LifecycleHost lifecycle;
    public final Context context;
    public final TaskScope scope;
    public final StateMonitor monitor;
    public final ObservableValue stateHolder;
    public final IntentFilter filter;
    /**
     * Keeps the receiver from being registered twice or unregistered when it is not registered.
     */
    public boolean registered;
    public BatteryState batteryState;

    public BatteryReceiver(LifecycleHost lifecycle) {
        super();
        this.lifecycle = lifecycle;
        Object ctx = getKoin().scopeRegistry.rootScope
                .resolve(TypeKeys.of(Context.class), null, null);
        this.context = (Context) ctx;
        Object s = getKoin().scopeRegistry.rootScope
                .resolve(TypeKeys.of(TaskScope.class), null, null);
        TaskScope scope = (TaskScope) s;
        this.scope = scope;
        Object mon = getKoin().scopeRegistry.rootScope
                .resolve(TypeKeys.of(MonitorProvider.class), null, null);
        // The provider is cast to its concrete class to reach its monitor field, so a different
        // binding would throw ClassCastException.
        this.monitor = ((DefaultMonitorProvider) (MonitorProvider) mon).monitor;
        this.stateHolder = ObservableValues.create(null);
        this.filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // registered is still false at this point, so construction always registers the receiver.
        if (!registered) {
            ReceiverRegistration.register(context, this, filter, null, null);
            registered = true;
        }
        monitor.listeners.subscribe(this);
        TaskLauncher.launch(scope, null, 0,
                new SuspendBlock(this, null, 12), 3);
    }

    @Override
    public void register() {
        if (!registered) {
            ReceiverRegistration.register(context, this, filter, null, null);
            registered = true;
        }
    }

    @Override
    public void unregister() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public Container getKoin() {
        return GlobalContainer.current();
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // For example, level 37 with scale 50 gives 37 * 100 / 50 = 74.0, shown as "74%"; a
        // missing scale defaults to 100, which reads level as a percentage.
        int percent = Numbers.roundToInt(
                (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100.0f) / scale);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 1);
        boolean plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        // 2 = charging, 5 = full
        boolean charging = status == 2 || status == 5 || plugged;
        BatteryState nextState =
                new BatteryState(percent + "%", charging);
        ObservableValue holder = stateHolder;
        // Publishing only on a difference keeps repeated identical broadcasts from notifying
        // observers again.
        if (!Equality.areEqual(holder.getValue(), nextState)) {
            holder.updateState(null, nextState);
        }
    }
}
