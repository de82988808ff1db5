/*
 * One shared instance reached through INSTANCE; it holds no state.
 */
package app.core;

/** The debug logger singleton; its log calls were stripped from release code. */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();

    private DebugLog() {}
}
