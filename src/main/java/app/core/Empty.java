/*
 * One shared String serializer built over TextSerializer.INSTANCE; the private constructor keeps
 * instance the only one.
 */
package app.core;

/** kotlinx's String serializer as a single object (element serializer of lists and maps). */
public final class Empty extends DelegatingSerializer<String> {
    public static final Empty instance = new Empty();

    private Empty() {
        super(TextSerializer.INSTANCE);
    }
}
