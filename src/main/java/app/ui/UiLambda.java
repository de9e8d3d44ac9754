/*
 * Bundles thirty fixed composable bodies into one Function2 that Compose calls with a Composer and
 * change flags. The index chosen at construction selects which body invoke runs. Each body either
 * skips its group or emits an icon, a text or a shared component, and then returns Unit. Instances
 * hold nothing but their index, so one shared instance per index is kept in static fields, and
 * several names can refer to the same instance. Two bodies build a centred layout node by hand and
 * must start and end that node on the composer in a fixed order.
 */
package app.ui;

import app.account2.BridgeUtilKt;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.assistant.support.AuthResultCodec;
import app.collections.SpeechApiKt;
import font.FontWeight;
import foundation.BoxLayout2;
import helpers.ComposeNodeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.ColorScheme;
import material.ColorSchemeKey;
import material.IconView;
import material.Text;
import material.ThemeColors;
import material.TypographyLocal;
import measure.MeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeInit;
import node.ComposeNodeKeys;
import painter.Painter;
import app.memory.MemoryBridgeUtils;
import runtime.ComposeNodeInitializers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import text.TextStyle;
import app.theme.Colors;
import app.jobs.Alignment;
import uicore.AlignmentValue;
import app.jobs.ComposeLayout;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import voice.support.VoiceHelpersKt;

/**
 * The first argument must be a Composer and the second a Number holding the change flags; any
 * other types make the casts in invoke throw ClassCastException.
 */
public final class UiLambda implements Function2 {
    /**
     * Indices 0 to 28 each have their own branch in invoke, yet several draw the same thing:
     * indices 0, 1, 6, 8, 9 and 17 all draw the back arrow labelled 返回 (Back), and 7 and 14 draw
     * the one labelled 返回知识库 (Back to knowledge base).
     */
    public static final UiLambda BackLabelA = new UiLambda(0);
    public static final UiLambda BackLabelB = new UiLambda(1);
    public static final UiLambda NewVersionNotice = new UiLambda(2);
    public static final UiLambda EditorContent = new UiLambda(3);
    public static final UiLambda AddAction = new UiLambda(4);
    public static final UiLambda ConfirmAction = new UiLambda(5);
    public static final UiLambda BackLabelC = new UiLambda(6);
    public static final UiLambda KnowledgeBaseReturn = new UiLambda(7);
    public static final UiLambda BackLabelD = new UiLambda(8);
    public static final UiLambda BackLabelE = new UiLambda(9);
    public static final UiLambda RemoveImageAction = new UiLambda(10);
    public static final UiLambda WordLabel = new UiLambda(11);
    public static final UiLambda CloseLabel = new UiLambda(12);
    public static final UiLambda SilentNoticeText = new UiLambda(13);
    public static final UiLambda BackLabelF = new UiLambda(14);
    public static final UiLambda ConfirmDictionaryUpdate = new UiLambda(15);
    public static final UiLambda DeleteProviderNotice = new UiLambda(16);
    public static final UiLambda BackLabelG = new UiLambda(17);
    public static final UiLambda BackLabelH = new UiLambda(18);
    public static final UiLambda BackLabelI = new UiLambda(19);
    public static final UiLambda PermissionsNoticeA = new UiLambda(20);
    public static final UiLambda PermissionsNoticeB = new UiLambda(21);
    public static final UiLambda PermissionsNoticeC = new UiLambda(22);
    public static final UiLambda PermissionsNoticeD = new UiLambda(23);
    public static final UiLambda PermissionsNoticeE = new UiLambda(24);
    public static final UiLambda PermissionsNoticeF = new UiLambda(25);
    public static final UiLambda PermissionsNoticeG = new UiLambda(26);
    public static final UiLambda NotAllowedLabel = new UiLambda(27);
    public static final UiLambda PermissionsNoticeH = new UiLambda(28);
    /**
     * Index 29 has no case of its own, so it reaches the default branch, which draws the same
     * radio dot as index 23.
     */
    public static final UiLambda DefaultContent = new UiLambda(29);
    // DescriptorTable's names for these kinds (how they join: see the note in DescriptorTable).
    public static final UiLambda entry88Content = BackLabelA, entry16Content = BackLabelB,
            entry130Content = NewVersionNotice, entry95Content = EditorContent, entry49Content = AddAction,
            entry5Content = ConfirmAction, entry25Content = BackLabelC, entry70Content = KnowledgeBaseReturn,
            entry143Content = BackLabelD, entry4Content = BackLabelE, entry43Content = RemoveImageAction,
            entry55Content = WordLabel, entry34Content = CloseLabel, entry149Content = SilentNoticeText,
            entry46Content = BackLabelF, entry45Content = ConfirmDictionaryUpdate,
            entry163Content = DeleteProviderNotice, entry119Content = BackLabelG, entry41Content = BackLabelH,
            entry31Content = BackLabelI;

