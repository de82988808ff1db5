package app.core;

/**
 * A value object that pairs a wallpaper location with a force-apply flag and defines equality,
 * hashing and a readable string.
 */
public final class ThemeWallpaperDestination {
    public final WallpaperLocation location;
    public final boolean requiresForceApply;

    public ThemeWallpaperDestination(WallpaperLocation location, boolean requiresForceApply) {
        this.location = location;
        this.requiresForceApply = requiresForceApply;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeWallpaperDestination)) {
            return false;
        }
        ThemeWallpaperDestination other = (ThemeWallpaperDestination) o;
        // Location is compared by reference, so two locations match only when they are the same
        // instance.
        return this.location == other.location && this.requiresForceApply == other.requiresForceApply;
    }

    @Override
    public int hashCode() {
        // Requires a non-null location. Example: a location hash of 5 with the flag false gives
        // 5*31 + 1237 = 1392.
        return (this.location.hashCode() * 31) + Boolean.hashCode(this.requiresForceApply);
    }

    @Override
    public String toString() {
        return "ThemeWallpaperDestination(location=" + this.location + ", requiresForceApply=" + this.requiresForceApply + ")";
    }
}
