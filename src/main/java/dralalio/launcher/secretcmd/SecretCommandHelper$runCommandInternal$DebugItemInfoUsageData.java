/*
 * A two-field record of one item's package name and launch count, with a single serializer reached
 * through Companion.serializer(). The serializer registers under a dotted serial name rather than
 * the Java class name with dollar signs, so any reader of the output sees that dotted name.
 */
package dralalio.launcher.secretcmd;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** The usage a debug secret command reports for one item: its package and launch count. */
public final class SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData {
    public final String packageName;
    public final int launchCount;

    public SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData(String packageName, int launchCount) {
        this.packageName = packageName;
        this.launchCount = launchCount;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the same $serializer instance on every call.
         */
        public KSerializer<SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.secretcmd.SecretCommandHelper.runCommandInternal.DebugItemInfoUsageData", SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.class);
        }
    }
}
