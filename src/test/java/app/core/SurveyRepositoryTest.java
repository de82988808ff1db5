/*
 * Drives SurveyRepository.submitAnswers over a text question followed by a choice question. It
 * runs first with a scripted SurveyApi, then with the SurveyScreen dialogs, checking going back,
 * prefill from stored answers, trimming and capping of typed text, storage in QuestionStore and
 * the decline callback. Within one test the fields carry over between runs: script is consumed
 * front to back, asked records every request in order, and the store keeps earlier answers for
 * later runs to read.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.lifecycle.LifecycleRegistry;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.usage.survey.SurveyResponseType;
import java.util.*;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SurveyRepositoryTest {
    final Application app = RuntimeEnvironment.getApplication();
    final QuestionStore store = new QuestionStore((Database) DatabaseBuilders.create(app, Database.class, "s.db").build());
    final OptionItem other = new OptionItem(SurveyResponseType.OTHER, "Other");
    final Deque<Object[]> script = new ArrayDeque<>(); // typed text, then a ButtonRole or the chosen items
    final List<Object> asked = new ArrayList<>();
    /**
     * Counts calls of the callback handed to SurveyRepository. It went from 0 to 1 in the run that
     * picked a DECLINE_TO_ANSWER item.
     */
    int declined;

    /**
     * Both fake methods consume the steps in request order. runBlocking drives the suspend call to
     * completion on this thread, so the Boolean is ready when run returns.
     */
    boolean run(boolean useTime, Object[]... steps) throws Exception {
        script.addAll(Arrays.asList(steps));
        SurveyApi api = new SurveyApi() {
            public Object fetch(ResponseRequest r, Continuation<? super ButtonRole> c) {
                asked.add(r);
                // peek comes before pop so that the typed text is written into the request's ref
                // before the step is removed and its button role is returned.
                r.getRef().setValue((String) script.peek()[0]);
                return script.pop()[1];
            }

            public Object fetchAnswers(OptionRequest r, Continuation<? super OptionResponse> c) {
                asked.add(r);
                Object[] s = script.pop();
                r.getRef().setValue((String) s[0]);
                // A list in the second slot means POSITIVE with those items chosen; a bare
                // ButtonRole means that button with nothing chosen.
                return s[1] instanceof List ? new OptionResponse(ButtonRole.POSITIVE, (List<OptionItem>) s[1]) : new OptionResponse((ButtonRole) s[1], List.of());
            }
        };
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo(api).submitAnswers(useTime, ctx -> questions, c));
    }

    /**
     * Both questions sit in group "usage" and are stored under the ids "t" and "c". The choice
     * question's stored question text joins its two texts with a newline.
     */
    final List<SurveyQuestion> questions = List.of(new TextQuestion("usage", "t", "Why?", null), new ChoiceQuestion("usage", "c", "Which?", "Pick"));

    SurveyRepository repo(SurveyApi api) {
        return new SurveyRepository(api, store, new TimeChangeMonitor(app, new AppComponentImpl(new LifecycleRegistry(() -> null))),
                app, new JsonCodec(), () -> declined++);
    }

    @Test
    public void asksEachQuestionGoesBackAndStores() throws Exception {
        String typed = "  " + "x".repeat(6000) + " ";
        // Requests go text, choice, text, choice. NEUTRAL on the choice goes back to the text
        // question, whose third request carries the earlier "a" as its previous text, and "b" then
        // replaces it.
        assertTrue(run(false, new Object[]{"a", ButtonRole.POSITIVE}, new Object[]{"", ButtonRole.NEUTRAL},
                new Object[]{"b", ButtonRole.POSITIVE}, new Object[]{typed, List.of(other)}));
        assertEquals("a", ((ResponseRequest) asked.get(2)).getPreviousText());
        assertEquals("b", store.getResponse("usage", "t").response);
        SurveyResponse choice = store.getResponse("usage", "c");
        assertEquals("Which?\nPick", choice.question);
        assertEquals("Other", choice.readableResponse);
        // Typed text is trimmed and cut to 5000 characters: two leading spaces, 6000 x's and a
        // trailing space become 5000 x's.
        assertEquals(List.of(new OptionValue(SurveyResponseType.OTHER, "x".repeat(5000))),
                new JsonCodec().decode(choice.response, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(OptionValue.Companion.serializer())));
        assertEquals(0, declined);
    }

    @Test
    public void backOnFirstQuestionReturnsFalse() throws Exception {
        // NEUTRAL on the first question has nowhere to go back to, so the survey ends false and
        // nothing is stored.
        assertFalse(run(true, new Object[]{"", ButtonRole.NEUTRAL}));
        assertNull(store.getResponse("usage", "t"));
    }

    @Test
    public void storedAnswersPrefillAndAreReplaced() throws Exception {
        run(false, new Object[]{"old", ButtonRole.POSITIVE}, new Object[]{"mine", List.of(other)});
        asked.clear();
        // The first run's answers come back as prefill: "old" as the previous text and the OTHER
        // "mine" value as already selected. Picking DECLINE_TO_ANSWER fires the decline callback
        // once.
        assertTrue(run(true, new Object[]{"new", ButtonRole.POSITIVE}, new Object[]{"", List.of(new OptionItem(SurveyResponseType.DECLINE_TO_ANSWER, "No"))}));
        assertEquals("old", ((ResponseRequest) asked.get(0)).getPreviousText());
        assertEquals(List.of(new OptionValue(SurveyResponseType.OTHER, "mine")), ((OptionRequest) asked.get(1)).getSelected());
        assertEquals("new", store.getResponse("usage", "t").response);
        assertEquals(1, declined);
        // Inserting answers already stored fails; the failure is reported and the survey still ends true
        assertTrue(run(false, new Object[]{"again", ButtonRole.POSITIVE}, new Object[]{"", List.of(other)}));
        assertEquals("new", store.getResponse("usage", "t").response);
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("ErrorReporter").size());
    }

    /**
     * Fills the latest dialog's survey_text when text is given and clicks the button. It then
     * idles the main looper so the coroutine resumes and shows its next dialog, which is returned.
     */
    AlertDialog press(String typed, int button) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        if (typed != null) ((EditText) d.findViewById(R.id.survey_text)).setText(typed);
        d.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void answeredThroughTheDialogs() {
        Object[] done = new Object[1];
        // The dialogs suspend submitAnswers, so a hand-made continuation keeps its result once the
        // last button is pressed.
        repo(new SurveyScreen(app)).submitAnswers(false, ctx -> questions, new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { done[0] = result; }
        });
        press("hi", AlertDialog.BUTTON_POSITIVE);
        // Going back from the choice dialog reopens the text dialog with "hi" still filled in.
        AlertDialog back = press(null, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("hi", ((EditText) back.findViewById(R.id.survey_text)).getText().toString());
        // POSITIVE on the prefilled text dialog opens the choice dialog. The first child of its
        // survey_content is a CheckBox, and checking it is what leads to the stored "Other"
        // readable response.
        CheckBox other = (CheckBox) ((ViewGroup) press(null, AlertDialog.BUTTON_POSITIVE).findViewById(R.id.survey_content)).getChildAt(0);
        other.performClick();
        press("mine", AlertDialog.BUTTON_POSITIVE);
        assertEquals(true, done[0]);
        assertEquals("hi", store.getResponse("usage", "t").response);
        assertEquals("Other", store.getResponse("usage", "c").readableResponse);
        assertTrue(store.getResponse("usage", "c").response.contains("mine"));
    }
}
