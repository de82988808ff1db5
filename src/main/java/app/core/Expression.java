/*
 * Turns raw results into EvaluationValue objects; doubles are first converted to BigDecimals.
 */
package app.core;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/** Stand-in for EvalEx's Expression, as far as functions use it: converts results to values. */
public class Expression {
    /** EvalEx's default math context. */
    static final MathContext MATH = new MathContext(68, RoundingMode.HALF_EVEN);

    public EvaluationValue convertDoubleValue(double value) {
        // Going through Double.toString keeps the short decimal: 0.1 becomes 0.1, not its binary
        // expansion; NaN or infinity throws NumberFormatException.
        return convertValue(new BigDecimal(Double.toString(value), MATH));
    }

    public EvaluationValue convertValue(Object value) {
        return new EvaluationValue(value);
    }
}
