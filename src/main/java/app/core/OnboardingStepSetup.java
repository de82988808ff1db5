/*
 * Sets up an onboarding step on a StepBuilder. The stored int selects the setup: 0 binds the step
 * loader to the view model's remote config fetch and default flow preparation, and any other value
 * uses flow lambdas. Both setups assign showFragmentIf and exitTransition, and each may be set
 * only once.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class OnboardingStepSetup implements Function1<Object, Object> {
    /**
     * Despite the name, this is a branch selector: 0 picks the view model method references, and
     * every other value picks the default branch.
     */
    public final int $arity;
    public final OnboardingViewModel coordinator;

    public OnboardingStepSetup(OnboardingViewModel onboardingViewModel, int i) {
        this.$arity = i;
        this.coordinator = onboardingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.$arity) {
            case 0:
                StepBuilder builder = (StepBuilder) obj;
                OnboardingViewModel onboardingViewModel = this.coordinator;
                // Each reference carries the method name and its JVM signature. The fetch takes a
                // Continuation, so it is a suspending call.
                BoundMethodReference fetchReference = new BoundMethodReference(1, onboardingViewModel, OnboardingViewModel.class, "awaitRemoteConfigFetch", "awaitRemoteConfigFetch(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1);
                BoundMethodReference prepareReference = new BoundMethodReference(1, onboardingViewModel, OnboardingViewModel.class, "prepareDefaultOnboardingFlow", "prepareDefaultOnboardingFlow(Z)V", 0, 2);
                // The loader is configured before the check below, so it is applied even when that
                // check fails.
                builder.configure(new StepLoader(onboardingViewModel, fetchReference, prepareReference, null, 0));
                OnboardingStepLambda showCondition = new OnboardingStepLambda(onboardingViewModel, null, 1);
                // A builder that already has a show condition is reported through Logger.fail and
                // the result is null. Neither the callback nor the exit transition is then added.
                if (builder.showFragmentIf == null) {
                    builder.showFragmentIf = showCondition;
                    builder.addCallback(new OnboardingStepLambda(onboardingViewModel, null, 2));
                    OnboardingStepLambda exitTransition = new OnboardingStepLambda(onboardingViewModel, null, 0);
                    // The callback above is already added when this check fails, so a null result
                    // can still leave the builder partly changed.
                    if (builder.exitTransition == null) {
                        builder.exitTransition = exitTransition;
                        result = Unit.INSTANCE;
                    } else {
                        Logger.fail("exitTransition can only be defined once");
                        result = null;
                    }
                } else {
                    Logger.fail("showFragmentIf can only be defined once");
                    result = null;
                }
                return result;
            default:
                // Same sequence as case 0, but the loader gets FlowLambda and FlowCallback in
                // place of the view model method references.
                StepBuilder otherBuilder = (StepBuilder) obj;
                FlowLambda enterLambda = new FlowLambda(1, 2, null);
                FlowCallback callback = new FlowCallback(0);
                otherBuilder.configure(new StepLoader(this.coordinator, enterLambda, callback, null, 0));
                OnboardingStepLambda otherShowCondition = new OnboardingStepLambda(this.coordinator, null, 1);
                if (otherBuilder.showFragmentIf == null) {
                    otherBuilder.showFragmentIf = otherShowCondition;
                    otherBuilder.addCallback(new OnboardingStepLambda(this.coordinator, null, 2));
                    FlowLambda otherExitTransition = new FlowLambda(1, 1, null);
                    if (otherBuilder.exitTransition == null) {
                        otherBuilder.exitTransition = otherExitTransition;
                        result = Unit.INSTANCE;
                    } else {
                        Logger.fail("exitTransition can only be defined once");
                        result = null;
                    }
                } else {
                    Logger.fail("showFragmentIf can only be defined once");
                    result = null;
                }
                return result;
        }
    }
}
