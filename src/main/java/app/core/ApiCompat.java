/*
 * Groups Android platform calls into static methods, several of which pick between the flag-object
 * overloads of PackageManager on API 33 and later and the int-flag forms used before that. Most
 * methods pass straight through to the platform. A few add logic: collecting this app's running
 * processes and finding the current one, turning a Google ID credential Bundle into an
 * IdTokenCredentialData, and merging direct audio profiles into an AudioCapabilitySet.
 * Back-navigation helpers take dispatchers and callbacks as Object and cast them, so callers must
 * pass OnBackInvokedDispatcher and OnBackInvokedCallback instances. The class has no fields, so no
 * state is kept between calls.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.text.LineBreakConfig;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Process;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ApiCompat {

    public static boolean isChildViewEnabled(final PopupListView _this) {
        return _this.isSelectedChildViewEnabled();
    }

    public static final void setLineBreakConfig(
            StaticLayout.Builder builder,
            int lineBreakStyle,
            int lineBreakWordStyle) {
        builder.setLineBreakConfig(
                new LineBreakConfig.Builder()
                        .setLineBreakStyle(lineBreakStyle)
                        .setLineBreakWordStyle(lineBreakWordStyle)
                        .build());
    }

    public static final boolean isFallbackLineSpacing(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static final BoringLayout.Metrics isBoring(
            CharSequence charSequence,
            TextPaint paint,
            TextDirectionHeuristic heur) {
        // Passes true for fallback line spacing and null for the metrics to reuse, so a new
        // Metrics is allocated; the result is null when the text cannot be laid out as a single
        // boring line.
        return BoringLayout.isBoring(charSequence, paint, heur, true, null);
    }

    public static final boolean isStaticFallbackLineSpacing(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static OnBackInvokedDispatcher findBackDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    public static void setSelectedChildViewEnabled(final PopupListView _this, boolean enabled) {
        _this.setSelectedChildViewEnabled(enabled);
    }

    public static LocaleList getApplicationLocales(Object cachedService) {
        // cachedService must be a LocaleManager, otherwise the cast throws ClassCastException; the
        // same holds for setApplicationLocales below.
        return ((LocaleManager)cachedService).getApplicationLocales();
    }

    public static Object getParcelable(Bundle bundle, Class clazz, String key) {
        // Uses the class-checked getParcelable overload; an absent key gives null.
        return bundle.getParcelable(key, clazz);
    }

    /**
     * Looks up this process by pid among the app's processes from collectProcessInfos; when it is
     * not listed there, builds an entry with importance 0 and the main-process flag false, taking
     * the name from the newest API available.
     */
    public static AppProcessInfo getCurrentProcessInfo(final Context context) {
        final int currentPid = Process.myPid();

        final var info = ApiCompat.collectProcessInfos(context)
                .stream()
                .filter(p -> p.pid == currentPid)
                .findFirst()
                .orElse(null);

        if (info != null) {
            return info;
        }

        String processName;
        // Above API 33 the platform gives the name directly; on API 28 through 33
        // Application.getProcessName is tried inside the condition, and only a null from it, or an
        // API below 28, falls back to ProcessNameResolver.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            processName = Process.myProcessName();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                || (processName = Application.getProcessName()) == null) {
            processName = ProcessNameResolver.resolve();
            if (processName == null) {
                // An unresolved name becomes the empty string, so AppProcessInfo does not receive
                // null from this path.
                processName = "";
            }
        }
        return new AppProcessInfo(currentPid, 0, processName, false);
    }

    public static IdTokenCredentialData fromBundle(Bundle data) {
        // Each missing key leaves its field null, since Bundle.getString returns null for absent
        // keys; any exception while reading, such as a ClassCastException from the pre-33 Uri
        // cast, is wrapped in GoogleIdTokenParsingException.
        try {
            var bundleId = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            var bundleIdToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            var displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
            var familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
            var givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
            // API 33 and later use the class-checked getParcelable; earlier versions read the
            // value untyped and cast it to Uri.
            var profilePictureUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class)
                    : (Uri) data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
            var phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");

            return new IdTokenCredentialData(
                    bundleId,
                    bundleIdToken,
                    displayName,
                    familyName,
                    givenName,
                    profilePictureUri,
                    phoneNumber);
        } catch (Exception e) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this
            // branch as ending, and the checked exception leaves the method without a throws
            // clause.
            throw sneakyThrow(new GoogleIdTokenParsingException(e));
        }
    }

    public static final ApplicationInfo getApplicationInfo(
            final PackageManager packageManager,
            final String packageName,
            final boolean meta) throws PackageManager.NameNotFoundException {
        // meta true requests GET_META_DATA so ApplicationInfo.metaData is filled; false passes no
        // flags. NameNotFoundException for an unknown package propagates to the caller.
        final var flags = meta
                ? PackageManager.GET_META_DATA
                : 0;
        return !SdkLevels.isAtLeast33
                ? packageManager.getApplicationInfo(packageName, flags)
                : packageManager.getApplicationInfo(
                packageName,
                PackageManager.ApplicationInfoFlags.of(flags));
    }

    public static AudioDeviceInfo getPreferredAudioDevice(
            AudioManager audioManager,
            AudioAttributesWrapper audioAttributes) {

        // Returns the first device the platform lists for these attributes, or null when the list
        // is empty.
        final var preferredAudioDevices = audioManager.getAudioDevicesForAttributes(
                audioAttributes.toPlatformAttributes());
        if (preferredAudioDevices.isEmpty()) {
            return null;
        }

        return preferredAudioDevices.get(0);
    }

    public static final String getInstallerPackage(final PackageManager packageManager) {
        // Always queries this fixed package name, not the calling app. On API 30 and later the
        // initiating installer from the install source is returned; earlier versions use the older
        // installer-name query. An unknown package yields null on both paths.
        final var packageName = "example.launcher";
        if (SdkLevels.isAtLeast30) {
            try {
                return packageManager.getInstallSourceInfo(packageName).getInitiatingPackageName();
            } catch (PackageManager.NameNotFoundException ex) {
                // Package not found: no installer known.
            }
        } else {
            try {
                return packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException ex) {
                // Package not found: no installer known.
            }
        }

        return null;
    }

    public static int getPickImagesMaxLimit() {
        // && binds tighter than ||, so this reads: API 33 or later, or API 30 or later with R SDK
        // extension version at least 2. In any other case Integer.MAX_VALUE is returned as the
        // limit.
        if (Build.VERSION.SDK_INT >= 33
                || Build.VERSION.SDK_INT >= 30
                && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
            return MediaStore.getPickImagesMaxLimit();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    public static final PackageInfo getPackageInfoOrNull(
            final PackageManager packageManager,
            final String packageName) {
        PackageInfo info = null;
        try {
            // MATCH_UNINSTALLED_PACKAGES also matches packages removed with their data kept; an
            // unknown name returns null instead of throwing.
            info = !SdkLevels.isAtLeast33
                    ? packageManager.getPackageInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES)
                    : packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } catch (PackageManager.NameNotFoundException ex) {
            // Package not found: null is returned.
        }

        return info;
    }

    public static PackageInfo getOwnPackageInfo(
            final PackageManager packageManager, final Context context) throws PackageManager.NameNotFoundException {
        // Uses the PackageInfoFlags overload with no flags for the caller's own package;
        // NameNotFoundException propagates.
        return packageManager.getPackageInfo(
                context.getPackageName(),
                PackageManager.PackageInfoFlags.of(0));
    }

    public static void setApplicationLocales(Object cachedService, LocaleList locales) {
        ((LocaleManager)cachedService).setApplicationLocales(locales);
    }

    public static OnBackInvokedDispatcher getActivityDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Priority 0 is the default priority; dispatcher and callback must be OnBackInvokedDispatcher
     * and OnBackInvokedCallback, or the casts throw.
     */
    public static void registerBackCallback(
            Object dispatcher,
            Object callback) {
        ((OnBackInvokedDispatcher)dispatcher)
                .registerOnBackInvokedCallback(0, (OnBackInvokedCallback)callback);
    }

    /**
     * Registers at PRIORITY_OVERLAY, which the dispatcher invokes ahead of default-priority
     * callbacks.
     */
    public static void registerDefaultBackCallback(
            Object dispatcher,
            Object callback) {
        ((OnBackInvokedDispatcher)dispatcher)
                .registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                        (OnBackInvokedCallback)callback);
    }

    /**
     * Same unregister call as unregisterCallback; pass the callback registered earlier, such as
     * the one returned by registerBackCallbackWrapper.
     */
    public static void unregisterBackCallback(
            Object dispatcher,
            BackInvokedCallbackImpl callback) {
        ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    public static void unregisterCallback(
            Object dispatcher,
            BackInvokedCallbackImpl callback) {
        ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    /**
     * Wraps onBackPressed in a BackInvokedCallbackImpl, registers it at overlay priority and
     * returns it; the caller must keep the returned object to unregister it later through
     * unregisterBackCallback or unregisterCallback.
     */
    public static BackInvokedCallbackImpl registerBackCallbackWrapper(
            Object dispatcher,
            BackAction onBackPressed) {

        var callback = new BackInvokedCallbackImpl(0, onBackPressed);
        ((OnBackInvokedDispatcher)dispatcher)
                .registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                        callback);
        return callback;
    }

    public static void unregisterBackCallbackCompat(
            Object dispatcher,
            Object callback) {
        ((OnBackInvokedDispatcher)dispatcher)
                .unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
    }

    public static final List<ResolveInfo> queryIntentServices(
            final PackageManager packageManager,
            final Intent intent) {
        // Plain service query with no flags, routed to the ResolveInfoFlags overload on API 33 and
        // later.
        return !SdkLevels.isAtLeast33
                ? packageManager.queryIntentServices(intent, 0)
                : packageManager.queryIntentServices(
                intent, PackageManager.ResolveInfoFlags.of(0));
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    /**
     * Builds a map from encoding to the set of channel masks the device plays directly, then turns
     * each entry into an EncodingProfile; audioFormatBuilder and supportedChannelMasks pass
     * through to AudioCapabilitySet unchanged.
     */
    public static AudioCapabilitySet buildAudioProfiles(
            final AudioManager audioManager,
            final AudioAttributesWrapper attributes,
            final ReadOnlyList audioFormatBuilder,
            final List<Integer> supportedChannelMasks) {

        final var fullAudioProfiles = audioManager.getDirectProfilesForAttributes(attributes.toPlatformAttributes());

        // 16-bit PCM in stereo is always included.
        final var audioProfileBuilder = new HashMap<Integer, Set<Integer>>();
        audioProfileBuilder.put(
                AudioFormat.ENCODING_PCM_16BIT,
                new HashSet<>(IntArrays.asList(AudioFormat.CHANNEL_OUT_STEREO)));

        // Encoded bypass audio profiles, deduped by encoding format
        for (int i = 0; i < fullAudioProfiles.size(); i++) {
            final var audioProfile = fullAudioProfiles.get(i);
            // Only PCM formats or encodings listed in ENCODING_CHANNEL_LIMITS are kept; any other
            // encoded format is dropped.
            if (audioProfile.getEncapsulationType() == AudioProfile.AUDIO_ENCAPSULATION_TYPE_IEC61937) {
                // Skip IEC 61937 encapsulated profiles
                continue;
            } else if (AudioEncodings.isPcmEncoding(
                    audioProfile.getFormat())
                    || AudioCapabilitySet.ENCODING_CHANNEL_LIMITS.containsKey(
                    audioProfile.getFormat())) {

                // Profiles sharing a format merge into one set: two profiles of format F with
                // masks {A} and {B} give one entry F -> {A, B}, and a device 16-bit PCM profile
                // adds its masks to the seeded stereo mask.
                if (audioProfileBuilder.containsKey(audioProfile.getFormat())) {
                    final var channelMasks =
                            audioProfileBuilder.get(audioProfile.getFormat());
                    channelMasks.addAll(
                            new HashSet<>(
                                    IntArrays.asList(
                                            audioProfile.getChannelMasks())));
                } else {
                    audioProfileBuilder.put(
                            audioProfile.getFormat(),
                            new HashSet<>(
                                    IntArrays.asList(
                                            audioProfile.getChannelMasks())));
                }
            }
        }

        var builder = ReadOnlyList.builder();

        // HashMap iteration order is unspecified, so the order of EncodingProfiles in the built
        // list is unspecified too.
        for (final var entry: audioProfileBuilder.entrySet()) {
            builder.add(
                    new EncodingProfile(
                            entry.getKey(),
                            entry.getValue()));
        }

        return new AudioCapabilitySet(
                builder.build(),
                audioFormatBuilder,
                supportedChannelMasks);
    }

    /**
     * Returns one AppProcessInfo per running process whose uid matches this app's, marking as main
     * each one whose name equals the application's processName. A missing ActivityManager or a
     * null process list gives an empty result.
     */
    public static ArrayList<AppProcessInfo> collectProcessInfos(
            final Context context) {
        int appUid;
        final String pack;
        appUid = context.getApplicationInfo().uid;
        pack = context.getApplicationInfo().processName;

        final Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        final var activityManager =
                service instanceof ActivityManager
                        ? (ActivityManager)service
                        : null;

        List runningProcesses;
        if (activityManager == null
                || (runningProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningProcesses = EmptyItems.INSTANCE;
        }

        // Turned into an ArrayList so the loops below can index it; entries are untyped and cast
        // to RunningAppProcessInfo when read.
        ArrayList allProcesses = ListCopies.toArrayList(runningProcesses);
        ArrayList ownProcesses = new ArrayList<>();
        for (int i = 0; i < allProcesses.size(); i++) {
            Object processInfo = allProcesses.get(i);
            if (((ActivityManager.RunningAppProcessInfo) processInfo).uid == appUid) {
                ownProcesses.add(processInfo);
            }
        }

        ArrayList<AppProcessInfo> result =
                new ArrayList<>(CollectionSizes.sizeOrDefault(ownProcesses, 10));
        for (int i = 0; i < ownProcesses.size(); i++) {
            ActivityManager.RunningAppProcessInfo processInfo =
                    (ActivityManager.RunningAppProcessInfo) ownProcesses.get(i);
            result.add(new AppProcessInfo(
                    processInfo.pid,
                    processInfo.importance,
                    processInfo.processName,
                    processInfo.processName.equals(pack)));
        }
        return result;
    }

    public static List<ResolveInfo> queryIntentActivitiesCompat(
            final PackageManager packageManager,
            final Intent intent,
            final int flags) {
        // Bit 2 turns off GET_META_DATA, bit 4 turns off MATCH_ALL.
        var includeMetaData = (flags & 2) == 0;
        // Example: flags 0 gives GET_META_DATA | MATCH_ALL, flags 2 gives MATCH_ALL only, and
        // flags 6 gives no flags; other bits of flags are ignored.
        var matchAll = (flags & 4) == 0;

        int additionalFlags = 0;
        if (includeMetaData) {
            additionalFlags = additionalFlags | PackageManager.GET_META_DATA;
        }
        if (matchAll) {
            additionalFlags = additionalFlags | PackageManager.MATCH_ALL;
        }
        // API 33 and later take the same bits wrapped in ResolveInfoFlags.
        if (SdkLevels.isAtLeast33) {
            return packageManager.queryIntentActivities(
                    intent,
                    PackageManager.ResolveInfoFlags.of(additionalFlags));
        } else {
            return packageManager.queryIntentActivities(
                    intent,
                    additionalFlags);
        }
    }

    public static final ResolveInfo resolveActivity(
            final PackageManager packageManager,
            final Intent intent,
            final boolean defaultOnly) {
        final var flags = defaultOnly
                ? PackageManager.MATCH_DEFAULT_ONLY
                : 0;
        final var resolveInfo = !SdkLevels.isAtLeast33
                ? packageManager.resolveActivity(intent, flags)
                : packageManager.resolveActivity(
                intent, PackageManager.ResolveInfoFlags.of(flags));
        // With defaultOnly, a result whose match is 0 is treated as no match and null is returned;
        // without it, any non-null result is returned.
        return resolveInfo != null && (!defaultOnly || resolveInfo.match != 0)
                ? resolveInfo
                : null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so the compiler requires no throws
        // declaration; the cast is erased at runtime and the original exception object is thrown.
        throw (T) thrown;
    }
}
