/*
 * Both flags are read from SDK_INT once, when the class loads, and stay fixed because the platform
 * level cannot change while the app runs.
 */
package app.core;

import android.os.Build;

/** Whether the device runs at least API 30 or 33. */
public final class SdkLevels {
    private SdkLevels() {}

    public static final boolean isAtLeast30 = Build.VERSION.SDK_INT >= 30;
    public static final boolean isAtLeast33 = Build.VERSION.SDK_INT >= 33;
}
