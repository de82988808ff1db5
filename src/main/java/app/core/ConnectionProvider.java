/*
 * Gives access to one DatabaseConnection through getSource.
 */
package app.core;

public interface ConnectionProvider {
  /**
   * Single accessor for the backing DatabaseConnection instance.
   */
  DatabaseConnection getSource();
}
