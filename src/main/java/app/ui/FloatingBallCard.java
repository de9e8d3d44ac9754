/*
 * Compose card content for floating ball settings. Mode 0 draws three toggle rows about when the
 * ball shrinks, and any other mode draws the single visibility toggle. Each row reads the current
 * FloatingBallSettings from the shared state and gets a change callback built from that state, the
 * settings store and the context. Callbacks are remembered in composer slots and rebuilt only when
 * the context or store instance changes, so recompositions reuse them.
 */
package app.ui;

import android.content.Context;
import app.compose.JsonBuilder;
import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.jobs.ModifierCompanion;
import compose.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kt.functions.TriFunction;
import kotlin.jvm.internal.Intrinsics;
import layout.CardScope;

/**
 * mode picks the branch in invoke. The other three fields are captured for the row callbacks.
 */
public final class FloatingBallCard implements TriFunction {
    public final int mode;
    public final Context context;
    public final FloatingBallSettingsStore controller;
    public final MutableState floatingBallState;

    public FloatingBallCard(int mode, MutableState mutableState, FloatingBallSettingsStore floatingBallSettingsController, Context context) {
        this.mode = mode;
        this.context = context;
        this.controller = floatingBallSettingsController;
        this.floatingBallState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                CardScope CardBlock = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBlock, "$this$CardBlock");
                // Drawing is skipped only when the changed mask ANDed with 17 is exactly 16 and
                // the composer allows skipping. Example: changed 16 gives 16, so the rows may be
                // skipped; changed 17 gives 17, so the rows are drawn.
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    MutableState mutableState = this.floatingBallState;
                    boolean ballDemoLocked = ((FloatingBallSettings) mutableState.getValue()).shrinkEnabled;
                    // Group around the remembered callback. nextSlot returns the stored value, or
                    // the empty marker on first composition.
                    composer.startGroup(-1746271574);
                    Context context = this.context;
                    boolean changedInstance = composer.changedInstance(context);
                    FloatingBallSettingsStore controller = this.controller;
                    boolean changedInstance2 = composer.changedInstance(controller) | changedInstance;
                    Object nextValue = composer.nextSlot();
                    Object obj4 = ComposerEmpty.EmptyComposerValue;
                    // A new SettingsUpdate with selector 4 is built when either captured instance
                    // changed or the slot is still empty. It is then stored so the next pass finds
                    // it.
                    if (changedInstance2 || nextValue == obj4) {
                        nextValue = new SettingsUpdate(4, (J.b0_2) mutableState, controller, context);
                        composer.updateSlot(nextValue);
                    }
                    N2.c_2 enabledCardBlock = (N2.c_2) nextValue;
                    composer.endGroup(false);
                    // Master shrink row: its switch shows shrinkEnabled, and its fourth argument
                    // is fixed at false.
                    AppActions.DisabledAwareRow("指定情况下缩小成小球", "只改变悬浮球形态，不参与出现/消失判断", ballDemoLocked, false, enabledCardBlock, composer, 54, 8);
                    // The next row's settings come from JsonBuilder.spacedStateValue with 12 and
                    // the same state, not from a direct read.
                    boolean ballDemoLocked2 = ((FloatingBallSettings) JsonBuilder.spacedStateValue(ModifierCompanion.INSTANCE, 12, composer, mutableState)).shrinkAfterIdle;
                    boolean ballDemoLocked5 = ((FloatingBallSettings) mutableState.getValue()).shrinkEnabled;
                    composer.startGroup(-1746271574);
                    boolean changedInstance3 = composer.changedInstance(context) | composer.changedInstance(controller);
                    Object nextValue2 = composer.nextSlot();
                    if (changedInstance3 || nextValue2 == obj4) {
                        nextValue2 = new SettingsUpdate(5, (J.b0_2) mutableState, controller, context);
                        composer.updateSlot(nextValue2);
                    }
                    N2.c_2 enabledCardBlock2 = (N2.c_2) nextValue2;
                    composer.endGroup(false);
                    // The idle-shrink row shows shrinkAfterIdle and gets shrinkEnabled as its
                    // fourth argument, which links it to the master row. Its trailing 0 differs
                    // from the first row's 8.
                    AppActions.DisabledAwareRow("5 秒不使用会缩小", "悬浮球出现后 5 秒未点击/未录音，缩成小球", ballDemoLocked2, ballDemoLocked5, enabledCardBlock2, composer, 54, 0);
                    boolean ballDemoLocked3 = ((FloatingBallSettings) JsonBuilder.spacedStateValue(ModifierCompanion.INSTANCE, 12, composer, mutableState)).shrinkInSearchFields;
                    boolean ballDemoLocked6 = ((FloatingBallSettings) mutableState.getValue()).shrinkEnabled;
                    composer.startGroup(-1746271574);
                    boolean changedInstance4 = composer.changedInstance(context) | composer.changedInstance(controller);
                    Object nextValue3 = composer.nextSlot();
                    if (changedInstance4 || nextValue3 == obj4) {
                        // Selector 6 sets the search-field callback apart from the other two rows,
                        // and each callback has its own remembered slot.
                        nextValue3 = new SettingsUpdate(6, (J.b0_2) mutableState, controller, context);
                        composer.updateSlot(nextValue3);
                    }
                    N2.c_2 enabledCardBlock3 = (N2.c_2) nextValue3;
                    composer.endGroup(false);
                    // The search-field row shows shrinkInSearchFields and, like the idle row,
                    // receives shrinkEnabled.
                    AppActions.DisabledAwareRow("在搜索栏会缩小", "高置信识别为搜索/地址输入框时缩成小球", ballDemoLocked3, ballDemoLocked6, enabledCardBlock3, composer, 54, 0);
                } else {
                    composer.skipToEnd();
                }
                return Unit.INSTANCE;
            default:
                CardScope CardBlock2 = (CardScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBlock2, "$this$CardBlock");
                // Same skip test as mode 0, written with the condition inverted.
                if ((changed2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToEnd();
                } else {
                    MutableState mutableState2 = this.floatingBallState;
                    boolean ballDemoLocked7 = ((FloatingBallSettings) mutableState2.getValue()).floatingBallVisible;
                    composer2.startGroup(-1746271574);
                    Context context2 = this.context;
                    boolean changedInstance5 = composer2.changedInstance(context2);
                    FloatingBallSettingsStore controller2 = this.controller;
                    boolean changedInstance6 = composer2.changedInstance(controller2) | changedInstance5;
                    Object nextValue4 = composer2.nextSlot();
                    if (changedInstance6 || nextValue4 == ComposerEmpty.EmptyComposerValue) {
                        // Selector 8 builds the visibility callback under the same remember rule.
                        nextValue4 = new SettingsUpdate(8, (J.b0_2) mutableState2, controller2, context2);
                        composer2.updateSlot(nextValue4);
                    }
                    N2.c_2 function1 = (N2.c_2) nextValue4;
                    composer2.endGroup(false);
                    // The visibility row shows floatingBallVisible with a fixed false fourth
                    // argument, like the master shrink row.
                    AppActions.DisabledAwareRow("显示悬浮球", "关闭后悬浮球在所有场景隐藏；键盘里的帮我说不受影响", ballDemoLocked7, false, function1, composer2, 54, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
