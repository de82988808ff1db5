/*
 * Checks ApiCompat against Robolectric's shadow services. It covers package and intent lookups
 * whose int or boolean flag arguments change the answer, the app's own process list, a credential
 * built from a Bundle, audio profiles merged by encoding, and back-callback registration. Each
 * test sets up the shadow state it needs, calls ApiCompat, and compares the answer field by field.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.AudioProfileBuilder;

@RunWith(RobolectricTestRunner.class)
public class ApiCompatTest {
    /**
     * Every credential key is this prefix plus a field name, such as ID or ID_TOKEN.
     */
    private static final String KEY = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_";
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();

    /**
     * Both the PackageInfo and its ApplicationInfo carry the name, because the tests read
     * packageName back from both kinds of lookup.
     */
    private static PackageInfo installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        return info;
    }

    @Test
    public void packageInfoIsFoundAlsoWhenUninstalledWithDataKept() {
        shadowOf(pm).installPackage(installed("com.example.kept"));
        shadowOf(pm).installPackage(installed("com.example.present"));
        shadowOf(pm).deletePackage("com.example.kept");

        // After deletePackage the kept package must still be found, while a name that was never
        // installed gives null.
        assertEquals("com.example.present", ApiCompat.getPackageInfoOrNull(pm, "com.example.present").packageName);
        assertEquals("com.example.kept", ApiCompat.getPackageInfoOrNull(pm, "com.example.kept").packageName);
        assertNull(ApiCompat.getPackageInfoOrNull(pm, "com.example.missing"));
    }

    @Test
    public void queriesPassTheirFlags() throws Exception {
        shadowOf(pm).installPackage(installed("com.example.plugin"));
        assertEquals("com.example.plugin", ApiCompat.getApplicationInfo(pm, "com.example.plugin", true).packageName);

        Intent intent = new Intent("com.example.ACTION");
        ResolveInfo screen = new ResolveInfo();
        screen.activityInfo = new ActivityInfo();
        screen.activityInfo.packageName = "com.example.plugin";
        screen.activityInfo.name = "Screen";
        screen.activityInfo.metaData = new Bundle();
        shadowOf(pm).addResolveInfoForIntentNoDefaults(intent, screen);
        // The entry was added without default matching, and false finds it while true finds
        // nothing, so true limits the lookup to default matches.
        assertNotNull(ApiCompat.resolveActivity(pm, intent, false));
        assertNull(ApiCompat.resolveActivity(pm, intent, true));
        // Flags 0 keep the activity's metaData, and flags 2 leave it out.
        assertNotNull(ApiCompat.queryIntentActivitiesCompat(pm, intent, 0).get(0).activityInfo.metaData);
        assertNull(ApiCompat.queryIntentActivitiesCompat(pm, intent, 2).get(0).activityInfo.metaData);
        // MATCH_ALL (dropped by bit 4) also finds a disabled activity.
        pm.setComponentEnabledSetting(new ComponentName("com.example.plugin", "Screen"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        // The sizes 1 and 0 show that the disabled activity appears only under flags 0.
        assertEquals(1, ApiCompat.queryIntentActivitiesCompat(pm, intent, 0).size());
        assertTrue(ApiCompat.queryIntentActivitiesCompat(pm, intent, 4).isEmpty());

        Intent serviceIntent = new Intent("com.example.SERVICE");
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.plugin";
        service.serviceInfo.name = "Worker";
        shadowOf(pm).addResolveInfoForIntent(serviceIntent, service);
        // The service is found by its action and read back through serviceInfo, not through
        // activityInfo.
        assertEquals("Worker", ApiCompat.queryIntentServices(pm, serviceIntent).get(0).serviceInfo.name);
    }

    @Test
    public void processListKeepsThisUidAndMarksTheMainProcess() {
        // The fake processes below are built around this uid and main process name.
        int uid = app.getApplicationInfo().uid;
        String main = app.getApplicationInfo().processName;
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        // The list holds this process, a second process of the app, and one process under another
        // uid.
        processes.add(process(Process.myPid(), uid, main));
        processes.add(process(4242, uid, main + ":sync"));
        processes.add(process(777, uid + 1, "com.other"));
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setProcesses(processes);

        // Only entries with the app's uid are kept, in list order. Only the first of them, this
        // pid under the main name, is the default process.
        List<AppProcessInfo> own = ApiCompat.collectProcessInfos(app);

        // Process 777 runs under uid + 1 and is dropped, which leaves two.
        assertEquals(2, own.size());
        assertTrue(own.get(0).isDefaultProcess);
        assertFalse(own.get(1).isDefaultProcess);
        assertEquals(4242, own.get(1).pid);
        // The current entry is the one with this process's pid and the main name.
        AppProcessInfo current = ApiCompat.getCurrentProcessInfo(app);
        assertEquals(Process.myPid(), current.pid);
        assertEquals(main, current.processName);
    }

    private static ActivityManager.RunningAppProcessInfo process(int pid, int uid, String name) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, pid, null);
        info.uid = uid;
        // All the fake processes share this importance, so only pid, uid and name differ between
        // them.
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        return info;
    }

    @Test
    public void bundleBecomesTheIdTokenCredentialOrAParsingError() {
        Bundle bundle = new Bundle();
        // Only four keys are set, so a field without a key, such as familyName, comes back null.
        bundle.putString(KEY + "ID", "user@example.com");
        bundle.putString(KEY + "ID_TOKEN", "token-123");
        bundle.putString(KEY + "GIVEN_NAME", "Ada");
        bundle.putParcelable(KEY + "PROFILE_PICTURE_URI", Uri.parse("https://example.com/ada.png"));

        IdTokenCredentialData credential = ApiCompat.fromBundle(bundle);

        assertEquals("user@example.com", credential.id);
        assertEquals("token-123", credential.idToken);
        assertEquals("Ada", credential.givenName);
        assertNull(credential.familyName);
        assertEquals("https://example.com/ada.png", credential.profilePictureUri.toString());
        bundle.remove(KEY + "ID_TOKEN");
        // Without ID_TOKEN the same bundle throws GoogleIdTokenParsingException rather than giving
        // a credential with a null token.
        assertThrows(GoogleIdTokenParsingException.class, () -> ApiCompat.fromBundle(bundle));
    }

    @Test
    public void audioCapabilitiesMergeDirectProfilesByEncoding() {
        AudioManager audioManager = app.getSystemService(AudioManager.class);
        List<AudioProfile> profiles = new ArrayList<>();
        // Five profiles: AC3 in stereo and in 5.1, 16-bit PCM in 5.1, DTS only with IEC61937
        // encapsulation, and AAC LC in stereo.
        profiles.add(profile(AudioFormat.ENCODING_AC3, AudioFormat.CHANNEL_OUT_STEREO, 0));
        profiles.add(profile(AudioFormat.ENCODING_AC3, AudioFormat.CHANNEL_OUT_5POINT1, 0));
        profiles.add(profile(AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_OUT_5POINT1, 0));
        profiles.add(profile(AudioFormat.ENCODING_DTS, AudioFormat.CHANNEL_OUT_5POINT1,
                AudioProfile.AUDIO_ENCAPSULATION_TYPE_IEC61937));
        profiles.add(profile(AudioFormat.ENCODING_AAC_LC, AudioFormat.CHANNEL_OUT_STEREO, 0));
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder()
                .setType(AudioDeviceInfo.TYPE_HDMI).setProfiles(profiles).build();
        shadowOf(audioManager).addOutputDeviceWithDirectProfiles(device);

        AudioCapabilitySet set = ApiCompat.buildAudioProfiles(audioManager,
                new AudioAttributesWrapper(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MOVIE),
                ReadOnlyList.builder().build(), List.of(AudioFormat.CHANNEL_OUT_STEREO));

        Map<Integer, Set<Integer>> byEncoding = new HashMap<>();
        for (EncodingProfile p : set.profiles) {
            byEncoding.put(p.encoding, p.channelMasks);
        }
        Set<Integer> stereoAnd51 = Set.of(AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.CHANNEL_OUT_5POINT1);
        // AC3's two profiles merge into one entry holding both masks. PCM, which was offered only
        // in 5.1, ends up with stereo as well. DTS and AAC LC are absent.
        assertEquals(Map.of(AudioFormat.ENCODING_AC3, stereoAnd51, AudioFormat.ENCODING_PCM_16BIT, stereoAnd51),
                byEncoding);
    }

    private static AudioProfile profile(int encoding, int channelMask, int encapsulation) {
        // Each profile has one 48000 Hz rate, one channel mask and no index masks, so only
        // encoding, mask and encapsulation differ.
        return AudioProfileBuilder.newBuilder().setFormat(encoding).setSamplingRates(new int[] {48000})
                .setChannelMasks(new int[] {channelMask}).setChannelIndexMasks(new int[0])
                .setEncapsulationType(encapsulation).build();
    }

    @Test
    public void backCallbackIsRegisteredAsOverlayAndRunsTheAction() {
        List<Integer> priorities = new ArrayList<>();
        List<OnBackInvokedCallback> callbacks = new ArrayList<>();
        // Records each priority and callback, so the test can fire the callback and then see
        // unregistering remove it.
        OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                priorities.add(priority);
                callbacks.add(callback);
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
                callbacks.remove(callback);
            }
        };
        // An array is used because the lambda cannot reassign a local variable but can change an
        // element.
        int[] backs = {0};

        BackInvokedCallbackImpl callback = ApiCompat.registerBackCallbackWrapper(dispatcher, () -> backs[0]++);
        // Fires the registered callback as a back event would, and the wrapper must run the lambda
        // exactly once.
        callbacks.get(0).onBackInvoked();

        assertEquals(List.of(OnBackInvokedDispatcher.PRIORITY_OVERLAY), priorities);
        assertEquals(1, backs[0]);
        // Unregistering with the returned wrapper must remove the very callback that was
        // registered.
        ApiCompat.unregisterBackCallback(dispatcher, callback);
        assertTrue(callbacks.isEmpty());
    }
}
