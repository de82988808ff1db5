/*
 * Declares a named function parameter with optional non-negative and non-zero checks. Runtime
 * retention lets the evaluator read it by reflection from type declarations.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** EvalEx's @FunctionParameter under a readable name: a function's parameter and its constraints. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FunctionParameter {
    String name();

    boolean nonNegative() default false;

    boolean nonZero() default false;
}
