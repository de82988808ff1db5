/*
 * Records the key and value field types of a map field with their defaults; the default key comes
 * from the key type, while the default value must be given.
 */
package app.core;

/** protobuf-lite's MapEntryLite under another name: a map field's entry types and defaults. */
public final class DescriptorPool {
    public final FieldType keyType;
    public final Object defaultKey;
    public final FieldType valueType;
    public final Object defaultValue;

    /** The default key is the key type's own default ("" for strings). */
    public DescriptorPool(FieldType keyType, FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = keyType.defaultValue;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
