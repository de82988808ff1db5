package app.core;

import com.ezylang.evalex.EvaluationException;
import java.math.BigDecimal;

/** EvalEx's AbstractFunction (renamed): evaluate(expression, token, parameter values). */
public abstract class f7R8za0pr7lquGN0sQpDwTQVe {
    /** MINUS_ONE. */
    public static final BigDecimal yvDYRE8RFSS00l = BigDecimal.valueOf(-1);

    public abstract EvaluationValue eSJGrvKPBPitfKIQMS3pC(Expression expression, Token token, EvaluationValue... parameterValues) throws EvaluationException;
}
