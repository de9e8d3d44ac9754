/*
 * Builds the arguments for AppActions.InputModeContent from the fourteen values captured at
 * construction, and does all of its work inside h, since the constructor only stores fields. On
 * each call, h either runs only composer.Q() or builds three callbacks: a ChoiceHandler and two
 * OnboardingStepAction instances tagged 2 and 3. Each callback is taken from composer.L() unless
 * its change checks fire or the cached value is J.l_2.a. The callbacks then go to InputModeContent
 * along with the stored flags and the four click handlers.
 */
package app.ui;

import android.content.Context;

public final class ActionBar implements N2.e_2 {
    public final OnboardingStep $mode;
    public final app.inputmode.BallType $step;
    public final boolean $showCopy;
    public final boolean $showHint;
    public final boolean $isRotating;
    public final boolean $isUsingFlip;
    public final Context $context;
    public final J.b0_2 $primaryState;
    public final J.b0_2 $secondaryState;
    public final N2.a_2 $onSelect;
    public final N2.a_2 $onPrimaryClick;
    public final N2.a_2 $onSecondaryClick;
    public final N2.a_2 $onTertiaryClick;
    public final N2.a_2 $onQuaternaryClick;

    public ActionBar(OnboardingStep mode, app.inputmode.BallType step, boolean showCopy, boolean showHint, boolean isRotating, boolean isUsingFlip, Context context, J.b0_2 primaryState, J.b0_2 secondaryState, N2.a_2 onSelect,
            N2.a_2 onPrimaryClick, N2.a_2 onSecondaryClick, N2.a_2 onTertiaryClick, N2.a_2 onQuaternaryClick) {
        this.$mode = mode;
        this.$step = step;
        this.$showCopy = showCopy;
        this.$showHint = showHint;
        this.$isRotating = isRotating;
        this.$isUsingFlip = isUsingFlip;
        this.$context = context;
        this.$primaryState = primaryState;
        this.$secondaryState = secondaryState;
        this.$onSelect = onSelect;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$onTertiaryClick = onTertiaryClick;
        this.$onQuaternaryClick = onQuaternaryClick;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.V(-1224400529);
            Context context = this.$context;
            // The ChoiceHandler is rebuilt when context, either state or the mode ordinal reports
            // a change. The results are joined with the non-short-circuit |, so every check still
            // runs after one has already returned true.
            boolean changed = composer.h(context);
            J.b0_2 primaryState = this.$primaryState;
            changed = changed | composer.f(primaryState);
            J.b0_2 secondaryState = this.$secondaryState;
            changed = changed | composer.f(secondaryState);
            OnboardingStep mode = this.$mode;
            changed = changed | composer.d(mode.ordinal());
            Object cached = composer.L();
            J.V_2 emptyComposerValue = J.l_2.a;
            // A cached value equal to emptyComposerValue also forces a rebuild, so the first call
            // always creates a handler even when no check reports a change.
            if (changed || cached == emptyComposerValue) {
                cached = new ChoiceHandler(context, mode, primaryState, secondaryState, 0);
                composer.e0(cached);
            }
            N2.c_2 onModeAction = (N2.c_2) cached;
            composer.p(false);
            composer.V(-1224400529);
            app.inputmode.BallType step = this.$step;
            N2.a_2 onSelect = this.$onSelect;
            // The step callbacks depend on mode, step, onSelect and secondaryState only, so a
            // change in context or primaryState does not rebuild them.
            boolean changed2 = composer.d(mode.ordinal()) | composer.d(step.ordinal()) | composer.f(onSelect) | composer.f(secondaryState);
            Object cached2 = composer.L();
            if (changed2 || cached2 == emptyComposerValue) {
                cached2 = new OnboardingStepAction(mode, step, onSelect, secondaryState, 2);
                composer.e0(cached2);
            }
            N2.a_2 funcStep1 = (N2.a_2) cached2;
            composer.p(false);
            composer.V(-1224400529);
            boolean changed3 = composer.d(mode.ordinal()) | composer.d(step.ordinal()) | composer.f(onSelect) | composer.f(secondaryState);
            Object cached3 = composer.L();
            if (changed3 || cached3 == emptyComposerValue) {
                // This block matches the one above except for the final argument, 3 instead of 2,
                // which is the only thing that tells funcStep2 apart from funcStep1.
                cached3 = new OnboardingStepAction(mode, step, onSelect, secondaryState, 3);
                composer.e0(cached3);
            }
            N2.a_2 funcStep2 = (N2.a_2) cached3;
            composer.p(false);
            // onSelect is not passed directly; it reaches InputModeContent only through the two
            // OnboardingStepAction callbacks built above.
            AppActions.InputModeContent(this.$mode, this.$step, this.$showCopy, this.$showHint, this.$isRotating, this.$isUsingFlip, onModeAction, funcStep1, funcStep2, this.$onPrimaryClick, this.$onSecondaryClick, this.$onTertiaryClick, this.$onQuaternaryClick, composer, 0);
        }
        return A2.o_2.a;
    }
}
