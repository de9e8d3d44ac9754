/*
 * Captures the full argument set for InputModeContent so a composer can call it again later. When
 * invoked with a composer and an int, it replays the stored arguments into that composer and
 * returns Unit.
 */
package app.ui;

import app.compose.BitMaskUtils;
import app.compose.Composer;
import app.inputmode.BallType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {

    public final OnboardingStep onboardingStep;

    public final BallType ballType;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final boolean fourthFlag;

    public final Function1 callback;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public final Function0 fifthAction;

    public final Function0 sixthAction;

    /**
     * Fields keep the same order that InputModeContent takes its arguments in, and invoke passes
     * them in that order, so the two orders must stay in step.
     */
    public ContentRecomposer(OnboardingStep onboardingStep, BallType ballType, boolean z, boolean z2, boolean z3, boolean z4, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.onboardingStep = onboardingStep;
        this.ballType = ballType;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
        this.callback = function1;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthAction = function05;
        this.sixthAction = function06;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed. The change flags passed on come from
        // updateChangedFlags(1), not from this value.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AppActions.InputModeContent(this.onboardingStep, this.ballType, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.callback, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, composer, BitMaskUtils.updateChangedFlags(1));
        // Returns Unit to satisfy the Function2 contract; the composable call itself produces no
        // value.
        return Unit.INSTANCE;
    }
}
