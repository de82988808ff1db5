/*
 * Parses the keyframes of an animated property from a JSON token stream, then links neighbouring
 * keyframes. parseKeyframes reads only the value under the "k" name, either as one keyframe or as
 * an array of them, and delegates each keyframe to SingleKeyframeParser. setEndFrames then gives
 * each keyframe its successor's start frame, plus its start value when an end value is missing. It
 * may also drop a trailing incomplete keyframe.
 */
package app.core;

import java.util.ArrayList;

public abstract class KeyframeUtils {
  public static final JsonNameSet keyOptions = JsonNameSet.of("k");

  public static void setEndFrames(final ArrayList keyframes) {
    final int size = keyframes.size();
    int i = 0;

    // Example: keyframes starting at 0, 10 and 20 get end frames 10 and 20. The third is left
    // alone, unless it lacks a value and is removed.
    while (true) {
      int lastIndex = size - 1;
      if (i >= lastIndex) {
        // A final keyframe missing either value is dropped, but only when another keyframe
        // remains, so a single keyframe is always kept.
        final KeyframeEntry lastKf = (KeyframeEntry) keyframes.get(lastIndex);
        if (lastKf.startValue == null || lastKf.endValue == null) {
          if (keyframes.size() > 1) {
            keyframes.remove(lastKf);
          }
        }

        return;
      }

      final Object startKf = keyframes.get(i);
      ++i;
      final KeyframeEntry endKf = (KeyframeEntry) keyframes.get(i);
      final KeyframeEntry start = (KeyframeEntry) startKf;
      start.endFrame = endKf.startFrame;
      if (start.endValue == null && endKf.startValue != null) {
        start.endValue = endKf.startValue;
        // A path keyframe rebuilds its path because its end value has just been filled in.
        if (startKf instanceof PathKeyframeEntry) {
          ((PathKeyframeEntry) startKf).createPath();
        }
      }
    }
  }

  public static ArrayList parseKeyframes(
      final JsonTokenReader reader,
      final AnimationComposition composition,
      final float scale,
      final KeyframeValueParser valueParser,
      final boolean isDimension
  ) {

    final ArrayList list = new ArrayList();
    // A token of code 6 records the expressions warning and yields an empty list without reading
    // the object.
    if (reader.peekToken() == 6) {
      composition.addWarning("Lottie doesn't support expressions.");
      return list;
    } else {
      reader.beginObject();

      while (reader.hasNext()) {
        if (reader.selectName(keyOptions) != 0) {
          reader.skipValue();
        } else {
          if (reader.peekToken() == 1) {
            reader.beginArray();
            // A code-7 token right after the bracket treats the whole array as one keyframe,
            // parsed with the flag false. Otherwise each element is its own keyframe, parsed with
            // true.
            if (reader.peekToken() == 7) {
              list.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, false, isDimension));
            } else {
              while (reader.hasNext()) {
                list.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, true, isDimension));
              }
            }

            reader.endArray();
          } else {
            list.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, false, isDimension));
          }
        }
      }

      reader.endObject();
      setEndFrames(list);
      return list;
    }
  }
}
