/*
 * A suspend lambda written as an explicit state machine. create copies the captured controller,
 * app and variant into a fresh instance bound to a new completion, invoke builds that copy and
 * starts it, and invokeSuspend steps through the states that label selects.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** The suspend block LaunchAction starts on the app's scope: runs the controller's launch for the app. */
public final class LaunchTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final LaunchController controller;
    public final LauncherApp app;
    public final int variant;
    public int label;

    public LaunchTask(LaunchController controller, LauncherApp app, Completion completion, int variant) {
        // Arity 2 matches Function2, whose two arguments are the scope and the completion.
        super(2, completion);
        this.controller = controller;
        this.app = app;
        this.variant = variant;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        return new LaunchTask(this.controller, this.app, completion, this.variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchTask) create(Completion.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                Results.throwOnFailure(result);
                this.label = 1;
                // label becomes 1 before the call, so if the launch suspends, the later resume
                // lands in case 1 with the launch's outcome.
                if (this.controller.launch(this.app, this.variant, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // On resume, a failed launch rethrows here, and a successful one finishes with
                // Unit.
                Results.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
