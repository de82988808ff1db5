/*
 * Holds the given child list itself, not a copy, so later changes to that list show in the group.
 */
package app.core;

import java.util.ArrayList;

/** A group of source information; its children are SourceLeaf or SourceGroup items, or null. */
public class SourceGroup {
    public final ArrayList children;

    public SourceGroup(ArrayList children) {
        this.children = children;
    }
}
