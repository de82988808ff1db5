/*
 * Collects unrelated static helpers: nesting of Android trace sections, element-name lookup for
 * kotlinx.serialization descriptors backed by a per-descriptor cached name table, conversion of
 * in-app, subscription and price-entry data into ProductDetail values, and NaN cleanup of a packed
 * float pair. The trace helpers walk a TraceSection's parent chain, so begin opens outer sections
 * first and end closes inner ones first. findElementIndexOrThrow builds on findElementIndex, which
 * uses the cache only when coercion of unknown names is on.
 */
package app.core;

import android.os.Trace;

import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.trial.model.FreeTrialOffer;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class BillingTraceUtils {

    /**
     * Single shared key under which each descriptor's name table is stored, so every lookup for
     * one descriptor reaches the same entry.
     */
    public static final Marker DEFAULT_INSTANCE = new Marker() {};

    /**
     * On the section's own thread with a parent, recursion opens the parent chain first and then
     * this section's fullName; a root opens sectionName and then fullName. For child C of root R
     * this pushes R.sectionName, R.fullName, C.fullName.
     */
    public static void beginTraceSection(TraceSection trace) {
        if (!BillingTraceUtils.isOtherThread(trace) && trace.parentSection != null) {
            BillingTraceUtils.beginTraceSection(trace.parentSection);
            BillingTraceUtils.beginNamedSection(trace);
            return;
        }
        Trace.beginSection(trace.sectionName);
        BillingTraceUtils.beginNamedSection(trace);
    }

    public static void beginNamedSection(TraceSection section) {
        String name = section.fullName;
        AtomicReference current = TraceState.current;
        // Trace section names are limited to 127 characters.
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127)
                : name);
    }

    /**
     * True when the section's enclosingThread is not the caller; begin and end then treat the
     * section as a root and do not walk its parents.
     */
    public static boolean isOtherThread(TraceSection section) {
        return section.enclosingThread != Thread.currentThread();
    }

    /**
     * Returns true when annotationsAsElements is set or the descriptor has at least one
     * ElementAnnotation; an empty annotation list returns false.
     */
    public static final boolean usesElementAnnotations(DescriptorContext ctx, SerialDescriptor desc) {
        if (!ctx.config.annotationsAsElements) {
            List annotations = desc.getAnnotations();
            if (annotations == null || !annotations.isEmpty()) {
                Iterator annotationIterator = annotations.iterator();
                // Scans until the first ElementAnnotation is found; running out of annotations
                // returns false.
                do {
                    if (!annotationIterator.hasNext()) {
                        return false;
                    }
                } while (!((Annotation) annotationIterator.next() instanceof ElementAnnotation));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Resolves an element name to its index, with -3 marking an unknown name. Only a -3 from the
     * descriptor combined with coerceUnknown sends the lookup to the cached table, which is built
     * by KeyIndexLookup and stored on first use.
     */
    public static final int findElementIndex(SerialDescriptor serialDescriptor, DescriptorContext descriptorContext, String name) {
        BillingTraceUtils.validateDescriptor(descriptorContext, serialDescriptor);
        int i = serialDescriptor.getElementIndex(name);
        // Known names, and unknown ones with coercion off, return the descriptor's own answer,
        // which may be -3.
        if (i != -3 || !descriptorContext.config.coerceUnknown) {
            return i;
        }
        // Unknown name: look it up in the cached name-to-index map of this descriptor.
        CacheHolder cacheHolder = descriptorContext.holder;
        // Built on every call, but its lookup runs only when no table is cached yet.
        KeyIndexLookup keyIndexLookup = new KeyIndexLookup(16, serialDescriptor, descriptorContext);
        ConcurrentHashMap mapCache = cacheHolder.cache;
        Map map = (Map) mapCache.get(serialDescriptor);
        Marker key = BillingTraceUtils.DEFAULT_INSTANCE;
        Object names = null;
        Object cached;
        // Lookup is two-level: descriptor to its own map, then DEFAULT_INSTANCE to the name table.
        if (map != null) {
            cached = map.get(key);
        } else {
            cached = null;
        }
        if (cached != null) {
            names = cached;
        }
        if (names == null) {
            names = keyIndexLookup.lookup();
            // On first use the per-descriptor map is created with capacity 2 and the new table
            // stored in it, so later calls for this descriptor skip KeyIndexLookup.
            Object value = mapCache.get(serialDescriptor);
            if (value == null) {
                value = new ConcurrentHashMap<>(2);
                mapCache.put(serialDescriptor, value);
            }
            ((Map) value).put(key, names);
        }
        // A name that is also absent from the cached table still yields -3.
        Integer index = (Integer) ((Map) names).get(name);
        if (index != null) {
            return index;
        }
        return -3;
    }

    /**
     * Builds up to three ListItems, each pairing the detail under an intro key with the detail
     * under the matching regular key. A slot is null when its intro key has no entry, while a
     * missing regular entry goes into the ListItem as null.
     */
    public static PricePair buildPricePairs(LinkedHashMap pricingMap, PriceKeys introPriceKeys, PriceKeys regularPriceKeys) {
        ProductDetail primary = (ProductDetail) pricingMap.get(introPriceKeys.primary);
        ListItem primaryItem = primary != null
                ? new ListItem(primary, (ProductDetail) pricingMap.get(regularPriceKeys.primary))
                : null;
        ProductDetail secondary = (ProductDetail) pricingMap.get(introPriceKeys.secondary);
        ListItem secondaryItem = secondary != null
                ? new ListItem(secondary,
                (ProductDetail) pricingMap.get(regularPriceKeys.secondary)) : null;
        ProductDetail tertiary = (ProductDetail) pricingMap.get(introPriceKeys.tertiary);
        ListItem tertiaryItem = tertiary != null
                ? new ListItem(tertiary, (ProductDetail) pricingMap.get(regularPriceKeys.tertiary)) : null;
        return new PricePair(primaryItem, secondaryItem, tertiaryItem, true);
    }

    /**
     * Maps a product by its type: inapp becomes a lifetime purchase with no offer, and subs takes
     * its price from the matching subscription's pricing phases. Each missing piece logs an error
     * and returns null, and any other type goes to UnknownValue.fail.
     */
    public static ProductDetail toProductDetail(ProductInfo product, Set productSet) {
        String productType = product.productType;
        if (productType.equals("inapp")) {
            OneTimeOffer oneTimeOffer = product.getOneTimeOffer();
            if (oneTimeOffer != null) {
                String formatted = oneTimeOffer.formattedPrice;
                long amountMicros = oneTimeOffer.amountMicros;
                // Prices arrive in micros, so scaling by ten to the minus six turns 4990000 into
                // 4.990000.
                BigDecimal amount = new BigDecimal(amountMicros).scaleByPowerOfTen(-6);
                String currency = oneTimeOffer.currencyCode;
                // In-app products have no base plan, so the plan slot of the key is null.
                ProductKey productKey = new ProductKey(product, null);
                BillingPeriod billingPeriod = BillingPeriod.LIFETIME;
                OfferType none = NoOffer.INSTANCE;
                return new ProductDetail(billingPeriod,
                        formatted, amount, currency,
                        none, productKey);
            }
            Logger.error("Required value was null.");
            return null;
        }
        if (productType.equals("subs")) {
            SubState subState = ProductMapper.findSubscription(product, productSet);
            if (subState != null) {
                ArrayList phases = subState.offers.pricing;
                if (!phases.isEmpty()) {
                    PricingPhase pricingPhase = null;
                    // The iterator starts past the end, so the scan runs from the last phase back;
                    // with phase types [2, 1, 2] it skips index 2 and stops at index 1.
                    ListIterator iterator = phases.listIterator(phases.size());
                    // Take the last pricing phase whose type is not 2.
                    while (iterator.hasPrevious()) {
                        PricingPhase phase = (PricingPhase) iterator.previous();
                        if (phase.calendarType != 2) {
                            pricingPhase = phase;
                            break;
                        }
                    }

                    if (pricingPhase != null) {
                        // A period that billingPeriodOf cannot map gives null and ends in the
                        // error log below.
                        BillingPeriod billingPeriod = PeriodMapper.billingPeriodOf(product.period);
                        if (billingPeriod != null) {
                            String formatted = pricingPhase.formattedPrice;
                            long amountMicros = pricingPhase.amountMicros;
                            BigDecimal amount = new BigDecimal(amountMicros).scaleByPowerOfTen(-6);
                            String currency = pricingPhase.currencyCode;
                            OfferType offerType = ProductMapper.offerTypeOf(subState);
                            String basePlanId = subState.basePlanId;
                            ProductKey productKey = new ProductKey(product, basePlanId);
                            return new ProductDetail(billingPeriod,
                                    formatted, amount, currency,
                                    offerType, productKey);
                        }
                        Logger.error("Required value was null.");
                        return null;
                    }
                    Logger.error("No recurring pricing phase found");
                    return null;
                }
                Logger.error("No prices provided");
                return null;
            }
            Logger.error("Required value was null.");
            return null;
        }
        // Reached by any product type other than inapp or subs.
        UnknownValue.fail(productType);
        return null;
    }

    // Replaces NaN components of a packed pair of floats with zero.
    public static final long withoutNaN(long packed) {
        // X and Y are checked separately; for example, the pair (NaN, 3.5) packs back as (0.0,
        // 3.5).
        return OffsetPacking.pack(Float.isNaN(PackedOffset.getX(packed)) ? 0.0F
                : PackedOffset.getX(packed),
                !Float.isNaN(PackedOffset.getY(packed)) ? PackedOffset.getY(packed) : 0.0F);
    }

    public static final void validateDescriptor(DescriptorContext ctx, SerialDescriptor desc) {
        // The result of the kind comparison is not used.
        Checks.areEqual(desc.getKind(), KindMapper.INSTANCE);
    }

    /**
     * Builds a ProductDetail from a price entry: no trial offer gives NoOffer, a trialEnabled not
     * equal to Boolean.FALSE gives a TrialPeriod of trialDays, and an explicit FALSE gives
     * TrialOffer.
     */
    public static ProductDetail createPricing(PriceEntry priceEntry, FreeTrialOffer freeTrialOffer, PeriodType periodType) {
        OfferType offerType;
        if (freeTrialOffer == null) {
            offerType = NoOffer.INSTANCE;
        } else if (!Checks.areEqual(freeTrialOffer.trialEnabled, Boolean.FALSE)) {
            offerType = new TrialPeriod(freeTrialOffer.trialDays.days);
        } else {
            offerType = TrialOffer.INSTANCE;
        }
        // Only the first two PeriodType ordinals map, 0 to LIFETIME and 1 to YEARLY; any other
        // goes to Unreachable.fail.
        int ordinal = periodType.ordinal();
        BillingPeriod billingPeriod;
        switch (ordinal) {
            case 0:
                billingPeriod = BillingPeriod.LIFETIME;
                break;
            case 1:
                billingPeriod = BillingPeriod.YEARLY;
                break;
            default:
                Unreachable.fail();
                return null;
        }
        // The price id fills the string slot that toProductDetail fills with a formatted price.
        String str = priceEntry.priceId;
        BigDecimal valueOf = priceEntry.amount;
        String currencyCode = priceEntry.currency.getCurrencyCode();
        // The key wraps the period type, whereas toProductDetail keys by product.
        OfferWrapper key = new OfferWrapper(periodType);
        return new ProductDetail(billingPeriod, str, valueOf, currencyCode, offerType, key);
    }

    /**
     * Mirrors beginTraceSection: one section closes per level while walking up the parents, and
     * two close at the root, so the call pops as many sections as the matching begin pushed. For
     * child C of root R that is three. It must run on the same thread as the begin, or the walk
     * differs.
     */
    public static void endTraceSection(TraceSection th) {
        if (!BillingTraceUtils.isOtherThread(th) && th.parentSection != null) {
            Trace.endSection();
            BillingTraceUtils.endTraceSection(th.parentSection);
        } else {
            Trace.endSection();
            Trace.endSection();
        }
    }

    /**
     * Turns the -3 from findElementIndex into a SerializationException naming the descriptor and
     * element. message follows the closing quote directly, so any separator must be inside it.
     */
    public static final int findElementIndexOrThrow(SerialDescriptor descriptor, DescriptorContext context, String name, String message) {
        int index = BillingTraceUtils.findElementIndex(descriptor, context, name);
        if (index != -3) {
            return index;
        }
        throw new SerializationException(descriptor.getSerialName() + " does not contain element with name '" + name + '\'' + message);
    }

}
