package app.core;

/** Makes the array combine fills with the sources' latest values. */
public interface ArrayFactory extends kotlin.jvm.functions.Function0<Object[]> {
}
