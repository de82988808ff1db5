/*
 * Exposes the single ENUM kind object as a static constant for comparisons against descriptor
 * kinds.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialKind;

/** The enum kind of serial descriptors (SerialKind.ENUM). */
public final class KindMapper {
    public static final SerialKind.ENUM INSTANCE = SerialKind.ENUM.INSTANCE;

    private KindMapper() {}
}
