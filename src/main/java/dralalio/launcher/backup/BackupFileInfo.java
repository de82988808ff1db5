/*
 * Holds the one value of a backup's info file, its creation time, and serializes it through the
 * single $serializer INSTANCE that Companion.serializer() returns, named by the class's fully
 * qualified name.
 */
package dralalio.launcher.backup;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** backup_info.json: when the backup was made (epoch ms). */
public final class BackupFileInfo {
    public final long createdAt;

    public BackupFileInfo(long createdAt) {
        this.createdAt = createdAt;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<BackupFileInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<BackupFileInfo> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backup.BackupFileInfo", BackupFileInfo.class);
        }
    }
}
