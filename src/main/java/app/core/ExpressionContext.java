package app.core;

/** EvalEx's Token under a readable name. */
public class ExpressionContext extends Token {
}
