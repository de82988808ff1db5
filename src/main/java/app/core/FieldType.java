/*
 * Two field types, each carrying its default value; MESSAGE has null as its default.
 */
package app.core;

/** protobuf-lite's WireFormat.FieldType under another name, with each type's default value. */
public enum FieldType {
    STRING(""),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
