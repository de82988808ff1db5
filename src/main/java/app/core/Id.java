/*
 * Each Id holds one fixed kind, and every invoke call builds a fresh repository of that kind, so
 * any reuse depends on how the definition is registered.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** The DI module's single definitions 16 to 23: each kind makes its repository (scope and parameters unused). */
public final class Id implements Function2<Object, Object, Object> {
    public final int kind;

    public Id(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Kinds map one to one; for example, new Id(20).invoke(a, b) gives a new ConfigRepository,
        // and any kind outside 16 to 23 ends in the IllegalArgumentException below.
        switch (kind) {
            case 16:
                return new SettingsRepository();
            case 17:
                return new BillingRepository();
            case 18:
                return new NetworkModule();
            case 19:
                return new NotificationRepository();
            case 20:
                return new ConfigRepository();
            case 21:
                return new ProfileRepository();
            case 22:
                return new ImageLoader();
            case 23:
                return new ThemeRepository();
            default:
                throw new IllegalArgumentException("No definition " + kind);
        }
    }
}
