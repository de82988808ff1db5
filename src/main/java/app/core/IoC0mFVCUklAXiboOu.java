package app.core;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/** EvalEx's Expression (renamed), as far as functions use it: converts results to values. */
public class IoC0mFVCUklAXiboOu {
    /** EvalEx's default math context. */
    static final MathContext MATH = new MathContext(68, RoundingMode.HALF_EVEN);

    /** convertDoubleValue. */
    public EvaluationValue NVWQvD8H2vJcbyV7SixvZuivwhwJ(double value) {
        return yvDYRE8RFSS00l(new BigDecimal(Double.toString(value), MATH));
    }

    /** convertValue. */
    public EvaluationValue yvDYRE8RFSS00l(Object value) {
        return new EvaluationValue(value);
    }
}
