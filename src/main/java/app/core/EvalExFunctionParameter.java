/*
 * Kept at runtime and allowed on types, so reflection can read it from a function class.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for EvalEx's @FunctionParameter: declares a function's parameter. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EvalExFunctionParameter {
    String name();
}
