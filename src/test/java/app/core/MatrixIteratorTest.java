/*
 * Robolectric tests that call ColorMatrixUtils directly and drive SparseKeyIterator by writing its
 * fields, so no test shares state with another. The matrix test packs two floats into one long, x
 * in the high 32 bits and y in the low 32 bits, and checks that a translation moves a point and a
 * rect the same way. The second test checks a certificate pin string, a mode mapping that can fall
 * back to a given value, and content-root lookup. The iterator tests set backing, cursor,
 * lastIndex and expectedModCount by hand before each call, so the order of those assignments
 * matters.
 */
package app.core;

import static org.junit.Assert.*;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.ConcurrentModificationException;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatrixIteratorTest {
    private static final String CERT = "MIIBbTCCAROgAwIBAgIUUNLZ5K93yoolUNVmtdvugA2aDHYwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBYTAeFw0yNjEyMTUyMTQ0MjNaFw0zNjEyMTIyMTQ0MjNaMAwxCjAIBgNVBAMMAWEwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATYdUK9nTb10421STVqQsNNs+P7e7+5BKX7fNWi6GhAMpNCxyY6cgLwKb4ZyLAv3gjuImHHq437dS8vy5TF6Vnao1MwUTAdBgNVHQ4EFgQUNQCCMLwTGsCR/YL1Iti/nRVLI/4wHwYDVR0jBBgwFoAUNQCCMLwTGsCR/YL1Iti/nRVLI/4wDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEAvHmRCSZnlXEw30LUSg4VRyrzmkVSg+j/Rx+C2VgmJIYCIEqpOvF691IFheOtOQjewOe8sdc8mYggBK9rKWMX1crA";

    @Test
    public void matrixMapsPointsAndRects() {
        float[] m = ColorMatrixUtils.identityMatrix();
        ColorMatrixUtils.translateMatrix(m, 3f, 4f);
        // Float.floatToRawIntBits(2f) is positive, so sign extension of the low word during the OR
        // leaves the high word holding x intact.
        long point = ((long) Float.floatToRawIntBits(1f) << 32) | Float.floatToRawIntBits(2f);
        long mapped = ColorMatrixUtils.mapPackedPoint(m, point);
        // After translateMatrix(3, 4), (1, 2) maps to (4, 6); the shift reads x back and the int
        // cast keeps only the low word, y.
        assertEquals(4f, Float.intBitsToFloat((int) (mapped >> 32)), 0f);
        assertEquals(6f, Float.intBitsToFloat((int) mapped), 0f);
        MutableRect rect = new MutableRect(0f, 0f, 2f, 2f);
        // Every corner moves by (3, 4), so the 0..2 square becomes left 3, top 4, right 5, bottom
        // 6.
        ColorMatrixUtils.mapRectBounds(m, rect);
        assertArrayEquals(new float[] {3f, 4f, 5f, 6f}, new float[] {rect.left, rect.top, rect.right, rect.bottom}, 0f);
        // setIdentity must overwrite the translation in place, or m would not match a fresh
        // identity.
        ColorMatrixUtils.setIdentity(m);
        assertArrayEquals(ColorMatrixUtils.identityMatrix(), m, 0f);
    }

    @Test
    public void pinTintAndContentRoot() throws Exception {
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERT)));
        // The expected string is fixed, so any change to how the digest is taken or Base64-encoded
        // breaks this assertion.
        assertEquals("sha256/cE3W63qq9zoNPPuGxrGnaPzkknILzTxnFcd+4s+K+X8=", ColorMatrixUtils.computePublicKeyPin(cert));
        assertEquals(PorterDuff.Mode.SRC_ATOP, ColorMatrixUtils.toPorterDuffMode(9, null));
        // The test expects DST for code 7 when DST is also the fallback passed in.
        assertEquals(PorterDuff.Mode.DST, ColorMatrixUtils.toPorterDuffMode(7, PorterDuff.Mode.DST));
        HostView view = new HostView(RuntimeEnvironment.getApplication());
        // A view with no parent has no content root, so null is expected; once the view is added
        // to a FrameLayout, that layout is returned.
        assertNull(ColorMatrixUtils.findContentView(view));
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(view);
        assertSame(root, ColorMatrixUtils.findContentView(view));
    }

    /**
     * This SparseKeyIterator stores no tags, and shouldSet compares with Objects.equals, so two
     * nulls count as unchanged.
     */
    private static SparseKeyIterator iterator() {
        return new SparseKeyIterator() {
            public Object getTag(View view) { return null; }
            public boolean shouldSet(Object old, Object value) { return !Objects.equals(old, value); }
            public void setTagInternal(View view, Object value) {}
        };
    }

    @Test
    public void iteratorSkipsRemovesAndDetectsChange() {
        // A key of -1 marks an unset slot: indexes 0 and 2 are empty, and 1 and 3 hold 5 and 7.
        SparseArray array = new SparseArray(new int[] {-1, 5, -1, 7});
        SparseKeyIterator it = iterator();
        it.backing = array;
        it.lastIndex = -1;
        // The cursor starts at 0 and skipUnset moves it past the -1 there to index 1.
        it.skipUnset();
        // remove() needs lastIndex to be set, so this records index 1 and advances the cursor to
        // 2.
        it.lastIndex = it.cursor++; // next()
        it.remove();
        // remove() marks the slot with -1 and does not shift the later entries.
        assertEquals(-1, array.keys[1]);
        it.skipUnset();
        // From cursor 2, the newly unset slot at index 2 is skipped, so the cursor lands on 3,
        // where key 7 remains.
        assertEquals(3, it.cursor);
        assertTrue(it.hasNext());
        // Bumping modCount without the iterator knowing must make checkForComodification throw.
        array.modCount++;
        assertThrows(ConcurrentModificationException.class, it::checkForComodification);
    }

    @Test
    public void tableOffsetAndAccessibilityProperty() {
        SparseKeyIterator table = iterator();
        table.backing = ByteBuffer.wrap(new byte[] {0, 0, 0, 0, 0, 0, 0, 9});
        table.lastIndex = 4;
        table.expectedModCount = 4;
        // In this table the same fields act as read parameters: with lastIndex and
        // expectedModCount both 4, index 2 reads the 9 in the last byte and index 4 reads 0.
        assertEquals(9, table.getShortAt(2));
        assertEquals(0, table.getShortAt(4));

        SparseKeyIterator property = iterator();
        property.backing = CharSequence.class;
        // In the property form, backing holds the value class and cursor is the tag id that putTag
        // stores under.
        property.cursor = 0x7f0a0001;
        property.lastIndex = 1000;
        View view = new View(RuntimeEnvironment.getApplication());
        view.setAccessibilityDelegate(new View.AccessibilityDelegate());
        // Storing the value also replaces the view's accessibility delegate with a
        // WrappedDelegate.
        property.putTag(view, "Title");
        assertEquals("Title", view.getTag(0x7f0a0001));
        DelegateWrapper wrapper = ((WrappedDelegate) view.getAccessibilityDelegate()).wrapper;
        // A second putTag must reuse the existing wrapper rather than wrap the delegate again.
        property.putTag(view, "Other");
        assertSame(wrapper, ((WrappedDelegate) view.getAccessibilityDelegate()).wrapper);
    }
}
