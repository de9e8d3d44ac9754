/*
 * Deferred composable call that replays one of two screens with arguments captured at
 * construction. Variant 0 calls AppActions.showMemoryEditor for a memory document item, and
 * variant 1 calls AppActions.showSummary with four strings and a callback. The constructor used
 * fixes the variant, and invoke casts the shared Object fields back to the types that variant
 * stored.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.compose.BitMaskUtils;
import app.memory.UserMemoryDocumentListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int variant;

    public final Object payload;

    public final String label;

    public final Object secondary;

    public final Function0 action;

    public final Object extra;

    public final int flags;

    public ComposeLambda2(UserMemoryDocumentListItem payload, String label, Function1 secondary, Function0 action, Function1 extra, int flags) {
        this.variant = 0;
        this.payload = payload;
        this.label = label;
        this.secondary = secondary;
        this.action = action;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The parameter names do not match the fields they fill, but invoke passes the values to
     * showSummary in constructor order. For example, new ComposeLambda2(a, b, c, d, f, n) ends in
     * showSummary(a, b, c, d, f, ...).
     */
    public ComposeLambda2(String label, String secondary, String extra, String action, Function0 payload, int flags) {
        this.variant = 1;
        this.label = label;
        this.payload = secondary;
        this.secondary = extra;
        this.extra = action;
        this.action = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                // Sets bit 0 of the captured flags before updateChangedFlags; for example, flags 6
                // becomes 7.
                int newFlags = this.flags | 1;
                int changed2 = BitMaskUtils.updateChangedFlags(newFlags);
                UserMemoryDocumentListItem payload = (UserMemoryDocumentListItem) this.payload;
                Function0 action = this.action;
                Function1 extra = (Function1) this.extra;
                AppActions.showMemoryEditor(payload, this.label, (Function1) this.secondary, action, extra, c, changed2);
                return Unit.INSTANCE;
            }
            default: {
                Composer c2 = (Composer) composer;
                ((Integer) changed).getClass();
                int newFlags2 = this.flags | 1;
                int changed3 = BitMaskUtils.updateChangedFlags(newFlags2);
                AppActions.showSummary(this.label, (String) this.payload, (String) this.secondary, (String) this.extra, this.action, c2, changed3);
                return Unit.INSTANCE;
            }
        }
    }
}
