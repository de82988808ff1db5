/*
 * Checks that the battery receiver turns battery-changed broadcasts into a published percentage
 * and charging state, and that its lifecycle monitor registers and unregisters it as the host
 * changes state.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryReceiverTest {

    @Test
    public void batteryBroadcastPublishedOnChangeAndMonitorSwitchesReceiver() {
        // The registry needs its owner at construction and the owner must return that registry, so
        // a one-slot array breaks the cycle.
        LifecycleRegistry[] host = new LifecycleRegistry[1];
        LifecycleHost owner = () -> host[0];
        host[0] = new LifecycleRegistry(owner);
        host[0].setCurrentState(Lifecycle.State.RESUMED);
        BatteryReceiver receiver = new BatteryReceiver(owner);
        // Runs pending main-looper work before registration is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(receiver.registered);

        // Level 3 of scale 5 gives 60%, and status 2, BatteryManager's charging value, gives
        // charging true.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 3).putExtra(BatteryManager.EXTRA_SCALE, 5)
                .putExtra(BatteryManager.EXTRA_STATUS, 2);
        receiver.onReceive(RuntimeEnvironment.getApplication(), battery);
        BatteryState state = (BatteryState) receiver.stateHolder.getValue();
        assertEquals(new BatteryState("60%", true), state);
        // A second identical broadcast leaves the same state object in the holder, so equal
        // readings are not published again.
        receiver.onReceive(RuntimeEnvironment.getApplication(), battery);
        assertSame(state, receiver.stateHolder.getValue());

        receiver.monitor.onStop(owner);
        assertFalse(receiver.registered);
        receiver.monitor.onStart(owner);
        assertTrue(receiver.registered);
        // Moving to DESTROYED unregisters the receiver and also drops it from the monitor's
        // listener list.
        host[0].setCurrentState(Lifecycle.State.DESTROYED);
        assertFalse(receiver.registered);
        assertFalse(receiver.monitor.listeners.items.contains(receiver));
    }
}
