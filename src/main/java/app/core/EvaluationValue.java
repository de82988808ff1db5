/*
 * Holds one result value and converts it to a number or to text on request.
 */
package app.core;

import java.math.BigDecimal;

/** Stand-in for EvalEx's EvaluationValue: a number, string or boolean result. */
public class EvaluationValue {
    public final Object value;

    public EvaluationValue(Object value) {
        this.value = value;
    }

    public BigDecimal getNumberValue() {
        if (value instanceof BigDecimal) return (BigDecimal) value;
        if (value instanceof Boolean) return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
        // Any other value is parsed from its toString with 68-digit precision: 12 gives 12, abc
        // throws NumberFormatException, and a null value throws NullPointerException.
        return new BigDecimal(value.toString(), Expression.MATH);
    }

    public String getStringValue() {
        // A null value gives the text null.
        return String.valueOf(value);
    }
}
