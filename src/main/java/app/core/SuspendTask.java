/*
 * Runs one of thirty small suspend bodies, chosen by the label field, for launcher work such as
 * shortcut and widget previews, database lookups, wallpaper matching, contact and letter icons,
 * backup creation, study state changes, video playback state and search suggestions. A caller
 * builds an instance with a label, a captured value and, for some labels, an owner. invoke then
 * calls create to make a fresh copy bound to the given continuation, and that copy runs
 * invokeSuspend. For labels 13, 15, 18, 20–22, 24, 25, 27 and 29 the owner is invoke's argument.
 * invokeSuspend first rethrows a failed incoming outcome, then dispatches on the label; any
 * throwable leaves through rethrow unchanged.
 */
package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.content.pm.PermissionInfo;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.media3.common.C;
import androidx.media3.common.Player;

import dralalio.launcher.R;
import dralalio.launcher.backup.BackupException;
import dralalio.launcher.backup.BackupFileInfo;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.theming.wallpaper.management.WallpaperFinder;
import dralalio.launcher.util.exception.DecException;

import com.google.android.material.slider.Slider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipOutputStream;

import javax.crypto.CipherOutputStream;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Extends CompletionFirstSuspendLambda with arity 2, matching Function2: the two arguments are the
 * owner-or-scope value and the continuation. A single class carries every body, so a change to one
 * case must keep the same label number in invokeSuspend, create and invoke.
 */
