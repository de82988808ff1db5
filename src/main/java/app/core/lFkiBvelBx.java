package app.core;

/** kotlinx's EnumSerializer (EnumTypeSerializer) under an obfuscated name. */
public final class lFkiBvelBx<T extends Enum<T>> extends EnumTypeSerializer<T> {
    public lFkiBvelBx(String serialName, T[] values) {
        super(serialName, values);
    }
}
