/*
 * Drives two SuspendTask labels with events. Label 25 moves a FirstStartFragment's animationState
 * and player in response to playback events, and label 26 sets a Slider's upper bound from a
 * VideoSession's player. The fragment host and the clock advance come from FirstStartFragmentTest,
 * and KoinHolder.koin is cleared after each test so it does not carry into the next.
 */
package app.core;

import static app.core.FirstStartFragmentTest.advance;
import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import com.google.android.material.slider.Slider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuspendTaskPlaybackTest {
    private static void play(SuspendTask task, Object event) {
        task.invoke(event, null);
    }

    @After
    public void stopKoin() {
        KoinHolder.koin = null;
    }

    @Test
    public void playbackEventsMoveTheFirstStartState() {
        FirstStartFragment fragment = FirstStartFragmentTest.host();
        SuspendTask step = new SuspendTask(fragment, null, 25);
        // With the terms shown, the end of the clip plays its tail again from 9 s.
        fragment.animationState = 5;
        fragment.termsVisible = true;
        play(step, PlaybackCompleted.INSTANCE);
        assertEquals(5, fragment.animationState);
        assertEquals(PlaybackCompleted.INSTANCE, fragment.animationMode);
        assertEquals(9000L, fragment.videoPlayer.player.getCurrentPosition());

        fragment.termsVisible = false;
        fragment.animationState = 3;
        // Without the terms, the state goes from 3 to 4 on resume, to 6 on pause, to 5 on resume
        // and to 7 on completion.
        play(step, PlaybackResumed.INSTANCE);
        assertEquals(4, fragment.animationState);
        play(step, PlaybackPaused.INSTANCE);
        assertEquals(6, fragment.animationState);
        play(step, PlaybackResumed.INSTANCE);
        assertEquals(5, fragment.animationState);
        play(step, PlaybackCompleted.INSTANCE);
        assertEquals(7, fragment.animationState);
    }

    @Test
    public void sliderTakesTheDurationOnceKnown() {
        VideoSession session = new VideoSession("https://videos.example/clip.mpd", error -> kotlin.Unit.INSTANCE);
        Slider slider = new Slider(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        SuspendTask task = new SuspendTask(new VideoPreview(session), slider, null, 26);
        // Until the player knows the duration, the slider keeps its default upper bound of 1.
        // After the clock moves 1000 ms, the next event sets the bound to the reported duration of
        // 12000.
        session.player.prepare();
        play(task, new SliderEvent());
        assertEquals(1f, slider.getValueTo(), 0f);
        advance(1000);
        play(task, new SliderEvent());
        assertEquals(12000f, slider.getValueTo(), 0f);
    }
}
