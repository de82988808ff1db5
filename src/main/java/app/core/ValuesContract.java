/*
 * Two reads: the raw list of values and a flag telling whether they count as empty.
 */
package app.core;

import java.util.List;

/** A holder of a list of values that can tell whether it is effectively empty. */
public interface ValuesContract {
    boolean isEffectivelyEmpty();

    List getValues();
}
