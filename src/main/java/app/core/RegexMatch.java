/*
 * Presents a java.util.regex Matcher's current match as a Kotlin MatchResult. It reruns the same
 * pattern with Kotlin's Regex from the matcher's start index and delegates every member to that
 * result, so next continues through the same input.
 */
package app.core;

import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Kotlin's match result of a Matcher's current match (stdlib MatcherMatchResult role); delegates to the stdlib. */
public final class RegexMatch implements MatchResult {
    private final MatchResult match;

    public RegexMatch(Matcher matcher, CharSequence input) {
        // matcher.start() needs the matcher to hold a current match; otherwise it throws
        // IllegalStateException.
        this.match = new Regex(matcher.pattern()).find(input, matcher.start());
    }

    @Override
    public IntRange getRange() {
        return match.getRange();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public java.util.List<String> getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    @Override
    public MatchResult next() {
        return match.next();
    }
}
