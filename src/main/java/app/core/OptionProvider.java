/*
 * A settings entry's id and its options, returned as a raw List.
 */
package app.core;

import java.util.List;

/** A settings entry identified by id that offers a list of options. */
public interface OptionProvider {
    List getOptions();

    String getId();
}
