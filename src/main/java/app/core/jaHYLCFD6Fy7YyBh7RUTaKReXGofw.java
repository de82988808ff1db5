package app.core;

/** Kotlin's Duration.Companion under an obfuscated name. */
public final class jaHYLCFD6Fy7YyBh7RUTaKReXGofw {
}
