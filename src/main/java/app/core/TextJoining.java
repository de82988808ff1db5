/*
 * Adds steps to the DateTimeFormatterBuilder reached through the holder's options: join appends
 * one fixed character, and addAll appends several steps.
 */
package app.core;

import java.time.format.DateTimeFormatterBuilder;

/** Time format steps: a literal character, and a part parsed by its primary steps or else by alternatives. */
public final class TextJoining {
    private TextJoining() {}

    public static void join(StringBuilderHolder holder, char literal) {
        holder.options.builder.appendLiteral(literal);
    }

    /**
     * Each step goes in its own optional section, primary first, then the alternatives in array
     * order; an empty array leaves only the primary.
     */
    public static void addAll(StringBuilderHolder holder, BuilderStep[] alternatives, BuilderStep primary) {
        DateTimeFormatterBuilder builder = holder.options.builder;
        builder.optionalStart();
        primary.appendTo(holder);
        builder.optionalEnd();
        for (BuilderStep alternative : alternatives) {
            builder.optionalStart();
            alternative.appendTo(holder);
            builder.optionalEnd();
        }
    }
}
