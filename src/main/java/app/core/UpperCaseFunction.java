/*
 * Implements a one-argument expression function that upper-cases the argument's string value using
 * the default locale.
 */
package app.core;

@EvalExFunctionParameter(name = "value")
public class UpperCaseFunction extends EvalExFunction {

    @Override
    public EvaluationValue evaluate(Expression interpreter, Token expressionContext, EvaluationValue... parameterValues) {
        return interpreter.convertValue(parameterValues[0].getStringValue().toUpperCase());
    }
}
