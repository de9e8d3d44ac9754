/*
 * Renders the body of a settings card in one of five layouts chosen by variant, with text and
 * confirmText as the strings shown. invoke receives the card scope, the Composer and the change
 * flags. Each variant checks the scope for null, skips to the group end when the flags and
 * composer allow it, and otherwise emits text and layout nodes directly on the Composer. Variants
 * 0 and 1 draw an option row with a divider and action labels, 2 a title over a secondary line
 * inside a row, 3 a spaced-out code with a hint and an optional progress line, and any other value
 * a bare title and label.
 */
package app.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.assistant.support.AuthResultCodec;
import app.builders.JsonBuilder;
import app.collections.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.graphics.ColorCompanion;
import kotlin.jvm.internal.Intrinsics;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import app.jobs.VerticalAlignment;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxLayout;
import app.layout.BoxLayout2;
import app.layout.ButtonScope;
import app.layout.CardScope;
import app.layout.RowMeasurePolicy;
import app.layout.Spacer;
import app.material.ColorScheme;
import app.material.ColorSchemeKey;
import app.material.ProgressIndicatorKt;
import app.material.Text;
import app.material.ThemeColors;
import app.material.TypographyLocal;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeInit;
import app.node.ComposeNodeKeys;
import app.nodeutil.ComposeNodeHelper;
import app.runtime.BitMaskUtils;
import app.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.CompositionLocal;
import app.style.TextStyle2;
import font.FontWeight;
import java.util.ArrayList;
import text.style.TextAlignment;
import voice.support.VoiceHelpersKt;

/**
 * Each instance serves one fixed layout; the three fields are read on every recomposition and
 * never reassigned.
 */
public final class SettingsCardContent implements Function3 {
    /**
     * 0, 1, 2 and 3 each select their own layout; any other value uses the default branch.
     */
    public final int variant;
    public final String text;
    /**
     * Its role depends on variant: the bold blue action label in 0 and 1, the secondary line in 2
     * and the default branch, and in 3 an optional status line whose null hides the whole progress
     * row.
     */
    public final String confirmText;

