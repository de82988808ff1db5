/*
 * Map entry holding a comparable key and a mutable value, tied to the SortedArrayMap that created
 * it. Entries sort by key, while equals and hashCode follow the Map.Entry contract, so an entry
 * equals any Map.Entry with the same key and value. Writes through setValue first ask the owning
 * map to check that it is mutable.
 */
package app.core;

import java.util.Map;

public final class SortedEntry
    implements Map.Entry, Comparable {

    public final SortedArrayMap map;
    public final Comparable key;
    public Object value;

    @Override
    public final int compareTo(Object object) {
        SortedEntry other = (SortedEntry)object;
        Comparable thatKey = other.key;
        // The argument must be a SortedEntry, and a null key on this entry throws here, even
        // though equals and hashCode tolerate a null key.
        return this.key.compareTo(thatKey);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry)object;
        Object otherKey = other.getKey();
        boolean keyEquals = this.key == null ? otherKey == null : this.key.equals(otherKey);
        if (!keyEquals) {
            return false;
        }
        Object otherValue = other.getValue();
        boolean valueEquals = this.value == null ? otherValue == null : this.value.equals(otherValue);
        if (!valueEquals) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        int valueHash = this.value == null ? 0 : this.value.hashCode();
        // XOR of the two hashes as Map.Entry requires; a null key with a null value hashes to 0.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        // The check runs before the write, so if it throws, the old value stays in place.
        this.map.checkMutable();
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        int keyLength = keyText.length();
        int valueLength = valueText.length();
        // The builder is sized to fit key, "=" and value exactly; key "a" and value "1" give
        // capacity 3 and the text "a=1".
        return TextUtil.concat(new StringBuilder(keyLength + 1 + valueLength), keyText, "=", valueText);
    }

    public SortedEntry(SortedArrayMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }
}
