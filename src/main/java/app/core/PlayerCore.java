/*
 * Contract for the part of a player that holds resources; its only operation is release().
 */
package app.core;

/** The part of a player that owns its resources. */
public interface PlayerCore {
    void release();
}
