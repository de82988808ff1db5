/*
 * A script value for undefined: copies give the shared UNDEFINED, it converts to NaN, false and
 * "undefined", and any method call throws.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {
    // Public methods
    @Override
    public final ScriptValue copy() {
        return ScriptValue.UNDEFINED;
	}

    @Override
    public final Double convertToDouble() {
        return Double.NaN;
	}

    @Override
    public final boolean equals(Object other) {
        // Every UndefinedValue equals every other, so identity does not matter.
        return other == this || other instanceof UndefinedValue;
	}

	@Override
	public final Iterator iterator() {
		return null;
	}

   @Override
   public final ScriptValue callMethod(String name, AudioRouteHost host, ArrayList args) {
      // The message ends with the requested method name.
      throw new IllegalStateException("Undefined has no function ".concat(name));
	}

   @Override
   public final String stringValue() {
		return "undefined";
	}

   @Override
   public final Boolean convertToBoolean() {
		return Boolean.FALSE;
	}
}
