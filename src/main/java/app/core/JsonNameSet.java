/*
 * Builds a fixed list of names once, through the static factory, so that
 * JsonTokenReader.selectName can map the next member name to its position in that list.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** Lottie's JsonReader.Options: the names a reader can select by index. */
public final class JsonNameSet {
    public final JsonReader.Options options;

    private JsonNameSet(JsonReader.Options options) {
        this.options = options;
    }

    public static JsonNameSet of(String... names) {
        return new JsonNameSet(JsonReader.Options.of(names));
    }
}
