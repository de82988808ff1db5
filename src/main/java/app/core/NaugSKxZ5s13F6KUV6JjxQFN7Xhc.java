package app.core;

/** Kotlin's Duration under an obfuscated name: only its Companion is used. */
public final class NaugSKxZ5s13F6KUV6JjxQFN7Xhc {
    public static final jaHYLCFD6Fy7YyBh7RUTaKReXGofw YKf3MnZC0GhTAGJPm6cog5iG = new jaHYLCFD6Fy7YyBh7RUTaKReXGofw();

    private NaugSKxZ5s13F6KUV6JjxQFN7Xhc() {}
}
