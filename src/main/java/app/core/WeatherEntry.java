/*
 * Singly linked node whose next link is public and mutable; a null next means no entry follows.
 */
package app.core;

/** One weather forecast entry, linked to the entry after it. */
public final class WeatherEntry {
    public WeatherEntry next;

    public WeatherEntry(WeatherEntry next) {
        this.next = next;
    }

    public WeatherEntry getNext() {
        return next;
    }
}
