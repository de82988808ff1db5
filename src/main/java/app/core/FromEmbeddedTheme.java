/*
 * A theme source identified only by an embedded theme id, with value semantics. Equality and hash
 * code both depend on the id alone.
 */
package app.core;

public final class FromEmbeddedTheme extends ThemeSource{
    public final String embeddedThemeId;

    public FromEmbeddedTheme(String str) {
        this.embeddedThemeId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof check is enough to exclude other theme sources, because the class is final
        // and cannot have subclasses.
        if (!(obj instanceof FromEmbeddedTheme)) {
            return false;
        }
        FromEmbeddedTheme fromEmbeddedTheme = (FromEmbeddedTheme) obj;
        if (!Equality.equal(this.embeddedThemeId, fromEmbeddedTheme.embeddedThemeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal string hashes, which matches equals.
        return this.embeddedThemeId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.format("FromEmbeddedTheme(embeddedThemeId=", this.embeddedThemeId, ")");
    }
}
