/*
 * Exercises SuspendTask, which runs a different body for each integer label: each test builds the
 * object the body works on (an activity, a repository, a model, a request) plus a captured
 * argument and checks the value returned by invoke. Labels 0 to 12 go through run, which passes
 * both to the four-argument constructor and invokes with nulls, while label 13 uses the
 * three-argument constructor and passes its input to invoke instead. The database fixture from
 * db() is shared by the item, package and custom icon cases, and circle is shared by every icon
 * case so all shaped results share one mask.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.ContactsContract;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.theming.wallpaper.management.WallpaperFinder;
import dralalio.launcher.util.exception.DecException;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuspendTaskTest {
    /**
     * The Robolectric application; the UserManager and ContentResolver shadows the tests change
     * are reached through it.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * One circle-shaped provider reused by every icon test, so a transparent corner pixel in any
     * of them comes from this mask.
     */
    private final IconProviderImpl circle = new IconProviderImpl(IconShape.CIRCLE);

    /**
     * Passes owner and captured to the constructor with a null third argument, then invokes with
     * two nulls; label picks which body runs and what type comes back.
     */
    private static Object run(Object owner, Object captured, int label) {
        return new SuspendTask(owner, captured, null, label).invoke(null, null);
    }

    /**
     * Only works when the result is a BitmapIconDrawable; any other drawable type fails the cast.
     */
    private static int pixel(Object icon, int x, int y) {
        return ((BitmapIconDrawable) icon).getBitmap().getPixel(x, y);
    }

    /**
     * Builds a fresh database named t.db for each call and seeds it with one items row for
     * component com.a/com.a.Main labelled A, which the item, package and custom icon tests all
     * read.
     */
    private Database db() {
        Database db = (Database) DatabaseBuilders.create(ctx, Database.class, "t.db").build();
        // The insert goes through the raw SQLite handle, so the row has to list a value for every
        // column of the items table in declaration order.
        db.getOpenHelper().getWritableDatabase().sqlite.execSQL("INSERT INTO items VALUES (1, 'com.a', 'com.a.Main', 0, 'A', 0, 0, NULL)");
        return db;
    }

    @Test
    public void shortcutIconIsShapedAndBadgedForItsUser() {
        // The serial returned for the added profile is what ShortcutItem carries, so the result
        // can be badged for that user rather than for the main user.
        long serial = shadowOf(ctx.getSystemService(UserManager.class)).addUserProfile(UserHandle.of(10));
        AddItemActivity activity = Robolectric.buildActivity(AddItemActivity.class).create().get();
        activity.userProvider = LazyKt.lazyOf(new UserProviderImpl(activity));
        activity.iconProvider = LazyKt.lazyOf(circle);
        ShortcutInfo info = new ShortcutInfo(1, "com.a", "Call", true);
        // Label 0: a red drawable run through the circle provider should stay red inside the shape
        // (96,40), be transparent in the clipped corner (2,2), and carry the badge colour at
        // (157,157).
        Object icon = run(activity, new ShortcutItem(info, serial, new ColorDrawable(Color.RED)), 0);
        assertEquals(Color.RED, pixel(icon, 96, 40));
        assertEquals(0, pixel(icon, 2, 2));
        assertEquals(Color.rgb(0x1a, 0x73, 0xe8), pixel(icon, 157, 157));
        // The same shortcut with no drawable gives null instead of an icon.
        assertNull(run(activity, new ShortcutItem(info, serial), 0));
    }

    @Test
    public void widgetPreviewFallsBackToPreviewImage() {
        AppWidgetProviderInfo widget = new AppWidgetProviderInfo();
        widget.providerInfo = new ActivityInfo();
        // Using the app's own package and application info lets the previewImage resource be
        // resolved from this app's resources.
        widget.providerInfo.packageName = ctx.getPackageName();
        widget.providerInfo.applicationInfo = ctx.getApplicationInfo();
        widget.providerInfo.nonLocalizedLabel = "Clock";
        widget.previewImage = R.drawable.ic_ip_act_briefcase;
        // Label 1 returns a Pair: a non-null preview drawable built from previewImage, and the
        // nonLocalizedLabel as the name.
        Pair<?, ?> pair = (Pair<?, ?>) run(Robolectric.buildActivity(AddItemActivity.class).create().get(), widget, 1);
        assertNotNull(pair.getFirst());
        assertEquals("Clock", pair.getSecond());
    }

    @Test
    public void itemLoadsByComponent() {
        // Label 2 finds the seeded row by component name and user 0 and returns its ItemRecord.
        ItemRecord item = (ItemRecord) run(new ItemLoader(new ItemDaoImpl(db())), new ItemKey(new ComponentName("com.a", "com.a.Main"), 0), 2);
        assertEquals("A", item.label);
    }

    @Test
    public void packageCheck() {
        PackageRepository repository = new PackageRepository(new PackageDaoImpl(db()));
        // Label 3 is true only for a package that has a row in the seeded table: com.a exists,
        // com.b doesn't.
        assertEquals(true, run(repository, "com.a", 3));
        assertEquals(false, run(repository, "com.b", 3));
    }

    @Test
    public void wallpaperFoundBySha256OfKey() {
        // The entry id is a 64-character hex digest; the test name says the finder matches keys by
        // SHA-256.
        WallpaperEntry entry = new WallpaperEntry("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad");
        WallpaperSources.of(ctx).repository.catalog.setValue(new WallpaperCatalog(new WallpaperIndex(List.of(entry))));
        // Label 4 returns a WallpaperMatch that holds the very entry in the catalog for "abc", and
        // null for "abd", whose digest matches nothing.
        assertSame(entry, ((WallpaperMatch) run(new WallpaperFinder(ctx), "abc", 4)).entry);
        assertNull(run(new WallpaperFinder(ctx), "abd", 4));
    }

    @Test
    public void customIconCleanupAndReload() {
        Database db = db();
        // Two custom icon rows that differ in their first column and pack name, so cleaning pack.a
        // must leave the pack.b row alone.
        db.getOpenHelper().getWritableDatabase().sqlite.execSQL("INSERT INTO CustomIcon VALUES (1, 2, 'pack.a'), (7, 2, 'pack.b')");
        ItemManagerImpl manager = new ItemManagerImpl(new ItemDaoImpl(db));
        // Registers key (2, 1) with the manager first; the reload in label 12 returns records for
        // keys the manager holds.
        manager.items.put(new ItemKey(2, 1), null);
        CustomIconRepository repository = new CustomIconRepository(db.customIconDao(), manager);
        // Label 12 reloads items with icons from the listed packs; here the one result is the
        // seeded item labelled A.
        List<?> reloaded = (List<?>) run(repository, List.of("pack.a"), 12);
        assertEquals("A", ((ItemRecord) reloaded.get(0)).label);
        // Label 5 removes the rows for pack.a, so the same reload afterwards gives an empty list.
        run(new CustomIconCleaner(db), "pack.a", 5);
        assertEquals(Collections.emptyList(), run(repository, List.of("pack.a"), 12));
    }

    @Test
    public void entryDiff() {
        // a and b report true and c reports false, so replacing b with c counts as a change while
        // the same two instances in order do not.
        Entry a = () -> true, b = () -> true, c = () -> false;
        EntryListModel model = new EntryListModel();
        model.state.setSnapshot(new EntryListModel.Snapshot(List.of(a, b)));
        // Label 6 returns null when the new list matches the snapshot.
        assertNull(run(model, List.of(a, b), 6));
        // For a changed list it returns a Pair whose second list still wraps b at index 1, the
        // entry that c replaced.
        Pair<?, ?> changed = (Pair<?, ?>) run(model, List.of(a, c), 6);
        assertSame(b, ((EntryItem) ((List<?>) changed.getSecond()).get(1)).entry);
    }

    @Test
    public void legacySessionMissingOrBad() throws Exception {
        SessionOptions options = new SessionOptions("session");
        // Label 7 gives a Result whose value is null when no legacy data file exists.
        assertNull(((Result<?>) run(ctx, options, 7)).value);
        // Writes bytes that can't be read as a session into the legacy data file, so the next load
        // fails while decoding.
        Files.write(new File(ctx.getFilesDir(), "niagarald_data").toPath(), "not a session".getBytes());
        // The failure is carried inside the Result as a kotlin.Result.Failure holding a
        // DecException rather than thrown.
        kotlin.Result.Failure failure = (kotlin.Result.Failure) ((Result<?>) run(ctx, options, 7)).value;
        assertTrue(failure.exception instanceof DecException);
    }

    /** Contacts provider: Ann in the personal directory, Bob in the work one, a photo for every lookup. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The cursor uses the caller's projection as its columns, so each row below must have
         * exactly as many values as the query asked for: one for a photo query, three otherwise.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            // Every photo lookup gets the same 4x4 opaque green PNG, so a photo icon comes out
            // green wherever the shape lets it through.
            if (uri.getLastPathSegment().equals("photo")) {
                Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.GREEN);
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                cursor.addRow(new Object[]{png.toByteArray()});
            } else {
                // Only the enterprise default directory gets the work row; any other directory
                // value gets the personal row.
                boolean work = uri.getQueryParameter(ContactsContract.DIRECTORY_PARAM_KEY).equals(String.valueOf(ContactsContract.Directory.ENTERPRISE_DEFAULT));
                cursor.addRow(work ? new Object[]{2, "b", "Bob"} : new Object[]{1, "a", "Ann"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactSearchAddsWorkProfile() {
        // The provider is registered under the standard contacts authority, so ContactSearch and
        // the icon requests reach it through the normal resolver.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ContactSearch search = new ContactSearch(ctx, new UserProviderImpl(ctx));
        // Label 8 with no work profile queries only the personal directory and finds one contact.
        assertEquals(1, ((List<?>) run(search, "a", 8)).size());
        // Once a managed profile exists, the search also queries the work directory and appends
        // its result after the personal one.
        shadowOf(ctx.getSystemService(UserManager.class)).addUserProfile(UserHandle.of(10));
        List<?> found = (List<?>) run(search, "a", 8);
        assertEquals("Bob", ((ContactEntry) found.get(1)).displayName);
    }

    @Test
    public void contactIconsPhotoOrBadgedLetters() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ColorPalette palette = new ColorPalette(android.R.color.holo_blue_dark);
        // Label 9: a personal contact with a photo gives a bitmap icon filled with the provider's
        // green at the centre.
        Object photo = run(new ContactIconRequest(ctx, "a", "Ann", new ProfileInfo(false), 0, palette, null, circle), ctx, 9);
        assertEquals(Color.GREEN, pixel(photo, 96, 96));
        // A work contact comes back wrapped in BadgedDrawable; its inner icon shows the palette
        // colour at (20,96).
        BadgedDrawable work = (BadgedDrawable) run(new ContactIconRequest(ctx, "b", "Bob", new ProfileInfo(true), 0, palette, null, circle), ctx, 9);
        assertEquals(ctx.getColor(android.R.color.holo_blue_dark), pixel(work.icon, 20, 96));
    }

    @Test
    public void letterAndColourIcons() {
        IconColor red = new IconColor(Color.RED);
        // Label 10 returns a Pair whose first item is the letter icon on the given colour and
        // whose second is null here.
        Pair<?, ?> letters = (Pair<?, ?>) run(new LetterIconRequest(circle, "ab", null, null), red, 10);
        assertEquals(Color.RED, pixel(letters.getFirst(), 20, 96));
        assertNull(letters.getSecond());
        // Label 11 fills the circle with the colour: red at the centre, transparent at the clipped
        // corner (2,2).
        Object colour = run(new ColorIconLoader(circle), red, 11);
        assertEquals(Color.RED, pixel(colour, 96, 96));
        assertEquals(0, pixel(colour, 2, 2));
    }

    @Test
    public void stageCheck() {
        // The stage the checks compare against, at level 2.
        Stage at2 = new ActiveStage(2);
        // Label 13 compares the stage passed to invoke: ActiveStage(1) passes against level 2,
        // ActiveStage(3) doesn't, and a plain Stage subclass gives false whatever its value.
        assertEquals(true, new SuspendTask(at2, null, 13).invoke(new ActiveStage(1), null));
        assertEquals(false, new SuspendTask(at2, null, 13).invoke(new ActiveStage(3), null));
        assertEquals(false, new SuspendTask(at2, null, 13).invoke(new Stage(0) {}, null));
    }
}
