/*
 * Only FOREGROUND_PREFIX is tested, case-sensitively. The JSON after it is not parsed, and a null
 * path throws.
 */
package app.core;

/** Tells the app's own foreground-icon paths ("niagara-foreground:" and a JSON IconSpec) from others. */
public final class IconEntryChecks {
    public static final String FOREGROUND_PREFIX = "niagara-foreground:";

    private IconEntryChecks() {}

    public static boolean isNiagaraForeground(String path) {
        return path.startsWith(FOREGROUND_PREFIX);
    }
}
