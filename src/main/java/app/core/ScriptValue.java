/*
 * Contract every script engine value meets; UNDEFINED is a single instance created when the
 * interface loads, so every holder of undefined shares that same object.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

/** A value of the script engine. */
public interface ScriptValue {
    ScriptValue UNDEFINED = new UndefinedValue();

    ScriptValue copy();

    Double convertToDouble();

    Iterator iterator();

    ScriptValue callMethod(String name, AudioRouteHost host, ArrayList args);

    String stringValue();

    Boolean convertToBoolean();
}
