/*
 * Carries the latitude and longitude the weather tests pass to forecast as a place.
 */
package app.d0nj.extension.niagara;

/** The host's coordinates object as the weather sources receive it: two float fields. */
final class Place {
    final float latitude;
    final float longitude;

    Place(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
