/*
 * Runs one of eight unrelated coroutine bodies chosen by stateIndex: writing three byte arrays to
 * a stream, updating a wallpaper hint chip, copying an image plane into a Bitmap, loading asset
 * fonts, reacting to video playback states, building launcher item models, wiring an onboarding
 * ready signal, or assembling a media3 playback setup. A caller builds an instance with its
 * captured values, then invoke(argument, continuation) calls create to copy it with the new
 * continuation and runs invokeSuspend on that copy. For indices 0, 2, 5 and 6, create stores the
 * invoke argument in savedResult. For 1, 3, 4 and the default, savedResult was fixed at
 * construction and the argument is ignored. No body suspends, and any throwable is rethrown
 * unchanged.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.Image;
import android.net.Uri;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;


import dralalio.launcher.R;
import dralalio.launcher.ui.LoadingAnimationView;
import dralalio.launcher.util.exception.ClientIsOutdatedException;

import com.google.android.material.chip.Chip;
import com.google.android.material.slider.Slider;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// Coroutine block whose body is selected by stateIndex.
public final class OnboardingSuspendBlock extends CompletionFirstSuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body that runs. Every copy made by create keeps this index, except
     * that any value outside 0 to 6 becomes 7 and runs the default body.
     */
    public final int stateIndex;
    /**
     * The three captured values mean something different per index, for example the three byte
     * arrays in index 6, or the chip, host and view in index 5; create passes them to the copy in
     * the same slots.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    /**
     * Holds either the argument handed over by create (indices 0, 2, 5, 6) or a value fixed by the
     * six-argument constructor (indices 1, 3, 4 and default); invokeSuspend reads it in both
     * cases.
     */
    public Object savedResult;

    /**
     * Used for the indices whose savedResult is filled in later by create, so it leaves that field
     * null here.
     */
    public OnboardingSuspendBlock(Object first, Object second, Object third, Continuation<Object> continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }

    /**
     * Used for the indices whose savedResult is known when the block is built, so create can copy
     * it across without reading the invoke argument.
     */
    public OnboardingSuspendBlock(Object saved, Object first, Object second, Object third, Continuation<Object> continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.savedResult = saved;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }

    /**
     * Each case only casts the first argument to the type its body expects, then runs a fresh
     * copy; a wrong argument type fails here with a ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 6: {
                // The stream goes through create into the copy's savedResult, which is where index
                // 6 writes.
                OutputStream stream = (OutputStream)object;
                ((OnboardingSuspendBlock)this.create((Continuation<Object>)object2, stream)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                WallpaperHint hint = (WallpaperHint)object;
                ((OnboardingSuspendBlock)this.create((Continuation<Object>)object2, hint)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope)object;
                ((OnboardingSuspendBlock)this.create((Continuation<Object>)object2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope)object;
                ((OnboardingSuspendBlock)this.create((Continuation<Object>)object2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                VideoState state = (VideoState)object;
                ((OnboardingSuspendBlock)this.create((Continuation<Object>)object2, state)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope)object;
                // Unlike most cases, this returns the copy's result, so the caller receives the
                // built list of item models.
                return ((OnboardingSuspendBlock)this.create((Continuation<Object>)object2, scope)).invokeSuspend(unit);
            }
            case 0: {
                ReadySignal signal = (ReadySignal)object;
                ((OnboardingSuspendBlock)this.create((Continuation<Object>)object2, signal)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope)object;
                // Also returns the body's result, here the PlaybackSetup built from the captured
                // player values.
                return ((OnboardingSuspendBlock)this.create((Continuation<Object>)object2, scope)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Makes the copy that actually runs, so the receiver's own fields are never changed by a run.
     */
    @Override
    public final Continuation<Object> create(Continuation<Object> object, Object object2) {
        switch (this.stateIndex) {
            default: {
                // object2 is dropped here; the data source factory, host, track parameters and URI
                // string come from this instance unchanged.
                OnboardingSuspendBlock onboardingSuspendBlock = new OnboardingSuspendBlock((DataSourceFactory)this.savedResult, (PlayerHost)this.capturedFirst, (TrackSelectionParameters)this.capturedSecond, (String)this.capturedThird, object, 7);
                return onboardingSuspendBlock;
            }
            case 6: {
                byte[] byArray = (byte[])this.capturedFirst;
                OnboardingSuspendBlock onboardingSuspendBlock = new OnboardingSuspendBlock(byArray, (byte[])this.capturedSecond, (byte[])this.capturedThird, object, 6);
                // Set after construction so the OutputStream passed to invoke becomes the target
                // of the three writes.
                onboardingSuspendBlock.savedResult = object2;
                return onboardingSuspendBlock;
            }
            case 5: {
                Chip chip = (Chip)this.capturedFirst;
                WallpaperHintHost host = (WallpaperHintHost)this.capturedSecond;
                View view = (View)this.capturedThird;
                OnboardingSuspendBlock onboardingSuspendBlock = new OnboardingSuspendBlock(chip, host, view, object, 5);
                onboardingSuspendBlock.savedResult = object2;
                return onboardingSuspendBlock;
            }
            case 4: {
                // The plane, image, buffer and bitmap are all taken from this instance, so the
                // scope passed to invoke plays no part.
                OnboardingSuspendBlock onboardingSuspendBlock = new OnboardingSuspendBlock((Image.Plane)this.savedResult, (Image)this.capturedFirst, (ByteBuffer)this.capturedSecond, (Bitmap)this.capturedThird, object, 4);
                return onboardingSuspendBlock;
            }
            case 3: {
                OnboardingSuspendBlock onboardingSuspendBlock = new OnboardingSuspendBlock((FontRegistry)this.savedResult, (Context)this.capturedFirst, (String)this.capturedSecond, (String)this.capturedThird, object, 3);
                return onboardingSuspendBlock;
            }
            case 2: {
                OnboardingSuspendBlock onboardingSuspendBlock = new OnboardingSuspendBlock((VideoPage)this.capturedFirst, (LoadingAnimationView)this.capturedSecond, (Slider)this.capturedThird, object, 2);
                onboardingSuspendBlock.savedResult = object2;
                return onboardingSuspendBlock;
            }
            case 1: {
                List list = (List)this.savedResult;
                OnboardingSuspendBlock onboardingSuspendBlock = new OnboardingSuspendBlock(list, (ItemListFactory)this.capturedFirst, (mainScreen)this.capturedSecond, (ItemPosition)this.capturedThird, object, 1);
                return onboardingSuspendBlock;
            }
            case 0: {
                OnboardingSuspendBlock onboardingSuspendBlock = new OnboardingSuspendBlock((OnboardingViewModel)this.capturedFirst, (Function1<Object, Object>)this.capturedSecond, (Function1<Object, Object>)this.capturedThird, object, 0);
                onboardingSuspendBlock.savedResult = object2;
                return onboardingSuspendBlock;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Every branch runs inside this try, so checked exceptions such as an IOException from
        // write reach the caller through sneakyThrow as the same object.
        try {
            switch (this.stateIndex) {
                case 6: {
                    OutputStream stream = (OutputStream)this.savedResult;
                    // If the value resumed with is a failed Result, its exception is thrown before
                    // any bytes are written; invoke always passes Unit, which never fails.
                    ResultKt.throwOnFailure(object);
                    // The arrays are written back to back in slot order, first, second, third,
                    // with nothing between them.
                    stream.write((byte[])this.capturedFirst);
                    stream.write((byte[])this.capturedSecond);
                    stream.write((byte[])this.capturedThird);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Chip chip = (Chip)this.capturedFirst;
                    WallpaperHint hint = (WallpaperHint)this.savedResult;
                    ResultKt.throwOnFailure(object);
                    // Ordinal 0 leaves the chip's text, icon and click handling as they are and
                    // only reaches the visibility update; ordinals 1 and 2 set their own text and
                    // icon; any other ordinal ends in WhenChecks.unreachable.
                    int ordinal = hint.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenChecks.unreachable();
                                return null;
                            }
                            chip.setText(R.string.wallpaper_unavailable_hint);
                            chip.setChipIconResource(R.drawable.ic_ip_act_info);
                            WallpaperHintHost host = (WallpaperHintHost)this.capturedSecond;
                            View view = (View)this.capturedThird;
                            // Only the unavailable hint stays clickable, handing the host and view
                            // to the click handler.
                            chip.setOnClickListener(new ClickHandler(10, host, view));
                        } else {
                            chip.setText(R.string.wallpaper_drag_zoom_hint);
                            chip.setChipIconResource(R.drawable.ic_ip_act_gesture_tap);
                            chip.setOnClickListener(null);
                            chip.setClickable(false);
                        }
                    }
                    // Any hint except HIDDEN shows the chip, including the ordinal 0 case.
                    boolean visible = hint != WallpaperHint.HIDDEN;
                    // The fade runs only when the chip was not already VISIBLE (0), so a chip that
                    // is already on screen does not flash to transparent.
                    if (visible && chip.getVisibility() != 0) {
                        // fade the chip in when it becomes visible
                        chip.setAlpha(0.0f);
                        // The fade lasts 300 milliseconds.
                        long l = DurationUnits.toMillis(300L, kotlin.time.DurationUnit.MILLISECONDS);
                        EasingInterpolator interpolator = Easings.DEFAULT;
                        ViewAnimations.setDuration(chip.animate().alpha(1.0f), l).setInterpolator(interpolator);
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden chip takes no layout
                    // space.
                    chip.setVisibility(visible ? 0 : 8);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ByteBuffer buffer = (ByteBuffer)this.capturedSecond;
                    ResultKt.throwOnFailure(object);
                    Image.Plane plane = (Image.Plane)this.savedResult;
                    // Each pixel is read as pixelStride bytes, and bytes 0 to 3 are used as R, G,
                    // B, A, so the plane needs a pixel stride of at least 4.
                    int pixelStride = plane.getPixelStride();
                    byte[] byArray = new byte[pixelStride];
                    Image image = (Image)this.capturedFirst;
                    int height = image.getHeight();
                    // copies RGBA pixels row by row into the bitmap as ARGB
                    for (int row = 0; row < height; row++) {
                        ((Buffer)buffer).position(plane.getRowStride() * row);
                        int width = image.getWidth();
                        for (int column = 0; column < width; column++) {
                            // With bytes 0x10, 0x20, 0x30, 0xFF the packed pixel below is
                            // 0xFF102030; masking with 0xFF stops negative bytes from
                            // sign-extending into the other channels.
                            buffer.get(byArray, 0, pixelStride);
                            ((Bitmap)this.capturedThird).setPixel(column, row,
                                    (byArray[3] & 0xFF) << 24 | (byArray[0] & 0xFF) << 16 | (byArray[1] & 0xFF) << 8 | byArray[2] & 0xFF);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(object);
                    // Entries are updated in place, so the registry's own entries end up holding
                    // the loaded typefaces.
                    for (FontEntry entry : ((FontRegistry)this.savedResult).fonts.values()) {
                        Context context = (Context)this.capturedFirst;
                        String fileName = entry.fileName;
                        String prefix = (String)this.capturedSecond;
                        String suffix = (String)this.capturedThird;
                        String styleName = entry.styleName;
                        // The asset path is the captured prefix, the entry's file name and the
                        // captured suffix joined with nothing added, for example "fonts/" +
                        // "Inter" + ".ttf".
                        String path = prefix + fileName + suffix;
                        Typeface typeface;
                        try {
                            typeface = Typeface.createFromAsset(context.getAssets(), path);
                        }
                        catch (Exception exception) {
                            // fonts that cannot be loaded are skipped
                            continue;
                        }
                        try {
                            // Both checks are case-sensitive, so a style name like "bold" does not
                            // count as bold.
                            boolean italic = kotlin.text.StringsKt.contains(styleName, "Italic", false);
                            boolean bold = kotlin.text.StringsKt.contains(styleName, "Bold", false);
                            int style;
                            if (italic && bold) {
                                // 3, 2, 1 and 0 are Typeface.BOLD_ITALIC, ITALIC, BOLD and NORMAL;
                                // a style name "BoldItalic" gives 3.
                                style = 3;
                            } else if (italic) {
                                style = 2;
                            } else if (bold) {
                                style = 1;
                            } else {
                                style = 0;
                            }
                            // The typeface is derived again only when the loaded file's style
                            // differs from the one the name asks for.
                            if (typeface.getStyle() != style) {
                                typeface = Typeface.create(typeface, style);
                            }
                            // Reached only when loading and styling both succeed, so a failed font
                            // keeps whatever typeface the entry already had.
                            entry.typeface = typeface;
                        }
                        catch (Exception exception) {
                            // a font whose style cannot be applied is left unchanged
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    VideoState state = (VideoState)this.savedResult;
                    ResultKt.throwOnFailure(object);
                    VideoPage page = (VideoPage)this.capturedFirst;
                    Lazy<Object> errorReporterLazy = page.errorReporter;
                    LoadingAnimationView loadingView = (LoadingAnimationView)this.capturedSecond;
                    // The slider is shown with 0 (VISIBLE) on ready and hidden with 4 (INVISIBLE),
                    // which keeps its layout space.
                    View slider = (Slider)this.capturedThird;
                    VideoPageCompanion companion = VideoPage.Companion;
                    // Only the ready state stops the loading animation; idle changes nothing,
                    // ended and failed hide the slider, and an unknown state reaches
                    // WhenChecks.unreachable.
                    if (Intrinsics.areEqual(state, VideoLoading.INSTANCE)) {
                        loadingView.startLoading();
                    } else if (Intrinsics.areEqual(state, VideoReady.INSTANCE)) {
                        loadingView.stopLoading();
                        page.controller.onReady();
                        slider.setVisibility(0);
                    } else if (!Intrinsics.areEqual(state, VideoIdle.INSTANCE)) {
                        if (Intrinsics.areEqual(state, VideoEnded.INSTANCE)) {
                            slider.setVisibility(4);
                        } else if (state instanceof VideoFailed) {
                            slider.setVisibility(4);
                            // The error reporter is only resolved from its Lazy on the failure and
                            // outdated-client paths.
                            ErrorReporter reporter = (ErrorReporter)errorReporterLazy.getValue();
                            PlaybackException error = ((VideoFailed)state).error;
                            ((LoggingErrorReporter)reporter).logError("Failed to play video", error);
                        } else if (Intrinsics.areEqual(state, ClientOutdated.INSTANCE)) {
                            ErrorReporter.report((ErrorReporter)errorReporterLazy.getValue(), new ClientIsOutdatedException());
                        } else {
                            WhenChecks.unreachable();
                            return null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(object);
                    List list = (List)this.savedResult;
                    // An item can span two columns only when it is the list's single item and has
                    // wide content; every other item spans one.
                    boolean single = list.size() == 1;
                    ItemListFactory factory = (ItemListFactory)this.capturedFirst;
                    mainScreen screen = (mainScreen)this.capturedSecond;
                    ItemPosition position = (ItemPosition)this.capturedThird;
                    // The argument is a List, so this yields its size and the model list is sized
                    // to match.
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10);
                    ArrayList<ItemModel> models = new ArrayList<>(capacity);
                    int index = 0;
                    for (Object element : list) {
                        int next = index + 1;
                        // The index turns negative only after wrapping past Int.MAX_VALUE, which
                        // makes this throw instead of building a position with a negative index.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LauncherItem item = (LauncherItem)element;
                        ItemIcons icons = item.getIcons();
                        ItemDependencies dependencies = factory.dependencies;
                        // The alternate icon is a lazy value, so it is only computed for screens
                        // that use it.
                        Drawable drawable = MainScreens.usesAlternateIcon(screen)
                                ? (Drawable)icons.alternateIcon.getValue() : icons.icon;
                        int groupIndex = position.groupIndex;
                        int rowIndex = position.rowIndex;
                        // Group and row come from the captured position, and the item's index in
                        // the list becomes the third coordinate, so the items are numbered 0, 1, 2
                        // in list order.
                        ItemPosition itemPosition = new ItemPosition(groupIndex, rowIndex, index);
                        int span = single && icons.wideContent != null ? 2 : 1;
                        ItemActions actions = dependencies.actions;
                        ItemSettings settings = dependencies.settings;
                        ItemTheme theme = dependencies.theme;
                        IconCache iconCache = dependencies.iconCache;
                        // All models share the same actions, settings, theme and icon cache taken
                        // from the factory's dependencies.
                        models.add(new ItemModel(item, screen, icons, drawable, itemPosition, span, actions, settings, theme, iconCache));
                        index = next;
                    }
                    return models;
                }
                case 0: {
                    ReadySignal signal = (ReadySignal)this.savedResult;
                    ResultKt.throwOnFailure(object);
                    OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.capturedFirst;
                    Function1<Object, Object> firstCallback = (Function1<Object, Object>)this.capturedSecond;
                    Function1<Object, Object> secondCallback = (Function1<Object, Object>)this.capturedThird;
                    // Replaces the view model's active block on every run, binding the signal to
                    // both callbacks.
                    onboardingViewModel.activeBlock = new BoundTask(signal, firstCallback, secondCallback, 4);
                    // The signal fires at once only when fetchRemoteConfig returns true and the
                    // context has not started; otherwise nothing fires here.
                    if (onboardingViewModel.stateFlow.fetchRemoteConfig()
                            && !onboardingViewModel.context.started) {
                        signal.fire();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(object);
                    int defaultFlags = PlaybackSetup.DEFAULT_FLAGS;
                    DataSourceFactory dataSourceFactory = (DataSourceFactory)this.savedResult;
                    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(((PlayerHost)this.capturedFirst).context);
                    TrackSelectionParameters playerConfig = (TrackSelectionParameters)this.capturedSecond;
                    // fromUri gives no MIME type, so the content type below is inferred from the
                    // URI alone, such as a path ending in .mp4 giving CONTENT_TYPE_OTHER.
                    MediaItem mediaItem = MediaItem.fromUri((String)this.capturedThird);
                    MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
                    Uri uri = localConfiguration.uri;
                    String mimeType = localConfiguration.mimeType;
                    boolean isOtherType = Util.inferContentTypeForUriAndMimeType(uri, mimeType) == C.CONTENT_TYPE_OTHER;
                    // Throws IllegalStateException when the content type is not progressive and no
                    // data source factory was given, since those types cannot be built without
                    // one.
                    Assertions.checkState(isOtherType || dataSourceFactory != null);
                    MediaSource mediaSource;
                    if (isOtherType && dataSourceFactory == null) {
                        // A progressive URI with no factory gets no media source, and the setup
                        // carries null.
                        mediaSource = null;
                    } else {
                        MediaSourceFactory sourceFactory;
                        // Progressive content gets default extractors; the other factory is only
                        // reached by non-progressive types, so it receives an empty extractors
                        // factory.
                        if (Util.inferContentTypeForUriAndMimeType(uri, mimeType) == C.CONTENT_TYPE_OTHER) {
                            sourceFactory = new ProgressiveMediaSourceFactory(dataSourceFactory, new DefaultExtractorsFactory());
                        } else {
                            sourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, ExtractorsFactory.EMPTY);
                        }
                        mediaSource = sourceFactory.createMediaSource(mediaItem);
                    }
                    // Renderers are created with a handler on the current thread's looper, or the
                    // main looper when the thread has none.
                    TrackRenderer[] renderers = renderersFactory.createRenderers(Util.createHandlerForCurrentOrMainLooper(null),
                            new DispatchCallback(14), new DispatchListener(14),
                            new DispatchOutput(1), new DispatchOutput(2));
                    FixedRenderers fixedRenderers = new FixedRenderers(renderers);
                    // Bundles the media item, the possibly null media source, the track parameters
                    // and the fixed renderers for the caller.
                    return new PlaybackSetup(mediaItem, mediaSource, playerConfig, fixedRenderers);
                }
            }
        }
        catch (Throwable thrown) {
            // The original throwable is rethrown, so callers see the same exception type and stack
            // trace.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any throwable passes through
        // untouched; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
