/*
 * isRegistered returns what StringChecks.isBlank says of the name: true for a blank name, false
 * for any other.
 */
package app.core;

/** The serial-name check of kotlinx's descriptor builders: true when the name is blank. */
public final class SerialRegistry {
    private SerialRegistry() {}

    public static boolean isRegistered(String serialName) {
        return StringChecks.isBlank(serialName);
    }
}
