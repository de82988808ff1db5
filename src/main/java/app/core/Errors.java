/*
 * Builds Binding values that tie a type to a value and an int tag, keeps registered bindings in a
 * copy-on-write list, and turns arbitrary values into unchecked exceptions for callers to throw.
 * The remaining static helpers throw standard exceptions at once.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of the throwing handlers: holds their type bindings and maps a handled value to the
 * unchecked error they throw.
 */
public final class Errors {

    /** A type bound to a value (a seed or a nested binding), with the tag or depth it sits at. */
    public static final class Binding {
        public final Class<?> type;
        public final Object value;
        public final int tag;

        Binding(Class<?> type, Object value, int tag) {
            this.type = type;
            this.value = value;
            this.tag = tag;
        }
    }

    /**
     * Copy-on-write: each register copies the list, so a reader iterates a fixed snapshot while
     * adds continue.
     */
    private static final List<Binding> BINDINGS = new CopyOnWriteArrayList<>();

    private Errors() {
    }

    public static Binding bind(Class<?> type, Object value) {
        // Every new binding starts at tag 0; ofType and annotate make the same call.
        return new Binding(type, value, 0);
    }

    public static Binding ofType(Class<?> type, Object value) {
        return bind(type, value);
    }

    public static Binding annotate(Class<?> type, Object value) {
        return bind(type, value);
    }

    public static Binding atDepth(Binding binding, int depth) {
        // Bindings are immutable, so this makes a new one with the same type and value and the
        // given tag; withTag does exactly the same.
        return new Binding(binding.type, binding.value, depth);
    }

    public static Binding withTag(Binding binding, int tag) {
        return atDepth(binding, tag);
    }

    public static void register(Binding binding) {
        BINDINGS.add(binding);
    }

    /**
     * The error a value maps to: an unchecked exception as is (an Error is thrown at once), any
     * other throwable wrapped, anything else reported as unhandled.
     */
    public static RuntimeException toException(Object value) {
        // Order matters: RuntimeException is tested before Throwable so that it comes back
        // unwrapped. An IOException comes back as new RuntimeException(ioe), the string x as
        // IllegalStateException "Unhandled value: x", and null as "Unhandled value: null".
        if (value instanceof RuntimeException) {
            return (RuntimeException) value;
        }
        if (value instanceof Error) {
            throw (Error) value;
        }
        if (value instanceof Throwable) {
            return new RuntimeException((Throwable) value);
        }
        return new IllegalStateException("Unhandled value: " + value);
    }

    public static RuntimeException toThrowable(Object value) {
        return toException(value);
    }

    public static RuntimeException unexpected(Object value) {
        return toException(value);
    }

    public static RuntimeException unsupported(Object value) {
        return toException(value);
    }

    /** Kotlin's require(false): throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's array index check failing. */
    public static void indexOutOfBounds(String index) {
        throw new IndexOutOfBoundsException(index);
    }

    /** A list was asked for a row holder of a layout it does not know. */
    public static void unknownLayout(int layoutId) {
        // The id is printed in hex: 255 gives "Unknown layout id 0xff".
        throw new IllegalStateException("Unknown layout id 0x" + Integer.toHexString(layoutId));
    }
}
