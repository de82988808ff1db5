/*
 * Turns a click on a prompt button into a status change for that prompt. It looks up the prompt's
 * status through the handler, records either a later reminder or a decline, and then runs the
 * optional callback.
 */
package app.core;

import android.view.View;

/** A prompt button: code 0 puts the prompt off (remind me later), 1 declines it; then onDone runs, if given. */
public final class ButtonClickListener implements View.OnClickListener {
    private final ActionHandler handler;
    private final PromptState prompt;
    private final Runnable onDone;
    private final int code;

    public ButtonClickListener(ActionHandler handler, PromptState prompt, Runnable onDone, int code) {
        this.handler = handler;
        this.prompt = prompt;
        this.onDone = onDone;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // The handler must be a PromptActionHandler, or this cast throws ClassCastException on
        // click.
        PromptActionHandler.Status status = ((PromptActionHandler) handler).stateOf(prompt);
        // Every code other than 0, not only 1, declines.
        if (code == 0) {
            status.remindLater();
        } else {
            status.decline();
        }
        if (onDone != null) {
            onDone.run();
        }
    }
}