    /**
     * Read only by invoke to pick a branch, and fixed at construction.
     */
    public final int index;

    /**
     * Any int is accepted; a value outside 0 to 28 gives an instance that always runs the default
     * branch.
     */
    public UiLambda(int index) {
        this.index = index;
    }

    // Each index renders its own small composable; the low two bits of the change flags tell whether it may be skipped.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) arg1;
                // E.g. flags 6 (binary 110) have low bits 2 and skip while the composer is
                // skipping, whereas flags 0, 1 or 3 never pass the test, so the body is emitted.
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    // skipToGroupEnd moves the composer past this group and keeps what it emitted
                    // last time instead of re-running the calls below.
                    composer.skipToGroupEnd();
                } else {
                    // The content description 返回 (Back) lets accessibility services announce the
                    // arrow; the same call recurs in several cases below.
                    IconView.fromVector(BridgeUtilKt.arrowBackIcon(), "返回", null, 0L, composer, 0x30, 0xC);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconView.fromVector(BridgeUtilKt.arrowBackIcon(), "返回", null, 0L, composer, 0x30, 0xC);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shows 发现新版本 (New version found) in bold.
                    Text.render("发现新版本", null, 0L, 0L, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x30006, 0, 0x1FFDE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Collects the centre-aligned measure policy, the compound key hash, the
                    // current composition locals and the materialized modifier before the node
                    // starts, since each is applied to that node right after it is created or
                    // reused.
                    AlignmentValue alignment = Alignment.center;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicy = BoxLayout2.measurePolicy(alignment, false);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap compositionContext = composer.currentCompositionContext();
                    Modifier2 modifier = ComposeLayout.materialize(composer, companion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeNodeKeys.constructor;
                    // startReusableNode must come before createNode or useNode and be matched by
                    // composer.end(true) below; while inserting, a new node is built from the
                    // factory, and otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These set calls apply to the node just started, so they must follow
                    // createNode or useNode and come before end.
                    ComposeNodeInitializers.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeNodeInitializers.set(composer, ComposeNodeKeys.setCompositionContext, compositionContext);
                    ComposeNodeInit setCompoundKeyHash = ComposeNodeKeys.setCompoundKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs; e.g. recomposing with an unchanged hash skips the update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        ComposeNodeHelper.updateCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                    }
                    ComposeNodeInitializers.set(composer, ComposeNodeKeys.setModifier, modifier);
                    // The icon comes from a vector resource and is drawn with no content
                    // description, tinted with the accent colour from Colors.
                    Painter painter = MemoryBridgeUtils.rememberVectorPainterResource(0x7F040030, composer);
                    long tint = Colors.accent;
                    IconView.fromPainter(painter, null, c_2.l(companion, 28), tint, composer, 0x1B0);
                    // Closes the node opened by startReusableNode; without it the node group would
                    // stay open and later emissions would land inside it.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label style is read from the theme through TypographyLocal.local, so
                    // this text follows the current typography.
                    TextStyle textStyle = ((ThemeColors) composer.consume(TypographyLocal.local)).labelStyle;
                    // Shows 添加 (Add) in bold in that label style.
                    Text.render("添加", b_2.h(ModifierCompanion.INSTANCE, 16, 8), 0L, 0L, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0x30036, 0, 0xFFDC);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same hand-built node sequence as index 3, here holding a description icon
                    // with no content description, tinted with the colour scheme's iconTint.
                    AlignmentValue alignment = Alignment.center;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicy = BoxLayout2.measurePolicy(alignment, false);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap compositionContext = composer.currentCompositionContext();
                    Modifier2 modifier = ComposeLayout.materialize(composer, companion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeInitializers.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeNodeInitializers.set(composer, ComposeNodeKeys.setCompositionContext, compositionContext);
                    ComposeNodeInit setCompoundKeyHash = ComposeNodeKeys.setCompoundKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        ComposeNodeHelper.updateCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                    }
                    ComposeNodeInitializers.set(composer, ComposeNodeKeys.setModifier, modifier);
                    IconView.fromVector(AuthResultCodec.getDescriptionIcon(), null, null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).iconTint, composer, 0x30, 4);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconView.fromVector(BridgeUtilKt.arrowBackIcon(), "返回", null, 0L, composer, 0x30, 0xC);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Labels the back arrow 返回知识库 (Back to knowledge base); index 14 draws the
                    // same.
                    IconView.fromVector(BridgeUtilKt.arrowBackIcon(), "返回知识库", null, 0L, composer, 0x30, 0xC);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconView.fromVector(BridgeUtilKt.arrowBackIcon(), "返回", null, 0L, composer, 0x30, 0xC);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconView.fromVector(BridgeUtilKt.arrowBackIcon(), "返回", null, 0L, composer, 0x30, 0xC);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Close icon whose content description is 移除这张图片 (Remove this image).
                    IconView.fromVector(VoiceHelpersKt.getCloseIcon(), "移除这张图片", c_2.l(b_2.g(ModifierCompanion.INSTANCE, 3), 12), 0L, composer, 0x1B0, 8);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text 词语 (Words) with default styling.
                    Text.render("词语", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Close icon whose content description is 关闭 (Close).
                    IconView.fromVector(VoiceHelpersKt.getCloseIcon(), "关闭", null, 0L, composer, 0x30, 0xC);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Explains that turning the option on shows a silent persistent notification
                    // that keeps the service more stable on some phone brands, and that no
                    // marketing or unrelated messages are pushed.
                    Text.render("开启后会显示一条静默常驻通知，用来让闪电说的服务在 OPPO 等机型上更稳定。我们不会随便给你推送无用消息，也不会发营销或无关提醒。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconView.fromVector(BridgeUtilKt.arrowBackIcon(), "返回知识库", null, 0L, composer, 0x30, 0xC);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text 确认更新词典 (Confirm dictionary update).
                    Text.render("确认更新词典", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Warns that deleting clears this provider's address and key, and that this
                    // cannot be undone.
                    Text.render("删除后这个服务商的地址与 Key 都会清掉，且不可恢复。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconView.fromVector(BridgeUtilKt.arrowBackIcon(), "返回", null, 0L, composer, 0x30, 0xC);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Person icon with no content description.
                    IconView.fromVector(SpeechApiKt.getPersonIcon(), null, c_2.l(ModifierCompanion.INSTANCE, 18), 0L, composer, 0x1B0, 8);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the other back arrows, this one is tinted with the colour scheme's
                    // navigationTint read from ColorSchemeKey.local.
                    IconView.fromVector(BridgeUtilKt.arrowBackIcon(), "返回", null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).navigationTint, composer, 0x30, 4);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 20 to 28 hand off to shared parts in AccessibilityGuideKt and DialogComponents,
                    // so what they draw is defined there, not here.
                    AccessibilityGuideKt.pageTitle(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Row label 权限管理 (Permission management).
                    DialogComponents.LabelRow("权限管理", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AccessibilityGuideKt.iconHeader(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same call as the default branch, so index 23 and index 29 render
                    // identically.
                    DialogComponents.RadioDot(0x6, composer, true);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DialogComponents.GradientDivider(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AccessibilityGuideKt.confirmDialog(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AccessibilityGuideKt.actionBar(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shows 不允许 (Not allowed) in DialogComponents.colorGreen, with sizes packed by
                    // AuthResultCodec from 10.5 and 13.
                    Text.render("不允许", null, DialogComponents.colorGreen, AuthResultCodec.packDouble(10.5d), null, 0L, null, null, AuthResultCodec.packInt(13), 0, false, 0, 0, null, composer, 0xD86, 0x6, 0x1FBF2);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AccessibilityGuideKt.stepList(0, composer);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached by index 29 and by any index the switch does not list.
                    DialogComponents.RadioDot(0x6, composer, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
