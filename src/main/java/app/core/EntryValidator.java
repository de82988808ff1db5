/*
 * Cannot be instantiated; the rebuild check is reached only through Companion.
 */
package app.core;

/** Decides whether a stored entry must be rebuilt; the check is on its Companion. */
public final class EntryValidator {
    public static final EntryValidatorCompanion Companion = new EntryValidatorCompanion();

    private EntryValidator() {}
}
