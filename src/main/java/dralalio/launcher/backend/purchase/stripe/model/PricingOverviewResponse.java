/*
 * Carries the pricing overview as one map from PurchaseOfferList keys to PurchaseOffer values,
 * each wrapping a PriceEntry. The map is stored as passed and serialized through the single
 * $serializer INSTANCE that Companion.serializer() returns.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import java.util.Map;

import app.core.FieldsSerializer;
import app.core.PurchaseOfferList;
import kotlinx.serialization.KSerializer;

/** The pricing overview: the purchase offer of each purchase period. */
public final class PricingOverviewResponse {
    /**
     * A map holds at most one offer per key, so two offers for the same key cannot both be
     * carried.
     */
    public final Map<PurchaseOfferList, PurchaseOffer> offers;

    public PricingOverviewResponse(Map<PurchaseOfferList, PurchaseOffer> offers) {
        this.offers = offers;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer<PricingOverviewResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldsSerializer<PricingOverviewResponse> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse", PricingOverviewResponse.class);
        }
    }
}
