/*
 * Expression subclass whose of method converts a double through convertDoubleValue and wraps the
 * resulting number in an EvalValue.
 */
package app.core;

/** EvalEx's Expression under a readable name, as a value factory. */
public class ValueFactory extends Expression {
    /** convertDoubleValue. */
    public EvalValue of(double value) {
        return new EvalValue(convertDoubleValue(value).getNumberValue());
    }
}
