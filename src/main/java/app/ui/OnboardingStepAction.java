package app.ui;

/**
 * Variants 1 and 2 behave the same and both call resolveLoginState. Variant 0 and any other value
 * step back a stage in identical ways. The superclass name is "advance" for 1 and 2, and "retreat"
 * otherwise.
 */
public final class OnboardingStepAction extends O2.g_2 implements N2.Function0 {
    public final int variant;
    public final OnboardingStep $flowStage;
    public final app.inputmode.BallType $inputMode;
    public final N2.a_2 onComplete;
    public final J.b0_2 stageState;

    public OnboardingStepAction(OnboardingStep onboardingStep, app.inputmode.BallType ballType, N2.a_2 function0, J.b0_2 mutableState, int i3) {
        super(0, O2.h_2.class, (i3 == 1 || i3 == 2) ? "advance" : "retreat", (i3 == 1 || i3 == 2) ? "OnboardingFlowScreen$advance(Lcn/britetix/android/OnboardingFlowStage;Lcn/britetix/android/voice/VoiceInputMode;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V" : "OnboardingFlowScreen$retreat(Lcn/britetix/android/OnboardingFlowStage;Lcn/britetix/android/voice/VoiceInputMode;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = i3;
        this.$flowStage = onboardingStep;
        this.$inputMode = ballType;
        this.onComplete = function0;
        this.stageState = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                OnboardingStep previousStage = AccessibilityGuideKt.resolvePreviousStage(this.$flowStage, this.$inputMode);
                // A null previous stage runs onComplete and leaves stageState untouched. Otherwise
                // the stage is stored by its enum name, so renaming an OnboardingStep constant
                // changes the stored text.
                if (previousStage == null) {
                    this.onComplete.a();
                } else {
                    this.stageState.setValue(previousStage.name());
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                AppActions.resolveLoginState(this.$flowStage, this.$inputMode, this.onComplete, this.stageState);
                return kotlin.Unit.INSTANCE;
            case 2:
                AppActions.resolveLoginState(this.$flowStage, this.$inputMode, this.onComplete, this.stageState);
                return kotlin.Unit.INSTANCE;
            default:
                OnboardingStep onboardingStep = this.$flowStage;
                app.inputmode.BallType ballType4 = this.$inputMode;
                N2.a_2 function03 = this.onComplete;
                J.b0_2 mutableState = this.stageState;
                float cornerRadius = AppActions.cornerRadius;
                OnboardingStep onboardingStepResolvePreviousStage = AccessibilityGuideKt.resolvePreviousStage(onboardingStep, ballType4);
                if (onboardingStepResolvePreviousStage == null) {
                    function03.a();
                } else {
                    mutableState.setValue(onboardingStepResolvePreviousStage.name());
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
