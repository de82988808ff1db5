package app.core;

/** Cached app labels and icons that app list sections show. */
public interface AppInfoCache {
}
