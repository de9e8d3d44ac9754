/*
 * Puts two unrelated actions behind Function0, picked by kind. Kind 0 marks the accessibility
 * notice as handled in shared preferences, turns the notice state off and the guide state on, and
 * logs the opening. Kind 1 forwards its node, coordinates and bounds provider to v.h_2.H0 and
 * returns that result.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import androidx.compose.runtime.MutableState;

import app.diagnostics.AccessibilityLog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoticeAction extends O2.g_2 implements Function0<Object> {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public NoticeAction(Context context, MutableState noticeState, MutableState guideState) {
        super(0, O2.h_2.class, "openAccessibilityGuideFromNotice", "BritetixApp$openAccessibilityGuideFromNotice(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 0;
        this.receiver = context;
        this.argument = noticeState;
        this.extra = guideState;
    }

    public NoticeAction(v.h_2 node, u0.a0_2 coordinates, Function0 boundsProvider) {
        super(0, O2.h_2.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 1;
        this.receiver = node;
        this.argument = coordinates;
        // The bounds provider is cast to O2.j_2 here, so a Function0 of another type fails in the
        // constructor rather than later in invoke.
        this.extra = (O2.j_2) boundsProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                float cornerRadius = AppActions.cornerRadius;
                Context context = (Context) this.receiver;
                O2.i_2.e("context", context);
                // The write clears notice_pending and stores the wall-clock time in
                // guide_opened_at_ms; apply() returns without waiting for the write to finish.
                context.getApplicationContext().getSharedPreferences("accessibility_onboarding", 0).edit().putBoolean("notice_pending", false).putLong("guide_opened_at_ms", System.currentTimeMillis()).apply();
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                ((MutableState) this.extra).setValue(Boolean.TRUE);
                ExecutorService executor = AccessibilityLog.executor;
                // The event is logged through AccessibilityLog with source set to top_notice,
                // after both states have been updated.
                AccessibilityLog.logEvent(B2.E.c0(new Pair("source", "top_notice")), "accessibility_onboarding_guide_opened", context);
                return Unit.INSTANCE;
            }
            default: {
                O2.j_2 boundsProvider = (O2.j_2) this.extra;
                return v.h_2.H0((v.h_2) this.receiver, (u0.a0_2) this.argument, (Function0) boundsProvider);
            }
        }
    }
}
