package app.core;

import java.io.Serializable;

/** Kotlin's Result.Failure under an obfuscated name: the exception a failed result holds. */
public final class aIdTzuRE4ucCRggXnmn5TK2U implements Serializable {
    public final Throwable exception;

    public aIdTzuRE4ucCRggXnmn5TK2U(Throwable exception) {
        this.exception = exception;
    }
}
