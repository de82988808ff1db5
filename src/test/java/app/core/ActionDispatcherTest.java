/*
 * Tests ActionDispatcher, whose behaviour is chosen by the int given to its constructor. It is
 * then invoked on many kinds of argument: a DialogBuilder, a Registry, an open database, an
 * AuthCallback, an AnimationBuilder, a ContextOwner, a set of ids or an IndexedItem. Dialog tests
 * walk the shown dialog's view tree and compare its visible texts in order. The Koin test
 * registers case 17's bindings, starts the onboarding activity so the app's Koin runs, then
 * resolves each registered type.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.instance.InstanceFactory;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ActionDispatcher module = new ActionDispatcher(17);

    /**
     * Collects, depth first in child order, the text of each visible non-empty TextView and a
     * progress/max line for each visible ProgressBar. Visibility is checked per view, so a visible
     * child of a GONE parent still counts.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ProgressBar) {
            out.add("progress " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Runs the dialog case (showing it if the case leaves that to its caller) and answers the texts shown. */
    private List<String> shown(int op) {
        // Clears the last-shown dialog so the null check below sees only the dialog from this
        // case.
        ShadowDialog.reset();
        DialogBuilder builder = new DialogBuilder(context);
        new ActionDispatcher(op).invoke(builder);
        // Some cases show the dialog themselves, and for the rest it is shown here, so both kinds
        // end up in getLatestDialog.
        if (ShadowDialog.getLatestDialog() == null) {
            DialogBuilder.show(builder);
        }
        List<String> out = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void dialogsShowTheirTextsAndButtons() {
        // Only case 1 compares the list itself. The rest compare its toString, which joins the
        // items with a comma and a space inside brackets.
        assertEquals(Arrays.asList("Button not configured", "Choose what this button does in the launcher settings.", "Okay"), shown(1));
        assertEquals("[Google sign-in unavailable, Google sign-in is not available on this device. Please sign in with your e-mail address., Got it]", shown(2).toString());
        assertEquals("[Restore membership, Learn how to restore your purchase, Continue]", shown(3).toString());
        assertEquals("[Contact support, We could not restore your purchase. Please contact our support team., Okay]", shown(4).toString());
        assertEquals("[Are you sure?, You will be signed out of your account on this device., Cancel, Sign out]", shown(6).toString());
        assertEquals("[Remove e-mail?, Your e-mail address will be removed from your account. You can add it again later., Cancel, Remove e-mail]", shown(7).toString());
        assertEquals("[Allow notification access, Open the notification access settings and turn on access for the launcher., Launcher, Okay]", shown(15).toString());
        assertEquals("[Congratulations!, You are now a Pro member. Enjoy all features!, Let's go]", shown(20).toString());
        // The latest dialog here is the one from case 20, so its icon must be visible.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(android.R.id.icon).getVisibility());
    }

    @Test
    public void loaderIsBuiltThenDismissed() {
        DialogBuilder builder = new DialogBuilder(context);
        new ActionDispatcher(8).invoke(builder);
        // Case 8 only builds the loader, and nothing is shown until DialogBuilder.show is called.
        assertNull(ShadowDialog.getLatestDialog());
        DialogBuilder.show(builder);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> out = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), out);
        assertEquals("[Loading…, progress 1/3]", out.toString());
        // Dismissing through the builder closes the dialog that the builder showed.
        builder.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moduleRegistrationsResolveInStartedKoin() {
        Registry registry = new Registry();
        module.invoke(registry);
        // Several keys can map to the same factory, so a set is used to count distinct
        // registrations, and 32 are expected.
        HashSet<InstanceFactory<?>> factories = new HashSet<>(registry.module.getMappings().values());
        assertEquals(32, factories.size());
        // Only once this activity is set up does GlobalContext hold a started Koin to resolve
        // from.
        org.robolectric.Robolectric.buildActivity(dralalio.launcher.onboarding.OnboardingActivity.class).setup();
        // The started app's Koin holds what the registered types are built from, and what other parts look up.
        Koin koin = org.koin.core.context.GlobalContext.INSTANCE.get();
        for (InstanceFactory<?> factory : factories) {
            // The primary type of each factory must resolve to a non-null instance.
            assertNotNull(koin.get(factory.getBeanDefinition().getPrimaryType(), null, null));
        }
        // assertSame requires ConfigRepository and SqlDatabase to resolve to one object, and
        // likewise ImageLoader and ImageCache.
        assertSame(koin.get(Reflection.classOf(ConfigRepository.class), null, null), koin.get(Reflection.classOf(SqlDatabase.class), null, null));
        assertSame(koin.get(Reflection.classOf(ImageLoader.class), null, null), koin.get(Reflection.classOf(ImageCache.class), null, null));
        assertTrue(koin.get(Reflection.classOf(UserDataSource.class), null, null) instanceof UserRepository);
        assertTrue(koin.get(Reflection.classOf(SubscriptionDataSource.class), null, null) instanceof SubscriptionRepository);
        for (Class<?> type : new Class<?>[] {dralalio.launcher.savesystem.Database.class, EventSource.class, ItemResolver.class,
                AppEntryDao.class, ChangeSink.class, LauncherDatabase.class, ModelLoader.class}) {
            assertNotNull(koin.get(Reflection.classOf(type), null, null));
        }
        assertTrue(koin.get(Reflection.classOf(LauncherAppCache.class), null, null) instanceof DefaultLauncherAppCache);
        assertTrue(koin.get(Reflection.classOf(ConfigHandler.class), null, null) instanceof BillingSettings);
    }

    @Test
    public void orphanNotificationChannelsAreDeleted() {
        Database database = (Database) DatabaseBuilders.create(context, Database.class, "channels.db").build();
        OpenDatabase db = database.getOpenHelper().getWritableDatabase();
        // Channels 1, 2 and 3 exist, and the notification row (10, 2) refers only to channel 2.
        // Case 14 must therefore delete 1 and 3 and leave exactly one row.
        db.sqlite.execSQL("INSERT INTO NotificationChannel VALUES (1), (2), (3)");
        db.sqlite.execSQL("INSERT INTO Notification VALUES (10, 2)");
        new ActionDispatcher(14).invoke(db);
        try (Cursor rows = database.query("SELECT internal_id FROM NotificationChannel")) {
            assertTrue(rows.moveToFirst());
            assertEquals(2, rows.getInt(0));
            assertEquals(1, rows.getCount());
        }
        db.sqlite.close();
    }

    @Test
    public void authRequestsGetTheirPaths() {
        // Cases 9, 10 and 11 map to these paths through op - 9, so op 10 must end in
        // account/sign-out.
        String[] paths = {"data", "sign-out", "refresh-session"};
        for (int op = 9; op <= 11; op++) {
            AuthCallback request = new AuthCallback();
            new ActionDispatcher(op).invoke(request);
            assertEquals("http://localhost:8080/account/" + paths[op - 9], request.url.build().toString());
        }
    }

    @Test
    public void keyframesBuildHapticPatterns() {
        // These are the inner parts of the expected toString, placed between the fixed prefix and
        // suffix in the assertion below.
        String[] patterns = {"QUICK_RISE, scale=0.7, delay=0}, Primitive{primitive=SPIN, scale=0.9, delay=120}, Primitive{primitive=THUD, scale=1.0, delay=180",
            "SPIN, scale=0.1, delay=0", "QUICK_RISE, scale=0.1, delay=0}, Primitive{primitive=CLICK, scale=0.33, delay=10"};
        // Case 21 plays three primitives at delays 0, 120 and 180. Case 0 plays one SPIN at scale
        // 0.1. Case 28 plays two primitives 10 apart.
        int[] ops = {21, 0, 28};
        for (int i = 0; i < 3; i++) {
            AnimationBuilder builder = new AnimationBuilder();
            new ActionDispatcher(ops[i]).invoke(builder);
            // Every expected string ends in repeat=-1, so no case may set a repeat.
            assertEquals("Composed{segments=[Primitive{primitive=" + patterns[i] + "}], repeat=-1}", builder.composition.compose().toString());
        }
    }

    @Test
    public void actionViewIsBuiltFromOwnerState() {
        ContextOwner owner = new ContextOwner();
        owner.values.put(Keys.CONTEXT, context);
        AppConfig config = new AppConfig();
        owner.values.put(ConfigKeys.CONFIG, config);
        ActionDispatcher create = new ActionDispatcher(22);
        // Without a ViewState under StateKeys.STATE, case 22 returns null instead of a view.
        assertNull(create.invoke(owner));
        owner.values.put(StateKeys.STATE, new ViewState(R.layout.dialog_content_enable_setting, android.R.style.Theme_Material));
        ActionView view = (ActionView) create.invoke(owner);
        // assertSame shows that the view keeps the very AppConfig that was put into the owner.
        assertSame(config, view.config);
        assertTrue(view.getChildAt(0) instanceof android.widget.Switch);
    }

    @Test
    public void errorTexts() {
        // Case 16 lists the duplicates in the set's iteration order, which LinkedHashSet keeps as
        // inserted. Case 23 formats the position and the label from the item's supplier.
        assertEquals("duplicate block ids in flow: [a, b]", new ActionDispatcher(16).invoke(new LinkedHashSet<>(Arrays.asList("a", "b"))));
        assertEquals("position 2: 'intro'", new ActionDispatcher(23).invoke(new IndexedItem(2, () -> "intro")));
    }
}
