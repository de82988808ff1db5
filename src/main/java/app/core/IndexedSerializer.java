/*
 * One class serves four value types: kind picks the descriptor name in the constructor and the
 * conversion branch in serialize and deserialize. Every value travels as a single string, so the
 * descriptor is a primitive STRING.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The models' serializers of JVM value types, each as a string, chosen by kind: 0 BigDecimal, 1 UUID,
 * 2 Currency (its ISO code), 3 Locale (its language tag).
 */
public final class IndexedSerializer<T> implements KSerializer<T> {
    /**
     * Indexed by kind; a kind outside 0 to 3 throws ArrayIndexOutOfBoundsException in the
     * constructor.
     */
    private static final String[] NAMES = {"java.math.BigDecimal", "java.util.UUID", "java.util.Currency", "java.util.Locale"};

    public final int kind;
    private final SerialDescriptor descriptor;

    public IndexedSerializer(int kind) {
        this.kind = kind;
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(NAMES[kind], PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        String text;
        switch (kind) {
            case 0:
                // toPlainString avoids exponent form: a value written 1E+3 is sent as "1000",
                // which the BigDecimal constructor reads back.
                text = ((BigDecimal) value).toPlainString();
                break;
            case 2:
                text = ((Currency) value).getCurrencyCode();
                break;
            case 3:
                text = ((Locale) value).toLanguageTag();
                break;
            default:
                // Reached by kind 1, where UUID's toString gives the 36-character hyphenated form
                // that UUID.fromString parses.
                text = value.toString();
        }
        encoder.encodeString(text);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T deserialize(Decoder decoder) {
        // Bad text fails in the conversion: the BigDecimal constructor throws
        // NumberFormatException, and UUID.fromString and Currency.getInstance throw
        // IllegalArgumentException.
        String text = decoder.decodeString();
        switch (kind) {
            case 0:
                return (T) new BigDecimal(text);
            case 1:
                return (T) UUID.fromString(text);
            case 2:
                return (T) Currency.getInstance(text);
            // Kind 3: forLanguageTag does not throw but drops ill-formed parts, so "en-US" gives
            // Locale.US.
            default:
                return (T) Locale.forLanguageTag(text);
        }
    }
}
