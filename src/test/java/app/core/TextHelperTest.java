/*
 * Checks TextHelper's two helpers: a regex search that starts at a given position and returns null
 * once no match is left, and reading an EditText's text as a String.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {
    @Test
    public void findsTheNextMatchFromAPositionAndNullPastTheLast() {
        String input = "a1b22c";
        Matcher matcher = Pattern.compile("\\d+").matcher(input);

        // Searching from index 2 skips the "1" at index 1 and lands on "22", whose range starts at
        // 3.
        RegexMatch match = TextHelper.find(matcher, 2, input);

        assertEquals("22", match.getValue());
        assertEquals(3, match.getRange().getFirst());
        // From index 5 only "c" is left, so there is no match and the result is null.
        assertNull(TextHelper.find(matcher, 5, input));
    }

    @Test
    public void givesTheTextOfAnEditText() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText("hello");

        assertEquals("hello", TextHelper.textOf(editText));
    }
}
