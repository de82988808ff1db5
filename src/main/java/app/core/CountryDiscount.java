/*
 * Works out a country's localization discount as the smaller of two fractional reductions from a
 * base price, and refuses to finish construction unless that discount is strictly positive.
 * Equality and hashing use both the country code and the stored discount.
 */
package app.core;

public final class CountryDiscount {
    public final String countryCode;
    public final double minLocalizationDiscount;

    public CountryDiscount(String countryCode, double firstPrice, double firstBasePrice, double secondPrice, double secondBasePrice) {
        // A price of 8 against a base of 10 gives 1 - 0.8 = 0.2, i.e. 20% off; a price above its
        // base gives a negative value.
        double firstDiscount = 1.0d - (firstPrice / firstBasePrice);
        double secondDiscount = 1.0d - (secondPrice / secondBasePrice);
        this.countryCode = countryCode;
        // Keeps the weaker discount: 0.2 and 0.1 yield 0.1, and a NaN on either side yields NaN.
        double discount = Double.min(firstDiscount, secondDiscount);
        this.minLocalizationDiscount = discount;
        // Zero and NaN fail this check as well as negatives; Logger.warn throws an
        // IllegalArgumentException, so construction never completes.
        if (!(discount > 0.0d)) {
            Logger.warn("discount being negative means it actually was a price increase");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryDiscount)) {
            return false;
        }
        CountryDiscount countryDiscount = (CountryDiscount) obj;
        // Double.compare is used rather than ==, so this matches Double.hashCode in hashCode: 0.0
        // and -0.0 differ.
        return this.countryCode.equals(countryDiscount.countryCode) && Double.compare(this.minLocalizationDiscount, countryDiscount.minLocalizationDiscount) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.minLocalizationDiscount) + (this.countryCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CountryDiscount(countryCode=" + this.countryCode + ", minLocalizationDiscount=" + this.minLocalizationDiscount + ")";
    }
}
