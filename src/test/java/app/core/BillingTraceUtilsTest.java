/*
 * Checks the billing helpers: nested trace sections, element lookup in serial descriptors, and
 * turning store products and server prices into product details and price pairs. Each test calls
 * one static helper with hand-built inputs and compares what it returns.
 */
package app.core;

import static org.junit.Assert.*;

import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.trial.model.FreeTrialOffer;
import dralalio.launcher.backend.trial.model.TrialDays;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class BillingTraceUtilsTest {
    @Test
    public void nestedSectionsOpenAndCloseInOrder() {
        // The child name is 200 characters, so the recorded section is its full name cut to the
        // first 127 characters, the Android trace name limit.
        TraceSection child = new TraceSection(new TraceSection(null, "root"), "x".repeat(200));
        BillingTraceUtils.beginTraceSection(child);
        // Open sections, innermost first.
        assertEquals(List.of(child.fullName.substring(0, 127), "root", "root"), new ArrayList<>(ShadowTrace.getCurrentSections()));
        // One end call closes every section the begin call opened.
        BillingTraceUtils.endTraceSection(child);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void nameGivesIndexOrSerializationException() {
        SerialDescriptor d = PriceEntry.Companion.serializer().getDescriptor();
        DescriptorContext ctx = new DescriptorContext(false, true);
        assertEquals(1, BillingTraceUtils.findElementIndexOrThrow(d, ctx, "amount", ""));
        // An unknown name throws, and the message joins the serial name, the quoted element name
        // and the given suffix.
        Exception e = assertThrows(SerializationException.class, () -> BillingTraceUtils.findElementIndexOrThrow(d, ctx, "price", " at $"));
        assertEquals(d.getSerialName() + " does not contain element with name 'price' at $", e.getMessage());
    }

    @Test
    public void playProductsGiveProductDetails() {
        // A one-time offer of 49,990,000 price micros becomes a lifetime product priced 49.99.
        ProductDetail lifetime = BillingTraceUtils.toProductDetail(new ProductInfo("pro", "inapp", null,
                new OneTimeOffer("€49.99", 49_990_000L, "EUR"), List.of()), Set.of());
        assertEquals(BillingPeriod.LIFETIME, lifetime.getPeriod());
        assertEquals(0, new BigDecimal("49.99").compareTo(lifetime.getAmount()));
        ProductInfo subs = PurchaseRestoreTaskTest.trialProduct("pro_yearly", "P1W");
        // A set holding yearly gives a yearly detail with a 7-day trial from P1W; a set holding
        // only monthly gives null.
        ProductDetail yearly = BillingTraceUtils.toProductDetail(subs, Set.of("yearly"));
        assertEquals(List.of(BillingPeriod.YEARLY, "€20", new TrialPeriod(7), new ProductKey(subs, "yearly")),
                List.of(yearly.getPeriod(), yearly.getPrice(), yearly.getOffer(), yearly.getKey()));
        assertNull(BillingTraceUtils.toProductDetail(subs, Set.of("monthly")));
    }

    @Test
    public void serverPriceAndTrialGiveProductDetail() {
        PriceEntry price = new PriceEntry("price_1", new BigDecimal("29.99"), Currency.getInstance("EUR"));
        // A trial offer whose first field is null gives a TrialPeriod of the offered 14 days; when
        // it is false the offer is the shared TrialOffer instance.
        assertEquals(new ProductDetail(BillingPeriod.YEARLY, "price_1", new BigDecimal("29.99"), "EUR", new TrialPeriod(14),
                new OfferWrapper(PeriodType.YEARLY)), BillingTraceUtils.createPricing(price, new FreeTrialOffer(null, new TrialDays(14)), PeriodType.YEARLY));
        assertSame(TrialOffer.INSTANCE, BillingTraceUtils.createPricing(price, new FreeTrialOffer(false, new TrialDays(14)), PeriodType.LIFETIME).getOffer());
    }

    @Test
    public void keysGiveThePricePair() {
        ProductDetail intro = BillingTraceUtils.createPricing(new PriceEntry("i", BigDecimal.ONE, Currency.getInstance("EUR")), null, PeriodType.YEARLY);
        LinkedHashMap<Object, Object> prices = new LinkedHashMap<>();
        prices.put("a-intro", intro);
        prices.put("a", intro);
        // The map holds only the a keys, so the primary pair is filled and the secondary one is
        // null.
        PricePair pair = BillingTraceUtils.buildPricePairs(prices, new PriceKeys("a-intro", "b-intro", "c-intro"), new PriceKeys("a", "b", "c"));
        assertSame(intro, pair.getPrimary().regular);
        assertNull(pair.getSecondary());
    }
}
