/*
 * One method; later entries are reached through the returned entry's next link.
 */
package app.core;

/** Gives the current weather entry, or null when there is none. */
public interface WeatherProvider {
    WeatherEntry current();
}
