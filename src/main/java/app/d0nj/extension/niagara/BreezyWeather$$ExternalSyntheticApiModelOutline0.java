/*
 * Declares an empty final class with no fields or methods.
 */
package app.d0nj.extension.niagara;

public final class BreezyWeather$$ExternalSyntheticApiModelOutline0 {
}
