package app.core;

import androidx.lifecycle.LifecycleOwner;

/** The host (an androidx LifecycleOwner) whose lifecycle a BatteryReceiver lives for. */
public interface LifecycleHost extends LifecycleOwner {
}
