package app.core;

/** The provider used when no other applies. */
public final class FallbackProvider {
}
