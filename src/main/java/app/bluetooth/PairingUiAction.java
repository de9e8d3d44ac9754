/*
 * Composable renderer with three shared instances selected by kind: kind 0 draws the paired label,
 * kind 1 draws the paste-QR text, and any other kind draws the back icon. Compose calls invoke
 * with a Composer and an Integer of changed flags. Each branch skips its work when the composer
 * allows skipping and nothing changed. The lambda holders wrap these instances, and kind is their
 * only state.
 */
package app.bluetooth;

import G.A2_2;
import G.G2_2;
import G.H2_2;
import G.Q_2;
import G.T_2;
import G.l0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import icons.ConstantsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairingUiAction implements Function2 {

    /** 已配对标签 */
    public static final PairingUiAction SHOW_PAIRED = new PairingUiAction(0);

    /** 粘贴电脑端二维码内容按钮 */
    public static final PairingUiAction PASTE_QR = new PairingUiAction(1);

    /** 返回图标 */
    public static final PairingUiAction BACK = new PairingUiAction(2);

    /**
     * Fixed at construction; only 0 and 1 have their own branch, so 2 and any other value fall to
     * the default branch.
     */
    public final int kind;

    public PairingUiAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        switch (this.kind) {
            case 0:
                // When the low two bits equal 2, no parameter changed, and with skipping allowed
                // the group is jumped over instead of redrawn.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads a text style and a color from the current composition through
                    // composer.consume, so the label takes whatever values the enclosing
                    // composition provides.
                    TextStyle style = ((G2_2) composer.consume(H2_2.a)).o;
                    long color = ((Q_2) composer.consume(T_2.a)).s;
                    A2_2.b(
                            "已配对",
                            androidx.compose.foundation.layout.b_2.h(
                                    Modifier.Companion.$$INSTANCE, 6, 2
                            ),
                            color,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            composer,
                            54,
                            0,
                            65528
                    );
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes only the text and otherwise default arguments, unlike kind 0, which
                    // also supplies a modifier, a color and a style.
                    A2_2.b(
                            "粘贴电脑端二维码内容",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the back arrow icon with a content description meaning back.
                    l0_2.b(
                            ConstantsKt.arrowBackIcon(),
                            "返回",
                            null,
                            0L,
                            composer,
                            48,
                            12
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
