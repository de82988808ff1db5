package app.core;

/** SessionHolder's Kotlin companion object; the code only reads it. */
public final class SessionHolderCompanion {
}
