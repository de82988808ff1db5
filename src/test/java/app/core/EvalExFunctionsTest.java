/*
 * Checks the custom EvalEx functions in turn. Arcsine returns degrees and rejects inputs above 1,
 * and log10 and upper-case give plain results. The regex matcher answers true or false within a
 * time limit and turns a timeout or a malformed pattern into an EvaluationException. The same
 * Expression and Token go to every evaluate call that takes them.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ezylang.evalex.EvaluationException;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EvalExFunctionsTest {
    private final Expression expression = new Expression();
    private final Token token = new Token();

    /**
     * Wraps a raw value as a function argument.
     */
    private static EvaluationValue value(Object v) {
        return new EvaluationValue(v);
    }

    @Test
    public void asinGivesDegreesAndRejectsOutOfRange() throws Exception {
        ArcsineFunction asin = new ArcsineFunction();
        // asin(0.5) is π/6 radians, which is 30 degrees.
        assertEquals(30.0, asin.evaluate(expression, token, value(new BigDecimal("0.5")))
                .getNumberValue().doubleValue(), 1e-9);
        EvaluationException e = assertThrows(EvaluationException.class,
                () -> asin.evaluate(expression, token, value(new BigDecimal("1.5"))));
        // The message quotes the rejected input as written.
        assertEquals("Illegal asin(x) for x > 1: x = 1.5", e.getMessage());
    }

    @Test
    public void log10AndUpperCase() {
        // log10(1000) is 3; this function takes a different evaluate signature, with a value
        // factory, a context and an EvalValue.
        assertEquals(3.0, new Log10Function().evaluate(new ValueFactory(), new ExpressionContext(),
                new EvalValue(new BigDecimal("1000"))).asNumber().doubleValue(), 1e-12);
        assertEquals("ABC", new UpperCaseFunction().evaluate(expression, token, value("abC"))
                .getStringValue());
    }

    @Test
    public void regexMatchesWithinTimeLimit() throws Exception {
        // The int given to Evaluator is the limit the match must finish within; 1000 is ample for
        // these short inputs.
        Evaluator evaluator = new Evaluator(1000);
        ExpressionContext context = new ExpressionContext();
        // The result's value field holds the Boolean answer.
        assertEquals(Boolean.TRUE, RegexMatcher.matchWithTimeout(evaluator, context, "ab12", "[a-z]+\\d+").value);
        assertEquals(Boolean.FALSE, RegexMatcher.matchWithTimeout(evaluator, context, "ab", "\\d+").value);
    }

    @Test
    public void runawayOrBadPatternIsAnEvaluationError() {
        ExpressionContext context = new ExpressionContext();
        // Twenty-eight a's with no b make (.*a){20}b backtrack through a huge number of splits, so
        // the limit of 100 runs out before any answer.
        EvaluationException e = assertThrows(EvaluationException.class, () -> RegexMatcher.matchWithTimeout(
                new Evaluator(100), context, "aaaaaaaaaaaaaaaaaaaaaaaaaaaa", "(.*a){20}b"));
        assertEquals("RegEx matching timed out", e.getMessage());
        e = assertThrows(EvaluationException.class,
                () -> RegexMatcher.matchWithTimeout(new Evaluator(100), context, "a", "(a"));
        // A bad pattern is reported with the PatternSyntaxException's text as the message, so only
        // that prefix is fixed.
        assertTrue(e.getMessage().startsWith("java.util.regex.PatternSyntaxException: "));
    }
}
