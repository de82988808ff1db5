/*
 * Runs AcceptInviteCoroutine against a local invite backend under Robolectric and checks the
 * reason each failure carries. Each test starts the backend, points launcher.account.url at it and
 * sets this device's android_id to dev-b. Teardown stops the backend and clears the property.
 * Every accept call builds a fresh InviteContext, so only the backend keeps state between calls.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.provider.Settings;
import dralalio.launcher.invite.InviteAcceptException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.InviteBackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AcceptInviteCoroutineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private InviteBackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = new InviteBackendStandIn();
        System.setProperty("launcher.account.url", backend.url());
        // Codes added for dev-b count as this device's own and are refused with reason 2.
        Settings.Secure.putString(app.getContentResolver(), "android_id", "dev-b");
    }

    @After
    public void stop() {
        backend.stop();
        System.clearProperty("launcher.account.url");
    }

    /** Runs the use case; 0 when redeemed, else the failure's reason. */
    private int accept(String code, ProLicense license) throws Exception {
        InviteContext context = new InviteContext(app, new BackendClient(new HttpClient(5000)), new LicenseApi());
        try {
            // runBlocking waits for the suspend call on this thread, so its result or exception is
            // known once it returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new AcceptInviteCoroutine(context, code, license, new InviteListener()).invoke(cont));
            return 0;
        } catch (Exception e) {
            // Any other exception fails the test instead of becoming a reason.
            if (!(e instanceof InviteAcceptException)) throw e;
            return ((InviteAcceptException) e).getReason();
        }
    }

    @Test
    public void redeemsWithAndWithoutLicense() throws Exception {
        ProLicense license = ProLicenseTest.license("{\"grt\":\"play_store\"}");
        backend.addCode("A1", "dev-a", true);
        backend.addCode("A2", "dev-a", true);
        assertEquals(0, accept("A1", null));
        assertEquals(0, accept("A2", license));
        assertTrue(backend.isRedeemed("A1"));
        // A1 was redeemed without a license, so no licence is stored for it, while A2 stores the
        // license's JWT text.
        assertNull(backend.licenceOf("A1"));
        assertEquals(license.jwt.toString(), backend.licenceOf("A2"));
    }

    @Test
    public void offlineFailsBeforeAnyRequest() throws Exception {
        backend.addCode("A1", "dev-a", true);
        // With no active network the call fails with 4 before any request is made, so A1 stays
        // unredeemed.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(4, accept("A1", null));
        assertFalse(backend.isRedeemed("A1"));
    }

    @Test
    public void serverRefusalsMapToReasons() throws Exception {
        backend.addCode("A1", "dev-a", true);
        backend.addCode("OWN", "dev-b", true);
        backend.addCode("NOLIC", "dev-a", false);
        // This first call redeems A1, so the next call meets an already redeemed code and gets 1.
        accept("A1", null);
        assertEquals(1, accept("A1", null));
        assertEquals(2, accept("OWN", null));
        // NONE was never added to the backend.
        assertEquals(3, accept("NONE", null));
        assertEquals(5, accept("NOLIC", ProLicenseTest.license("{}")));
    }

    @Test
    public void otherFailuresAreSix() throws Exception {
        backend.addCode("A1", "dev-a", true);
        backend.setDown(true);
        // A backend set to down and a backend that has been stopped both give the catch-all 6.
        assertEquals(6, accept("A1", null));
        backend.stop();
        assertEquals(6, accept("A1", null));
    }
}
