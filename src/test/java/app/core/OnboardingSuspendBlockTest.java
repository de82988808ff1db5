/*
 * OnboardingSuspendBlock takes several constructor values and a final integer kind, 0 to 7, which
 * selects what invoke does with them and with its input. Each test runs it through run(), which
 * passes a null continuation, so the results checked are those of branches that return directly.
 * Kind 0 binds a ready signal to the view model's active block, kind 1 builds grid models, kind 2
 * reacts to video states, kind 3 loads asset fonts, kind 4 copies image pixels, kind 5 drives a
 * hint chip, kind 6 writes bytes, and kind 7 builds a playback setup.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.Image;
import android.view.ContextThemeWrapper;
import android.view.View;
import androidx.media3.common.PlaybackException;
import com.google.android.material.chip.Chip;
import com.google.android.material.slider.Slider;
import dralalio.launcher.R;
import dralalio.launcher.ui.LoadingAnimationView;
import dralalio.launcher.util.exception.ClientIsOutdatedException;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.*;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingSuspendBlockTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Slider and Chip are Material widgets that need a MaterialComponents theme, so they are built
     * from this wrapper; plain views use app directly.
     */
    Context themed = new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light);

    static Object run(OnboardingSuspendBlock block, Object input) {
        return block.invoke(input, null);
    }

    @Test
    public void readySignalSetsActiveBlockAndFiresOnceConfigFetched() {
        // Both stores share the SharedPreferences file "t", as in the other onboarding tests.
        OnboardingViewModel vm = new OnboardingViewModel(new OnboardingCoordinator(), new ScreenHost(), new AppState(),
                new AnalyticsConsent(), new Scheduler(), new AnalyticsRepository(), new Navigator(),
                new IconPackStore(app.getSharedPreferences("t", 0)), new PrivacyPreferencesStore(app.getSharedPreferences("t", 0)),
                new OnboardingContext(), new GalleryHost());
        List<Object> calls = new ArrayList<>();
        ReadySignal first = new ReadySignal(), second = new ReadySignal();
        // Kind 0, before the config is fetched: the block installs itself as vm.activeBlock and
        // leaves the signal incomplete; its consent callback passes the signal to the first
        // function, and its accepted callback calls the second.
        run(new OnboardingSuspendBlock(vm, (Function1<Object, Object>) calls::add, (Function1<Object, Object>) s -> calls.add("accepted"), null, 0), first);
        assertFalse(first.ready.isCompleted());
        vm.activeBlock.getOnConsentApplied().run();
        vm.activeBlock.getOnAccepted().run();
        assertEquals(Arrays.asList(first, "accepted"), calls);
        // Once fetched is true, the next run completes its signal at once and replaces the active
        // block with a BoundTask that holds that signal.
        vm.stateFlow.fetched = true;
        run(new OnboardingSuspendBlock(vm, null, null, null, 0), second);
        assertTrue(second.ready.isCompleted());
        assertSame(second, ((BoundTask) vm.activeBlock).signal);
    }

    static LauncherItem item(ItemIcons icons) {
        // Overriding isEnabled to return true keeps the item from being dropped.
        LauncherItem item = new LauncherItem(null, "x", 0) {
            @Override public boolean isEnabled() { return true; }
        };
        item.icons = icons;
        return item;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherItemsBecomeGridModelsWithALoneWideItemSpanningTwo() {
        ColorDrawable plain = new ColorDrawable(1), themedIcon = new ColorDrawable(2);
        ItemIcons icons = new ItemIcons(plain, LazyKt.lazy(() -> themedIcon), plain);
        ItemListFactory factory = new ItemListFactory(new ItemDependencies(null, null, null, null));
        // Kind 1: a lone item on HOME spans 2 and takes the lazily themed icon; its row comes from
        // the second ItemPosition value (4), and its index is 0.
        List<ItemModel> one = (List<ItemModel>) run(new OnboardingSuspendBlock(List.of(item(icons)), factory, mainScreen.HOME,
                new ItemPosition(3, 4, 9), null, 1), null);
        assertEquals(2, one.get(0).span);
        assertSame(themedIcon, one.get(0).icon);
        assertEquals(4, one.get(0).position.rowIndex);
        assertEquals(0, one.get(0).position.index);
        // With two items on DRAWER, each spans 1, the second gets the plain icon, and indexes
        // count from 0.
        List<ItemModel> two = (List<ItemModel>) run(new OnboardingSuspendBlock(List.of(item(icons), item(icons)), factory,
                mainScreen.DRAWER, new ItemPosition(0, 0, 0), null, 1), null);
        assertEquals(1, two.get(0).span);
        assertSame(plain, two.get(1).icon);
        assertEquals(1, two.get(1).position.index);
    }

    @Test
    public void videoStatesDriveSpinnerSliderAndErrorReports() {
        LoadingAnimationView spinner = new LoadingAnimationView(app, null);
        Slider slider = new Slider(themed);
        VideoPage page = new VideoPage(LazyKt.lazy(LoggingErrorReporter::new),
                new VideoController(new ExoPlayer("https://videos.example/a.mp4")));
        // Kind 2: loading shows the spinner, ready sets it GONE, and failure makes the slider
        // INVISIBLE; both the failure and ClientOutdated are logged under "ErrorReporter", in that
        // order.
        run(new OnboardingSuspendBlock(page, spinner, slider, null, 2), VideoLoading.INSTANCE);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        run(new OnboardingSuspendBlock(page, spinner, slider, null, 2), VideoReady.INSTANCE);
        assertEquals(View.GONE, spinner.getVisibility());
        run(new OnboardingSuspendBlock(page, spinner, slider, null, 2), new VideoFailed(new PlaybackException("x", null, 1000)));
        assertEquals(View.INVISIBLE, slider.getVisibility());
        run(new OnboardingSuspendBlock(page, spinner, slider, null, 2), ClientOutdated.INSTANCE);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ErrorReporter");
        assertEquals("Failed to play video", logs.get(0).msg);
        assertTrue(logs.get(1).throwable instanceof ClientIsOutdatedException);
    }

    @Test
    public void assetFontsGetTheirStyles() {
        FontEntry italic = new FontEntry("DejaVuSansMono-Oblique", "Italic"), missing = new FontEntry("missing", "Bold");
        // Kind 3 builds each path as "fonts/" + name + ".ttf"; style 2 is Typeface.ITALIC, and a
        // missing file leaves the typeface null rather than throwing.
        run(new OnboardingSuspendBlock(new FontRegistry(italic, missing), app, "fonts/", ".ttf", null, 3), null);
        assertEquals(2, italic.typeface.getStyle());
        assertNull(missing.typeface);
    }

    @Test
    public void rgbaImageBecomesArgbBitmapSkippingRowPadding() {
        // The image is one pixel wide with a row stride of 8, so each row is 4 RGBA bytes followed
        // by 4 padding bytes (the 9s), and row 1 starts at byte 8.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {0x10, 0x20, 0x30, (byte) 0xFF, 9, 9, 9, 9, 1, 2, 3, (byte) 0xFF});
        Image.Plane plane = new Image.Plane() {
            @Override public int getRowStride() { return 8; }
            @Override public int getPixelStride() { return 4; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
        Image image = new Image() {
            // 1 is PixelFormat.RGBA_8888.
            @Override public int getFormat() { return 1; }
            @Override public int getWidth() { return 1; }
            @Override public int getHeight() { return 2; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return new Image.Plane[] {plane}; }
            @Override public void close() {}
        };
        Bitmap bitmap = Bitmap.createBitmap(1, 2, Bitmap.Config.ARGB_8888);
        // Kind 4 reads R, G, B, A per pixel and writes ARGB ints, so bytes 10 20 30 FF become
        // 0xFF102030, and the padding is skipped.
        run(new OnboardingSuspendBlock(plane, image, buffer, bitmap, null, 4), null);
        assertEquals(0xFF102030, bitmap.getPixel(0, 0));
        assertEquals(0xFF010203, bitmap.getPixel(0, 1));
    }

    @Test
    public void wallpaperHintChipIsShownFadedAndHidden() {
        Chip chip = new Chip(themed);
        chip.setVisibility(View.GONE);
        View anchor = new View(app);
        View[] tapped = {null};
        // Kind 5 with UNAVAILABLE shows the chip at alpha 0 and fades it in over 300 ms with
        // Easings.DEFAULT; a click passes the anchor view to the host, and HIDDEN sets the chip
        // GONE.
        run(new OnboardingSuspendBlock(chip, (WallpaperHintHost) v -> tapped[0] = v, anchor, null, 5), WallpaperHint.UNAVAILABLE);
        assertEquals(View.VISIBLE, chip.getVisibility());
        assertEquals(0f, chip.getAlpha(), 0f);
        assertEquals(300, chip.animate().getDuration());
        assertSame(Easings.DEFAULT, chip.animate().getInterpolator());
        assertEquals(app.getString(R.string.wallpaper_unavailable_hint), chip.getText().toString());
        chip.performClick();
        assertSame(anchor, tapped[0]);
        run(new OnboardingSuspendBlock(chip, null, anchor, null, 5), WallpaperHint.HIDDEN);
        assertEquals(View.GONE, chip.getVisibility());
    }

    @Test
    public void byteArraysAreWrittenInOrder() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Kind 6 writes the three arrays to the stream in constructor order.
        run(new OnboardingSuspendBlock(new byte[] {1}, new byte[] {2, 3}, new byte[] {4}, null, 6), out);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, out.toByteArray());
    }

    @Test
    public void videoUrlGetsItsPlaybackSetup() {
        // Kind 7 with a data source factory gives an .mp4 URL a media source built on
        // DefaultExtractorsFactory and four renderers; without a factory the media source is null,
        // and an .mpd URL throws IllegalStateException.
        PlaybackSetup file = (PlaybackSetup) run(new OnboardingSuspendBlock(new DataSourceFactory() {}, new PlayerHost(app), null,
                "https://videos.example/a.mp4", null, 7), null);
        assertTrue(file.mediaSource.extractorsFactory instanceof DefaultExtractorsFactory);
        assertEquals(4, file.renderers.renderers.length);
        assertNull(((PlaybackSetup) run(new OnboardingSuspendBlock(null, new PlayerHost(app), null,
                "https://videos.example/a.mp4", null, 7), null)).mediaSource);
        assertThrows(IllegalStateException.class, () -> run(new OnboardingSuspendBlock(null, new PlayerHost(app), null,
                "https://videos.example/a.mpd", null, 7), null));
    }
}
