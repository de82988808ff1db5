/*
 * Wraps one string, which may be null, as a value object. Equality and hash depend only on that
 * string, and EMPTY holds a null label.
 */
package app.core;

import java.util.Arrays;

public final class Label implements Named {
    public final String label;
    public static final Label EMPTY = new Label(null);

    public Label(String label) {
        this.label = label;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Label)) {
            return false;
        }
        Label other = (Label)object;
        return Strings.equal(this.label, other.label);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array lets a null label hash to 31 instead of throwing.
        return Arrays.hashCode(new Object[]{this.label});
    }

}
