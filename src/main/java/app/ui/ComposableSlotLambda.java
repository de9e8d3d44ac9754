/*
 * Holds the arguments of one HomeScreenKt.showProgressPanel call so it can be run again later with
 * a composer. The four visibility flags and five callbacks are stored unchanged and passed through
 * in their original order. Only the change mask is altered before forwarding, and the call always
 * returns unit.
 */
package app.ui;

public final class ComposableSlotLambda implements N2.e_2 {
    public final boolean $showPrepareUninstallUpdateButton;
    public final boolean $showPermissionSetupButton;
    public final boolean $showResumePermissionSetupButton;
    public final boolean $showCompensationActions;
    public final N2.a_2 $prepareUninstallUpdateAction;
    public final N2.a_2 $resumePermissionAction;
    public final N2.a_2 $onCompensationUnderstand;
    public final N2.a_2 $onCompensationTransferStart;
    public final N2.a_2 $onCompensationTransferLater;
    /**
     * Change mask taken from the original call; h sets its lowest bit before J.d_2.Y transforms
     * it.
     */
    public final int $$changed;

    public ComposableSlotLambda(boolean z, boolean z2, boolean z3, boolean z4, N2.a_2 function0, N2.a_2 function02, N2.a_2 function03, N2.a_2 function04, N2.a_2 function05, int i) {
        this.$showPrepareUninstallUpdateButton = z;
        this.$showPermissionSetupButton = z2;
        this.$showResumePermissionSetupButton = z3;
        this.$showCompensationActions = z4;
        this.$prepareUninstallUpdateAction = function0;
        this.$resumePermissionAction = function02;
        this.$onCompensationUnderstand = function03;
        this.$onCompensationTransferStart = function04;
        this.$onCompensationTransferLater = function05;
        this.$$changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // Forcing the low bit on turns a mask of 6 into 7, while a mask of 7 stays 7.
        int changed = J.d_2.Y(this.$$changed | 1);
        N2.a_2 function0 = this.$onCompensationTransferStart;
        N2.a_2 function02 = this.$onCompensationTransferLater;
        HomeScreenKt.showProgressPanel(this.$showPrepareUninstallUpdateButton, this.$showPermissionSetupButton, this.$showResumePermissionSetupButton, this.$showCompensationActions, this.$prepareUninstallUpdateAction, this.$resumePermissionAction, this.$onCompensationUnderstand, function0, function02, composer, changed);
        return A2.o_2.a;
    }
}
