/*
 * Reads up to 256 bytes of this process's command line and returns the text before the first NUL
 * byte, trimmed. Longer names are cut at 256 bytes.
 */
package app.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** This process's name read from /proc/self/cmdline; null when it cannot be read. */
public final class ProcessNameResolver {
    private ProcessNameResolver() {}

    public static String resolve() {
        byte[] buffer = new byte[256];
        int length;
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            length = in.read(buffer);
        } catch (IOException e) {
            return null;
        }
        int end = 0;
        // Arguments in cmdline are separated by NUL, so the first run of bytes is the name. A read
        // that returns -1, or a leading NUL, leaves end at 0 and gives null.
        while (end < length && buffer[end] != 0) {
            end++;
        }
        return end > 0 ? new String(buffer, 0, end, StandardCharsets.UTF_8).trim() : null;
    }
}
