package app.core;

/** A set of renderers made once and reused. */
public final class FixedRenderers {
    public final IXaDARCpjOuaX[] renderers;

    public FixedRenderers(IXaDARCpjOuaX[] renderers) {
        this.renderers = renderers;
    }
}
