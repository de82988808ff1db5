/*
 * Tests ProLicense objects built from a random license id, a sku, an Entitlement and a JWT whose
 * claims each test picks. token() makes an unsigned compact token that the JWT library only
 * decodes, so the grt claim can be shaped freely. The tests cover the preference that overrides
 * the entitlement, mapping the grt claim to a ProLicenseSource, and the text form.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import com.auth0.android.jwt.JWT;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProLicenseTest {
    /** An unsigned token with the given claims JSON (only decoded, never verified). */
    static String token(String claims) {
        // Uses URL-safe Base64 without padding, as compact tokens do; the empty part after the
        // final dot stands for the absent signature.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
    }

    static ProLicense license(String claims) {
        return new ProLicense(new LicenseId(UUID.randomUUID(), "a@b.c"), "pro_yearly",
                new Entitlement(true, true, false), new JWT(token(claims)));
    }

    @Test
    public void prefOverridesEntitlement() {
        ProLicense license = license("{}");
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
        // With the preference unset, applyPreferences returns the very same object, not a copy.
        assertSame(license, license.applyPreferences(sp));
        sp.edit().putBoolean("dralalio.launcher.key.gvSsAw54FS", true).commit();
        // Once the key is true, a new license is returned with the first entitlement flag cleared,
        // the other two flags kept, and the same JWT instance.
        ProLicense off = license.applyPreferences(sp);
        assertEquals(new Entitlement(false, true, false), off.entitlement);
        assertSame(license.jwt, off.jwt);
    }

    @Test
    public void grtClaimGivesSource() {
        assertSame(ProLicenseSource.STRIPE, license("{\"grt\":\"stripe\"}").findSource());
        assertNull(license("{}").findSource());
        ShadowLog.clear();
        // An unrecognised grt value gives null and is reported under the ErrorReporter log tag
        // with the value in the message; the clear() above makes index 0 this report.
        assertNull(license("{\"grt\":\"gift\"}").findSource());
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").get(0).throwable.getMessage()
                .contains("Unknown ProLicenseSource [gift]"));
    }

    @Test
    public void toStringLeavesOutToken() {
        ProLicense license = license("{\"grt\":\"stripe\"}");
        String text = license.toString();
        assertTrue(text, text.startsWith("Ni(id=" + license.licenseId.uuid + ", em=a@b.c, se='pro_yearly', en="));
        // The token's own text must not appear anywhere in toString.
        assertFalse(text.contains(license.jwt.toString()));
    }
}
