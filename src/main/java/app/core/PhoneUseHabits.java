/*
 * Defines the phone_use_habits feature flag as a single shared instance. Equality, hash and string
 * form depend only on the type, so every PhoneUseHabits compares equal to every other.
 */
package app.core;

public final class PhoneUseHabits extends FeatureFlag {
    public static final PhoneUseHabits INSTANCE;

    static {
        // Makes sure the companion is initialized before the instance is created.
        FeatureFlags.Companion.getClass();
        INSTANCE = new PhoneUseHabits("phone_use_habits", 4194304);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this type is equal, which agrees with the constant hash code below.
        if (!(obj instanceof PhoneUseHabits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2112930929;
    }

    @Override
    public final String toString() {
        return "PhoneUseHabits";
    }

    public PhoneUseHabits(String str, int i) {
        super(str, i);
    }
}
