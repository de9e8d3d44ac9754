package app.ui;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;

public final class ScaffoldContent implements N2.Function2 {
    public final AccountSessionSnapshot $controller;
    public final J.MutableState $errorMessage$delegate;
    public final N2.Function0 $onDismiss;
    public final J.MutableState $phofoneVerificationSent$delegate;
    public final J.MutableState $phofoneVerificationCode$delegate;
    public final c3.c_2 $scope;
    public final SessionManager $model;
    public final N2.Function0 $onFetchUsageReport;

    /**
     * Constructor order differs from field order: SessionManager comes first and scope last.
     * mutableState2 is the sent state and mutableState3 the code state.
     */
    public ScaffoldContent(SessionManager sessionManager, AccountSessionSnapshot accountSessionSnapshot, J.MutableState mutableState, J.MutableState mutableState2, J.MutableState mutableState3, N2.Function0 function0, N2.Function0 function02, c3.c_2 scope) {
        this.$controller = accountSessionSnapshot;
        this.$errorMessage$delegate = mutableState;
        this.$onDismiss = function0;
        this.$phofoneVerificationSent$delegate = mutableState2;
        this.$phofoneVerificationCode$delegate = mutableState3;
        this.$scope = scope;
        this.$model = sessionManager;
        this.$onFetchUsageReport = function02;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.ComposerImpl composer = (J.ComposerImpl) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            J.MutableState mutableState = this.$phofoneVerificationCode$delegate;
            // The button is enabled only while readBooleanState2 returns false for the code state.
            // The same state is handed to ButtonContentRenderer below.
            boolean enabled = !AppActions.readBooleanState2(mutableState);
            composer.V(-1224400529);
            // Every value AccountActions captures is part of this check, so a change to any of
            // them builds a new click handler. Using | keeps all the calls running on every pass.
            boolean changed = composer.h(this.$controller) | composer.f(this.$errorMessage$delegate) | composer.f(this.$onDismiss) | composer.f(this.$phofoneVerificationSent$delegate) | composer.f(mutableState) | composer.h(this.$scope) | composer.h(this.$model) | composer.f(this.$onFetchUsageReport);
            Object objL = composer.L();
            if (changed || objL == J.l_2.a) {
                objL = new AccountActions(this.$model, this.$controller, this.$errorMessage$delegate, this.$phofoneVerificationSent$delegate, mutableState, this.$onDismiss, this.$onFetchUsageReport, this.$scope);
                composer.e0(objL);
            }
            N2.Function0 onClick = (N2.Function0) objL;
            composer.p(false);
            G.w0.h(onClick, null, enabled, null, null, null, R.f_2.b(-48151417, new ButtonContentRenderer(mutableState, 5), composer), composer, 805306368, 506);
        }
        return kotlin.Unit.INSTANCE;
    }
}
