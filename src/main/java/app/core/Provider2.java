package app.core;

public interface Provider2 {
  /**
   * Single accessor for the backing Database2 instance.
   */
  Database2 getSource();
}
