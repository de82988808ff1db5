/*
 * An immutable snapshot of a layout's ordered parts.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A built text layout: its parts in order (block names and separator characters). */
public final class Node {
    public final List<Object> parts;

    public Node(List<Object> parts) {
        // Copying first keeps later edits to the caller's list out; edits through parts throw
        // UnsupportedOperationException.
        this.parts = Collections.unmodifiableList(new ArrayList<>(parts));
    }
}
