package app.core;

/** KoinPreferenceStore's companion; it has no members. */
public final class KoinPreferenceStoreCompanion {
}
