/*
 * Runs the same steps as BuildImportPlanJob. l parses the captured bytes with
 * AppHelpers.parseTransferPackage, takes today's local date as an ISO string, and returns the plan
 * that TransferImportPlanner.planImport builds for the captured local state. j creates a copy that
 * carries the same bytes and state for each run.
 */
package app.bluetooth;

import O2.i_2;
import app.memory.AppHelpers;

import java.time.LocalDate;

public final class PlanImportJob extends G2.j_2 implements N2.e_2 {
    public final byte[] $bytes;
    public final TransferLocalState $local;

    public PlanImportJob(byte[] bytes, TransferLocalState local, E2.c_2 completion) {
        super(2, completion);
        this.$bytes = bytes;
        this.$local = local;
    }

    @Override
    public final Object h(Object value, Object completion) {
        X2.v_2 scope = (X2.v_2) value;
        return ((PlanImportJob) j((E2.c_2) completion, scope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new PlanImportJob(this.$bytes, this.$local, completion);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        TransferPackage transferPackage = AppHelpers.parseTransferPackage(this.$bytes);
        String str = TransferImportPlanner.placeholderText;
        // The date comes from the default clock and time zone, so the day follows this device's
        // zone.
        String string = LocalDate.now().toString();
        i_2.d("toString(...)", string);
        return TransferImportPlanner.planImport(this.$local, transferPackage, string);
    }
}
