/*
 * Holds an Android Context and an optional HermeticFileOverrides in two final fields, with equals,
 * hashCode and toString built from both.
 */
package app.core;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    /**
     * May be null: equals, hashCode and toString each guard this field, while context is
     * dereferenced without a check.
     */
    public final HermeticFileOverrides hermeticFileOverrides;

    public FlagsContext(final Context context, final HermeticFileOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if ((other instanceof FlagsContext) && context.equals(((FlagsContext) other).context)) {
            HermeticFileOverrides otherHFO = ((FlagsContext) other).hermeticFileOverrides;
            HermeticFileOverrides ctxHFO = hermeticFileOverrides;
            // Two null overrides count as equal, and a null on only one side makes the objects
            // unequal.
            return ctxHFO != null ? ctxHFO.equals(otherHFO) : otherHFO == null;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null override hashes as 0, leaving only the mixed context hash.
        return (hermeticFileOverrides == null ? 0 : hermeticFileOverrides.hashCode()) ^ (((context.hashCode() ^ 1000003) * 1000003));
    }

    @Override
    public final String toString() {
        final String context = this.context.toString();
        // String.valueOf renders a null override as "null" instead of throwing.
        final String hermeticFileOverrides = String.valueOf(this.hermeticFileOverrides);
        // The 45 fixed characters are the two literal labels (21 plus 24), and the extra 1 is the
        // closing brace.
        final StringBuilder sb = new StringBuilder(context.length() + 45 + hermeticFileOverrides.length() + 1);
        sb.append("FlagsContext{context=");
        sb.append(context);
        sb.append(", hermeticFileOverrides=");
        sb.append(hermeticFileOverrides);
        sb.append("}");
        return sb.toString();
    }
}
