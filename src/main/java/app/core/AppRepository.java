package app.core;

/** Where the app list reads its app sets from. */
public interface AppRepository {
}
