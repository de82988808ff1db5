/*
 * Provides the pieces of an encrypted backup: a fresh work directory under the cache, a check on
 * the database file, recursive zipping of directories, and an encrypting stream that begins with
 * its IV. The fields hold the stores a backup is made from (database, preferences, fonts,
 * wallpapers). The static helpers keep no state.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.backup.BackupException;
import dralalio.launcher.savesystem.Database;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

/** Makes the encrypted backup (SuspendTask case 23) from the database, preferences, fonts and wallpapers. */
public final class BackupCreator {
    public final Context context;
    public final Database database;
    public final JsonFormat json;
    public final SharedPreferences preferences;
    public final FontStore fontStore;
    public final WallpaperStorage wallpaperStorage;

    public BackupCreator(Context context, Database database, JsonFormat json, SharedPreferences preferences,
            FontStore fontStore, WallpaperStorage wallpaperStorage) {
        this.context = context;
        this.database = database;
        this.json = json;
        this.preferences = preferences;
        this.fontStore = fontStore;
        this.wallpaperStorage = wallpaperStorage;
    }

    /** An empty directory for the files of one backup; a previous backup's files are removed. */
    public File createWorkDir() throws IOException {
        File dir = new File(context.getCacheDir(), "backup");
        // Clears anything left from an earlier backup so stale files never reach the new one.
        kotlin.io.FilesKt.deleteRecursively(dir);
        // `mkdirs` also gives false when the directory still exists, for example when deletion
        // left files behind.
        if (!dir.mkdirs()) throw new IOException("Cannot create " + dir);
        return dir;
    }

    public static void copyFile(File from, File to, boolean overwrite) {
        // Copies in 8 KiB chunks; with `overwrite` false, an existing target makes the copy throw.
        kotlin.io.FilesKt.copyTo(from, to, overwrite, 8192);
    }

    /** A missing or empty database file would make a useless backup. */
    public static void handleDatabaseFile(File databaseFile) throws BackupException {
        // `length()` is 0 both for an empty file and for one that does not exist, so this one
        // check covers both cases.
        if (databaseFile.length() == 0) {
            throw new BackupException("Database file missing or empty: " + databaseFile, null, 0, 0);
        }
    }

    /** Adds the directory's files to the zip, named by their path under it (prefix: that path so far). */
    public static void zipDirectory(File dir, ZipOutputStream zip, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // `listFiles` gives null when `dir` is not a directory or cannot be read; nothing is added
        // then.
        if (files == null) return;
        for (File file : files) {
            // With prefix null, a file "a.ttf" directly in `dir` is named "a.ttf"; inside
            // subdirectory "fonts" it becomes "fonts/a.ttf".
            String name = prefix == null ? file.getName() : prefix + "/" + file.getName();
            if (file.isDirectory()) {
                // The trailing slash marks a directory entry, so empty directories survive in the
                // zip.
                zip.putNextEntry(new ZipEntry(name + "/"));
                zip.closeEntry();
                zipDirectory(file, zip, name);
            } else {
                zip.putNextEntry(new ZipEntry(name));
                try (FileInputStream in = new FileInputStream(file)) {
                    // Each entry is closed before the next one opens; the zip stream itself stays
                    // open for the caller.
                    kotlin.io.ByteStreamsKt.copyTo(in, zip, 8192);
                }
                zip.closeEntry();
            }
        }
    }

    /** Writes a random IV to the output, then gives the stream that encrypts into it. */
    public static CipherOutputStream encrypt(CipherSettings settings, OutputStream output) throws IOException, GeneralSecurityException {
        // The IV length and the initialised cipher both come from `settings`, so encryption and
        // decryption must use the same settings.
        byte[] iv = new byte[settings.ivLength()];
        new SecureRandom().nextBytes(iv);
        // The IV goes out unencrypted ahead of the ciphertext; a reader takes that many bytes
        // first and gives them to the decrypting cipher.
        output.write(iv);
        return new CipherOutputStream(output, settings.cipher(Cipher.ENCRYPT_MODE, iv));
    }
}
