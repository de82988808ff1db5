package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The suspending handler of a component: given the argument, it loads the component's text. */
public interface ComponentHandler extends Function2<Object, Continuation<Object>, Object> {
}
