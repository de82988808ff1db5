/*
 * Resolves an activity's parent for up navigation from PackageManager activity data and builds an
 * Intent for that parent. The declared parentActivityName is checked first, then the
 * "android.support.PARENT_ACTIVITY" meta-data entry. When the parent has no parent of its own, the
 * Intent is a main-activity intent; otherwise it is an explicit component Intent. awaitCompletion
 * is an unrelated helper that starts a combining coroutine block.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

public abstract class ParentActivityUtils {
    public static SharedPreferences.Editor editor;
    public static SharedPreferences preferences;

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // The flag value passed to getActivityInfo differs from API 29 on, so the lookup behaves
        // differently on older platforms.
        ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        // Without any meta-data entries there is nothing left to check, so the result is null.
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the application package
        if (string.charAt(0) == '.') {
            // Example: package "a.b" with ".Main" gives "a.b.Main".
            return context.getPackageName() + string;
        }
        return string;
    }

    public static Intent getParentActivityIntent(BaseActivity activity) {
        String parentActivityName;
        // A parent Intent supplied by the platform wins over the manifest lookup below.
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        try {
            // If the activity's own component cannot be found, an IllegalArgumentException is
            // thrown. If only the parent component cannot be found, the method returns null
            // instead.
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
            if (parentActivityName != null) {
                ComponentName componentName = new ComponentName(activity, parentActivityName);
                try {
                    // A parent with no parent of its own gets Intent.makeMainActivity, which adds
                    // ACTION_MAIN and CATEGORY_LAUNCHER. Any other parent gets a plain explicit
                    // Intent.
                    if (getParentActivityName(activity, componentName) == null) {
                        return Intent.makeMainActivity(componentName);
                    }
                    return new Intent().setComponent(componentName);
                } catch (PackageManager.NameNotFoundException unused) {
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static final Object awaitCompletion(SuspendCallback callback, Collector collector, ArrayFactory arrayFactory, Transform transform, Source[] sources) {
        CombineBlock block = new CombineBlock(null, collector, arrayFactory, transform, sources);
        // The block runs undispatched on the caller's thread in a coroutine bound to the
        // callback's context. Its result is dropped.
        ScopedCoroutine coroutine = new ScopedCoroutine(callback, callback.getContext());
        Object result = CoroutineStarter.startUndispatched(coroutine, true, coroutine, block);
        // The suspension marker is passed through so the caller suspends; a completed run returns
        // Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public static Intent getParentActivityIntentFor(BaseActivity activity, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(activity, componentName);
        if (parentActivityName == null) {
            return null;
        }
        // The parent is resolved in componentName's package rather than the activity's. A
        // NameNotFoundException from either lookup reaches the caller.
        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(activity, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
        }
        return new Intent().setComponent(parentComponent);
    }
}
