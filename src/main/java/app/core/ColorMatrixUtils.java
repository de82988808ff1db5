/*
 * Static helpers for 4x4 float matrices held as 16-element arrays, with the translation in indices
 * 12 and 13 and the perspective row in indices 3, 7 and 15, plus unrelated view, certificate and
 * blend-mode helpers. mapRectBounds and mapPackedPoint project 2D input through the x, y and w
 * rows with a perspective divide, while setIdentity and translateMatrix edit an array in place.
 * Every matrix method leaves its input untouched when the array has fewer than 16 elements. No
 * state is shared between calls, so the methods can be called in any order.
 */
package app.core;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

public abstract class ColorMatrixUtils {
    /**
     * Replaces bounds in place with the axis-aligned box around its four projected corners. Z is
     * taken as zero, so indices 2, 6, 8 to 11 and 14 are never read. Example: identity with
     * fArr[12]=3 and fArr[13]=4 maps (0, 0, 10, 10) to (3, 4, 13, 14).
     */
    public static final void mapRectBounds(float[] fArr, MutableRect bounds) {
        if (fArr.length < 16) {
            return;
        }
        float m00 = fArr[0];
        float m01 = fArr[1];
        float m03 = fArr[3];
        float m10 = fArr[4];
        float m11 = fArr[5];
        float m13 = fArr[7];
        float m30 = fArr[12];
        float m31 = fArr[13];
        float m33 = fArr[15];
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        // Each corner is projected; a non-finite perspective factor collapses to zero
        float topLeftInverseW = 1.0f / ((m03 * left) + (m13 * top) + m33);
        if ((Float.floatToRawIntBits(topLeftInverseW) & Integer.MAX_VALUE) >= 2139095040) {
            topLeftInverseW = 0.0f;
        }
        float topLeftX = (((m10 * top) + (m00 * left)) + m30) * topLeftInverseW;
        float topLeftY = (((m11 * top) + (m01 * left)) + m31) * topLeftInverseW;
        float bottomLeftInverseW = 1.0f / ((m03 * left) + (m13 * bottom) + m33);
        if ((Float.floatToRawIntBits(bottomLeftInverseW) & Integer.MAX_VALUE) >= 2139095040) {
            bottomLeftInverseW = 0.0f;
        }
        float bottomLeftX = (((m10 * bottom) + (m00 * left)) + m30) * bottomLeftInverseW;
        float bottomLeftY = (((m11 * bottom) + (m01 * left)) + m31) * bottomLeftInverseW;
        float topRightInverseW = 1.0f / ((m03 * right) + (m13 * top) + m33);
        if ((Float.floatToRawIntBits(topRightInverseW) & Integer.MAX_VALUE) >= 2139095040) {
            topRightInverseW = 0.0f;
        }
        float topRightX = (((m10 * top) + (m00 * right)) + m30) * topRightInverseW;
        float topRightY = (((m11 * top) + (m01 * right)) + m31) * topRightInverseW;
        float bottomRightInverseW = 1.0f / ((m03 * right) + (m13 * bottom) + m33);
        if ((Float.floatToRawIntBits(bottomRightInverseW) & Integer.MAX_VALUE) >= 2139095040) {
            bottomRightInverseW = 0.0f;
        }
        float bottomRightX = (((m10 * bottom) + (m00 * right)) + m30) * bottomRightInverseW;
        float bottomRightY = (((m11 * bottom) + (m01 * right)) + m31) * bottomRightInverseW;
        // The minimum and maximum are taken over all four corners because rotation or mirroring
        // can reorder them. Example: fArr[0]=-1 turns x in 0..10 into 0 and -10, so left becomes
        // -10 and right becomes 0.
        bounds.left = Math.min(topLeftX, Math.min(bottomLeftX, Math.min(topRightX, bottomRightX)));
        bounds.top = Math.min(topLeftY, Math.min(bottomLeftY, Math.min(topRightY, bottomRightY)));
        bounds.right = Math.max(topLeftX, Math.max(bottomLeftX, Math.max(topRightX, bottomRightX)));
        bounds.bottom = Math.max(topLeftY, Math.max(bottomLeftY, Math.max(topRightY, bottomRightY)));
    }

