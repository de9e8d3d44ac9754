package app.ui;

import kotlin.Unit;
import N2.Function0;
import N2.Function1;
import N2.Function2;
import app.bluetooth.TransferApplyResult;
import app.memory.AppHelpers;
import app.memory.TitledTextKt;
import app.inputmode.BallType;

import java.util.List;

/**
 * The kind chooses which composable is run again, and arg1/arg2 are cast to that composable's
 * parameter types. A kind that doesn't match its arguments throws ClassCastException. Any kind
 * outside 0–3 shows the import result (AppHelpers.ShowImportResult).
 */
public final class RecomposeWrapper implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final int flags;

    /**
     * The flags come first and the kind second, which is the reverse of the field order.
     */
    public RecomposeWrapper(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.flags = i;
    }

    // Re-runs the composable of this kind with the updated changed flags.
    @Override // N2.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        J.Composer composer = (J.Composer) obj;
        switch (i) {
            case 0: {
                // The lowest bit of flags is always set before it goes through Y.
                int changed = J.d_2.Y(this.flags | 1);
                AppActions.ModeSelector((BallType) this.arg1, (Function1) this.arg2, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = J.d_2.Y(this.flags | 1);
                AppActions.ListSection((List) this.arg1, (Function1) this.arg2, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = J.d_2.Y(this.flags | 1);
                AppActions.ModeIndicator((BallType) this.arg1, (V.q_2) this.arg2, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = J.d_2.Y(this.flags | 1);
                TitledTextKt.TitledText((String) this.arg1, (String) this.arg2, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = J.d_2.Y(this.flags | 1);
                AppHelpers.ShowImportResult((TransferApplyResult) this.arg1, (app.functions.Action0) this.arg2, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
