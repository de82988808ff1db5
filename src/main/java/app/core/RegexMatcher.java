package app.core;

import com.ezylang.evalex.EvaluationException;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Utility class for matching RegEx patterns against strings.
 * Includes protection against regex denial of service (ReDoS) attacks.
 */
public final class RegexMatcher {

    private RegexMatcher() {
        throw new UnsupportedOperationException(
                "This is a utility class and cannot be instantiated");
    }

    /**
     * Matches against a regex pattern with timeout protection against ReDoS.
     *
     * The operation will be aborted if it takes too long.
     *
     * @param matchedKlass The evaluator that converts the matching result
     * @param context      The context reported with errors
     * @param text         The text to match against the pattern
     * @param matcherText  The regex pattern to match
     * @return The matching result as converted by the evaluator
     * @throws EvaluationException if the regex pattern is invalid or matching timed out
     */
    public static EvaluationResult matchWithTimeout(
            Evaluator matchedKlass,
            ExpressionContext context,
            String text,
            String matcherText) throws EvaluationException {
        Matcher m = createMatcher(matchedKlass, context, text, matcherText);

        try {
            return matchedKlass.toResult(m.matches());
        } catch (IllegalStateException e) {
            // Timeout occurred
            throw new EvaluationException(context, "RegEx matching timed out");
        }
    }

    private static Matcher createMatcher(
            Evaluator matchedKlass,
            ExpressionContext context,
            String text,
            String matcherText)
            throws EvaluationException {
        try {
            Pattern pattern = Pattern.compile(matcherText);
            int timeout = matchedKlass.getConfiguration().getRegexTimeoutMillis();
            CharSequence charSequence = timeout > 0
                    ? TimeoutCharSequence.withTimeout(text, timeout)
                    : text;
            return pattern.matcher(charSequence);
        } catch (PatternSyntaxException e) {
            throw new EvaluationException(
                    context, e.getClass().getCanonicalName() + ": " + e.getMessage());
        }
    }

    /**
     * Custom CharSequence implementation with timeout protection against ReDoS.
     */
    public static class TimeoutCharSequence implements CharSequence {
        private final CharSequence delegate;
        private final long deadlineNanos;

        public TimeoutCharSequence(CharSequence delegate, long deadlineNanos) {
            this.delegate = delegate;
            this.deadlineNanos = deadlineNanos;
        }

        public static TimeoutCharSequence withTimeout(CharSequence input, int timeoutMillis) {
            var deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
            return new TimeoutCharSequence(input, deadline);
        }

        @Override
        public char charAt(int index) {
            if (System.nanoTime() > deadlineNanos) {
                Logger.fail("RegEx matching timed out");
                return '\0';
            }
            return delegate.charAt(index);
        }

        @Override
        public int length() {
            return delegate.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new TimeoutCharSequence(delegate.subSequence(start, end), deadlineNanos);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
