package app.core;

/** Stand-in for EvalEx's final Token, which ExpressionContext extends: where an evaluation error is reported. */
public class Token {
}
