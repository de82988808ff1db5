/*
 * Lets callers walk a Lottie JsonReader without handling IOException, because every method runs
 * its reader call through io, which rethrows any I/O failure as IllegalStateException with the
 * original as cause. Callers pair beginObject with endObject and beginArray with endArray, loop
 * while hasNext holds, and pick members with selectName against a JsonNameSet.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Lottie's streaming JsonReader with unchecked I/O failures. Tokens are numbered by their kind's
 * ordinal plus one (1 begin array, 6 string, 7 number).
 */
public final class JsonTokenReader {
    public final JsonReader reader;

    public JsonTokenReader(JsonReader reader) {
        this.reader = reader;
    }

    private interface Step<T> {
        T run() throws IOException;
    }

    /**
     * Step exists because the standard functional interfaces cannot throw the checked IOException;
     * reader calls that return nothing return null to fit it.
     */
    private static <T> T io(Step<T> step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int peekToken() {
        // Kinds are numbered from 1 upward in enum order, so 0 never stands for a token.
        return io(() -> reader.peek().ordinal() + 1);
    }

    public void beginObject() {
        io(() -> { reader.beginObject(); return null; });
    }

    public void endObject() {
        io(() -> { reader.endObject(); return null; });
    }

    public void beginArray() {
        io(() -> { reader.beginArray(); return null; });
    }

    public void endArray() {
        io(() -> { reader.endArray(); return null; });
    }

    public boolean hasNext() {
        return io(reader::hasNext);
    }

    public int selectName(JsonNameSet names) {
        // The returned index is the name's position in the list given to JsonNameSet.of.
        return io(() -> reader.selectName(names.options));
    }

    public void skipValue() {
        io(() -> { reader.skipValue(); return null; });
    }

    public double nextDouble() {
        return io(reader::nextDouble);
    }

    public int nextInt() {
        return io(reader::nextInt);
    }
}
