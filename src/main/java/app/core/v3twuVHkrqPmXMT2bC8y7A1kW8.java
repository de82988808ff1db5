package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/** Kotlin's FilesKt under an obfuscated name. */
public final class v3twuVHkrqPmXMT2bC8y7A1kW8 {
    private v3twuVHkrqPmXMT2bC8y7A1kW8() {}

    /** readText in UTF-8. */
    public static String adVlCMPaphXO(File file) throws IOException {
        return kotlin.io.FilesKt.readText(file, lviNnu0IVEJqXPdKDs4Foc.eSJGrvKPBPitfKIQMS3pC);
    }

    /** writeText's body: the text's bytes in the charset to the stream. */
    public static void ikZSjOyfOBVxzWZ(FileOutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }

    /** copyRecursively, without overwriting and failing on the first error. */
    public static boolean h2x83uHUmFV6(File source, File target) {
        return kotlin.io.FilesKt.copyRecursively(source, target, false, (file, e) -> rethrow(e));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> kotlin.io.OnErrorAction rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
