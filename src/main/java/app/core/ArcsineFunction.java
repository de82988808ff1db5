/*
 * Implements a one-argument arcsine function for the expression engine. It rejects any value above
 * 1 or below -1 with an EvaluationException, and returns the angle in degrees rather than radians.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;

@EvalExFunctionParameter(name = "value")
public class ArcsineFunction extends EvalExFunction {

    @Override
    public EvaluationValue evaluate(Expression interpreter, Token expressionContext, EvaluationValue... parameterValues) throws EvaluationException {
        BigDecimal x = parameterValues[0].getNumberValue();
        if (x.compareTo(BigDecimal.ONE) > 0) {
            throw new EvaluationException(expressionContext, "Illegal asin(x) for x > 1: x = " + x);
        } else if (x.compareTo(EvalExFunction.MINUS_ONE) < 0) {
            throw new EvaluationException(expressionContext, "Illegal asin(x) for x < -1: x = " + x);
        } else {
            // The value is converted to double before the call; asin(0.5) is about 0.5236 radians,
            // which toDegrees turns into about 30.
            return interpreter.convertDoubleValue(Math.toDegrees(Math.asin(x.doubleValue())));
        }
    }
}
