/*
 * A raw List that also exposes another List through getChildren.
 */
package app.core;

import java.util.List;

public interface NestedList extends List {
    List getChildren();
}
