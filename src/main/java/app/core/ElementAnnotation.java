package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlinx.serialization.SerialInfo;

/** Marks a serializable class whose unknown JSON keys are ignored (kotlinx JsonIgnoreUnknownKeys role). */
@SerialInfo
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ElementAnnotation {
}
