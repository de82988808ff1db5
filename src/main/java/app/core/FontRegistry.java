/*
 * Indexes fonts by file name in insertion order. A repeated file name replaces the earlier entry
 * but keeps its first position.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The asset fonts by file name; OnboardingSuspendBlock case 3 loads their typefaces. */
public final class FontRegistry {
    public final Map<String, FontEntry> fonts = new LinkedHashMap<>();

    public FontRegistry(FontEntry... entries) {
        for (FontEntry entry : entries) fonts.put(entry.fileName, entry);
    }
}
