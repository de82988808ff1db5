/*
 * Keeps one AppSession, fixed at construction, and exposes a single Companion created when the
 * class loads.
 */
package app.core;

/** Owns the app's session, which SuspendTask's default body starts before telling the ReadyCallback. */
public final class SessionHolder {
    public static final SessionHolderCompanion Companion = new SessionHolderCompanion();

    public final AppSession session;

    public SessionHolder(AppSession session) {
        this.session = session;
    }
}
