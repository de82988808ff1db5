/*
 * Option provider with id "set_as_default" whose only option is DefaultOption.INSTANCE. The list
 * is built once and cannot be modified, so every getOptions call returns the same object.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class SetAsDefaultOption implements OptionProvider {
    public static final SetAsDefaultOption INSTANCE = new SetAsDefaultOption();
    public static final List options = Collections.singletonList(DefaultOption.INSTANCE);

    @Override
    public final List getOptions() {
        return options;
    }

    @Override
    public final String getId() {
        return "set_as_default";
    }
}
