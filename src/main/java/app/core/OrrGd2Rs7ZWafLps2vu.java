package app.core;

import androidx.media3.common.util.Assertions;

/** media3's Assertions under an obfuscated name. */
public final class OrrGd2Rs7ZWafLps2vu {
    private OrrGd2Rs7ZWafLps2vu() {}

    /** checkState: throws IllegalStateException when false. */
    public static void j2WwaX5R2WwdL(boolean expression) {
        Assertions.checkState(expression);
    }
}
