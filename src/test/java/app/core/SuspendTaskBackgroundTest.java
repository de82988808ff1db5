/*
 * Runs SuspendTask bodies, each picked by a label, for background work: copying a file or bitmap
 * to a stream, encoding state, running queued tasks, study join and leave, report messages,
 * encrypted backups, a permission check on an installed package, XML suggestions and session
 * start. run passes the owner, captured value and label to the task and the event to invoke.
 * Network tests serve replies from a local HttpServer on an ephemeral port.
 */
package app.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import dralalio.launcher.backup.BackupException;
import dralalio.launcher.savesystem.Database;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuspendTaskBackgroundTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The owner, captured value and label go to the constructor, and value is invoke's first
     * argument. Each test fills whichever of these its body reads.
     */
    private static Object run(Object owner, Object captured, int label, Object value) {
        return new SuspendTask(owner, captured, null, label).invoke(value, null);
    }

    static final class Counter implements EncodableState {
        /**
         * The test reads count back through ObjectInputStream, so 7 in the decoded copy shows the
         * field went through Java serialization.
         */
        final int count = 7;
    }

    @Test
    public void copiesFileAndBitmapToStreams() throws Exception {
        File file = new File(context.getCacheDir(), "in.bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        run(null, file, 15, out);
        // Label 15 copies the file's bytes to the stream unchanged.
        assertArrayEquals(new byte[] {1, 2, 3}, out.toByteArray());
        out.reset();
        run(null, Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888), 24, out);
        // After the reset, label 24 writes the bitmap in an image format that BitmapFactory
        // decodes back with its width of 3.
        assertEquals(3, BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size()).getWidth());
    }

    @Test
    public void encodesStateAndRunsQueuedTask() throws Exception {
        EncodedState encoded = (EncodedState) run(new StateEncoder(), new Counter(), 16, null);
        // Label 16 returns an EncodedState whose value holds the captured object in
        // Java-serialized form.
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) encoded.value));
        assertEquals(7, ((Counter) in.readObject()).count);

        List<String> ran = new ArrayList<>();
        ((Future<?>) run(new TaskQueueImpl(), (QueuedTask) () -> ran.add("done"), 17, null)).get();
        assertEquals(asList("done"), ran);
    }

    @Test
    public void studyJoinAndLeave() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("study", 0);
        StudyRegistry registry = new StudyRegistry();
        List<StudyState> seen = new ArrayList<>();
        registry.listeners.add((type, state) -> seen.add(state));
        TaskQueueImpl queue = new TaskQueueImpl();
        StudyController study = new StudyController(registry, new JoinHandler(queue, prefs), new LeaveHandler(queue, prefs));
        run(null, study, 18, JoinedStudyState.INSTANCE);
        run(null, study, 18, JoinedStudyState.INSTANCE);
        run(null, study, 18, LeftStudyState.INSTANCE);
        // Listeners see every change, but a repeated join is reported as null, giving Joined,
        // null, Left.
        assertEquals(asList(JoinedStudyState.INSTANCE, null, LeftStudyState.INSTANCE), seen);

        String key = "dralalio.launcher.key.DWI_STUDY_JOINED";
        run(study, JoinedStudyState.INSTANCE, 19, null);
        queue.submit(() -> { }, true, null);
        // Label 19, with the study as owner, persists the state. The check comes after a no-op is
        // submitted to the same queue.
        assertTrue(prefs.getBoolean(key, false));
        run(study, LeftStudyState.INSTANCE, 19, null);
        queue.submit(() -> { }, true, null);
        // Leaving removes the key rather than storing false.
        assertFalse(prefs.contains(key));
    }

    @Test
    public void reportersSendTheirKindOfMessage() {
        ReportChannel channel = new ReportChannel();
        Object[] updates = {new StatusUpdate("s"), new ErrorUpdate("e"), new ResultUpdate("r")};
        run(null, new StatusReporter(channel), 20, updates[0]);
        run(null, new ErrorReporter(channel), 21, updates[1]);
        run(null, new ResultReporter(channel), 22, updates[2]);
        for (int kind = 1; kind <= 3; kind++) {
            ReportMessage message = channel.messages.poll();
            // The status, error and result reporters post kinds 1, 2 and 3 with the exact update
            // passed in, and they are read back in the order sent.
            assertEquals(kind, message.kind);
            assertSame(updates[kind - 1], message.payload);
        }
    }

    @Test
    public void encryptedBackupHoldsDatabasePrefsFontsAndWallpapers() throws Exception {
        File filesDir = context.getFilesDir();
        new File(filesDir, "fonts").mkdirs();
        new File(filesDir, "user_wallpapers").mkdirs();
        // One single-byte font and one single-byte wallpaper give the archive known entries to
        // compare.
        Files.write(new File(filesDir, "fonts/a.ttf").toPath(), new byte[] {1});
        Files.write(new File(filesDir, "user_wallpapers/w.png").toPath(), new byte[] {2});
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        BackupCreator creator = new BackupCreator(context, (Database) new DatabaseProvider(context).getDatabase(),
                new JsonFormat(), prefs, new FontStore(context), new WallpaperStorage(context));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        run(creator, out, 23, null);

        byte[] data = out.toByteArray();
        // The first 16 bytes of the output go to the cipher setup, and the rest decrypts to a zip
        // archive.
        Cipher cipher = new CipherSettings(2, false).cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 16));
        ZipInputStream zip = new ZipInputStream(new CipherInputStream(new ByteArrayInputStream(data, 16, data.length), cipher));
        Map<String, String> entries = new HashMap<>();
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            // ISO-8859-1 maps each byte to one char, so the one-byte files compare as "\1" and
            // "\2".
            entries.put(entry.getName(), new String(kotlin.io.ByteStreamsKt.readBytes(zip), StandardCharsets.ISO_8859_1));
        }
        // The archive holds the database with its SQLite header, backup info JSON starting with
        // createdAt, the preferences with a BACKUP_TIMESTAMP entry, and the font and wallpaper
        // files under their folder names.
        assertTrue(entries.get("launcher.db").startsWith("SQLite format 3"));
        assertTrue(entries.get("backup_info.json").startsWith("{\"createdAt\":"));
        assertTrue(entries.get("preferences.xml").contains("BACKUP_TIMESTAMP"));
        assertEquals("\1", entries.get("fonts/a.ttf"));
        assertEquals("\2", entries.get("user_wallpapers/w.png"));

        OutputStream full = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        };
        // A stream that fails on every write makes the creator end in BackupException.
        assertThrows(BackupException.class, () -> run(creator, full, 23, null));
    }

    @Test
    public void detectsExtendedAccessDeclaredByPlayServices() {
        assertEquals(false, run(null, context, 27, null));
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        PermissionInfo permission = new PermissionInfo();
        permission.name = "org.microg.gms.EXTENDED_ACCESS";
        permission.packageName = gms.packageName;
        gms.permissions = new PermissionInfo[] {permission};
        shadowOf(context.getPackageManager()).installPackage(gms);
        // Label 27 returns false until an installed package with this name declares the
        // permission, and true after that.
        assertEquals(true, run(null, context, 27, null));
    }

    @Test
    public void suggestionsFromXmlAndEmptyOnBadXml() throws Exception {
        // The reply body is held in an array so the handler serves whatever the test last stored
        // there.
        String[] reply = {"<toplevel><CompleteSuggestion><suggestion data=\"cats\"/></CompleteSuggestion>"
                + "<CompleteSuggestion><suggestion data=\"cat food\"/></CompleteSuggestion></toplevel>"};
        List<String> queries = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/complete/search", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            byte[] body = reply[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The system property points the source at the local server and keeps output=toolbar as
        // the base query.
        System.setProperty("dralalio.launcher.suggest.url",
                "http://localhost:" + server.getAddress().getPort() + "/complete/search?output=toolbar");
        try {
            GoogleSuggestionSource source = new GoogleSuggestionSource(new HttpClient(5000));
            assertEquals(asList("cats", "cat food"), run(source, new SuggestionQuery("cat"), 28, null));
            // The source appends q=cat to the base query and returns each CompleteSuggestion's
            // data attribute in document order.
            assertEquals("output=toolbar&q=cat", queries.get(0));
            reply[0] = "<toplevel><suggestion data=\"a\"/><suggestion/></toplevel>";
            // Suggestions outside CompleteSuggestion wrappers, one of them without data, give an
            // empty list.
            assertEquals(Collections.emptyList(), run(source, new SuggestionQuery("cat"), 28, null));
        } finally {
            server.stop(0);
            // Stopping the server and clearing the property in finally keeps both from reaching
            // later tests.
            System.clearProperty("dralalio.launcher.suggest.url");
        }
    }

    @Test
    public void startsSessionBeforeReady() {
        SessionHolder holder = new SessionHolder(new AppSession());
        long[] startedWhenReady = {0};
        run(null, holder, 29, (ReadyCallback) () -> startedWhenReady[0] = holder.session.startedAt);
        // The callback reads startedAt, so a positive value shows that label 29 started the
        // session before calling back.
        assertTrue(startedWhenReady[0] > 0);
    }
}
