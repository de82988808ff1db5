/*
 * One abstract map. The two-argument overload drops the context and forwards to it unless an
 * implementation overrides it.
 */
package app.core;

/** Maps a value to another. */
public interface ValueMapper {
    Object map(Object value);

    /** Compose Saver's save(scope, value); the scope is not needed by default. */
    default Object map(MapperContext context, Object value) {
        return map(value);
    }
}
