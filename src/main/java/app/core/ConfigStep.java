package app.core;

/** One config step, picked by kind; what each kind changes is not known, so it leaves the builder as is. */
public final class ConfigStep implements XYRH1wYyjhHEAaRrJynST {
    public final int kind;

    public ConfigStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object eSJGrvKPBPitfKIQMS3pC(Object builder) {
        return Unit.INSTANCE;
    }
}
