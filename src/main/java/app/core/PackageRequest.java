/*
 * Immutable request naming a package and its user, who is given by serial number rather than by
 * UserHandle.
 */
package app.core;

/** A request to reload one package for the user with the given serial number. */
public final class PackageRequest {
    public final String packageName;
    public final long userSerial;

    public PackageRequest(String packageName, long userSerial) {
        this.packageName = packageName;
        this.userSerial = userSerial;
    }
}
