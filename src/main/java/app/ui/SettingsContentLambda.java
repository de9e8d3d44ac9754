/*
 * Draws one of several settings-screen content blocks, chosen by kind, when the Compose runtime
 * calls invoke with a receiver scope, the Composer and change flags. Kind 0 is an animated card
 * and kind 1 is the body of a card built from hand-emitted box and column nodes. Kind 2 is a
 * VoiceInputCard item with a confirmation overlay, kinds 3 to 6 are captioned sections, and any
 * other kind is a full-width button. Each block hands the same onAction to its card modifier,
 * button, card or section, so one instance ties one action to one block. Every block returns Unit,
 * and the item blocks skip all drawing when the flags and the composer allow it.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.AnimatedScope;
import app.account2.BridgeUtilKt;
import app.assistant.support.AuthResultCodec;
import app.bluetooth.io.ChatTextUtils;
import app.memory.AppHelpers;
import app.memory.AssistantUtilsKt;
import app.style.TextStyle2;
import composition.ComposeNodeHelper;
import kotlin.Unit;
import font.FontWeight;
import kotlin.jvm.functions.Function0;
import functions.TriFunction;
import graphics.Brush;
import graphics.ColorCompanion;
import helpers.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxKt;
import layout.BoxLayout2;
import layout.CardScope;
import layout.ColumnMeasurePolicy;
import layout.Spacer;
import material.CardKt;
import material.ColorScheme;
import material.ColorSchemeKey;
import material.DividerKt;
import material.TextKt;
import material.ThemeColors;
import material.TypographyLocal;
import measure.MeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import runtime.BitMaskUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.CompositionLocal;
import runtime.DispatcherProvider;
import runtime.MutableState;
import shape.RoundedShape;
import shape.Shapes;
import text.style.TextStyleOption;
import app.theme.Colors;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import view.HorizontalAlignment;
import view.Modifier;
import app.jobs.ModifierCompanion;
import app.voiceinput.llm.LlmRequestUtils;
import app.inputmode.BallType;

public final class SettingsContentLambda implements TriFunction {
    /**
     * Picks the branch in invoke. Values 0 to 6 have their own blocks, and every other value falls
     * through to the button block.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever card, button or section the chosen block draws.
     */
    public final N2.a_2 onAction;

    public SettingsContentLambda(N2.a_2 onAction, int kind) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AnimatedScope animatedScope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                V.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f);
                float cornerSize = 20;
                // The card is full width with corners rounded by 20 units. The shadow uses the
                // same shape with the base color at 8% and 12% alpha, and the graphics layer gets
                // a second rounded shape of the same size.
                RoundedShape shape = Shapes.rounded(cornerSize);
                float shadowSize = 18;
                long baseColor = Brush.baseColor;
                Modifier graphicsLayer = AppHelpers.withGraphicsLayer(
                        ChatTextUtils.applyShadow(fullWidth, shadowSize, shape, Brush.withAlpha(0.08f, baseColor), Brush.withAlpha(0.12f, baseColor), 4),
                        Shapes.rounded(cornerSize));
                // The container and content colors are fixed ARGB values, not theme colors, so
                // they do not follow the color scheme.
                long containerColor = ColorCompanion.fromArgb(4294965206L);
                long contentColor = ColorCompanion.fromArgb(4282265096L);
                // onAction is attached through the modifier given to the card, and the card body
                // comes from ComposeLambdaCache.lambda1.
                CardKt.Card(androidx.compose.foundation.a_2.e(graphicsLayer, false, null, this.onAction, 7), null, containerColor, contentColor, 0.0f, 0.0f, null, ComposeLambdaCache.lambda1, composer, 12586368, 114);
                return Unit.INSTANCE;
            }
            case 1: {
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$CardBlock");
                // Skip test: with flags 16, 16 & 17 is 16, so a composer that is skipping jumps to
                // the group end without drawing. With flags 17 or 0 the result is not 16, so the
                // block always runs.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // The outer box is full width and centers its content. It wraps a column that
                // stacks the children from the top and centers them horizontally.
                Modifier boxModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 220);
                MeasurePolicy boxPolicy = BoxLayout2.measurePolicy(Alignment.center, false);
                int boxKeyHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ComposeLayout.materializeModifier(composer, boxModifier);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.factory;
                // The layout node is emitted by hand. A new node is created while the composer is
                // inserting, and otherwise the existing node is reused. After that the measure
                // policy, the locals, the key hash and the modifier are applied, in that order.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                BitMaskUtils.applyUpdate(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
                BitMaskUtils.applyUpdate(composer, ComposeNodeKeys.setLocalMap, boxLocals);
                // The composite key hash is written only on insertion or when the remembered hash
                // differs, so an unchanged node gets no redundant update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeNodeHelper.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, ComposeNodeKeys.setCompositeKeyHash);
                }
                BitMaskUtils.applyUpdate(composer, ComposeNodeKeys.setModifier, boxMaterialized);
                HorizontalAlignment horizontalAlignment = Alignment.centerHorizontally;
                ColumnMeasurePolicy columnPolicy = BoxKt.columnMeasurePolicy(Arrangement.top, horizontalAlignment, composer, 48);
                int columnKeyHash = composer.compoundKeyHash;
                CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ComposeLayout.materializeModifier(composer, modifierCompanion);
                // The column is a second node nested inside the box. It gets the same
                // create-or-reuse sequence but only the bare companion modifier.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                BitMaskUtils.applyUpdate(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                BitMaskUtils.applyUpdate(composer, ComposeNodeKeys.setLocalMap, columnLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposeNodeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, ComposeNodeKeys.setCompositeKeyHash);
                }
                BitMaskUtils.applyUpdate(composer, ComposeNodeKeys.setModifier, columnMaterialized);
                // A circular card in the brand color shows ComposableLambdas.titleContent as the
                // first child of the column.
                CardKt.Card(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 54), Shapes.circle, Colors.brandColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.titleContent, composer, 12582918, 120);
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 14));
                CompositionLocal typographyKey = TypographyLocal.key;
                TextStyle2 headlineStyle = ((ThemeColors) composer.consume(typographyKey)).headlineStyle;
                // The headline takes the theme headline style in extra-bold weight.
                TextKt.Text("\u53bb\u95ee\u95ea\u7535\u8bf4\u52a9\u7406", null, 0L, 0L, FontWeight.ExtraBold, 0L, null, new TextStyleOption(3), 0L, 0, false, 0, 0, headlineStyle, composer, 196614, 0, 64990);
                // The body style comes from the ThemeColors that JsonBuilder.consumeAfterSpacer
                // returns for the typography key.
                TextStyle2 bodyStyle = ((ThemeColors) JsonBuilder.consumeAfterSpacer(modifierCompanion, 6, composer, composer, typographyKey)).bodyStyle;
                // The body text uses the muted color from the current color scheme and a line
                // height packed from 19.
                long mutedText = ((ColorScheme) composer.consume(ColorSchemeKey.key)).mutedText;
                long lineHeight = AuthResultCodec.packInt(19);
                TextKt.Text(
                        "\u9047\u5230\u8bbe\u7f6e\u3001\u6a21\u578b\u3001\u6743\u9650\u6216\u4f7f\u7528\u95ee\u9898\uff0c\u53ef\u4ee5\u76f4\u63a5\u95ee\u52a9\u7406\u3002",
                        null, mutedText, 0L, null, 0L, null, new TextStyleOption(3), lineHeight, 0, false, 0, 0, bodyStyle, composer, 6, 6, 63994);
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 16));
                // The closing button carries onAction, with ComposableLambdas.dividerContent as
                // its content.
                DividerKt.button(this.onAction, null, false, null, null, null, null, null, ComposableLambdas.dividerContent, composer, 805306368, 510);
                // These two end calls close the column node and then the box node. They must stay
                // paired with the two startReusableNode calls, or the composer's node tree goes
                // out of balance.
                composer.end(true);
                composer.end(true);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The Context comes from the composition local, so the initializer and the confirm
                // task below are tied to whatever context hosts this item.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                Object[] inputs = new Object[0];
                // The initializer is remembered and rebuilt only when the context instance
                // changes. On first composition the empty marker also triggers the build.
                composer.startReplaceGroup(5004770);
                boolean contextChanged = composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                DispatcherProvider empty = ComposerEmpty.EmptyComposerValue;
                if (contextChanged || remembered == empty) {
                    remembered = new SettingsActionRunner(context, 14);
                    composer.updateRememberedValue(remembered);
                }
                Function0 initializer = (Function0) remembered;
                composer.end(false);
                // savedState holds a Boolean produced through the SettingsActionRunner
                // initializer. While it is false, the voice-input card is drawn.
                MutableState savedState = (MutableState) AssistantUtilsKt.rememberSaveableState(inputs, null, initializer, composer, 0, 6);
                composer.startReplaceGroup(1849434622);
                Object rememberedDialog = composer.rememberedValue();
                // dialogState starts as false and is created only when the slot is empty, with no
                // keys, so the same state object lasts across recompositions.
                if (rememberedDialog == empty) {
                    rememberedDialog = BitMaskUtils.mutableStateOf(Boolean.FALSE, DispatcherProvider.equalityPolicy);
                    composer.updateRememberedValue(rememberedDialog);
                }
                MutableState dialogState = (MutableState) rememberedDialog;
                composer.end(false);
                // This group is opened and closed whether or not the card is drawn, which keeps
                // the slot layout the same for both outcomes.
                composer.startReplaceGroup(-2050149221);
                if (!((Boolean) savedState.getValue()).booleanValue()) {
                    BallType.Companion.getClass();
                    // The input mode is read again from the context on every recomposition in
                    // which the card is shown.
                    BallType inputMode = LlmRequestUtils.currentInputMode(context);
                    composer.startReplaceGroup(5004770);
                    Object rememberedShow = composer.rememberedValue();
                    // The show-dialog action captures only dialogState, whose identity never
                    // changes, so it is remembered once without keys.
                    if (rememberedShow == empty) {
                        rememberedShow = new StateSetterAction3(dialogState, 25);
                        composer.updateRememberedValue(rememberedShow);
                    }
                    Function0 showDialog = (Function0) rememberedShow;
                    composer.end(false);
                    AppActions.VoiceInputCard(inputMode, this.onAction, showDialog, composer, 384);
                    // The 20-unit spacer after the card is left out together with the card once
                    // savedState is true.
                    Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 20));
                }
                composer.end(false);
                // The overlay shows while dialogState is true. Its dismiss action is remembered
                // once, but the confirm task is rebuilt whenever the context or savedState
                // changes, because it captures both of them along with dialogState.
                if (((Boolean) dialogState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(5004770);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new StateSetterAction3(dialogState, 26);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 dismissDialog = (Function0) rememberedDismiss;
                    composer.end(false);
                    composer.startReplaceGroup(-1746271574);
                    boolean invalid = composer.changedInstance(context) | composer.changed(savedState);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (invalid || rememberedConfirm == empty) {
                        rememberedConfirm = new OnboardingStateTask(context, savedState, dialogState, 2);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 confirmDialog = (Function0) rememberedConfirm;
                    composer.end(false);
                    AppActions.showOverlay(6, composer, dismissDialog, confirmDialog);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Each captioned section takes an icon, a title, a caption, an accent color and
                // onAction, and is followed by a 12-unit spacer. Kinds 3 and 4 both use the
                // warning icon and the warning color and differ only in their text.
                AppActions.showCaptionedSection(BridgeUtilKt.warningAmberIcon(), "\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", "\u5173\u95ed\u540e\u65e0\u6cd5\u4f7f\u7528\u5e2e\u6211\u8bf4", Colors.warningColor, 0L, 0L, this.onAction, null, null, null, null, composer, 432, 1968);
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 12));
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                AppActions.showCaptionedSection(BridgeUtilKt.warningAmberIcon(), "\u65e0\u969c\u788d\u670d\u52a1\u53ef\u80fd\u5df2\u6545\u969c", "\u7cfb\u7edf\u5f00\u5173\u8fd8\u5f00\u7740\uff0c\u4f46\u670d\u52a1\u6ca1\u6709\u5fc3\u8df3\uff0c\u5e2e\u6211\u8bf4\u4f1a\u5931\u7075\u3002\u70b9\u8fd9\u91cc\u5173\u95ed\u540e\u91cd\u65b0\u5f00\u542f", Colors.warningColor, 0L, 0L, this.onAction, null, null, null, null, composer, 432, 1968);
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 12));
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This is the same section shape, but with the info color instead of the warning
                // color.
                AppActions.showCaptionedSection(BridgeUtilKt.warningAmberIcon(), "\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650", "\u5141\u8bb8\u95ea\u7535\u8bf4\u7684\u63d0\u793a\u6d6e\u5c42\u663e\u793a\u5728\u5176\u5b83 App \u4e0a\u65b9", Colors.infoColor, 0L, 0L, this.onAction, null, null, null, null, composer, 432, 1968);
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 12));
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Here the icon is the settings icon, and the accent color is the highlight of the
                // current color scheme, so it follows the theme.
                AppActions.showCaptionedSection(AuthResultCodec.getSettingsIcon(), "\u5141\u8bb8\u540e\u53f0\u4fdd\u6301\u6d3b\u8dc3", "\u964d\u4f4e\u5e2e\u6211\u8bf4\u548c\u5f55\u97f3\u7684\u542f\u52a8\u5ef6\u8fdf", ((ColorScheme) composer.consume(ColorSchemeKey.key)).highlight, 0L, 0L, this.onAction, null, null, null, null, composer, 432, 1968);
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 12));
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 6.
            default: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A full-width wide button with onAction and ComposableLambdas.trailingContent.
                // Unlike the sections, no spacer follows it.
                DividerKt.wideButton(this.onAction, androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f), false, null, null, null, ComposableLambdas.trailingContent, composer, 805306416, 508);
                return Unit.INSTANCE;
            }
        }
    }
}
