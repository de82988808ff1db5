package app.core;

@sAJXpJQO8D4aK8p(name = "value")
public class UpperCaseFunction extends f7R8za0pr7lquGN0sQpDwTQVe {

    @Override
    public EvaluationValue eSJGrvKPBPitfKIQMS3pC(Expression interpreter, Token expressionContext, EvaluationValue... parameterValues) {
        // Reads only the first parameter, and the upper-cased text is wrapped back through the
        // interpreter.
        return interpreter.convertValue(parameterValues[0].getStringValue().toUpperCase());
    }
}
