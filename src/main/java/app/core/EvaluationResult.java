/*
 * Wraps an expression's result value without adding behaviour.
 */
package app.core;

/** EvalEx's EvaluationValue as an expression's result. */
public class EvaluationResult extends EvaluationValue {
    public EvaluationResult(Object value) {
        super(value);
    }
}
