/*
 * Compiles the pattern once; an invalid pattern throws PatternSyntaxException at construction.
 */
package app.core;

import kotlin.text.Regex;

/** A Kotlin Regex built from the given pattern. */
public final class FormatPattern {
    public final Regex regex;

    public FormatPattern(String pattern) {
        regex = new Regex(pattern);
    }
}
