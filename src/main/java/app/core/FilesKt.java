/*
 * Java-callable shortcuts into Kotlin's file extension functions that fill in the arguments Java
 * must pass itself. readText decodes the whole file as UTF-8. copyRecursively copies a file or a
 * directory tree.
 */
package app.core;

import java.io.File;
import java.io.IOException;

/** Kotlin's FilesKt calls with their default arguments, which Java can't leave out. */
public final class FilesKt {
    private FilesKt() {}

    /** readText in UTF-8. */
    public static String readText(File file) throws IOException {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** copyRecursively, without overwriting and failing on the first error. */
    public static boolean copyRecursively(File source, File target) {
        // With false, an existing target file makes the copy fail rather than be replaced.
        return kotlin.io.FilesKt.copyRecursively(source, target, false, (file, e) -> rethrow(e));
    }

    /**
     * The generic throws T lets a checked exception such as IOException leave the lambda
     * unwrapped; the erased cast passes the same exception object on to the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> kotlin.io.OnErrorAction rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
