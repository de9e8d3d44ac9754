package app.ui;

import android.content.Context;
import android.os.SystemClock;

import app.account.AccountRepository;
import app.account.AccountSessionSnapshot;
import app.diagnostics.DiagnosticEventLog;
import app.account2.AppHelpersKt;
import app.lab.LabSettings;
import app.userassets.UserAssetBackup;

import java.util.Iterator;

/**
 * One class backs three callbacks chosen by mode: 0 hidden unlock tap, 1 logout, 2 privacy
 * accepted. The four fields mean different things in each mode.
 */
public final class AppActions extends O2.g_2 implements N2.a_2 {
    /** A shared UI token; the composables and collectors that read it do not use its value. */
    public static float cornerRadius;

    public final int mode;

    public final J.b0_2 tapTimeMs;

    public final J.b0_2 tapCount;

    public final Object repository;

    public final Object host;

    public AppActions(X2.v_2 coroutineScope, J.b0_2 mutableState, J.b0_2 mutableState2, AccountRepository accountRepository) {
        super(0, O2.h_2.class, "logoutAccount", "VoiceApp$logoutAccount(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lexample/voiceapp/android/account/AccountRepository;)V", 0);
        this.mode = 1;
        this.host = coroutineScope;
        this.tapTimeMs = mutableState;
        this.tapCount = mutableState2;
        this.repository = accountRepository;
    }

    public AppActions(Context context, J.b0_2 mutableState, J.b0_2 mutableState2, J.b0_2 mutableState3) {
        super(0, O2.h_2.class, "handleHiddenUnlockTap", "LabScreen$handleHiddenUnlockTap(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 0;
        this.host = context;
        this.tapTimeMs = mutableState;
        this.tapCount = mutableState2;
        this.repository = mutableState3;
    }

    public AppActions(Context context, N2.a_2 function0, J.b0_2 mutableState, J.b0_2 mutableState2) {
        super(0, O2.h_2.class, "onInitialPrivacyAccepted", "VoiceApp$onInitialPrivacyAccepted(Landroid/content/Context;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        // In this mode repository holds the Function0. tapTimeMs and tapCount hold the two states
        // that a() passes on in that order.
        this.mode = 2;
        this.host = context;
        this.repository = function0;
        this.tapTimeMs = mutableState;
        this.tapCount = mutableState2;
    }

    private static void onInitialPrivacyAccepted(Context context, N2.a_2 function0, J.b0_2 mutableState, J.b0_2 mutableState2) {
        float f = HomeScreenKt.cornerRadius;
        // Steps run in list order, so consent is saved before the login stage is shown. Ordinal 2
        // does nothing, and any higher ordinal reaches the throw.
        Iterator it = B2.q_2.H(new LoginFlowStep[]{LoginFlowStep.PersistConsent, LoginFlowStep.ShowLoginStage}).iterator();
        while (it.hasNext()) {
            int ordinal = ((LoginFlowStep) it.next()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new A2.d_2(0);
                    }
                } else {
                    // The dialog state is cleared first. A "Pending" stage advances to "Login",
                    // and any other stage runs function0 instead.
                    mutableState.setValue(Boolean.FALSE);
                    if (O2.i_2.a((String) mutableState2.getValue(), "Pending")) {
                        mutableState2.setValue("Login");
                    } else {
                        function0.a();
                    }
                }
            } else {
                Context context2 = (Context) context;
                O2.i_2.e("context", context2);
                Context subject = context2.getApplicationContext();
                // This records the policy version and acceptance time in wall-clock milliseconds.
                // apply() writes asynchronously.
                subject.getSharedPreferences("privacy_consent", 0).edit()
                    .putString("accepted_policy_version", "2026-07-11")
                    .putLong("accepted_at_ms", System.currentTimeMillis())
                    .apply();
                Logger.log("\u5df2\u540c\u610f\u9690\u79c1\u653f\u7b56");
            }
        }
    }

    @Override
    public final Object a() {
        kotlin.Unit subject = A2.o_2.a;
        Object context = this.host;
        Object mutableState = this.repository;
        J.b0_2 tapCount = this.tapCount;
        J.b0_2 mutableState3 = this.tapTimeMs;
        switch (this.mode) {
            case 0:
                // Taps more than 5 seconds apart restart the unlock count
                long uptimeMillis = SystemClock.uptimeMillis();
                // A stored time of 0 means no tap yet. uptimeMillis is unaffected by wall-clock
                // changes, and a gap of exactly 5000 ms still continues the count.
                if (((Number) mutableState3.getValue()).longValue() == 0 || uptimeMillis - ((Number) mutableState3.getValue()).longValue() > 5000) {
                    mutableState3.setValue(Long.valueOf(uptimeMillis));
                    tapCount.setValue(Integer.valueOf(1));
                } else {
                    B.p_2.t((Number) tapCount.getValue(), 1, tapCount);
                }
                // Unlocking needs 12 taps in one run, each at most 5 s after the run's first tap.
                // A 13th or later tap in the same run also passes.
                if (((Number) tapCount.getValue()).intValue() >= 12) {
                    Context context1 = (Context) context;
                    O2.i_2.e("context", context1);
                    Context context2 = context1.getApplicationContext();
                    context2.getSharedPreferences("lab_settings", 0).edit().putBoolean("experiments_unlocked", true).apply();
                    UserAssetBackup.notifyChanged(context2, "lab_experiments");
                    DiagnosticEventLog.logEvent(B2.E.c0(new A2.h_2("unlocked", Boolean.TRUE)), "lab_experiments_unlock", context2);
                    LabSettings labSettings = AppHelpersKt.loadLabSettings(context2);
                    J.b0_2 mutableState2 = (J.b0_2) mutableState;
                    mutableState2.setValue(labSettings);
                    // Zeroing both states makes the next tap start a new run.
                    mutableState3.setValue(0L);
                    tapCount.setValue(0);
                    mutableState2.setValue(AppHelpersKt.loadLabSettings(context1));
                    Logger.log("\u5b9e\u9a8c\u5ba4\u5df2\u89e3\u9501");
                }
                subject = A2.o_2.a;
                break;
            case 1:
                kotlin.Unit subject2 = A2.o_2.a;
                float f = HomeScreenKt.cornerRadius;
                // The flag is set before the job is launched, so further taps while it is true
                // start no second logout.
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    mutableState3.setValue(Boolean.TRUE);
                    tapCount.setValue(AccountSessionSnapshot.copy((AccountSessionSnapshot) tapCount.getValue(), null, true, null, 31));
                    LogoutFlow subject3 = new LogoutFlow((AccountRepository) mutableState, tapCount, mutableState3, null);
                    X2.x_2.r((X2.v_2) context, null, subject3, 3);
                }
                subject = subject2;
                break;
            default:
                onInitialPrivacyAccepted((Context) context, (N2.a_2) mutableState, mutableState3, tapCount);
                subject = A2.o_2.a;
                break;
        }
        return subject;
    }
}
