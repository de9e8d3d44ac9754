/*
 * Turns received package bytes into a TransferImportPlan for the captured local state. h has j
 * make a copy that keeps the same bytes and state. l parses the bytes with
 * AppHelpers.parseTransferPackage and passes the package, the local state and today's date to
 * TransferImportPlanner.planImport. Exceptions from parsing or planning leave through l.
 */
package app.bluetooth;

import O2.i_2;
import app.memory.AppHelpers;

import java.time.LocalDate;

public final class BuildImportPlanJob extends G2.j_2 implements N2.e_2 {
    public final byte[] $bytes;
    public final TransferLocalState $local;

    public BuildImportPlanJob(byte[] bytes, TransferLocalState local, E2.c_2 completion) {
        super(2, completion);
        this.$bytes = bytes;
        this.$local = local;
    }

    @Override
    public final Object h(Object value, Object completion) {
        X2.v_2 scope = (X2.v_2) value;
        return ((BuildImportPlanJob) j((E2.c_2) completion, scope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new BuildImportPlanJob(this.$bytes, this.$local, completion);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        TransferPackage transferPackage = AppHelpers.parseTransferPackage(this.$bytes);
        String str = TransferImportPlanner.placeholderText;
        // LocalDate.now() reads the system clock in the default time zone, and its toString gives
        // the ISO year-month-day form that planImport passes on to the dictionary merge.
        String todayKey = LocalDate.now().toString();
        i_2.d("toString(...)", todayKey);
        return TransferImportPlanner.planImport(this.$local, transferPackage, todayKey);
    }
}
