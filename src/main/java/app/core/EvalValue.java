/*
 * Adds asNumber, which returns the same BigDecimal conversion as getNumberValue.
 */
package app.core;

import java.math.BigDecimal;

/** EvalEx's EvaluationValue under a readable name. */
public class EvalValue extends EvaluationValue {
    public EvalValue(Object value) {
        super(value);
    }

    /** getNumberValue. */
    public BigDecimal asNumber() {
        return getNumberValue();
    }
}
