/*
 * Expression function returning Math.log10 of the first operand's numeric value, wrapped by the
 * factory; its annotation marks that parameter non-negative and non-zero.
 */
package app.core;

@FunctionParameter(
    name = "value",
    nonNegative = true,
    nonZero = true
)
public class Log10Function extends AbstractFunction {

  @Override public EvalValue evaluate(ValueFactory factory, ExpressionContext context,
      EvalValue... operands) {
          return factory.of(Math.log10(operands[0].asNumber().doubleValue()));
  }
}
