package app.core;

/** Koin's GlobalContext.get() under an obfuscated name: the started Koin and its scope registry. */
public final class JbXMRG8pSD6iTvTlENZGIVGr7 {
    /** scopeRegistry. */
    public final Registry yvDYRE8RFSS00l;

    private JbXMRG8pSD6iTvTlENZGIVGr7(org.koin.core.Koin koin) {
        this.yvDYRE8RFSS00l = new Registry(new NFURuHX9HrXvc5mz0mpa5CCJjN0C(koin.getScopeRegistry().getRootScope()));
    }

    public static JbXMRG8pSD6iTvTlENZGIVGr7 NVWQvD8H2vJcbyV7SixvZuivwhwJ() {
        KoinApp koin = KoinHolder.koin;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return new JbXMRG8pSD6iTvTlENZGIVGr7(koin.application.getKoin());
    }

    /** Koin's ScopeRegistry: its root scope. */
    public static final class Registry {
        public final NFURuHX9HrXvc5mz0mpa5CCJjN0C IvFeSsnXDosPH9fNYr9A191IO3VR;

        Registry(NFURuHX9HrXvc5mz0mpa5CCJjN0C rootScope) {
            this.IvFeSsnXDosPH9fNYr9A191IO3VR = rootScope;
        }
    }
}
