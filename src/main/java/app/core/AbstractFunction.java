/*
 * Subclasses compute an EvalValue from the operands, using the factory and the context.
 */
package app.core;

/** EvalEx's AbstractFunction under a readable name. */
public abstract class AbstractFunction {
    public abstract EvalValue evaluate(ValueFactory factory, ExpressionContext context, EvalValue... operands);
}
