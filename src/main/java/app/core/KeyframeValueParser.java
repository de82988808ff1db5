/*
 * Strategy interface that lets one keyframe reader handle any value type through a single parse
 * call.
 */
package app.core;

/** Lottie's ValueParser: reads one keyframe value, scaled where it is a dimension. */
public interface KeyframeValueParser {
    Object parse(JsonTokenReader reader, float scale);
}
