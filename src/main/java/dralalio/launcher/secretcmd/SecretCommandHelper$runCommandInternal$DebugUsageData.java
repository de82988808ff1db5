/*
 * Gathers the per-item usage records into one list for the debug report. Companion.serializer()
 * hands out the single $serializer, which names the type by its dotted path rather than by its
 * Java class name.
 */
package dralalio.launcher.secretcmd;

import java.util.List;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The usage data a debug secret command reports: one entry per item. */
public final class SecretCommandHelper$runCommandInternal$DebugUsageData {
    public final List<SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData> items;

    public SecretCommandHelper$runCommandInternal$DebugUsageData(List<SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData> items) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // here.
        this.items = items;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<SecretCommandHelper$runCommandInternal$DebugUsageData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<SecretCommandHelper$runCommandInternal$DebugUsageData> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugUsageData", SecretCommandHelper$runCommandInternal$DebugUsageData.class);
        }
    }
}
