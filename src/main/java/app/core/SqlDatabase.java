package app.core;

/** The app's SQL database as the DI module binds it (ConfigRepository answers for it). */
public interface SqlDatabase {
}
