/*
 * Reads the value-explainer variant from remote config by its key and decodes it with the variant
 * type's own serializer.
 */
package app.core;

import dralalio.launcher.savesystem.OnboardingValueExplainerVariant;

/** The onboarding experiment variants set in remote config. */
public final class OnboardingVariants {
    private OnboardingVariants() {}

    /** The value-explainer variant, or null when remote config sets none. */
    public static OnboardingValueExplainerVariant valueExplainerVariant(RemoteConfigStore store) {
        // The cast accepts null, so a null from valueOrNull passes straight through to the caller.
        return (OnboardingValueExplainerVariant) Results.valueOrNull(store.decodeValue(
                "onboarding_value_explainer_variant", OnboardingValueExplainerVariant.Companion.serializer()));
    }
}
