/*
 * Holds a public static HashMap registry, created empty when the class is initialised.
 */
package app.core;

import android.os.Process;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class LaunchConstants {
    public static final HashMap registry;

    static {
        new HashSet(Arrays.asList(new String[]{"native", "unity"}));
        registry = new HashMap<>();

        StringFormatter.format(Process.myUid(), Process.myPid(), "UID: [", "]  PID: [", "] ").concat("PlayCoreVersion");
    }
}
