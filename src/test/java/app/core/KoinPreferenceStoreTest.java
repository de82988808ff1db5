/*
 * A KoinPreferenceStore built with 10 stores version 1646 once main-looper work has run, and
 * building one with 1646 throws. checkVersion skips the gated block for 10, the value the store
 * was built with, and runs it for 11. fetchAndStore(7) writes the version into the backup_user_7
 * preferences file.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KoinPreferenceStoreTest {

    /**
     * Done does nothing and has an empty context. It only fills the continuation parameter,
     * because the assertions use the values the calls return directly.
     */
    static final class Done implements SuspendFrame, CoroutineContinuation {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    }

    @Test
    public void idGatedTaskVersionGateAndUserBackup() {
        KoinPreferenceStore store = new KoinPreferenceStore(10);
        // Runs the pending main-looper work before the stored version is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1646, store.preferences.getInt(PreferenceStoreTask.VERSION_KEY, 0));
        assertThrows(IllegalArgumentException.class, () -> new KoinPreferenceStore(1646));

        // The gated block: SuspendBlock 12, which adds one observer to the host's lifecycle.
        LifecycleRegistry[] host = new LifecycleRegistry[1];
        // The array lets the owner lambda return a registry created after it, because
        // LifecycleRegistry needs its owner first.
        LifecycleHost owner = () -> host[0];
        host[0] = new LifecycleRegistry(owner);
        SuspendBlock block = new SuspendBlock(new BatteryReceiver(owner), null, 12);
        assertEquals(UnitValue.INSTANCE, store.checkVersion(10, block, new Done()));
        // No observer was added, so the block did not run for 10.
        assertEquals(0, host[0].getObserverCount());
        store.checkVersion(11, block, new Done());
        // For 11 the block ran and added its one observer.
        assertEquals(1, host[0].getObserverCount());

        assertEquals(UnitValue.INSTANCE, store.fetchAndStore(7, new Done()));
        assertEquals(1646, RuntimeEnvironment.getApplication()
                .getSharedPreferences("backup_user_7", Context.MODE_PRIVATE).getInt(PreferenceStoreTask.VERSION_KEY, 0));
    }
}
