/*
 * An amount and currency pair with one kotlinx serializer, the same $serializer object on every
 * call.
 */
package dralalio.launcher.analytics;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** An amount of money in a currency (ISO 4217 code), as revenue is reported. */
public final class Money {
    /**
     * A double, so amounts such as 0.1 are not exact in binary and sums may need rounding.
     */
    public final double amount;
    public final String currency;

    public Money(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<Money> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<Money> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Fixed text that stays the same if the class is renamed or moved.
            super("dralalio.launcher.analytics.Money", Money.class);
        }
    }
}
