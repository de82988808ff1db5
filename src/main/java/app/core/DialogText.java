/*
 * Unrelated static helpers: string building, two identity mappings to when-branch indices, a
 * title-and-message step for DialogBuilder and a factory registration for the DI module.
 */
package app.core;

/** Text-building helpers (also dialog texts and the single-definition step of the DI module). */
public final class DialogText {
    private DialogText() {}

    /** A builder holding first + second + third. */
    public static StringBuilder builderOf(String first, String second, String third) {
        // E.g. "a", "b" and "c" give a builder holding abc, which is ready for further appends
        // such as withEnd.
        return new StringBuilder(first).append(second).append(third);
    }

    /** The when-branch index of a tile's boxing kind (the kind code itself). */
    public static int resolveKind(Object kind) {
        // Unboxes directly: a kind that is not an Integer throws ClassCastException, and a null
        // kind throws NullPointerException.
        return (Integer) kind;
    }

    /** The when-branch index of a Lottie cancellation behaviour: its ordinal (0 Immediately, 1 OnIterationFinish). */
    public static int startIndex(int behaviour) {
        return behaviour;
    }

    /** Sets the dialog's title from titleId and answers the text of messageId, for setMessage. */
    public static CharSequence create(android.content.Context context, int titleId, DialogBuilder dialog, int messageId) {
        dialog.setTitle(context.getText(titleId));
        return context.getText(messageId);
    }

    /** The builder's text after appending value and end. */
    public static String withEnd(StringBuilder builder, float value, char end) {
        // The float is appended in Java's default form, e.g. a builder holding x= with 1.5f and
        // '%' gives x=1.5%, and 2f gives 2.0.
        return builder.append(value).append(end).toString();
    }

    /** The body of Koin's Module.single: a single-instance factory for the definition, declared in the module. */
    public static InstanceFactory bind(RegistryBuilder definition, Registry module) {
        // The factory is declared in the module before it is returned, so the caller receives an
        // instance that is already registered.
        InstanceFactory factory = new InstanceFactory(definition, 0);
        module.declare(factory);
        return factory;
    }
}
