/*
 * Keeps the values a view is built from, keyed by ContextKey.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/** Holds what a view is built from (context, config, state), by key. */
public final class ContextOwner {
    /**
     * HashMap falls back to ContextKey's identity, so a lookup needs the same key instance that
     * stored the value.
     */
    public final Map<ContextKey, Object> values = new HashMap<>();
}