    /**
     * Prefers the window's android.R.id.content group. Otherwise it falls back to the root itself,
     * but only when the root is a ViewGroup other than the given view. It returns null when
     * neither applies.
     */
    public static ViewGroup findContentView(HostView view) {
        View rootView = view.getRootView();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        if (rootView != view && (rootView instanceof ViewGroup)) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    /**
     * A new array is built on each call, so callers may change the result freely.
     */
    public static float[] identityMatrix() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    /**
     * SHA-256 hashes the encoded form of the certificate's public key rather than the whole
     * certificate, then returns the Base64 digest prefixed with "sha256/". A missing SHA-256
     * provider surfaces as NoSuchAlgorithmException.
     */
    public static String computePublicKeyPin(X509Certificate x509Certificate) throws NoSuchAlgorithmException {
        PublicKey publicKey = x509Certificate.getPublicKey();
        byte[] encoded = publicKey.getEncoded();
        int length = encoded.length;
        RangeChecks.checkOffsetAndCount(encoded.length, 0L, length);
        byte[] keyBytes = ByteArrays.copyOfRange(encoded, 0, length);
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(keyBytes, 0, keyBytes.length);
        byte[] digest = messageDigest.digest();
        String encodedDigest = new DigestBytes(digest).toBase64();
        return "sha256/".concat(encodedDigest);
    }

    /**
     * Post-multiplies by a translation of (x, y, 0), so only the last column changes. Example:
     * identity with (3, 4) gives fArr[12]=3 and fArr[13]=4.
     */
    public static void translateMatrix(float[] fArr, float x, float y) {
        if (fArr.length < 16) {
            return;
        }

        // Each new last-column entry is x times column 0 plus y times column 1 plus the old value;
        // the z term is always zero.
        float m30 = ((x * fArr[0]) + (y * fArr[4]) + (0.0f * fArr[8])) + fArr[12];
        float m31 = ((x * fArr[1]) + (y * fArr[5]) + (0.0f * fArr[9])) + fArr[13];
        float m32 = ((x * fArr[2]) + (y * fArr[6]) + (0.0f * fArr[10])) + fArr[14];
        float m33 = ((x * fArr[3]) + (y * fArr[7]) + (0.0f * fArr[11])) + fArr[15];
        fArr[12] = m30;
        fArr[13] = m31;
        fArr[14] = m32;
        fArr[15] = m33;
    }

    /**
     * Maps the codes 3, 5, 9, 14, 15 and 16 to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and
     * ADD. Any other code returns the fallback mode argument unchanged, and that may be null.
     * Example: 14 gives MULTIPLY, 7 gives mode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i != 3) {
            if (i != 5) {
                if (i == 9) {
                    return PorterDuff.Mode.SRC_ATOP;
                }
                if (i != 14) {
                    if (i != 15) {
                        return i != 16 ? mode : PorterDuff.Mode.ADD;
                    }
                    return PorterDuff.Mode.SCREEN;
                }
                return PorterDuff.Mode.MULTIPLY;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * Overwrites the first 16 entries in place; entries past index 15 are left alone.
     */
    public static final void setIdentity(float[] fArr) {
        if (fArr.length < 16) {
            return;
        }
        fArr[0] = 1.0f;
        fArr[1] = 0.0f;
        fArr[2] = 0.0f;
        fArr[3] = 0.0f;
        fArr[4] = 0.0f;
        fArr[5] = 1.0f;
        fArr[6] = 0.0f;
        fArr[7] = 0.0f;
        fArr[8] = 0.0f;
        fArr[9] = 0.0f;
        fArr[10] = 1.0f;
        fArr[11] = 0.0f;
        fArr[12] = 0.0f;
        fArr[13] = 0.0f;
        fArr[14] = 0.0f;
        fArr[15] = 1.0f;
    }

    /**
     * Maps one 2D point through the matrix and returns it repacked in the same long layout. An
     * array shorter than 16 returns j unchanged.
     */
    public static final long mapPackedPoint(float[] fArr, long j) {
        if (fArr.length < 16) {
            return j;
        }
        float m00 = fArr[0];
        float m01 = fArr[1];
        float m03 = fArr[3];
        float m10 = fArr[4];
        float m11 = fArr[5];
        float m13 = fArr[7];
        float m30 = fArr[12];
        float m31 = fArr[13];
        float m33 = fArr[15];
        // The point is packed as two float bit patterns: x in the high word, y in the low word
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L));
        // When w is zero, 1/w is infinite and the check below sets it to 0, so the point collapses
        // to (0, 0) rather than becoming infinite or NaN.
        float inverseW = 1.0f / ((m13 * y) + (m03 * x) + m33);
        if ((Float.floatToRawIntBits(inverseW) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW = 0.0f;
        }
        // Example: translation (3, 4) applied to the point (1, 2) gives x=4 in the high word and
        // y=6 in the low word.
        return (((long) Float.floatToRawIntBits(inverseW * (((m10 * y) + (m00 * x)) + m30))) << 32) | (Float.floatToRawIntBits(inverseW * (((m11 * y) + (m01 * x)) + m31)) & 4294967295L);
    }
}
