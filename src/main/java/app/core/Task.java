/*
 * Callback interface whose one method, execute, runs work and returns nothing.
 */
package app.core;

public interface Task {
    void execute();
}
