/*
 * Base for expression functions: a subclass computes a value from the evaluated parameters and may
 * throw EvaluationException; MINUS_ONE is a shared -1 constant.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;
import java.math.BigDecimal;

/** Stand-in for EvalEx's AbstractFunction: evaluate(expression, token, parameter values). */
public abstract class EvalExFunction {
    public static final BigDecimal MINUS_ONE = BigDecimal.valueOf(-1);

    public abstract EvaluationValue evaluate(Expression expression, Token token, EvaluationValue... parameterValues) throws EvaluationException;
}
