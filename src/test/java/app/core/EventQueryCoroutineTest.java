/*
 * Runs EventQueryCoroutine over a three-day window, from one day before JAN2 to two days after it,
 * with one of three owners chosen by id: a calendar source, a store holder or a coroutine holder.
 * The test's CalendarProvider serves two instances under the calendar authority and records the
 * URI and sort order it was asked with. The app database gets two slot rows, of which only one
 * lies in the window, and a fresh Koin application exposes the database and an event source. The
 * default time zone is set to New York so the all-day shift has a fixed outcome, and tearDown puts
 * it back.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract.Instances;

import dralalio.launcher.savesystem.Database;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.dsl.KoinApplicationKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventQueryCoroutineTest {
    /**
     * One day in milliseconds.
     */
    private static final long DAY = 86_400_000L;
    private static final long JAN2 = 1_704_153_600_000L; // 2024-01-02T00:00Z

    /** The calendar provider's Instances, as the provider returns them: by UTC begin. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so the test reads what
         * the last query asked for through the class.
         */
        static Uri lastUri;
        static String lastSortOrder;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            lastUri = uri;
            lastSortOrder = sortOrder;
            // Row values are positional against the caller's projection, so the query's projection
            // order must match them.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Holiday spans one whole UTC day with its last value set; Dinner runs from 02:00 to
            // 03:00 UTC on JAN2.
            cursor.addRow(new Object[] {1L, "Holiday", JAN2, JAN2 + DAY, 1});
            cursor.addRow(new Object[] {2L, "Dinner", JAN2 + 2 * 3_600_000L, JAN2 + 3 * 3_600_000L, 0});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Saved so tearDown can restore the zone that setUp replaces.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();
    private KoinApplication koin;
    private Context context;
    private Database database;

    @Before
    public void setUp() {
        // New York is five hours behind UTC in January, which the expected begin times rely on.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        context = RuntimeEnvironment.getApplication();
        // Registers the provider under the calendar authority so the event source's queries reach
        // it.
        Robolectric.buildContentProvider(CalendarProvider.class).create("com.android.calendar");
        database = (Database) new DatabaseProvider(context).getDatabase();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(database.getOpenHelper().getWritableDatabase().getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        // Slot 1 covers the first second of JAN2, inside the window; slot 2 lies five to six days
        // later, outside it.
        db.execSQL("INSERT INTO slots VALUES (1, ?, ?), (2, ?, ?)", new Object[] {JAN2, JAN2 + 1000, JAN2 + 5 * DAY, JAN2 + 6 * DAY});
        db.close();
        koin = KoinApplicationKt.koinApplication(true);
        // The coroutine resolves Database and EventSource through this global holder, so it is set
        // before declare adds them.
        KoinHolder.koin = new KoinApp(koin);
        declare(Database.class, database);
        declare(EventSource.class, new EventSource(context, new SessionConfig(false), null));
    }

    @After
    public void tearDown() {
        KoinHolder.koin = null;
        koin.close();
        TimeZone.setDefault(defaultZone);
    }

    /**
     * Loads a one-definition module into the already running Koin, so each call adds one more
     * type.
     */
    private void declare(Class<?> type, Object instance) {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> instance, Kind.Singleton, Collections.emptyList())));
        koin.getKoin().loadModules(Collections.singletonList(module), true, false);
    }

    /**
     * Invokes the coroutine for the window with the given owner and id and returns whatever invoke
     * gives back directly. The completion ignores its result, so the tests pass only when the
     * query finishes without suspending.
     */
    private static Object run(Object owner, int id) {
        ConfigHandler handler = () -> EmptyCoroutineContext.INSTANCE;
        kotlin.coroutines.Continuation<Object> done = new kotlin.coroutines.Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) {}
        };
        return new EventQueryCoroutine(owner, JAN2 - DAY, JAN2 + 2 * DAY, null, id).invoke(handler, Continuation.of(done));
    }

    @Test
    public void rangeGivesCalendarEventsInLocalOrder() {
        EventSource source = new EventSource(context, new SessionConfig(false), null);
        List<?> events = (List<?>) run(source, 0);

        // The window bounds go into the instances/when URI as epoch milliseconds.
        assertEquals(List.of("instances", "when", String.valueOf(JAN2 - DAY), String.valueOf(JAN2 + 2 * DAY)),
                CalendarProvider.lastUri.getPathSegments());
        assertEquals("begin ASC, event_id ASC", CalendarProvider.lastSortOrder);
        // The all-day event moves from UTC midnight (19:00 the day before in New York) to local midnight,
        // after the 21:00 dinner.
        assertEquals(2L, ((CalendarEvent) events.get(0)).eventId);
        CalendarEvent holiday = (CalendarEvent) events.get(1);
        // Local midnight of 2 January in New York is 05:00 UTC, five hours after JAN2.
        assertEquals(JAN2 + 5 * 3_600_000L, holiday.begin);
    }

    @Test
    public void rangeGivesTheDatabaseRowsOfThatRange() {
        // Only slot 1 is in the window; slot 2 starts three days after it ends.
        List<?> rows = (List<?>) run(new StoreHolder(), 1);
        assertEquals(1, rows.size());
        assertEquals(1L, ((SlotRecord) rows.get(0)).id);
    }

    @Test
    public void rangeGivesThePairOfRunningQueries() {
        Scope scope = new Scope(koin.getKoin().getScopeRegistry().getRootScope());
        // An unconfined dispatcher starts both queries right away on this thread, and the test
        // expects both Deferreds to be complete by the time run returns.
        scope.coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) run(new CoroutineHolder(scope), 2);

        // Each half of the pair wraps a kotlinx Deferred in its deferred field.
        kotlinx.coroutines.Deferred<?> events = ((Deferred) pair.getFirst()).deferred;
        kotlinx.coroutines.Deferred<?> rows = ((Deferred) pair.getSecond()).deferred;
        assertTrue(events.isCompleted() && rows.isCompleted());
        // The event query yields both calendar instances, and the row query yields only slot 1.
        assertEquals(2, ((List<?>) events.getCompleted()).size());
        assertEquals(1L, ((SlotRecord) ((List<?>) rows.getCompleted()).get(0)).id);
    }
}