public final class SuspendTask extends CompletionFirstSuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invokeSuspend and the matching branch in create and invoke. It is fixed
     * at construction, and create passes it on unchanged, so every copy runs the same body as the
     * instance it came from. The one exception is create's default branch, which always produces
     * label 29.
     */
    public final int label;
    /**
     * The value the body works on. Its runtime type depends on the label, for example a
     * ShortcutItem for 0, a String for 3 to 5 and 8, an OutputStream for 23. Each body casts it
     * without a check, so a mismatched type fails with ClassCastException.
     */
    public final Object captured;
    /**
     * Not final because create assigns it after construction for the labels whose owner is
     * invoke's argument. For the other labels it is set by the four-argument constructor and
     * copied by create from this.owner.
     */
    public Object owner;

    /**
     * Leaves owner null. create calls this form only for labels that assign owner right afterwards
     * from invoke's argument.
     */
    public SuspendTask(Object captured, Continuation<Object> continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.captured = captured;
    }

    /**
     * Used for labels whose owner is known when the lambda is built, such as an activity,
     * repository or DAO holder. create copies that owner into each new instance.
     */
    public SuspendTask(Object owner, Object captured, Continuation<Object> continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.owner = owner;
        this.captured = captured;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            int i = this.label;
            boolean isTrue = true;
            // Shared defaults for all cases. In cases 0, 4 and 6 a null result is the meaningful
            // "nothing found" or "unchanged" answer. index is the loop counter for cases 4 and 6.
            Unit unit = Unit.INSTANCE;
            VideoController controller = null;
            Object result = null;
            int index = 0;
            Object captured = this.captured;
            switch (i) {
                // Renders the captured shortcut's icon with the icon shape and the handle of the
                // user that owns the shortcut. Returns null when the shortcut has no icon.
                case 0: {
                    ResultKt.throwOnFailure(outcome);
                    AddItemActivity activity = (AddItemActivity) this.owner;
                    int mode = AddItemActivity.MODE;
                    UserProvider userProvider = (UserProvider) activity.userProvider.getValue();
                    ShortcutItem shortcutItem = (ShortcutItem) captured;
                    long userSerial = shortcutItem.getUserSerial();
                    // The user serial stored on the shortcut is turned into a UserHandle, which is
                    // passed on to the renderer together with the icon.
                    UserHandle userHandle = ((UserProviderImpl) userProvider).getUserHandle(userSerial);
                    Drawable icon = shortcutItem.getIcon(0);
                    return icon != null
                            ? IconRenderer.render(((IconProviderImpl) (IconProvider) activity.iconProvider.getValue()).getIconShape(), icon, userHandle, false, 12)
                            : result;
                }
                // Builds a widget preview for a pin request and returns a Pair of a drawable and
                // the widget's label. The drawable is chosen in order: the live RemoteViews
                // preview drawn to a bitmap, then the provider's preview image, then its icon. Any
                // of these may be missing, so the first value can end up null.
                case 1: {
                    AppWidgetProviderInfo appWidgetProviderInfo = (AppWidgetProviderInfo) captured;
                    ResultKt.throwOnFailure(outcome);
                    AddItemActivity activity = (AddItemActivity) this.owner;
                    LauncherApps.PinItemRequest pinItemRequest = activity.pinItemRequest;
                    RemoteViews previewViews = AddItemActivity.getPreviewViews(pinItemRequest == null ? null : pinItemRequest);
                    if (previewViews != null) {
                        int minWidth = appWidgetProviderInfo.minWidth;
                        int minHeight = appWidgetProviderInfo.minHeight;
                        Bitmap bitmap = null;
                        View apply = null;
                        int measuredWidth = 0;
                        int measuredHeight = 0;
                        // Inflating or measuring remote views can throw for broken layouts. Any
                        // exception clears apply, so the code falls back to the static preview
                        // image instead of failing the task.
                        try {
                            apply = previewViews.apply(activity, new FrameLayout(activity));
                            // The view is measured to exactly the provider's minimum width and
                            // height in pixels and then laid out at the measured size. For
                            // example, a 250 by 110 minimum gives a 250 by 110 bitmap.
                            apply.measure(View.MeasureSpec.makeMeasureSpec(minWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(minHeight, 1073741824));
                            measuredWidth = apply.getMeasuredWidth();
                            measuredHeight = apply.getMeasuredHeight();
                            apply.layout(0, 0, measuredWidth, measuredHeight);
                        } catch (Exception e) {
                            apply = null;
                        }
                        // Render the widget's preview layout into a bitmap when it has a usable size
                        if (apply != null && measuredWidth > 0 && measuredHeight > 0) {
                            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.scale(1.0f, 1.0f);
                            apply.draw(canvas);
                            // Detaches the bitmap from the canvas once drawing is done. The bitmap
                            // itself stays valid and is wrapped below.
                            canvas.setBitmap(null);
                        }
                        if (bitmap != null) {
                            result = new BitmapIconDrawable(bitmap);
                        }
                    }
                    // This fallback runs when there were no preview views, when inflating failed,
                    // or when the measured size was zero in either direction.
                    if (result == null) {
                        result = appWidgetProviderInfo.loadPreviewImage(activity, 0);
                        if (result == null) {
                            result = appWidgetProviderInfo.loadIcon(activity, 0);
                        }
                    }
                    String widgetLabel = appWidgetProviderInfo.loadLabel(activity.getPackageManager());
                    return new Pair<>(result, widgetLabel);
                }
                // Loads one item by its key through the item DAO and returns whatever load gives
                // back. A missing row is handled by the DAO, not here.
                case 2: {
                    ResultKt.throwOnFailure(outcome);
                    ItemDao itemDao = ((ItemLoader) this.owner).dao;
                    ItemKey itemKey = (ItemKey) captured;
                    return ((ItemDaoImpl) itemDao).load(itemKey);
                }
                // Runs a counting statement for the captured package name against the package
                // database. It returns true only when the query yields exactly 1. Both 0 and 2
                // give false.
                case 3: {
                    ResultKt.throwOnFailure(outcome);
                    PackageDaoImpl packageDao = ((PackageRepository) this.owner).dao;
                    String str = (String) captured;
                    return ((Number) Queries.queryAll(packageDao.database, true, false, new StatementBlock(str, 1))).intValue() != 1 ? false : isTrue;
                }
                // Looks up the current wallpaper catalog and finds the entry whose stored hash
                // equals the SHA-256 hex digest of the captured string. Returns a WallpaperMatch,
                // or null when there is no catalog yet or no entry matches.
                case 4: {
                    ResultKt.throwOnFailure(outcome);
                    WallpaperCatalog value = WallpaperSources.of(((WallpaperFinder) this.owner).source).repository.catalog.getValue();
                    if (value != null) {
                        String str = (String) captured;
                        WallpaperIndex wallpaperIndex = value.index;
                        // Entries are looked up by the SHA-256 hex digest of the key
                        byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        digest.update(bytes, 0, bytes.length);
                        byte[] hash = digest.digest();
                        // A SHA-256 digest is 32 bytes, so this array holds 64 characters, two per
                        // byte. position advances by 2 on each pass, in step with index.
                        char[] hex = new char[hash.length * 2];
                        int length = hash.length;
                        int position = 0;
                        for (; index < length; index++) {
                            byte b = hash[index];
                            int next = position + 1;
                            char[] digits = HexDigits.CHARS;
                            // The high nibble is written first and then the low one. The & 0xf
                            // masks off the sign extension of a negative byte: for byte 0xA7
                            // (-89), -89 >> 4 is -6, and -6 & 0xf is 10, so digits[10] is followed
                            // by digits[7].
                            hex[position] = digits[b >> 4 & 0xf];
                            position += 2;
                            hex[next] = digits[b & 0xf];
                        }
                        WallpaperEntry entry = wallpaperIndex.findByHash(new String(hex));
                        if (entry != null) {
                            result = new WallpaperMatch(entry);
                        }
                    }
                    return result;
                }
                // Runs a StatementBlock built from the captured string against the custom-icon
                // database through its DAO. The query's result is discarded, and the body always
                // returns Unit.
                case 5: {
                    ResultKt.throwOnFailure(outcome);
                    CustomIconDao customIconDao = ((CustomIconCleaner) this.owner).database.customIconDao();
                    String str = (String) captured;
                    Queries.queryAll(((CustomIconDaoImpl) customIconDao).database, false, true, new StatementBlock(str, 2));
                    return unit;
                }
                // Compares the latest snapshot's entries with the captured previous list. It
                // returns null when both have the same size and every pair at the same position is
                // isSameAs. Otherwise it returns a Pair of the current list and a new list of
                // EntryItem wrappers. For example, [a, b] against [a, c] where c is not the same
                // as b breaks out of the loop and builds the pair.
                case 6: {
                    ResultKt.throwOnFailure(outcome);
                    List list = ((EntryListModel) this.owner).state.getSnapshot().entries;
                    List previousEntries = (List) captured;
                    if (list.size() == previousEntries.size()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                return result;
                            }
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // index only grows from 0, so it can be negative only after int
                            // overflow. The guard turns that into an exception instead of reading
                            // previousEntries at a negative position.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Object other = previousEntries.get(index);
                            if (!((Entry) next).isSameAs((Entry) other)) {
                                break;
                            }
                            index = nextIndex;
                        }
                    }
                    // Presizes the list to the entry count, or to 10 when the value is not a
                    // Collection. Every entry gets one wrapper, in order.
                    ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Entry entry : (List<Entry>) list) {
                        arrayList.add(new EntryItem(entry));
                    }
                    result = new Pair<>(list, arrayList);
                    return result;
                }
                // Reads the stored session file from the app's files directory and decodes it with
                // a key derived from the captured options' keyName. The outcome is wrapped in a
                // Result. A missing file gives a null value. An unreadable file, a
                // SecurityException, a read error or a DecException give a failure value instead
                // of a thrown exception.
                case 7: {
                    ResultKt.throwOnFailure(outcome);
                    Context context = (Context) this.owner;
                    File file = new File(context.getFilesDir(), "niagarald_data");
                    // The key is derived before any file checks, so derivation runs, and can
                    // throw, even when no session file exists.
                    SessionKey sessionKey = SessionKeys.derive(context, ((SessionOptions) captured).keyName);
                    LegacySession.Companion.getClass();
                    // The labeled block lets each early exit leave result as it is and fall
                    // through to the single return below. result is still null only when the file
                    // does not exist.
                    readSession:
                    {
                        try {
                            if (!file.exists()) {
                                break readSession;
                            }
                            if (!file.canRead()) {
                                // An existing but unreadable file is reported as a failure value
                                // rather than thrown, so the caller handles it the same way as the
                                // other read errors.
                                FileNotFoundException e = new FileNotFoundException("Cannot read Niagarald session");
                                result = ResultKt.createFailure(e);
                                break readSession;
                            }
                        } catch (SecurityException e) {
                            result = ResultKt.createFailure(e);
                            break readSession;
                        }
                        String content;
                        try {
                            content = FilesKt.readText(file);
                        } catch (IOException e) {
                            // The original IOException is kept as the cause, so its details are
                            // not lost in the failure value.
                            IOException wrapped = new IOException("Failed to read Niagarald session", e);
                            result = ResultKt.createFailure(wrapped);
                            break readSession;
                        }
                        try {
                            // On success the decoded value becomes the Result's value directly. A
                            // DecException turns into a failure value.
                            result = SessionDecoder.decode(content, sessionKey);
                        } catch (DecException e) {
                            result = ResultKt.createFailure(e);
                        }
                    }
                    return new Result<>(result);
                }
                // Searches contacts with the captured query, first in the personal profile. When
                // the user provider reports a work profile, the work results are appended after
                // the personal ones; otherwise only personal results are returned.
                case 8: {
                    ResultKt.throwOnFailure(outcome);
                    ContactSearch contactSearch = (ContactSearch) this.owner;
                    String query = (String) captured;
                    ArrayList results = contactSearch.search(query, false);
                    return ((UserProviderImpl) contactSearch.userProvider).hasWorkProfile()
                            ? kotlin.collections.CollectionsKt.plus(results, contactSearch.search(query, true))
                            : results;
                }
                // Builds a contact icon. For a personal-profile contact it first tries the
                // contact's photo. If there is no photo, and always for a work contact, it draws a
                // letter icon from the display name, or a user icon when no letters can be taken.
                // The drawable is then rendered in the launcher's icon shape, and work contacts
                // also get a briefcase badge.
                case 9: {
                    ResultKt.throwOnFailure(outcome);
                    ContactIconRequest request = (ContactIconRequest) this.owner;
                    int position = request.position;
                    ColorPalette palette = request.palette;
                    Context context = (Context) captured;
                    ProfileInfo profile = request.profile;
                    Drawable drawable;
                    buildIcon:
                    {
                        if (!profile.isWork) {
                            String lookupKey = request.lookupKey;
                            ContactSearchCompanion contactSearchCompanion = ContactSearch.Companion;
                            ContentResolver contentResolver = request.context.getContentResolver();
                            contactSearchCompanion.getClass();
                            // The collector callback stores the photo bytes in this holder. The
                            // element stays unset when the lookup finds no photo row.
                            Ref.ObjectRef<Object> photoBytes = new Ref.ObjectRef<>();
                            ContentQueries.query(contentResolver,
                                    ContactsContract.Contacts.CONTENT_LOOKUP_URI.buildUpon().appendEncodedPath(lookupKey)
                                            .appendPath("photo").build(), new String[]{"data15"}, null,
                                    new PhotoBytesCollector(photoBytes, 0));
                            // If the bytes do not decode into a drawable, the code leaves this
                            // branch and falls through to the letter icon.
                            Drawable photo = Drawable.createFromStream((ByteArrayInputStream) photoBytes.element, null);
                            if (photo != null) {
                                drawable = new ContactPhotoDrawable(photo, null, false, 10);
                                break buildIcon;
                            }
                        }
                        IconColor color = palette.colorFor(context, position);
                        LetterDrawableCompanion letterDrawables = LetterDrawable.Companion;
                        String displayName = request.displayName;
                        letterDrawables.getClass();
                        // Letters are chosen from the trimmed name. An empty name gives null. If
                        // the first character is not Latin script, that one character is used. For
                        // a Latin name, the first two characters are taken and trimmed. For
                        // example, "  Anna" gives "An", "A B" gives "A", and a name starting with
                        // a Han character gives just that character.
                        String name = kotlin.text.StringsKt.trim(displayName).toString();
                        String letters;
                        if (name.length() != 0) {
                            if (Character.UnicodeScript.of(name.charAt(0)) != Character.UnicodeScript.LATIN) {
                                letters = String.valueOf(name.charAt(0));
                            } else {
                                letters = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.take(name, 2)).toString();
                                if (kotlin.text.StringsKt.isBlank(letters)) {
                                    letters = null;
                                }
                            }
                        } else {
                            letters = null;
                        }
                        // When no letters are available, the generic circled-user drawable is
                        // tinted with the same palette color the letter icon would have used.
                        drawable = letters == null
                                ? new TintedDrawable(context.getDrawable(R.drawable.ic_ip_act_user_circled), color, 0.0f, 12)
                                : LetterDrawableCompanion.create(letterDrawables, letters, color, request.letterStyle, 12);
                    }
                    Drawable icon = IconRenderer.render(((IconProviderImpl) request.iconProvider).getIconShape(), drawable, null, false, 12);
                    // Work-profile contacts get a badge built from a mutated copy of the briefcase
                    // drawable. The copy keeps the tint from changing other users of that
                    // drawable. The badge is colored with the same palette entry as the icon.
                    return profile.isWork
                            ? new BadgedDrawable(icon,
                            new BadgeDrawable(context.getDrawable(R.drawable.ic_ip_act_briefcase).mutate(),
                                    palette.colorFor(context, position), 0.6666667f))
                            : icon;
                }
                // Builds the main letter icon from request.text and, when secondaryText is set, a
                // second letter icon. Both use the captured color and the current icon shape.
                // Returns a Pair of the main icon and the secondary one, which is null when there
                // is no secondary text.
                case 10: {
                    IconColor color = (IconColor) captured;
                    ResultKt.throwOnFailure(outcome);
                    LetterIconRequest request = (LetterIconRequest) this.owner;
                    IconProvider iconProvider = request.capturedValue;
                    String secondaryText = request.secondaryText;
                    BitmapIconDrawable secondaryIcon;
                    if (secondaryText != null) {
                        LetterDrawable secondaryDrawable = new LetterDrawable(secondaryText, color, null, 52);
                        secondaryIcon = IconRenderer.render(((IconProviderImpl) iconProvider).getIconShape(), secondaryDrawable, null, false, 12);
                    } else {
                        secondaryIcon = null;
                    }
                    LetterDrawable letterDrawable = LetterDrawableCompanion.create(LetterDrawable.Companion, request.text, color, request.letterStyle, 12);
                    BitmapIconDrawable icon = IconRenderer.render(((IconProviderImpl) iconProvider).getIconShape(), letterDrawable, null, false, 12);
                    return new Pair<>(icon, secondaryIcon);
                }
                // Renders a plain shape filled with the captured color. The final argument is 4
                // here, while the other render calls pass 12.
                case 11:
                    ResultKt.throwOnFailure(outcome);
                    return IconRenderer.render(((IconProviderImpl) ((ColorIconLoader) this.owner).iconProvider).getIconShape(),
                            new SolidColorDrawable(((IconColor) captured).color), null, false, 4);
                // Finds the items whose custom icons come from any of the captured sources and
                // reloads them through the item manager.
                case 12: {
                    ResultKt.throwOnFailure(outcome);
                    CustomIconRepository repository = (CustomIconRepository) this.owner;
                    CustomIconDao customIconDao = repository.customIconDao;
                    Collection collection = (Collection) captured;
                    CustomIconDaoImpl customIconDaoImpl = (CustomIconDaoImpl) customIconDao;
                    StringBuilder builder = SqlText.builder("\n        SELECT item_id AS id, item_type AS type FROM CustomIcon\n        WHERE source_ippn IN (");
                    // The number of ? placeholders equals the collection size, and the
                    // collection's elements are bound to them in order. For example, three sources
                    // give "IN (?,?,?)".
                    StringUtil.appendPlaceholders(collection.size(), builder);
                    String sql = builder.append(")").append("\n").append("        ").toString();
                    List items = (List) Queries.queryAll(customIconDaoImpl.database, true, false, new CollectionStatementBlock(sql, collection, 0));
                    return repository.itemManager.reloadItems(items, false);
                }
                // Returns true only when the owner stage, taken from invoke's argument, is an
                // ActiveStage whose order is not greater than the captured stage's order. For
                // example, an active stage of order 2 against 3 gives true, against 1 gives false,
                // and any non-active stage gives false.
                case 13: {
                    ResultKt.throwOnFailure(outcome);
                    Stage stage = (Stage) this.owner;
                    return !(stage instanceof ActiveStage) || stage.order > ((Stage) captured).order ? false : isTrue;
                }
                // Resolves the IconProvider from the application container's registry instead of
                // from an owner field. It then renders the captured icon source in that provider's
                // icon shape.
                case 14: {
                    ResultKt.throwOnFailure(outcome);
                    ((IconPreviewLoader) this.owner).getClass();
                    return IconRenderer.render(((IconProviderImpl) (IconProvider) ((ObjectResolver) AppContainer.current().registry.root)
                            .resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IconProvider.class), null, null)).getIconShape(),
                            (IconSource) captured, null, false, 12);
                }
                // Copies the captured file into the OutputStream passed to invoke. The file stream
                // is closed on both paths, but the output stream is left open, so closing it is up
                // to the caller.
                case 15: {
                    OutputStream outputStream = (OutputStream) this.owner;
                    ResultKt.throwOnFailure(outcome);
                    FileInputStream fileInputStream = new FileInputStream((File) captured);
                    try {
                        kotlin.io.ByteStreamsKt.copyTo(fileInputStream, outputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(fileInputStream, th);
                        }
                    }
                    fileInputStream.close();
                    return unit;
                }
                // Encodes the captured state with the owner's encoder and wraps the serializable
                // result in EncodedState.
                case 16: {
                    ResultKt.throwOnFailure(outcome);
                    Serializable encoded = ((StateEncoder) this.owner).encode((EncodableState) captured);
                    return new EncodedState(encoded);
                }
                // Hands the captured task to the owner queue and returns whatever submit returns.
                case 17:
                    ResultKt.throwOnFailure(outcome);
                    return TaskQueue.submit((TaskQueueImpl) this.owner, (QueuedTask) captured, false, null, 4);
                // Applies the study state from invoke's argument to the captured controller.
                // Nothing happens when it equals the current state. When a previous state exists,
                // it is first cleared and listeners are notified, then the new state is set and
                // listeners are notified again. For example, going from A to B produces a
                // notification with null and then one with B, while going from null to B produces
                // one notification.
                case 18: {
                    StudyState newState = (StudyState) this.owner;
                    ResultKt.throwOnFailure(outcome);
                    StudyController studyController = (StudyController) captured;
                    StudyRegistry registry = studyController.registry;
                    if (!Intrinsics.areEqual(newState, studyController.currentState)) {
                        StudyState oldState = studyController.currentState;
                        StudyType studyType = StudyType.DWI_STUDY;
                        if (oldState != null) {
                            studyController.currentState = null;
                            registry.notifyChanged(studyType, studyController);
                        }
                        studyController.currentState = newState;
                        registry.notifyChanged(studyType, studyController);
                    }
                    return unit;
                }
                // Queues a join task when the captured state is JoinedStudyState, or a leave task
                // when it is LeftStudyState. Any other state goes to WhenChecks.unreachable. The
                // null stored in unit on that path is replaced by Unit in invoke.
                case 19: {
                    ResultKt.throwOnFailure(outcome);
                    StudyController studyController = (StudyController) this.owner;
                    StudyState studyState = (StudyState) captured;
                    if (Intrinsics.areEqual(studyState, JoinedStudyState.INSTANCE)) {
                        JoinHandler joinHandler = studyController.joinHandler;
                        TaskQueue queue = joinHandler.queue;
                        JoinTask joinTask = new JoinTask(joinHandler, 0);
                        ((TaskQueueImpl) queue).enqueue(joinTask);
                    } else if (Intrinsics.areEqual(studyState, LeftStudyState.INSTANCE)) {
                        LeaveHandler leaveHandler = studyController.leaveHandler;
                        TaskQueue queue = leaveHandler.queue;
                        LeaveTask leaveTask = new LeaveTask(leaveHandler, 0);
                        ((TaskQueueImpl) queue).enqueue(leaveTask);
                    } else {
                        WhenChecks.unreachable();
                        unit = null;
                    }
                    return unit;
                }
                // Sends the status update from invoke's argument to the captured reporter's
                // channel as a ReportMessage tagged 1. Error updates use tag 2 and result updates
                // use tag 3.
                case 20: {
                    StatusUpdate statusUpdate = (StatusUpdate) this.owner;
                    ResultKt.throwOnFailure(outcome);
                    ReportChannel channel = (ReportChannel) ((StatusReporter) captured).channel;
                    LogTree logTree = Logging.TREE;
                    statusUpdate.toString();
                    logTree.getClass();
                    channel.send(new ReportMessage(1, statusUpdate));
                    return unit;
                }
                case 21: {
                    ErrorUpdate errorUpdate = (ErrorUpdate) this.owner;
                    ResultKt.throwOnFailure(outcome);
                    LogTree logTree = Logging.TREE;
                    Objects.toString(errorUpdate);
                    logTree.getClass();
                    ReportChannel channel = (ReportChannel) ((ErrorReporter) captured).channel;
                    errorUpdate.toString();
                    logTree.getClass();
                    channel.send(new ReportMessage(2, errorUpdate));
                    return unit;
                }
                case 22: {
                    ResultUpdate resultUpdate = (ResultUpdate) this.owner;
                    ResultKt.throwOnFailure(outcome);
                    LogTree logTree = Logging.TREE;
                    Objects.toString(resultUpdate);
                    logTree.getClass();
                    ReportChannel channel = (ReportChannel) ((ResultReporter) captured).channel;
                    resultUpdate.toString();
                    channel.send(new ReportMessage(3, resultUpdate));
                    return unit;
                }
                // Creates an encrypted backup archive and writes it to the captured output. Steps
                // in order: write backup_info.json, checkpoint the database, copy the database
                // file, store a timestamp in preferences, copy preferences, fonts and user
                // wallpapers, zip the work directory into the cache, then stream the zip through a
                // cipher. IO, SQL and security errors are wrapped in BackupException.
                case 23: {
                    ResultKt.throwOnFailure(outcome);
                    CipherSettings cipherSettings = new CipherSettings(2, false);
                    BackupCreator backupCreator = (BackupCreator) this.owner;
                    Context context = backupCreator.context;
                    Database database = backupCreator.database;
                    File workDir = backupCreator.createWorkDir();
                    File infoFile = new File(workDir, "backup_info.json");
                    // The timestamp is in milliseconds since the epoch and is serialized to JSON
                    // with the backup JSON instance.
                    BackupFileInfo backupFileInfo = new BackupFileInfo(System.currentTimeMillis());
                    String infoJson = backupCreator.json.encodeToString((KSerializer) BackupFileInfo.Companion.serializer(), backupFileInfo);
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    FileOutputStream infoStream = new FileOutputStream(infoFile);
                    try {
                        infoStream.write(infoJson.getBytes(charset));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(infoStream, th);
                        }
                    }
                    infoStream.close();
                    try {
                        // The checkpoint runs before the database file is copied, so the copy is
                        // taken after it. A SQLException here stops the backup before any database
                        // file is copied.
                        database.checkpointDao().checkpoint();
                    } catch (SQLException e) {
                        throw new BackupException(null, e, 0, 5);
                    }
                    String databasePath = database.getOpenHelper().getWritableDatabase().getPath();
                    if (databasePath != null) {
                        File databaseFile = new File(databasePath);
                        BackupCreator.copyFile(databaseFile, new File(workDir, "launcher.db"), false);
                        BackupCreator.handleDatabaseFile(databaseFile);
                        SharedPreferences.Editor editor = backupCreator.preferences.edit();
                        editor.putLong("dralalio.launcher.key.BACKUP_TIMESTAMP", System.currentTimeMillis());
                        // commit writes synchronously, so the preferences file copied next already
                        // contains this timestamp. An apply call could still be pending at copy
                        // time.
                        editor.commit();
                        BackupCreator.copyFile(new File(context.getDataDir(), "shared_prefs/dralalio.launcher_preferences.xml"),
                                new File(workDir, "preferences.xml"), false);
                        File fontsDir = backupCreator.fontStore.getFontsDir();
                        // The fonts and user wallpapers directories are optional. Each is copied
                        // only when it exists, so a fresh install still produces a backup.
                        if (fontsDir.exists()) {
                            FilesKt.copyRecursively(fontsDir, new File(workDir, "fonts"));
                        }
                        WallpaperStorage wallpaperStorage = backupCreator.wallpaperStorage;
                        File wallpapersDir = new File(wallpaperStorage.context.getFilesDir(), "user_wallpapers");
                        if (wallpapersDir.exists()) {
                            FilesKt.copyRecursively(wallpapersDir, new File(workDir, "user_wallpapers"));
                        }
                        File zipFile = new File(context.getCacheDir(), "backup.zip");
                        // Marks the cache zip for deletion when the VM exits. Until then it stays
                        // in the cache directory after this method returns.
                        zipFile.deleteOnExit();
                        try {
                            ZipOutputStream zipStream = new ZipOutputStream(new FileOutputStream(zipFile));
                            try {
                                BackupCreator.zipDirectory(workDir, zipStream, null);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(zipStream, th);
                                }
                            }
                            zipStream.close();
                        } catch (IOException | SecurityException e) {
                            throw new BackupException(null, e, 0, 5);
                        }
                        OutputStream output = (OutputStream) captured;
                        // The zipped backup is written to the output through the cipher stream
                        try {
                            FileInputStream zipInput = new FileInputStream(zipFile);
                            try {
                                // The cipher stream is closed before the zip input stream. Closing
                                // a CipherOutputStream finishes the cipher output, so it must not
                                // be skipped on the success path.
                                CipherOutputStream cipherStream = BackupCreator.encrypt(cipherSettings, output);
                                try {
                                    kotlin.io.ByteStreamsKt.copyTo(zipInput, cipherStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        kotlin.io.CloseableKt.closeFinally(cipherStream, th);
                                    }
                                }
                                cipherStream.close();
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(zipInput, th);
                                }
                            }
                            zipInput.close();
                            return unit;
                        } catch (Exception e) {
                            // Only IO and general security exceptions become BackupException. Any
                            // other exception is rethrown as it is.
                            if (e instanceof IOException || e instanceof GeneralSecurityException) {
                                throw new BackupException(null, e, 0, 5);
                            }
                            throw e;
                        }
                    }
                    // Reached only when the database reports no file path. Nothing has been zipped
                    // or written to the output at that point.
                    Failures.illegalState("Database path is null");
                    return null;
                }
                // Writes the captured bitmap as PNG into the OutputStream passed to invoke. PNG is
                // lossless, so the quality value of 100 has no effect.
                case 24: {
                    OutputStream outputStream = (OutputStream) this.owner;
                    ResultKt.throwOnFailure(outcome);
                    ((Bitmap) captured).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    return unit;
                }
                // Updates the first-start animation from a playback event passed to invoke. A
                // resume moves state 3 to 4 and state 6 to 5. A pause moves state 4 or 5 to 6. A
                // completion in state 5 either seeks the video to 9000 ms and plays it again, when
                // the terms are visible, or moves to state 7. Every other combination only records
                // the event in animationMode.
                case 25: {
                    PlaybackEvent event = (PlaybackEvent) this.owner;
                    ResultKt.throwOnFailure(outcome);
                    FirstStartFragment fragment = (FirstStartFragment) captured;
                    FirstStartFragmentCompanion companion = FirstStartFragment.Companion;
                    fragment.animationMode = event;
                    PlaybackResumed resumed = PlaybackResumed.INSTANCE;
                    if (Intrinsics.areEqual(event, resumed)
                            && fragment.animationState == 3) {
                        fragment.setAnimationState(4);
                    } else if (Intrinsics.areEqual(event, resumed)
                            && fragment.animationState == 6) {
                        fragment.setAnimationState(5);
                    } else {
                        if (Intrinsics.areEqual(event, PlaybackPaused.INSTANCE)) {
                            int animationState = fragment.animationState;
                            if (animationState == 5 || animationState == 4) {
                                fragment.setAnimationState(6);
                                return unit;
                            }
                        }
                        if (Intrinsics.areEqual(event, PlaybackCompleted.INSTANCE)
                                && fragment.animationState == 5) {
                            if (fragment.termsVisible) {
                                VideoController videoPlayer = fragment.videoPlayer;
                                if (videoPlayer != null) {
                                    controller = videoPlayer;
                                    result = controller;
                                }
                                controller.player.seekTo(9000L);
                                controller.play();
                            } else {
                                fragment.setAnimationState(7);
                            }
                        }
                    }
                    return unit;
                }
                // When the logo player can report its current media item and has a known duration,
                // the slider range is reset to run from 0 to that duration in milliseconds. For
                // example, a duration of 12000 gives a slider range ending at 12000.
                case 26: {
                    Slider slider = (Slider) captured;
                    ResultKt.throwOnFailure(outcome);
                    VideoController logo = ((VideoPreview) this.owner).logo;
                    if (logo != null) {
                        controller = logo;
                        result = controller;
                    }
                    ExoPlayer player = controller.player;
                    if (player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
                        long duration = player.getDuration();
                        if (duration != C.TIME_UNSET) {
                            // The value is set back to 0 before valueTo changes, so the slider's
                            // value stays inside the new range.
                            slider.setValue(0.0f);
                            slider.setValueTo(duration);
                        }
                    }
                    return unit;
                }
                // Returns true only when the named permission is declared by the package whose
                // name appears in the comparison below. A failed lookup, for example when the
                // permission is not defined, is caught and gives false.
                case 27: {
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    ResultKt.throwOnFailure(outcome);
                    Context context = (Context) captured;
                    Object permission;
                    try {
                        permission = context.getPackageManager().getPermissionInfo("org.microg.gms.EXTENDED_ACCESS", 0);
                    } catch (Throwable th) {
                        permission = ResultKt.createFailure(th);
                    }
                    PermissionInfo permissionInfo = (PermissionInfo) (permission instanceof kotlin.Result.Failure ? null : permission);
                    // result is still null here, so a missing PermissionInfo compares null with
                    // the package name and yields false.
                    return Intrinsics.areEqual(permissionInfo != null ? permissionInfo.packageName : result, "com.google.android.gms");
                }
                // Fetches suggestions for the captured query and parses the XML response. The data
                // attribute of each suggestion start tag is collected in document order. For
                // example, a suggestion element with data "cats" adds "cats". A suggestion without
                // data counts as a format error: it is reported and an empty list is returned, and
                // any partial list is discarded.
                case 28: {
                    ResultKt.throwOnFailure(outcome);
                    String response = (String) HttpRequests.fetch(((GoogleSuggestionSource) this.owner).httpClient, (SuggestionQuery) captured, new ResponseBodyReader(21));
                    Object suggestions;
                    try {
                        XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
                        newPullParser.setInput(new StringReader(response));
                        ArrayList suggestionList = new ArrayList<>();
                        suggestions = suggestionList;
                        // XmlPullParser event 1 is END_DOCUMENT and event 2 is START_TAG. The loop
                        // stops at the end of the document and only looks at opening tags.
                        while (newPullParser.next() != 1) {
                            if (newPullParser.getEventType() == 2
                                    && Intrinsics.areEqual(newPullParser.getName(), "suggestion")) {
                                String attributeValue = newPullParser.getAttributeValue(null, "data");
                                if (attributeValue == null) {
                                    throw new XmlPullParserException("Custom exception: unexpected format");
                                }
                                suggestionList.add(attributeValue);
                            }
                        }
                    } catch (XmlPullParserException e) {
                        CrashLog.report(e, "Format of Google's suggestion API might have changed");
                        suggestions = kotlin.collections.CollectionsKt.emptyList();
                    }
                    return suggestions;
                }
                // Handles label 29 and any other label. It starts the captured holder's session
                // and only then calls the ready callback passed to invoke, so the callback always
                // runs after the start.
                default: {
                    ReadyCallback callback = (ReadyCallback) this.owner;
                    ResultKt.throwOnFailure(outcome);
                    SessionHolder holder = (SessionHolder) captured;
                    SessionHolderCompanion companion = SessionHolder.Companion;
                    holder.session.start();
                    callback.onReady();
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Every throwable from a body, checked ones such as IOException or BackupException
            // included, leaves invokeSuspend unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> continuation, Object value) {
        int i = this.label;
        Object captured = this.captured;
        switch (i) {
            case 0:
                return new SuspendTask((AddItemActivity) this.owner, (ShortcutItem) captured, continuation, 0);
            case 1:
                return new SuspendTask((AddItemActivity) this.owner, (AppWidgetProviderInfo) captured, continuation, 1);
            case 2:
                return new SuspendTask((ItemLoader) this.owner, (ItemKey) captured, continuation, 2);
            case 3:
                return new SuspendTask((PackageRepository) this.owner, (String) captured, continuation, 3);
            case 4:
                return new SuspendTask((WallpaperFinder) this.owner, (String) captured, continuation, 4);
            case 5:
                return new SuspendTask((CustomIconCleaner) this.owner, (String) captured, continuation, 5);
            case 6:
                return new SuspendTask((EntryListModel) this.owner, (List) captured, continuation, 6);
            case 7:
                return new SuspendTask((Context) this.owner, (SessionOptions) captured, continuation, 7);
            case 8:
                return new SuspendTask((ContactSearch) this.owner, (String) captured, continuation, 8);
            case 9:
                return new SuspendTask((ContactIconRequest) this.owner, (Context) captured, continuation, 9);
            case 10:
                return new SuspendTask((LetterIconRequest) this.owner, (IconColor) captured, continuation, 10);
            case 11:
                return new SuspendTask((ColorIconLoader) this.owner, (IconColor) captured, continuation, 11);
            case 12:
                return new SuspendTask((CustomIconRepository) this.owner, (Collection) captured, continuation, 12);
            case 13: {
                // In label 13 the captured stage is the one being compared against, and value
                // becomes the stage under test.
                SuspendTask task = new SuspendTask((Stage) captured, continuation, 13);
                task.owner = value;
                return task;
            }
            case 14:
                return new SuspendTask((IconPreviewLoader) this.owner, (IconSource) captured, continuation, 14);
            case 15: {
                SuspendTask task = new SuspendTask((File) captured, continuation, 15);
                task.owner = value;
                return task;
            }
            case 16:
                return new SuspendTask((StateEncoder) this.owner, (EncodableState) captured, continuation, 16);
            case 17:
                return new SuspendTask((TaskQueueImpl) this.owner, (QueuedTask) captured, continuation, 17);
            case 18: {
                SuspendTask task = new SuspendTask((StudyController) captured, continuation, 18);
                task.owner = value;
                return task;
            }
            case 19:
                return new SuspendTask((StudyController) this.owner, (StudyState) captured, continuation, 19);
            case 20: {
                SuspendTask task = new SuspendTask((StatusReporter) captured, continuation, 20);
                task.owner = value;
                return task;
            }
            case 21: {
                SuspendTask task = new SuspendTask((ErrorReporter) captured, continuation, 21);
                task.owner = value;
                return task;
            }
            case 22: {
                SuspendTask task = new SuspendTask((ResultReporter) captured, continuation, 22);
                task.owner = value;
                return task;
            }
            case 23:
                return new SuspendTask((BackupCreator) this.owner, (OutputStream) captured, continuation, 23);
            case 24: {
                SuspendTask task = new SuspendTask((Bitmap) captured, continuation, 24);
                task.owner = value;
                return task;
            }
            case 25: {
                SuspendTask task = new SuspendTask((FirstStartFragment) captured, continuation, 25);
                task.owner = value;
                return task;
            }
            case 26:
                return new SuspendTask((VideoPreview) this.owner, (Slider) captured, continuation, 26);
            case 27: {
                SuspendTask task = new SuspendTask((Context) captured, continuation, 27);
                task.owner = value;
                return task;
            }
            case 28:
                return new SuspendTask((GoogleSuggestionSource) this.owner, (SuggestionQuery) captured, continuation, 28);
            default: {
                // The default branch always creates label 29, so unexpected labels are mapped to
                // the session-start body.
                SuspendTask task = new SuspendTask((SessionHolder) captured, continuation, 29);
                task.owner = value;
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 1:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 2:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 3:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 4:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 5:
                ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 7:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 8:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 9:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 10:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 11:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 12:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 13:
                // Label 13 expects the stage under test as its argument, and that stage becomes
                // the owner of the new instance.
                return ((SuspendTask) create((Continuation<Object>) continuation, (Stage) value)).invokeSuspend(unit);
            case 14:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 15:
                ((SuspendTask) create((Continuation<Object>) continuation, (OutputStream) value)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 17:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 18:
                ((SuspendTask) create((Continuation<Object>) continuation, (StudyState) value)).invokeSuspend(unit);
                return unit;
            case 19:
                ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 20:
                ((SuspendTask) create((Continuation<Object>) continuation, (StatusUpdate) value)).invokeSuspend(unit);
                return unit;
            case 21:
                ((SuspendTask) create((Continuation<Object>) continuation, (ErrorUpdate) value)).invokeSuspend(unit);
                return unit;
            case 22:
                ((SuspendTask) create((Continuation<Object>) continuation, (ResultUpdate) value)).invokeSuspend(unit);
                return unit;
            case 23:
                ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 24:
                ((SuspendTask) create((Continuation<Object>) continuation, (OutputStream) value)).invokeSuspend(unit);
                return unit;
            case 25:
                ((SuspendTask) create((Continuation<Object>) continuation, (PlaybackEvent) value)).invokeSuspend(unit);
                return unit;
            case 26:
                ((SuspendTask) create((Continuation<Object>) continuation, (SliderEvent) value)).invokeSuspend(unit);
                return unit;
            case 27:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            case 28:
                return ((SuspendTask) create((Continuation<Object>) continuation, (CoroutineScope) value)).invokeSuspend(unit);
            default:
                ((SuspendTask) create((Continuation<Object>) continuation, (ReadyCallback) value)).invokeSuspend(unit);
                return unit;
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as T, so checked exceptions
        // need no throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(th); the method never returns normally.
        throw (T) thrown;
    }
}
