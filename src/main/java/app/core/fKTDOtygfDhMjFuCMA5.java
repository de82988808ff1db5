package app.core;

/** EvalEx's Token (renamed): where an evaluation error is reported. */
public class fKTDOtygfDhMjFuCMA5 {
}
