/*
 * Carries the Koin ParametersHolder unchanged; a definition reads its passed values from holder.
 */
package app.core;

import org.koin.core.parameter.ParametersHolder;

/** Koin's ParametersHolder under another name: the parameters a definition is called with. */
public final class DefinitionParameters {
    public final ParametersHolder holder;

    public DefinitionParameters(ParametersHolder holder) {
        this.holder = holder;
    }
}
