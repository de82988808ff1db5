/*
 * A value object that pairs a font with a hybrid-mode flag and defines field-based equality,
 * hashing and a readable string.
 */
package app.core;

public final class ThemeFontConfiguration {
    public final ThemeFont font;
    public final boolean preferHybridMode;

    public ThemeFontConfiguration(ThemeFont font, boolean preferHybridMode) {
        this.font = font;
        this.preferHybridMode = preferHybridMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeFontConfiguration)) {
            return false;
        }
        ThemeFontConfiguration other = (ThemeFontConfiguration) o;
        // Fonts are compared through Equality.areEqual, so two distinct but equal font objects
        // match.
        if (!Equality.areEqual(this.font, other.font)) {
            return false;
        }
        return this.preferHybridMode == other.preferHybridMode;
    }

    @Override
    public int hashCode() {
        // Requires a non-null font. Example: a font hash of 10 with the flag set gives 10*31 +
        // 1231 = 1541, or 1547 when the flag is false.
        return (this.font.hashCode() * 31) + Boolean.hashCode(this.preferHybridMode);
    }

    @Override
    public String toString() {
        return "ThemeFontConfiguration(font=" + this.font + ", preferHybridMode=" + this.preferHybridMode + ")";
    }
}