    /**
     * The argument order is text, variant, confirmText, unlike the field order, so callers must
     * pass the int second.
     */
    public SettingsCardContent(String text, int variant, String confirmText) {
        this.variant = variant;
        this.text = text;
        this.confirmText = confirmText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                {
                    CardScope cardScope = (CardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    // A null scope throws here; no branch uses the scope after this check.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$MiniSettingsSurface");
                    // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows
                    // skipping. For example, flags 16 with isSkipping true reuse the last output,
                    // while flags 17 always re-emit. Every variant uses the same test.
                    if ((flags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The card's text goes first through DialogComponents.OptionItem, followed
                        // by a full-width divider of height 1 in colorPale.
                        DialogComponents.OptionItem(this.text, null, false, 0L, 0.0F, true, null, null, composer, 196608, 222);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Spacer.render(composer,
                                BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(modifier,
                                1.0F), 1), DialogComponents.colorPale, ColorCompanion.defaultShape));
                        // The action row fills the width, and its spaceBetween policy puts the
                        // fixed cancel label at the start and confirmText at the end, both centred
                        // vertically.
                        Modifier2 columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier,
                                1.0F), 0.0F, 7, 1);
                        RowMeasurePolicy columnPolicy = BoxLayout.rowPolicy(Arrangement.spaceBetween, Alignment.centerVertically, composer, 54);
                        // The key hash and local map are read before startReusableNode and applied
                        // to the node once it has been created or reused.
                        int compositeKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                        Modifier2 composedModifier = ComposeLayout.materialize(composer, columnModifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        ComposeNodeFactory nodeFactory = ComposeNodeKeys.factory;
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused. The updates that follow set the measure policy, locals,
                        // key hash and modifier on that node, in that order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitMaskUtils.update(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                        BitMaskUtils.update(composer, ComposeNodeKeys.setLocalMap, compositionContext);
                        ComposeNodeInit setInit = ComposeNodeKeys.setCompositeKeyHash;
                        // The key hash is written only on insertion or when the remembered value
                        // differs from the current hash, so an unchanged position needs no write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            ComposeNodeHelper.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setInit);
                        }
                        BitMaskUtils.update(composer, ComposeNodeKeys.setModifier, composedModifier);
                        // Both action labels pass AuthResultCodec.packInt(11) and packInt(13) in
                        // the same slots; confirmText differs only by bold weight and colorBlue.
                        Text.render("取消", null, DialogComponents.colorDark, AuthResultCodec.packInt(11), null, 0L, null, null, AuthResultCodec.packInt(13), 0,
                                false, 0, 0, null, composer, 3462, 6, 130034);
                        long blue = DialogComponents.colorBlue;
                        long l = AuthResultCodec.packInt(11);
                        long l1 = AuthResultCodec.packInt(13);
                        FontWeight bold = FontWeight.Bold;
                        Text.render(confirmText, null, blue, l, bold, 0L, null, null, l1, 0, false, 0, 0, null, composer, 200064, 6, 130002);
                        // Closes the node opened by startReusableNode. The two calls must pair, or
                        // the composer's group stack goes out of step.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CardScope cardScope = (CardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$MiniSettingsSurface");
                    if ((flags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same option item and divider as variant 0, but the action area is a box
                        // that holds only confirmText, so no cancel label is drawn.
                        DialogComponents.OptionItem(this.text, null, false, 0L, 0.0F, true, null, null, composer, 196608, 222);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Spacer.render(composer,
                                BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(modifier,
                                1.0F), 1), DialogComponents.colorPale, ColorCompanion.defaultShape));
                        Modifier2 columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier,
                                1.0F), 0.0F, 7, 1);
                        // The box gets Alignment.boxAlignment with false and reuses variant 0's
                        // padded full-width modifier.
                        app.measure.MeasurePolicy boxPolicy = BoxLayout2.boxPolicy(Alignment.boxAlignment, false);
                        int compositeKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                        Modifier2 composedModifier = ComposeLayout.materialize(composer, columnModifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        ComposeNodeFactory nodeFactory = ComposeNodeKeys.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitMaskUtils.update(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
                        BitMaskUtils.update(composer, ComposeNodeKeys.setLocalMap, compositionContext);
                        ComposeNodeInit setInit = ComposeNodeKeys.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            ComposeNodeHelper.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setInit);
                        }
                        BitMaskUtils.update(composer, ComposeNodeKeys.setModifier, composedModifier);
                        long blue = DialogComponents.colorBlue;
                        long l = AuthResultCodec.packInt(11);
                        long l1 = AuthResultCodec.packInt(13);
                        FontWeight bold = FontWeight.Bold;
                        Text.render(confirmText, null, blue, l, bold, 0L, null, null, l1, 0, false, 0, 0, null, composer, 200064, 6, 130002);
                        // Closes the box node; the emission steps before it mirror variant 0
                        // exactly.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CardScope cardScope = (CardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    // Checks a different receiver name from variants 0 and 1 but fails the same
                    // way on null.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$CardBlock");
                    if ((flags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VerticalAlignment centerAlign = Alignment.centerVertically;
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The outer row uses the plain companion modifier and places its single
                        // child at the start, centred vertically.
                        RowMeasurePolicy columnPolicy = BoxLayout.rowPolicy(Arrangement.start, centerAlign, composer, 48);
                        int compositeKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                        Modifier2 composedModifier = ComposeLayout.materialize(composer, modifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        ComposeNodeFactory nodeFactory = ComposeNodeKeys.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setter keys and the factory are kept in locals because both nodes of
                        // this variant use them.
                        ComposeNodeInit setPolicy = ComposeNodeKeys.setMeasurePolicy;
                        BitMaskUtils.update(composer, setPolicy, columnPolicy);
                        ComposeNodeInit setDensity = ComposeNodeKeys.setLocalMap;
                        BitMaskUtils.update(composer, setDensity, compositionContext);
                        ComposeNodeInit setInit = ComposeNodeKeys.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            ComposeNodeHelper.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setInit);
                        }
                        ComposeNodeInit setModifier = ComposeNodeKeys.setModifier;
                        BitMaskUtils.update(composer, setModifier, composedModifier);
                        // The inner column takes ButtonScope.defaultModifier and reads its own key
                        // hash and local map after the row has started, so it is set up as the
                        // row's child.
                        Modifier2 rowModifier = ButtonScope.defaultModifier();
                        app.layout.MeasurePolicy rowPolicy = BoxKt.columnPolicy(Arrangement.top, Alignment.columnAlignment, composer, 0);
                        int compositeKeyHash2 = composer.compoundKeyHash;
                        CompositionLocalMap compositionContext2 = composer.currentCompositionLocalMap();
                        Modifier2 rowComposed = ComposeLayout.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BitMaskUtils.update(composer, setPolicy, rowPolicy);
                        BitMaskUtils.update(composer, setDensity, compositionContext2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                            ComposeNodeHelper.applyKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setInit);
                        }
                        BitMaskUtils.update(composer, setModifier, rowComposed);
                        CompositionLocal typographyLocal = TypographyLocal.local;
                        // text uses the theme's title style with emphasis weight; confirmText
                        // below it uses the label style in the scheme's secondaryText colour.
                        TextStyle2 titleStyle = ((ThemeColors) composer.consume(typographyLocal)).title;
                        FontWeight titleWeight = FontWeight.Emphasis;
                        Text.render(this.text, null, 0L, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                        // JsonBuilder.spaceAndConsume is called with the companion modifier, 4 and
                        // the typography local, and its result is cast to ThemeColors to supply
                        // the label style.
                        TextStyle2 labelStyle = ((ThemeColors) JsonBuilder.spaceAndConsume(modifier, 4, composer, composer, typographyLocal)).label;
                        long themeColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).secondaryText;
                        Text.render(confirmText, null, themeColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                        // The first end closes the column and the second closes the row; dropping
                        // either one leaves the node tree unbalanced.
                        composer.end(true);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CardScope cardScope = (CardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$TransferCard");
                    if ((flags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // In this variant text is shown as a code: every character becomes its own
                        // element, and these become one space-separated string.
                        String text = this.text;
                        Intrinsics.checkNotNullParameter(text, "<this>");
                        // Split the code into single characters and join them with spaces
                        VoiceHelpersKt.requireSizeAndStep(1, 1);
                        int length = text.length();
                        int capacity = length % 1 == 0 ? 0 : 1;
                        ArrayList parts = new ArrayList<>(capacity + length);
                        int next;
                        // Each pass takes exactly one character. For example, 4821 gives the parts
                        // 4, 8, 2, 1 and then "4 8 2 1", while an empty text gives no parts and an
                        // empty string.
                        for (int start = 0; start >= 0 && start < length; start = next) {
                            next = start + 1;
                            // The end index is clamped to length, so the last slice never runs
                            // past the string.
                            CharSequence part = text.subSequence(start, next >= 0 && next <= length ? next : length);
                            Intrinsics.checkNotNullParameter(part, "it");
                            parts.add(part.toString());
                        }
                        String joined = CollectionUtils.joinToString(parts, " ", null, null, null, 62);
                        CompositionLocal typographyLocal = TypographyLocal.local;
                        TextStyle2 bodyStyle = ((ThemeColors) composer.consume(typographyLocal)).body;
                        FontWeight extraBold = FontWeight.ExtraBold;
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The code fills the width in the body style with extra-bold weight. A
                        // 12-high gap follows, then the fixed hint text in the label style and
                        // secondaryText colour.
                        Text.render(joined, SizeKt.fillMaxWidth(modifier, 1.0F), 0L, 0L, extraBold, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 196656, 0, 64988);
                        Spacer.render(composer, SizeKt.height(modifier, 12));
                        TextStyle2 labelStyle = ((ThemeColors) composer.consume(typographyLocal)).label;
                        CompositionLocal colorSchemeKey = ColorSchemeKey.local;
                        long color = ((ColorScheme) composer.consume(colorSchemeKey)).secondaryText;
                        Text.render("请核对两台设备显示的数字一致",
                                SizeKt.fillMaxWidth(modifier, 1.0F), color, 0L, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 65016);
                        // A null confirmText leaves only the code and the hint. A non-null one
                        // adds a centred row with a spinner, a gap and the text.
                        String confirm = this.confirmText;
                        if (confirm != null) {
                            float gap = 8;
                            // The row's modifier comes from JsonBuilder.spaceAndFillWidth with gap
                            // 8 and full width; the same gap later separates the spinner from the
                            // text.
                            Modifier2 columnModifier = JsonBuilder.spaceAndFillWidth(modifier, gap, composer, modifier, 1.0F);
                            RowMeasurePolicy columnPolicy = BoxLayout.rowPolicy(Arrangement.center, Alignment.centerVertically, composer, 54);
                            int compositeKeyHash = composer.compoundKeyHash;
                            CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                            Modifier2 composedModifier = ComposeLayout.materialize(composer, columnModifier);
                            ComposeNodeCompanion.INSTANCE.getClass();
                            ComposeNodeFactory nodeFactory = ComposeNodeKeys.factory;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            BitMaskUtils.update(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                            BitMaskUtils.update(composer, ComposeNodeKeys.setLocalMap, compositionContext);
                            ComposeNodeInit setInit = ComposeNodeKeys.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                                ComposeNodeHelper.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setInit);
                            }
                            BitMaskUtils.update(composer, ComposeNodeKeys.setModifier, composedModifier);
                            // The indicator is sized 14 and leads the row, followed by an 8-wide
                            // spacer and confirmText in the label style and secondaryText colour.
                            ProgressIndicatorKt.circularProgress(SizeKt.size(modifier, 14), 0L, 2, 0L, 0, composer, 390, 26);
                            Spacer.render(composer, SizeKt.width(modifier, gap));
                            TextStyle2 confirmStyle = ((ThemeColors) composer.consume(typographyLocal)).label;
                            Text.render(confirm, null, ((ColorScheme) composer.consume(colorSchemeKey)).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, confirmStyle,
                                    composer, 0, 0, 65530);
                            // Closes the row node. It sits inside the null check because the node
                            // is opened only there.
                            composer.end(true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CardScope cardScope = (CardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    // Reached for any variant outside 0 to 3. It emits no layout node of its own,
                    // so there is no end call to balance.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$TransferCard");
                    if ((flags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CompositionLocal typographyLocal = TypographyLocal.local;
                        TextStyle2 titleStyle = ((ThemeColors) composer.consume(typographyLocal)).title;
                        FontWeight emphasis = FontWeight.Emphasis;
                        // The texts match variant 2, but they sit directly in the caller's layout
                        // with a 4-high spacer between them.
                        Text.render(this.text, null, 0L, 0L, emphasis, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                        Spacer.render(composer, SizeKt.height(ModifierCompanion.INSTANCE, 4));
                        TextStyle2 labelStyle = ((ThemeColors) composer.consume(typographyLocal)).label;
                        long themeColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).secondaryText;
                        Text.render(confirmText, null, themeColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
