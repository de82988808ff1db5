/*
 * Subtype of ItemBase that declares no members of its own.
 */
package app.core;

public interface ItemInfo extends ItemBase {
}
