/*
 * Wraps one PriceEntry as the value side of the pricing overview's map, with a static Companion
 * whose serializer() returns the single $serializer INSTANCE.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import app.core.FieldsSerializer;
import kotlinx.serialization.KSerializer;

/** One purchase offer of the pricing overview: its price. */
public final class PurchaseOffer {
    /**
     * PriceEntry's own properties carry custom serializers for the BigDecimal amount and the
     * Currency.
     */
    public final PriceEntry price;

    public PurchaseOffer(PriceEntry price) {
        this.price = price;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<PurchaseOffer> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<PurchaseOffer> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer", PurchaseOffer.class);
        }
    }
}
