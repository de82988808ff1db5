/*
 * Tests MpegUtils for three unrelated jobs: working out the frame size from a 32-bit audio frame
 * header, filling a DialogSheet for a prompt whose state PromptActionHandler keeps in
 * SharedPreferences, and turning a packed offset and size into bounds. The sheet test reuses one
 * DialogSheet, clearing it once and then appending to it, so the item indexes it asserts depend on
 * that order of calls.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MpegUtilsTest {
    @Test
    public void headerGivesFrameSize() {
        assertEquals(417, MpegUtils.frameSize(0xFFFB9000)); // MPEG-1 Layer III, 128 kb/s, 44.1 kHz
        assertEquals(208, MpegUtils.frameSize(0xFFF38000)); // MPEG-2 Layer III, 64 kb/s, 22.05 kHz
        // A word that is not a valid header must give -1, not a size.
        assertEquals(-1, MpegUtils.frameSize(0x12345678));
    }

    @Test
    public void studyPromptSheet() {
        Application app = RuntimeEnvironment.getApplication();
        PromptActionHandler handler = new PromptActionHandler(app.getSharedPreferences("t", 0));
        PromptState prompt = new PromptState("study", 1);
        DialogSheet sheet = new DialogSheet(app);
        // Adds two buttons: remind_me_later first, then the one with the negative role.
        MpegUtils.addNoThanksButton(sheet, prompt, handler);
        DialogButton later = (DialogButton) sheet.items.get(0);
        assertEquals("remind_me_later", later.id);
        assertEquals(ButtonRole.NEGATIVE, ((DialogButton) sheet.items.get(1)).role);
        later.listener.onClick(null); // the one reminder used: no more "remind me later"
        assertFalse(handler.stateOf(prompt).canRemindLater());

        sheet.items.clear();
        MpegUtils.addLearnMoreNotice(sheet);
        DialogSheet.Text notice = (DialogSheet.Text) sheet.items.get(0);
        assertTrue(notice.linksClickable);
        Spanned text = (Spanned) notice.text;
        // Clicking the link span inside the notice appends the principles to the same sheet.
        text.getSpans(0, text.length(), SpanClickListener.class)[0].onClick(null);
        assertEquals("Transparency", ((DialogSheet.Item) sheet.items.get(2)).title.toString());
        assertEquals(5, sheet.items.size()); // notice, principles header and 3 items

        MpegUtils.addThankYouMessage(sheet);
        // The thank-you text is appended after the five existing items, so it sits at index 5.
        assertTrue(((DialogSheet.Text) sheet.items.get(5)).text.toString().startsWith("Thank you"));
    }

    @Test
    public void packedOffsetAndSizeGiveBounds() {
        // The offset packs (1, 2) and the size packs (3, 4), x or width high and y or height low,
        // so right is 1 + 3 = 4 and bottom is 2 + 4 = 6.
        long offset = ((long) Float.floatToIntBits(1f) << 32) | Float.floatToIntBits(2f);
        long size = ((long) Float.floatToIntBits(3f) << 32) | Float.floatToIntBits(4f);
        Bounds b = MpegUtils.unpackBounds(offset, size);
        assertEquals(4f, b.right, 0f);
        assertEquals(6f, b.bottom, 0f);
    }
}
