/*
 * Static helpers that run a regex search from a given index and read an EditText's text as a
 * String.
 */
package app.core;

import android.widget.EditText;

import java.util.regex.Matcher;

public abstract class TextHelper {
    public static final RegexMatch find(Matcher matcher, int startIndex, CharSequence input) {
        // When there is no match, this returns null rather than throwing.
        if (matcher.find(startIndex)) {
            return new RegexMatch(matcher, input);
        }
        return null;
    }

    public static final String textOf(EditText editText) {
        return editText.getText().toString();
    }
}
