/*
 * An ordered, growable list of parts under a fixed kind; parts is final, but its contents can
 * change.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Where a TextBlocksBuilder collects its parts, in order. */
public final class PrintTarget {
    public final int kind;
    public final List<Object> parts = new ArrayList<>();

    public PrintTarget(int kind) {
        this.kind = kind;
    }
}
