package app.core;

/** ContactSearch's companion. */
public final class ContactSearchCompanion {
}
