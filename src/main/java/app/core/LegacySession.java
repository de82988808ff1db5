/*
 * Holds no state; its single instance is reached through the Companion field.
 */
package app.core;

/** The session file of the launcher's former version ("niagarald_data" in filesDir). */
public final class LegacySession {
    public static final LegacySession Companion = new LegacySession();

    private LegacySession() {}
}
