/*
 * A key is either id-based, from the first constructor with a null component, or component-based,
 * from the second, which fixes kind 2 and id 0. Equality and hashing cover all four fields.
 */
package app.core;

import android.content.ComponentName;

import java.util.Objects;

/**
 * Identifies a launcher item: by kind (0 entry, 1 shortcut, 2 app, 6 lookup) and id, or by an
 * activity component and the user serial it belongs to.
 */
public final class ItemKey {
    public static final int KIND_ENTRY = 0;
    public static final int KIND_SHORTCUT = 1;
    public static final int KIND_APP = 2;

    public final int kind;
    public final int id;
    public final ComponentName component;
    public final long serial;

    public ItemKey(int kind, int id) {
        this.kind = kind;
        this.id = id;
        this.component = null;
        this.serial = 0L;
    }

    /**
     * Kind is forced to KIND_APP here, yet ItemKey(KIND_APP, 0) still differs from a component
     * key, because only this one has a component.
     */
    public ItemKey(ComponentName component, long serial) {
        this.kind = KIND_APP;
        this.id = 0;
        this.component = component;
        this.serial = serial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemKey)) return false;
        ItemKey that = (ItemKey) other;
        // All four fields must match; the same component with serials 0 and 10 gives two different
        // keys.
        return kind == that.kind && id == that.id && serial == that.serial
                && Objects.equals(component, that.component);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, as hash-based sets such as
        // ItemLoadResult's require.
        return Objects.hash(kind, id, component, serial);
    }

    @Override
    public String toString() {
        return component != null ? "ItemKey(" + component.flattenToShortString() + ", " + serial + ")"
                : "ItemKey(" + kind + ", " + id + ")";
    }
}
