/*
 * Single Function3 type that stands for eleven prebuilt Compose content lambdas, one per static
 * constant, and picks what to draw by the index it was built with. Each invoke casts the receiver
 * to a button or card scope, the second argument to the Composer and the third to the changed
 * flags, then either draws one fixed text or skips the group, and every branch returns Unit. Nine
 * entries draw plain button labels with default arguments; the two card entries also read the
 * theme's typography and color scheme.
 */
package app.bluetooth;

import G.Q_2;
import O2.i_2;
import androidx.compose.runtime.Composer;
import app.assistant.support.AuthResultCodec;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import layout.ButtonScope;
import layout.CardScope;
import material.ColorSchemeKey;
import material.Text;
import material.ThemeColors;
import material.TypographyLocal;
import app.style.TextStyle2;

// Composable content lambdas for the transfer screens, chosen by index.
public final class TransferComposables implements Function3 {
    /**
     * Index 0: outlined-button label reading 'mismatch, cancel'.
     */
    public static final TransferComposables unmatchedCancelButton = new TransferComposables(0);
    /**
     * Index 1: card text saying that if the other phone cannot find this one, some models must
     * stay on the system Bluetooth settings page to be discoverable, and should stay there until
     * the other side connects.
     */
    public static final TransferComposables searchingTransferCard = new TransferComposables(1);
    /**
     * Index 2: card text 'searching…' with a second line reminding that the other device must have
     * its export waiting page open.
     */
    public static final TransferComposables searchingHintCard = new TransferComposables(2);
    /**
     * Index 3: outlined 'back' label; index 9 draws the same text as a separate instance.
     */
    public static final TransferComposables backOutlinedButton = new TransferComposables(3);
    /**
     * Index 4: filled-button 'retry' label.
     */
    public static final TransferComposables retryButton = new TransferComposables(4);
    /**
     * Index 5: outlined 'open Bluetooth settings' label.
     */
    public static final TransferComposables bluetoothSettingsButton = new TransferComposables(5);
    /**
     * Index 6: filled 'done' label, the same text index 8 draws.
     */
    public static final TransferComposables finishButton = new TransferComposables(6);
    /**
     * Index 7: filled 'numbers match, confirm' label, the counterpart of index 0.
     */
    public static final TransferComposables confirmNumberButton = new TransferComposables(7);
    public static final TransferComposables finishButtonSecondary = new TransferComposables(8);
    public static final TransferComposables backOutlinedButtonSecondary = new TransferComposables(9);
    /**
     * Index 10, served by the switch's default branch: filled label asking to take a photo to scan
     * the computer's QR code.
     */
    public static final TransferComposables pairComputerQrButton = new TransferComposables(10);
    /**
     * Chooses the branch taken in invoke; fixed per constant.
     */
    public final int index;

    public TransferComposables(int index) {
        this.index = index;
    }

    /**
     * When (changed & 0x11) equals 16 and composer.getSkipping() is true, a branch calls
     * skipToGroupEnd instead of drawing. For example changed = 16 masks to 16 and may skip, while
     * changed = 17 masks to 17 and draws.
     */
    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        switch (index) {
            case 0: {
                // A receiver of another type makes this cast throw ClassCastException; the string
                // given to i_2.e names the expected receiver.
                final ButtonScope scope = (ButtonScope)receiver;
                final Composer composer = (Composer)composerArg;
                // changedArg must be a Number; it is unboxed to an int only for the skip test.
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$OutlinedButton", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    // Only the text, the composer and the trailing int flags are supplied; every
                    // other argument is null, zero or false.
                    Text.draw("不一致，取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                final CardScope scope = (CardScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$TransferCard", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    // Text style comes from the typography local and the color scheme from its own
                    // local, both read through the composer, so the card text follows the current
                    // theme.
                    final TextStyle2 textStyle = ((ThemeColors)composer.consume(TypographyLocal.INSTANCE)).textStyle;
                    final Q_2 colorScheme = (Q_2)composer.consume(ColorSchemeKey.INSTANCE);
                    // Passes colorScheme.s as the color, the theme text style, and
                    // AuthResultCodec.packInt(20) in the slot after the two nulls; the trailing
                    // flag ints differ from the button branches to match those supplied arguments.
                    Text.draw(
                            "对方搜不到本机？OPPO 等机型需停留在系统蓝牙设置页才能被附近设备发现。打开后请留在该页面，待对方连接成功后再返回。",
                            null,
                            colorScheme.s,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            AuthResultCodec.packInt(20),
                            0,
                            false,
                            0,
                            0,
                            textStyle,
                            composer,
                            6,
                            6,
                            64506
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                final CardScope scope = (CardScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$TransferCard", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    final TextStyle2 textStyle = ((ThemeColors)composer.consume(TypographyLocal.INSTANCE)).textStyle;
                    final Q_2 colorScheme = (Q_2)composer.consume(ColorSchemeKey.INSTANCE);
                    // Same styled draw as index 1; the string holds a '\n', so it renders on two
                    // lines.
                    Text.draw(
                            "正在搜索…\n确保对方已打开导出等待页面",
                            null,
                            colorScheme.s,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            AuthResultCodec.packInt(20),
                            0,
                            false,
                            0,
                            0,
                            textStyle,
                            composer,
                            6,
                            6,
                            64506
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                final ButtonScope scope = (ButtonScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$OutlinedButton", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    Text.draw("返回", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                final ButtonScope scope = (ButtonScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$Button", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    Text.draw("重试", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                final ButtonScope scope = (ButtonScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$OutlinedButton", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    Text.draw("打开蓝牙设置", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                final ButtonScope scope = (ButtonScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$Button", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    Text.draw("完成", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 7: {
                // Filled Button receiver, unlike the OutlinedButton receiver that index 0 expects.
                final ButtonScope scope = (ButtonScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$Button", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    Text.draw("数字一致，确认", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 8: {
                final ButtonScope scope = (ButtonScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$Button", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    Text.draw("完成", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                final ButtonScope scope = (ButtonScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$OutlinedButton", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    Text.draw("返回", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Handles index 10 and any index outside 0 to 9, all of which draw the QR-scan label.
            default: {
                final ButtonScope scope = (ButtonScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                i_2.e("$this$Button", scope);
                if (!((changed & 0x11) == 16 && composer.getSkipping())) {
                    Text.draw("拍照扫描电脑二维码", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
