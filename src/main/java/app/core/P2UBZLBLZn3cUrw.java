package app.core;

import java.util.concurrent.TimeUnit;

/** Kotlin's DurationUnit under an obfuscated name. */
public enum P2UBZLBLZn3cUrw {
    MILLISECONDS(TimeUnit.MILLISECONDS);

    public final TimeUnit unit;

    P2UBZLBLZn3cUrw(TimeUnit unit) {
        this.unit = unit;
    }
}
