package app.core;

/** Kotlin's Ref.ObjectRef under an obfuscated name. */
public final class krg0cGMRg07wcpD {
    public Object jzBRQYMJd67zEEjDNkHlcJRDjXM;
}
