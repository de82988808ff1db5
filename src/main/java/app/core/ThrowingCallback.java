/*
 * Singleton error handler whose accept ignores its second argument and throws whatever
 * Errors.toThrowable builds from the first.
 */
package app.core;

public final class ThrowingCallback implements ErrorHandler {
  public static final ThrowingCallback INSTANCE = new ThrowingCallback();

  // registers the nested type chain when the class is loaded
  static {
    Class<CheckedType> inner = CheckedType.class;
    Class<CheckedType> middle = CheckedType.class;
    // Nests CheckedType descriptors three deep, wrapping a Level(1) leaf at depth 2 and then depth
    // 3.
    Errors.register(Errors.ofType(CheckedType.class,
        Errors.atDepth(Errors.ofType(middle,
        Errors.atDepth(Errors.ofType(inner,
        new Level(1)), 2)), 3)));
  }

  @Override public void accept(Object violation, Object second) {
    throw Errors.toThrowable(violation);
  }
}
