package app.ui;

import app.memory.AppHelpers;
import compose.BitMaskUtils;
import androidx.compose.runtime.Composer;
import compose.internal.ContentBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kt.functions.TwoArgFunction;

/**
 * Composable lambda that replays one of two composable calls with stored arguments. Kind 0 shows
 * DialogComponents.UsageDialog with two strings, and any other kind shows AppHelpers.ShowCard with
 * a callback and a content block.
 */
public final class DelegatedComposable implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;
    public final int changed;

    public DelegatedComposable(Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Both branches pass the stored flags with bit 1 set through
                // BitMaskUtils.updateFlags, and pass the stored changed value as it is.
                DialogComponents.UsageDialog((String) this.first, (String) this.second, composer, BitMaskUtils.updateFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            default:
                AppHelpers.ShowCard((Function0) this.first, (ContentBlock) this.second, composer, BitMaskUtils.updateFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
        }
    }
}
