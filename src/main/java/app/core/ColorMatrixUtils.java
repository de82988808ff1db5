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
     * Replaces bounds with the axis-aligned box around its four projected corners. The z row and
     * column are ignored. Example: identity plus fArr[12]=10 and fArr[13]=5 shifts (0,0,2,2) to
     * (10,5,12,7).
     */
    public static final void mapRectBounds(float[] fArr, MutableRect bounds) {
        // Arrays shorter than a 4x4 matrix leave bounds untouched.
        if (fArr.length < 16) {
            return;
        }
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[3];
        float f4 = fArr[4];
        float f5 = fArr[5];
        float f6 = fArr[7];
        float f7 = fArr[12];
        float f8 = fArr[13];
        float f9 = fArr[15];
        float f10 = bounds.left;
        float f11 = bounds.top;
        float f12 = bounds.right;
        float f13 = bounds.bottom;
        // Each corner is projected; a non-finite perspective factor collapses to zero
        float f14 = 1.0f / ((f3 * f10) + (f6 * f11) + f9);
        if ((Float.floatToRawIntBits(f14) & Integer.MAX_VALUE) >= 2139095040) {
            f14 = 0.0f;
        }
        float f15 = (((f4 * f11) + (f * f10)) + f7) * f14;
        float f16 = (((f5 * f11) + (f2 * f10)) + f8) * f14;
        float f17 = 1.0f / ((f3 * f10) + (f6 * f13) + f9);
        if ((Float.floatToRawIntBits(f17) & 2147483647) >= 2139095040) {
            f17 = 0.0f;
        }
        float f18 = (((f4 * f13) + (f * f10)) + f7) * f17;
        float f19 = (((f5 * f13) + (f2 * f10)) + f8) * f17;
        float f20 = 1.0f / ((f3 * f12) + (f6 * f11) + f9);
        if ((Float.floatToRawIntBits(f20) & 2147483647) >= 2139095040) {
            f20 = 0.0f;
        }
        float f21 = (((f4 * f11) + (f * f12)) + f7) * f20;
        float f22 = (((f5 * f11) + (f2 * f12)) + f8) * f20;
        float f23 = 1.0f / ((f3 * f12) + (f6 * f13) + f9);
        if ((Float.floatToRawIntBits(f23) & 2147483647) >= 2139095040) {
            f23 = 0.0f;
        }
        float f24 = (((f4 * f13) + (f * f12)) + f7) * f23;
        float f25 = (((f5 * f13) + (f2 * f12)) + f8) * f23;
        bounds.left = Math.min(f15, Math.min(f18, Math.min(f21, f24)));
        bounds.top = Math.min(f16, Math.min(f19, Math.min(f22, f25)));
        bounds.right = Math.max(f15, Math.max(f18, Math.max(f21, f24)));
        bounds.bottom = Math.max(f16, Math.max(f19, Math.max(f22, f25)));
    }

    /**
     * Prefers the window's content frame. Otherwise it uses the root, but only if the root is a
     * ViewGroup other than the view itself. Returns null when neither applies.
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

    public static float[] identityMatrix() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    /**
     * Hashes the key's full encoded form, not the whole certificate. The result is "sha256/"
     * followed by the Base64 digest.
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
     * Post-multiplies by a translation of (f, f2, 0), so only the last column changes. Example:
     * identity with (3, 4) gives fArr[12]=3 and fArr[13]=4.
     */
    public static void translateMatrix(float[] fArr, float f, float f2) {
        if (fArr.length < 16) {
            return;
        }

        float f4 = ((f * fArr[0]) + (f2 * fArr[4]) + (0.0f * fArr[8])) + fArr[12];
        float f5 = ((f * fArr[1]) + (f2 * fArr[5]) + (0.0f * fArr[9])) + fArr[13];
        float f6 = ((f * fArr[2]) + (f2 * fArr[6]) + (0.0f * fArr[10])) + fArr[14];
        float f13 = ((f * fArr[3]) + (f2 * fArr[7]) + (0.0f * fArr[11])) + fArr[15];
        fArr[12] = f4;
        fArr[13] = f5;
        fArr[14] = f6;
        fArr[15] = f13;
    }

    /**
     * Codes not listed here return the supplied fallback mode unchanged.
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
     * Short arrays return the packed point unchanged. With the identity matrix the point also
     * comes back unchanged.
     */
    public static final long mapPackedPoint(float[] fArr, long j) {
        if (fArr.length < 16) {
            return j;
        }
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[3];
        float f4 = fArr[4];
        float f5 = fArr[5];
        float f6 = fArr[7];
        float f7 = fArr[12];
        float f8 = fArr[13];
        float f9 = fArr[15];
        // The point is packed as two float bit patterns: x in the high word, y in the low word
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float f10 = 1.0f / ((f6 * fIntBitsToFloat2) + (f3 * fIntBitsToFloat) + f9);
        if ((Float.floatToRawIntBits(f10) & 2147483647) >= 2139095040) {
            f10 = 0.0f;
        }
        // Repacks the result the same way: x bits in the high word and y bits in the low word.
        return (((long) Float.floatToRawIntBits(f10 * (((f4 * fIntBitsToFloat2) + (f * fIntBitsToFloat)) + f7))) << 32) | (Float.floatToRawIntBits(f10 * (((f5 * fIntBitsToFloat2) + (f2 * fIntBitsToFloat)) + f8)) & 4294967295L);
    }
}
