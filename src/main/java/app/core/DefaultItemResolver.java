/*
 * Answers a lookup for a key from one of three sources chosen by a mode flag, giving a list of
 * strings typed as Object. Mode 1 asks PackageManager live for the package's launcher activities;
 * modes 2 and 4 read the maps fixed at construction, which are held by reference.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Resolves a key by mode: 1 the launcher activities the package's intents resolve to, 2 the
 * locally stored values, 4 the values the backend sent.
 */
public class DefaultItemResolver implements ItemResolver {
    public final PackageManager packageManager;
    public final Map<String, List<String>> local;
    public final Map<String, List<String>> backend;

    public DefaultItemResolver(PackageManager packageManager, Map<String, List<String>> local, Map<String, List<String>> backend) {
        this.packageManager = packageManager;
        this.local = local;
        this.backend = backend;
    }

    public Object lookup(String key, int mode) {
        switch (mode) {
            case 1: {
                // A MAIN and LAUNCHER query limited to the package, with no flags; an unknown
                // package gives an empty list, and each entry is an activity class name.
                Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(key);
                List<String> names = new ArrayList<>();
                for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                    names.add(info.activityInfo.name);
                }
                return names;
            }
            case 2: {
                List<String> values = local.get(key);
                // A missing key yields an empty immutable list rather than null.
                return values != null ? values : Collections.emptyList();
            }
            case 4: {
                List<String> values = backend.get(key);
                return values != null ? values : Collections.emptyList();
            }
            // Any other mode, a sum such as 3 included, returns null, so callers check before
            // casting.
            default:
                return null;
        }
    }
}
