package com.ezylang.evalex;

import app.core.Token;

/** STAND-IN for EvalEx's EvaluationException, whose real constructor takes EvalEx's final Token, not the app's Token stand-in. */
public class EvaluationException extends Exception {
    public EvaluationException(Token token, String message) {
        // The token is dropped here, while EvalEx keeps its position and text in the exception.
        super(message);
    }
}
