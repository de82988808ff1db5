/*
 * Reads one keyframe from a JSON reader. A static value goes straight to the value parser. An
 * animated one is read field by field from an object; missing fields keep their defaults, and a
 * hold copies the start value over the end value. Every keyframe gets the same shared linear
 * interpolator, whatever easing the input names.
 */
package app.core;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Lottie's KeyframeParser. An animated keyframe is an object: "t" start frame, "s" start value,
 * "e" end value, "h" 1 for hold. Easing handles and other fields are skipped, so keyframes ease
 * linearly. A static value is read whole into one keyframe.
 */
public final class SingleKeyframeParser {
    private static final Interpolator LINEAR = new LinearInterpolator();
    private static final JsonNameSet NAMES = JsonNameSet.of("t", "s", "e", "h");

    private SingleKeyframeParser() {}

    public static KeyframeEntry parse(JsonTokenReader reader, AnimationComposition composition,
                                      float scale, KeyframeValueParser valueParser,
                                      boolean animated, boolean multiDimensional) {
        if (!animated) {
            // No object is opened here: the value parser reads the current token whole, at the
            // given scale.
            return new KeyframeEntry(valueParser.parse(reader, scale));
        }
        // Defaults for absent fields: frame 0, null start and end values, no hold.
        float startFrame = 0f;
        Object startValue = null;
        Object endValue = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName gives the index of the name in NAMES, 0 for t up to 3 for h; any other
            // name falls to default and its value is skipped.
            switch (reader.selectName(NAMES)) {
                case 0: startFrame = (float) reader.nextDouble(); break;
                case 1: startValue = valueParser.parse(reader, scale); break;
                case 2: endValue = valueParser.parse(reader, scale); break;
                // Only 1 means hold; 0 or any other number leaves hold off.
                case 3: hold = reader.nextInt() == 1; break;
                default: reader.skipValue();
            }
        }
        // Closing the object leaves the reader on the token after the keyframe, ready for the
        // caller.
        reader.endObject();
        // A hold keeps the value flat until the next keyframe, so the start value replaces the end
        // value even when e was given; for example s 5, e 9 and h 1 give 5 to 5.
        if (hold) {
            endValue = startValue;
        }
        return new KeyframeEntry(composition, startValue, endValue, LINEAR, startFrame);
    }
}
