/*
 * Handles a BallType choice. It shows the voice mode window for that choice through
 * LlmRequestUtils and writes the choice's name into selectedName. It then asks
 * AccessibilityGuideKt.resolveNextStage for the onboarding step that follows the choice in
 * repository, and that step's name goes into fallbackName. The two kinds differ only in what they
 * do when no step comes back.
 */
package app.ui;

import android.content.Context;

import app.inputmode.BallType;
import app.voiceinput.llm.LlmRequestUtils;

public final class ChoiceHandler implements N2.c_2 {
    public final int kind;
    public final Context context;
    public final OnboardingStep repository;
    public final J.b0_2 selectedName;
    public final J.b0_2 fallbackName;

    public ChoiceHandler(Context context, OnboardingStep repository, J.b0_2 selectedName, J.b0_2 fallbackName, int kind) {
        this.kind = kind;
        this.context = context;
        this.repository = repository;
        this.selectedName = selectedName;
        this.fallbackName = fallbackName;
    }

    @Override
    public final Object i(Object value) {
        kotlin.Unit unit = A2.o_2.a;
        J.b0_2 fallbackName = this.fallbackName;
        OnboardingStep repository = this.repository;
        J.b0_2 selectedName = this.selectedName;
        Context context = this.context;
        BallType.Companion store = BallType.Companion;
        int kind = this.kind;
        // The incoming value must be a BallType; anything else fails this cast with
        // ClassCastException before any state is touched.
        BallType chosen = (BallType) value;
        switch (kind) {
            case 0: {
                O2.i_2.e("chosen", chosen);
                store.getClass();
                LlmRequestUtils.showVoiceModeWindow(context, chosen);
                String name = chosen.name();
                float spacing = AppActions.spacing;
                selectedName.setValue(name);
                OnboardingStep next = AccessibilityGuideKt.resolveNextStage(repository, chosen);
                String nextName;
                // When no next step exists, kind 0 writes fallbackName's own current value back,
                // so that state is set on every call even though its value stays the same.
                if (next == null || (nextName = next.name()) == null) {
                    nextName = (String) fallbackName.getValue();
                }
                fallbackName.setValue(nextName);
                return unit;
            }
            default: {
                O2.i_2.e("chosen", chosen);
                store.getClass();
                LlmRequestUtils.showVoiceModeWindow(context, chosen);
                String name = chosen.name();
                float spacing = AppActions.spacing;
                selectedName.setValue(name);
                OnboardingStep next = AccessibilityGuideKt.resolveNextStage(repository, chosen);
                // Every kind other than 0 skips the write when no next step exists, which leaves
                // fallbackName untouched.
                if (next != null) {
                    fallbackName.setValue(next.name());
                }
                return unit;
            }
        }
    }
}
