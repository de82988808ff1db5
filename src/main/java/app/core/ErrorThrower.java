/*
 * A shared handler whose accept converts the value with Errors.toException and throws it; loading
 * the class also registers a Target binding.
 */
package app.core;

public final class ErrorThrower implements ErrorHandler {
   public static final ErrorThrower INSTANCE = new ErrorThrower();

   static {
	  Errors.register(Errors.bind(Target.class, new IntValue(1)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw Errors.toException(value);
	}
}
