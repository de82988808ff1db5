/*
 * Builds the string form of a pending future by following completerRef to its completer and
 * reporting the completer's tag, or a fixed message when the reference yields null.
 */
package app.core;

public final class CompleterPendingToString extends PendingFuture {
    public final CompleterFuture completerRef;

    public CompleterPendingToString(CompleterFuture future) {
        this.completerRef = future;
    }

    @Override
    public final String pendingToString() {
        Completer completer = this.completerRef.completerReference.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return Strings.concat("tag=[", String.valueOf(completer.tag), "]");
    }
}
