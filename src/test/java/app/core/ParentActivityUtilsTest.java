/*
 * Checks how ParentActivityUtils finds an activity's up-navigation parent under Robolectric.
 * register() adds fake ActivityInfo entries to the shadow package manager, and the one test then
 * asks for parent names and parent intents. The parent can come from the parentActivityName
 * attribute or from the PARENT_ACTIVITY meta-data entry. A leading-dot meta-data value comes back
 * qualified with the package name.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParentActivityUtilsTest {
    private BaseActivity activity;

    /**
     * Forms the class name by appending name to the package, so name must start with a dot. The
     * returned ComponentName is what the parent calls are given and compared against. A null
     * metaParent leaves metaData null rather than an empty Bundle.
     */
    private ComponentName register(String name, String parent, String metaParent) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = activity.getPackageName();
        info.name = activity.getPackageName() + name;
        info.parentActivityName = parent;
        if (metaParent != null) {
            info.metaData = new Bundle();
            info.metaData.putString("android.support.PARENT_ACTIVITY", metaParent);
        }
        shadowOf(activity.getPackageManager()).addOrUpdateActivity(info);
        return new ComponentName(info.packageName, info.name);
    }

    @Test
    public void parentFromAttributeOrMetaData() throws Exception {
        // activity must be set before any register() call, because register() reads its package
        // name and package manager.
        activity = Robolectric.buildActivity(BaseActivity.class).get();
        String pkg = activity.getPackageName();
        register(".Root", null, null);
        ComponentName child = register(".Child", pkg + ".Root", null);
        ComponentName viaMeta = register(".Meta", null, ".Child");

        // .Meta has no parentActivityName, so its meta-data value ".Child" is used, and it comes
        // back as pkg + ".Child".
        assertEquals(pkg + ".Child", ParentActivityUtils.getParentActivityName(activity, viaMeta));
        Intent up = ParentActivityUtils.getParentActivityIntentFor(activity, viaMeta);
        assertEquals(child, up.getComponent());
        // This parent (.Child) has a parent of its own (.Root), so the up intent names only the
        // component and carries no action.
        assertNull(up.getAction());
        // A parent without a parent of its own is the task root: a main intent.
        Intent toRoot = ParentActivityUtils.getParentActivityIntentFor(activity, child);
        assertEquals(pkg + ".Root", toRoot.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, toRoot.getAction());
    }
}
