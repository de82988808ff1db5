/*
 * Expression subclass that carries a Configuration holding the regex time limit and wraps booleans
 * as EvaluationResult.
 */
package app.core;

/** EvalEx's Expression under a readable name, with its configuration's regex time limit. */
public class Evaluator extends Expression {
    private final Configuration configuration;

    public Evaluator(int regexTimeoutMillis) {
        // The limit is stored exactly as given, negative values included.
        configuration = new Configuration(regexTimeoutMillis);
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /** convertValue for a boolean result. */
    public EvaluationResult toResult(boolean value) {
        // The boolean is boxed and kept as the value, so getNumberValue later reads it as 1 or 0.
        return new EvaluationResult(value);
    }

    /** ExpressionConfiguration: 0 or less means no time limit. */
    public static final class Configuration {
        private final int regexTimeoutMillis;

        Configuration(int regexTimeoutMillis) {
            this.regexTimeoutMillis = regexTimeoutMillis;
        }

        public int getRegexTimeoutMillis() {
            return regexTimeoutMillis;
        }
    }
}
