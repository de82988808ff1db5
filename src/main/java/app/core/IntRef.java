/*
 * A mutable box for one int, starting at 0, that code can update in place.
 */
package app.core;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        RadixCheck.checkRadix(16);
        // The identity hash comes from Object.hashCode, written in base 16: element 5 with hash
        // 255 prints "IntRef(element = 5)@ff".
        return "IntRef(element = " + i + ")@" + Integer.toString(hashCode, 16);
    }
}
