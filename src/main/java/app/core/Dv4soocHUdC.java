package app.core;

/** Kotlin's boxed Result under an obfuscated name: a value or an aIdTzuRE4ucCRggXnmn5TK2U failure. */
public final class Dv4soocHUdC extends Result<Object> {
    public Dv4soocHUdC(Object value) {
        super(value);
    }
}
