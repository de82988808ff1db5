/*
 * Turns SQL text into an SqlStatement on this one connection.
 */
package app.core;

/** An open database connection (SQLite connection role); ConnectionProvider hands it out. */
public interface DatabaseConnection {
    SqlStatement prepareStatement(String sql);
}
