package com.ezylang.evalex;

import app.core.fKTDOtygfDhMjFuCMA5;

/** STAND-IN for EvalEx's EvaluationException, whose real constructor takes EvalEx's final Token, not the app's token role. */
public class EvaluationException extends Exception {
    public EvaluationException(fKTDOtygfDhMjFuCMA5 token, String message) {
        super(message);
    }
}
