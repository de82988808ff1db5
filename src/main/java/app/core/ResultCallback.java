/*
 * Each outcome reaches exactly one of the two methods.
 */
package app.core;

/** Receives an API call's outcome: its value, or the failure. */
public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Exception e);
}
