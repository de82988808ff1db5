/*
 * Immutable value of three grant flags with value equality: equals, hashCode and toString all
 * cover the same three fields, so equal entitlements hash alike.
 */
package app.core;

/** What a licence grants; the first flag is Pro itself. */
public final class Entitlement {
    public final boolean pro;
    public final boolean secondary;
    public final boolean tertiary;

    public Entitlement(boolean pro, boolean secondary, boolean tertiary) {
        this.pro = pro;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Entitlement)) return false;
        Entitlement e = (Entitlement) o;
        return pro == e.pro && secondary == e.secondary && tertiary == e.tertiary;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with 31 as the multiplier; Boolean.hashCode
        // gives 1231 for true and 1237 for false, so all-false gives (1237*31+1237)*31+1237 =
        // 1228341.
        return ((Boolean.hashCode(pro) * 31) + Boolean.hashCode(secondary)) * 31 + Boolean.hashCode(tertiary);
    }

    @Override
    public String toString() {
        return "Entitlement(pro=" + pro + ", secondary=" + secondary + ", tertiary=" + tertiary + ")";
    }
}
