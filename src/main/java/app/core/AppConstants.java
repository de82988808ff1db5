/*
 * Exposes one shared Symbol constant, created once as an interface field.
 */
package app.core;

public interface AppConstants {
    Symbol FAILURE_TOKEN = new Symbol(23);
}
