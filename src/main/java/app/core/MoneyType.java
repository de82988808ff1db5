/*
 * Its single instance hands every call to TextSerializer.INSTANCE through DelegatingSerializer,
 * and the private constructor stops any other instances.
 */
package app.core;

/** kotlinx's String serializer (TextSerializer) under another name: the key of the revenue maps. */
public final class MoneyType extends DelegatingSerializer<String> {
    public static final MoneyType INSTANCE = new MoneyType();

    private MoneyType() {
        super(TextSerializer.INSTANCE);
    }
}
