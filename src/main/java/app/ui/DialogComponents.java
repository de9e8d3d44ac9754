/*
 * Builds dialog cards, option rows, small icons and a vendor guide screen as composable functions
 * that all emit into one shared composer. Most card-style functions wrap their content in a lambda
 * and pass it to BorderedCard at the shared dialogWidth, which builds one column node with a
 * shadowed, clipped, bordered white background. Most functions follow the same order:
 * startRestartGroup, build a dirty mask from the caller's changed bits and the composer's own
 * comparisons, then emit nodes or skipToGroupEnd, then endRestartGroup and store an object holding
 * the same arguments in the returned scope. Each layout node is opened with startReusableNode,
 * created or reused, given its measure policy, local map, key hash and modifier, filled with
 * children, and closed with end(true). The colour fields are packed values that the functions read
 * directly.
 */
package app.ui;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

public abstract class DialogComponents {
    /**
     * Width that every BorderedCard call in this class receives, so changing it resizes all of
     * those cards together.
     */
    public static final float dialogWidth = (float) 272;
    /**
     * Packed colours built from ARGB longs. colorBlue colours headings and is OptionItem's default
     * text, colorGray secondary text, colorGreen HintText, colorDark the settings button,
     * colorPale the card border, colorBackground DismissButton, colorDarkBlue the checked RadioDot
     * track and the CheckMark fill, and colorLightBlue the GuideScreen surface.
     */
    public static final long colorBlue = graphics.ColorCompanion.fromArgb(4279637526L);
    public static final long colorLightBlue = graphics.ColorCompanion.fromArgb(4294440952L);
    public static final long colorGray = graphics.ColorCompanion.fromArgb(4284638058L);
    public static final long colorGreen = graphics.ColorCompanion.fromArgb(4287269778L);
    public static final long colorPale = graphics.ColorCompanion.fromArgb(4293520110L);
    public static final long colorDark = graphics.ColorCompanion.fromArgb(4279308561L);
    public static final long colorBackground = graphics.ColorCompanion.fromArgb(4293216333L);
    public static final long colorDarkBlue = graphics.ColorCompanion.fromArgb(4279308561L);

    /**
     * Full-width button, 52 high, with rounded(15) corners and colorDark/white button colours;
     * onOpenSettings is its first argument and the label goes in through ScreenContent3 with
     * selector 1. In the changed mask onOpenSettings holds slot 0 (2 or 4) and label slot 1 (16 or
     * 32), whatever their order in the signature.
     */
    public static final void OpenSettingsButton(int changed, int defaults, runtime.ComposerHost composer, kotlin.jvm.functions.Function0 onOpenSettings, String label) {
        composer.startRestartGroup(-1176826423);
        // onOpenSettings is compared by instance, so passing a new lambda gives 4 (changed) and
        // passing the same one gives 2 (same). The result is OR'd with the caller's bits.
        int dirty = (composer.changedInstance(onOpenSettings) ? 4 : 2) | changed;
        // Bit 2 of defaults means the caller omitted label. Slot 1 is then marked static (48), so
        // it never counts as changed, and the default string is filled in only if the body runs.
        int labelDefault = defaults & 2;
        if (labelDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        // 19 keeps the force bit and the low bit of slots 0 and 1. The value 18 means both
        // arguments are same or static and nothing is forced: for example 2|16 = 18 skips while
        // the composer is skipping, but 4|16 = 20 gives 16 and runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (labelDefault != 0) {
                // Assigned after the skip test, so a skipped call never builds the default. The
                // restart object still receives the original defaults.
                label = "\u6253\u5f00\u8bbe\u7f6e";
            }
            layout.PaddingSpec contentPadding = material.ButtonStyles.contentPadding;
            long white = graphics.ColorValue.white;
            material.ButtonPalette colors = material.ButtonStyles.colors(colorDark, white, composer);
            shapes.RoundedShape shape = shapes.Dimens.rounded(15);
            // dirty & 14 forwards only slot 0, the state of onOpenSettings, to the button's click
            // argument. The other bits are fixed constants.
            material.Buttons.button(onOpenSettings,
                    androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.jobs.ModifierCompanion.instance, 1.0F), 52),
                    false, shape, colors, null, null, null,
                    R.SubscriptionSupport.rememberLambda(-1644591143, new ScreenContent3(1, label), composer),
                    composer, dirty & 14 | 0x30000030, 484);
        }
        // A scope comes back only when the composer keeps one. The stored block holds the original
        // changed and defaults so that the call can be repeated with the same inputs.
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeWrapper(onOpenSettings, label, changed, defaults);
        }
    }

    /**
     * Parameterless card. Any non-zero changed, including the force bit, recomposes it; only
     * changed == 0 while the composer is skipping lets it skip. Its restart block is
     * ContinuationDispatcher with 7, while the sibling parameterless functions pass values from 2
     * to 8.
     */
    public static final void StatusIcon(int changed, runtime.ComposerHost composer) {
        composer.startRestartGroup(136891453);
        if (changed != 0 || !composer.getSkipping()) {
            // 54 is 6|48, which marks width (slot 0) and content (slot 1) as static. BorderedCard
            // therefore skips its own changedFloat check, and 54 & 19 = 18 lets it skip whenever
            // the composer is skipping.
            BorderedCard(dialogWidth, DialogLambdas.statusContent, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinuationDispatcher(changed, 7);
        }
    }

    /**
     * Same shape as StatusIcon, but it uses DialogLambdas.secondaryContent and restart value 6.
     */
    public static final void SecondaryIcon(int changed, runtime.ComposerHost composer) {
        composer.startRestartGroup(-703227172);
        if (changed != 0 || !composer.getSkipping()) {
            BorderedCard(dialogWidth, DialogLambdas.secondaryContent, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinuationDispatcher(changed, 6);
        }
    }

    /**
     * Column holding a 25sp semibold colorBlue title with a 30sp line height, a 6-high spacer, and
     * a 14sp colorGray subtitle with a 19sp line height. checkNotNullParameter throws on a null
     * title or subtitle before any group is opened.
     */
    public static final void HeaderWithSubtitle(String title, String subtitle, runtime.ComposerHost composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        composer.startRestartGroup(1922653983);
        // title is slot 0 (2 or 4) and subtitle is slot 1 (16 or 32). If only the title changed,
        // dirty & 19 gives 4|16 = 20 and then 16, which is not 18, so the body runs.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            app.jobs.ModifierCompanion modifier = app.jobs.ModifierCompanion.instance;
            layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
            // The key hash and local map are read before the node starts, so they describe this
            // position in the tree and not the child's.
            int compoundKey = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            app.jobs.Modifier2 materialized = app.jobs.ComposeLayout.materialize(composer, modifier);
            node.ComposeNodeImpl.companion.getClass();
            node.NodeFactory factory = node.ComposeNodeKeys.factory;
            // When the composer is inserting, a fresh node is created from the factory; otherwise
            // the existing node at this slot is reused. The setters below then run on whichever
            // node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setLocalMap, localMap);
            node.NodeSetter setCompoundKeyHash = node.ComposeNodeKeys.setCompoundKeyHash;
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current hash. Otherwise the node is left untouched on recomposition.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                nodehelpers.ComposeNodeHelper.applyCompoundKeyHash(compoundKey, composer, compoundKey, setCompoundKeyHash);
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setModifier, materialized);
            long titleSize = app.assistant.support.AuthResultCodec.sp(25);
            long titleLineHeight = app.assistant.support.AuthResultCodec.sp(30);
            typography.TextWeight titleWeight = typography.TextWeight.semiBold;
            // dirty & 14 passes the title's slot straight through as the text's slot 0. For the
            // subtitle, (dirty >> 3 & 14) moves slot 1 down into slot 0.
            material.Text.render(title, null, colorBlue, titleSize, titleWeight, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, composer, dirty & 14 | 0x30d80, 3126, 119762);
            layout.Spacer.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 6));
            long subtitleSize = app.assistant.support.AuthResultCodec.sp(14);
            long subtitleLineHeight = app.assistant.support.AuthResultCodec.sp(19);
            material.Text.render(subtitle, null, colorGray, subtitleSize, null, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, composer, (dirty >> 3 & 14) | 0xd80, 6, 130034);
            // Closes the column node. Both texts and the spacer must be emitted before this call
            // so that they become its children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchAction(changed, 1, title, subtitle);
        }
    }

    /**
     * Column with an 18sp semibold colorBlue title, a 3-high spacer, a 13sp colorGray body, and
     * then a full-width box of height visualHeight that centres whatever visual emits. title, body
     * and visual are null-checked before the group opens.
     */
    public static final void InfoCard(String title, String body, float visualHeight, app.jobs.ModifierCompanion modifier, kotlin.jvm.functions.Function2 visual, runtime.ComposerHost composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visual, "visual");
        composer.startRestartGroup(-1387448575);
        // The modifier slot (3) is always OR'd in as static (3072). visual (slot 4) is not
        // compared here, so its change bit comes only from the caller's changed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(body) ? 32 : 16) | (composer.changedFloat(visualHeight) ? 256 : 128) | 3072;
        app.jobs.ModifierCompanion modifier2;
        // 9362 is the low bit of slots 0 to 4 (2+16+128+1024+8192). The body is skipped only when
        // all five are same or static and the force bit is clear.
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            modifier2 = app.jobs.ModifierCompanion.instance;
            app.jobs.Modifier2 padded = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F), 2, 0.0F, 2);
            layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
            int compoundKey = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            app.jobs.Modifier2 materialized = app.jobs.ComposeLayout.materialize(composer, padded);
            node.ComposeNodeImpl.companion.getClass();
            node.NodeFactory factory = node.ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters are fetched once and reused for both the column node and the nested
            // box node below.
            node.NodeSetter setMeasurePolicy = node.ComposeNodeKeys.setMeasurePolicy;
            runtime.BitMaskUtils.set(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocalMap = node.ComposeNodeKeys.setLocalMap;
            runtime.BitMaskUtils.set(composer, setLocalMap, localMap);
            node.NodeSetter setCompoundKeyHash = node.ComposeNodeKeys.setCompoundKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                nodehelpers.ComposeNodeHelper.applyCompoundKeyHash(compoundKey, composer, compoundKey, setCompoundKeyHash);
            }
            node.NodeSetter setModifier = node.ComposeNodeKeys.setModifier;
            runtime.BitMaskUtils.set(composer, setModifier, materialized);
            long titleSize = app.assistant.support.AuthResultCodec.sp(18);
            long titleLineHeight = app.assistant.support.AuthResultCodec.sp(22);
            typography.TextWeight titleWeight = typography.TextWeight.semiBold;
            material.Text.render(title, null, colorBlue, titleSize, titleWeight, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, composer, dirty & 14 | 0x30d80, 3126, 119762);
            layout.Spacer.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier2, 3));
            long bodySize = app.assistant.support.AuthResultCodec.sp(13);
            long bodyLineHeight = app.assistant.support.AuthResultCodec.sp(17);
            material.Text.render(body, null, colorGray, bodySize, null, 0L, null, null, bodyLineHeight, 2, false, 1, 0, null, composer, (dirty >> 3 & 14) | 0xd80, 3126, 119794);
            // The box width comes from common.JsonBuilder.spacedFullWidth with 7 and a 1.0
            // fraction, and height(…, visualHeight) then fixes its height.
            app.jobs.Modifier2 visualBox = androidx.compose.foundation.layout.SizeKt.height(common.JsonBuilder.spacedFullWidth(modifier2, 7, composer, modifier2, 1.0F), visualHeight);
            measure.MeasureRule boxPolicy = layout.BoxLayout2.boxMeasurePolicy(ui.Alignments.center, false);
            int compoundKey2 = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            app.jobs.Modifier2 materialized2 = app.jobs.ComposeLayout.materialize(composer, visualBox);
            // The second node opens while the column is still open, so the box becomes the
            // column's last child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.BitMaskUtils.set(composer, setMeasurePolicy, boxPolicy);
            runtime.BitMaskUtils.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey2)) {
                nodehelpers.ComposeNodeHelper.applyCompoundKeyHash(compoundKey2, composer, compoundKey2, setCompoundKeyHash);
            }
            runtime.BitMaskUtils.set(composer, setModifier, materialized2);
            // visual runs inside the box. The argument 6 marks its slot 0 as static.
            visual.invoke(composer, 6);
            // The first end closes the box and the second closes the column. Dropping or
            // reordering either one leaves the node tree unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the caller's modifier is kept, so the restart object carries the same
            // value back.
            modifier2 = modifier;
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoCardRestart(title, body, visualHeight, modifier2, visual, changed);
        }
    }

    /**
     * Parameterless card using DialogLambdas.warningContent; it skips only when changed is 0 and
     * the composer is skipping. Restart value 2.
     */
    public static final void WarningIcon(int changed, runtime.ComposerHost composer) {
        composer.startRestartGroup(563092461);
        if (changed != 0 || !composer.getSkipping()) {
            BorderedCard(dialogWidth, DialogLambdas.warningContent, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinuationDispatcher(changed, 2);
        }
    }

    /**
     * 20-size box clipped to rounded(7). Its background is the result of C2.d_2.J applied to a
     * list of two colours built from fixed ARGB longs. The box centres a 17-size image loaded from
     * a resource id. It skips only when changed is 0 and the composer is skipping.
     */
    public static final void GradientDivider(int changed, runtime.ComposerHost composer) {
        composer.startRestartGroup(-1992705924);
        if (changed != 0 || !composer.getSkipping()) {
            app.jobs.ModifierCompanion modifier = app.jobs.ModifierCompanion.instance;
            app.jobs.Modifier2 clipped = app.memory.AppHelpers.clip(androidx.compose.foundation.layout.SizeKt.size(modifier, 20), shapes.Dimens.rounded(7));
            // The array keeps its order, start colour at index 0 and end colour at index 1, as it
            // is turned into the list passed on.
            graphics.ColorValue[] colors = new graphics.ColorValue[2];
            long startColor = graphics.ColorCompanion.fromArgb(4294951680L);
            colors[0] = new graphics.ColorValue(startColor);
            long endColor = graphics.ColorCompanion.fromArgb(4294937882L);
            colors[1] = new graphics.ColorValue(endColor);
            app.jobs.Modifier2 background = androidx.compose.foundation.BackgroundKt.background(clipped, C2.d_2.J(app.collections.SpeechApiKt.listOf(colors), 0.0F, 0.0F, 14));
            measure.MeasureRule boxPolicy = layout.BoxLayout2.boxMeasurePolicy(ui.Alignments.center, false);
            int compoundKey = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            app.jobs.Modifier2 materialized = app.jobs.ComposeLayout.materialize(composer, background);
            node.ComposeNodeImpl.companion.getClass();
            node.NodeFactory factory = node.ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setLocalMap, localMap);
            node.NodeSetter setCompoundKeyHash = node.ComposeNodeKeys.setCompoundKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                nodehelpers.ComposeNodeHelper.applyCompoundKeyHash(compoundKey, composer, compoundKey, setCompoundKeyHash);
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setModifier, materialized);
            app.memory.MemoryBridgeUtils.image(app.memory.MemoryBridgeUtils.loadPainter(2130968619, composer), null, androidx.compose.foundation.layout.SizeKt.size(modifier, 17), null, null, 0.0F, composer, 432, 120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinuationDispatcher(changed, 8);
        }
    }

    /**
     * Parameterless card using DialogLambdas.checkContent, with restart value 3.
     */
    public static final void CheckIcon(int changed, runtime.ComposerHost composer) {
        composer.startRestartGroup(1788137394);
        if (changed != 0 || !composer.getSkipping()) {
            BorderedCard(dialogWidth, DialogLambdas.checkContent, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinuationDispatcher(changed, 3);
        }
    }

    /**
     * Single line of colorGreen text at 10.5sp with a 13sp line height and alignment value 5, the
     * same value OptionItem uses when not centred.
     */
    public static final void HintText(String text, runtime.ComposerHost composer, int changed) {
        composer.startRestartGroup(1996377125);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // 3 keeps the force bit and the text's low bit. An unchanged text gives 2 and skips while
        // the composer is skipping; a changed text gives 4, and 4 & 3 = 0, so it runs.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            long fontSize = app.assistant.support.AuthResultCodec.spDecimal(10.5);
            long lineHeight = app.assistant.support.AuthResultCodec.sp(13);
            style.TextAlignment textAlign = new style.TextAlignment(5);
            material.Text.render(text, null, colorGreen, fontSize, null, 0L, null, textAlign, lineHeight, 0, false, 1, 0, null, composer, dirty & 14 | 0xd80, 3078, 121330);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(text, changed, 0);
        }
    }

    /**
     * 33×18 pill-shaped track padded by 2 that holds a 14-size white circle. The track is
     * colorDarkBlue when checked and a fixed ARGB colour otherwise. checked is not compared
     * through the composer, so only the caller's changed & 3 decides whether to skip.
     */
    public static final void RadioDot(int changed, runtime.ComposerHost composer, boolean checked) {
        composer.startRestartGroup(1584759970);
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            long trackColor = checked ? colorDarkBlue : graphics.ColorCompanion.fromArgb(4292401887L);
            app.jobs.ModifierCompanion modifier = app.jobs.ModifierCompanion.instance;
            app.jobs.Modifier2 clipped = app.memory.AppHelpers.clip(androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.width(modifier, 33), 18), shapes.Dimens.rounded(999));
            c0.T_2 shape = graphics.ColorCompanion.defaultShape;
            app.jobs.Modifier2 track = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(clipped, trackColor, shape), 2);
            // The knob sits at the end when checked and at the start otherwise.
            measure.MeasureRule boxPolicy = layout.BoxLayout2.boxMeasurePolicy(checked ? ui.Alignments.centerEnd : ui.Alignments.centerStart, false);
            int compoundKey = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            app.jobs.Modifier2 materialized = app.jobs.ComposeLayout.materialize(composer, track);
            node.ComposeNodeImpl.companion.getClass();
            node.NodeFactory factory = node.ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setLocalMap, localMap);
            node.NodeSetter setCompoundKeyHash = node.ComposeNodeKeys.setCompoundKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                nodehelpers.ComposeNodeHelper.applyCompoundKeyHash(compoundKey, composer, compoundKey, setCompoundKeyHash);
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setModifier, materialized);
            // The knob is a plain box with no children, clipped to a circle and filled white. Its
            // horizontal position comes entirely from the box policy chosen above.
            layout.BoxLayout2.box(androidx.compose.foundation.BackgroundKt.background(app.memory.AppHelpers.clip(androidx.compose.foundation.layout.SizeKt.size(modifier, 14), shapes.Dimens.circle), graphics.ColorValue.white, shape), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RadioDotRestart(changed, checked);
        }
    }

    /**
     * Card whose content is ScreenContent3 with selector 2 and the text. Skipping depends only on
     * the caller's changed & 3, because text is not compared here.
     */
    public static final void LabelRow(String text, runtime.ComposerHost composer, int changed) {
        composer.startRestartGroup(-82305379);
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            BorderedCard(dialogWidth, R.SubscriptionSupport.rememberLambda(1091431462, new ScreenContent3(2, text), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(text, changed, 2);
        }
    }

    /**
     * 14-size square clipped to rounded(3) and filled colorDarkBlue, with a single white bold 9sp
     * glyph centred by the box policy. Restart value 4.
     */
    public static final void CheckMark(int changed, runtime.ComposerHost composer) {
        composer.startRestartGroup(-1333550872);
        if (changed != 0 || !composer.getSkipping()) {
            app.jobs.Modifier2 clipped = app.memory.AppHelpers.clip(androidx.compose.foundation.layout.SizeKt.size(app.jobs.ModifierCompanion.instance, 14), shapes.Dimens.rounded(3));
            c0.T_2 shape = graphics.ColorCompanion.defaultShape;
            app.jobs.Modifier2 background = androidx.compose.foundation.BackgroundKt.background(clipped, colorDarkBlue, shape);
            measure.MeasureRule boxPolicy = layout.BoxLayout2.boxMeasurePolicy(ui.Alignments.center, false);
            int compoundKey = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            app.jobs.Modifier2 materialized = app.jobs.ComposeLayout.materialize(composer, background);
            node.ComposeNodeImpl.companion.getClass();
            node.NodeFactory factory = node.ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setLocalMap, localMap);
            node.NodeSetter setCompoundKeyHash = node.ComposeNodeKeys.setCompoundKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                nodehelpers.ComposeNodeHelper.applyCompoundKeyHash(compoundKey, composer, compoundKey, setCompoundKeyHash);
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setModifier, materialized);
            long white = graphics.ColorValue.white;
            long fontSize = app.assistant.support.AuthResultCodec.sp(9);
            long lineHeight = app.assistant.support.AuthResultCodec.sp(9);
            // 200070 is a fixed changed mask, because every argument here is a constant.
            material.Text.render("\u2713", null, white, fontSize, typography.TextWeight.bold, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 200070, 6, 130002);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinuationDispatcher(changed, 4);
        }
    }

    /**
     * Fixed label drawn in colorBackground inside a pill (rounded(999)) whose fill is the same
     * colour at 0.11 alpha, padded by 5 and 2. No layout node is opened here, so no end(true) is
     * needed. Restart value 5.
     */
    public static final void DismissButton(int changed, runtime.ComposerHost composer) {
        composer.startRestartGroup(2014429034);
        if (changed != 0 || !composer.getSkipping()) {
            long fontSize = app.assistant.support.AuthResultCodec.sp(9);
            long lineHeight = app.assistant.support.AuthResultCodec.sp(10);
            typography.TextWeight weight = typography.TextWeight.bold;
            app.jobs.Modifier2 clipped = app.memory.AppHelpers.clip(app.jobs.ModifierCompanion.instance, shapes.Dimens.rounded(999));
            long textColor = colorBackground;
            material.Text.render("\u4e0d\u8981\u5f00",
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(clipped, graphics.ColorValue.withAlpha(0.11F, textColor),
                    graphics.ColorCompanion.defaultShape), 5, 2), textColor, fontSize, weight, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 200070, 6, 130000);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinuationDispatcher(changed, 5);
        }
    }

    /**
     * Card whose content is ScreenContent3 with selector 3 and the label.
     */
    public static final void QuickEnableButton(int changed, int defaults, runtime.ComposerHost composer, String label) {
        composer.startRestartGroup(1543441085);
        // Bit 1 of defaults marks label as omitted. Its slot is then set static (6), and the
        // default string is filled in only when the body runs.
        int labelDefault = defaults & 1;
        int dirty;
        if (labelDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            if (labelDefault != 0) {
                label = "\u5feb\u6377\u542f\u7528";
            }
            BorderedCard(dialogWidth, R.SubscriptionSupport.rememberLambda(-71853562, new ScreenContent3(3, label), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchInvoker(label, changed, defaults, 0);
        }
    }

    /**
     * Row with an optional leading block, a weighted label, and an optional trailing block,
     * clipped to rounded(9) and padded by padding. A selected row gets a fixed ARGB tint and
     * semibold text; an unselected row gets a transparent background and normal weight. label is
     * null-checked before the group opens.
     */
    public static final void OptionItem(String label, app.jobs.ModifierCompanion modifier, boolean selected, long textColor, float padding, boolean centered, composable.ComposableBlock leading, kotlin.jvm.functions.Function2 trailing, runtime.ComposerHost composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        composer.startRestartGroup(-2069830868);
        int labelDirty;
        if ((changed & 6) == 0) {
            labelDirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            labelDirty = changed;
        }
        // Slot 1 (modifier) is always marked static with 48, so only the other seven slots can
        // make the row recompose.
        int dirty = labelDirty | 48;
        // Each defaults bit marks an omitted argument: 4 selected, 8 textColor, 16 padding, 32
        // centered, 64 leading, 128 trailing. Each omitted slot is set static in dirty, and its
        // value is replaced inside the body.
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty = labelDirty | 432;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedLong(textColor) ? 2048 : 1024;
        }
        int paddingDefault = defaults & 16;
        if (paddingDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedFloat(padding) ? 16384 : 8192;
        }
        int centeredDefault = defaults & 32;
        if (centeredDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changedBoolean(centered) ? 131072 : 65536;
        }
        int leadingDefault = defaults & 64;
        composable.ComposableBlock leadingContent = leading;
        if (leadingDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(leading) ? 1048576 : 524288;
        }
        int trailingDefault = defaults & 128;
        if (trailingDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(trailing) ? 8388608 : 4194304;
        }
        app.jobs.ModifierCompanion modifier2;
        kotlin.jvm.functions.Function2 trailingContent;
        // 4793490 is the low bit of all eight slots (2+16+…+4194304). The row is skipped only when
        // every slot is same or static and nothing is forced.
        if ((dirty & 4793491) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            trailingContent = trailing;
        } else {
            modifier2 = app.jobs.ModifierCompanion.instance;
            if (selectedDefault != 0) {
                selected = false;
            }
            // Defaults applied in the body: selected false, colorBlue, padding 6, centered false,
            // no leading. For example, defaults = 4|16 with the other arguments supplied gives an
            // unselected row padded by 6.
            textColor = colorDefault != 0 ? colorBlue : textColor;
            if (paddingDefault != 0) {
                padding = 6;
            }
            if (centeredDefault != 0) {
                centered = false;
            }
            // trailingContent starts as null and takes the caller's trailing only when bit 128 is
            // clear. An omitted trailing therefore always renders nothing after the label.
            trailingContent = null;
            if (leadingDefault != 0) {
                leadingContent = null;
            }
            if (trailingDefault == 0) {
                trailingContent = trailing;
            }
            ui.VerticalAlign centerVertically = ui.Alignments.centerVertically;
            app.jobs.Modifier2 rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(app.memory.AppHelpers.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F), shapes.Dimens.rounded(9)),
                    selected ? graphics.ColorCompanion.fromArgb(4294243831L) : graphics.ColorValue.transparent, graphics.ColorCompanion.defaultShape), padding);
            layout.RowPolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.start, centerVertically, composer, 48);
            int compoundKey = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            app.jobs.Modifier2 materialized = app.jobs.ComposeLayout.materialize(composer, rowModifier);
            node.ComposeNodeImpl.companion.getClass();
            node.NodeFactory factory = node.ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setLocalMap, localMap);
            node.NodeSetter setCompoundKeyHash = node.ComposeNodeKeys.setCompoundKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                nodehelpers.ComposeNodeHelper.applyCompoundKeyHash(compoundKey, composer, compoundKey, setCompoundKeyHash);
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setModifier, materialized);
            // The optional children sit in their own replace groups. Adding or removing a leading
            // or trailing block then only touches that group and does not shift the label's slots.
            composer.startReplaceGroup(-1429644814);
            if (leadingContent != null) {
                // (dirty >> 18) & 14 moves leading's slot 6 (bits 19 to 21) down into slot 0 for
                // the block's own changed. The trailing call below shifts by 21 for slot 7.
                leadingContent.call(composer, (dirty >> 18) & 14);
                layout.Spacer.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier2, 5));
            }
            composer.end(false);
            long fontSize = app.assistant.support.AuthResultCodec.spDecimal(10.5);
            long lineHeight = app.assistant.support.AuthResultCodec.sp(13);
            // Both weight and alignment follow the flags: centered picks alignment 3, otherwise 5.
            // A selected, uncentred row renders semibold with 5.
            typography.TextWeight weight = selected ? typography.TextWeight.semiBold : typography.TextWeight.normal;
            int textAlign = centered ? 3 : 5;
            material.Text.render(label, layout.RowWeights.weight(), textColor, fontSize, weight, 0L, null, new style.TextAlignment(textAlign), lineHeight, 2, false, 2, 0, null, composer,
                    dirty & 14 | 0xc00 | (dirty >> 3 & 0x380), 3126, 119248);
            composer.startReplaceGroup(-1429627468);
            if (trailingContent != null) {
                layout.Spacer.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier2, 5));
                trailingContent.invoke(composer, (dirty >> 21) & 14);
            }
            composer.end(false);
            // Closes the row node after the trailing group. The two earlier end(false) calls close
            // only the replace groups.
            composer.end(true);
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Casting to R.a_2 requires leadingContent to be null or an instance of that type.
            scope.block = new RenderWrapper(label, modifier2, selected, textColor, padding, centered, (R.a_2) leadingContent, trailingContent, changed, defaults);
        }
    }

    /**
     * Fixed-width column card with content centred vertically. The modifier chain runs in order:
     * width, the ChatTextUtils.applyShadow call with 1 and a rounded(12) shape, a clip to
     * rounded(13), a white background, a 1-wide border of colorPale at 0.8 alpha, and finally
     * padding of 9 and 7, so the content sits inside the border.
     */
    public static final void BorderedCard(float width, kotlin.jvm.functions.Function3 content, runtime.ComposerHost composer, int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(2120109592);
        // width is compared only when the caller left slot 0 uncertain. Callers here pass 54,
        // which already marks it static.
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // content (slot 1) is never compared here, so a new content lambda is noticed only through
        // the caller's bits.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            app.jobs.Modifier2 sized = androidx.compose.foundation.layout.SizeKt.width(app.jobs.ModifierCompanion.instance, width);
            float borderWidth = 1;
            app.jobs.Modifier2 shadowed = app.bluetooth.io.ChatTextUtils.applyShadow((V.q_2) sized, borderWidth, shapes.Dimens.rounded(12), 0L, 0L, 24);
            float cornerRadius = 13;
            app.jobs.Modifier2 background = androidx.compose.foundation.BackgroundKt.background(app.memory.AppHelpers.clip(shadowed, shapes.Dimens.rounded(cornerRadius)), graphics.ColorValue.white, graphics.ColorCompanion.defaultShape);
            long borderColor = graphics.ColorValue.withAlpha(0.8F, colorPale);
            shapes.RoundedShape borderShape = shapes.Dimens.rounded(cornerRadius);
            graphics.SolidFill borderBrush = new graphics.SolidFill(borderColor);
            // The border is attached after the clip and background and before the padding, so it
            // follows the rounded edge and the padding insets the content.
            app.jobs.Modifier2 padded = androidx.compose.foundation.layout.PaddingKt.padding(background.then(new BorderModifierNodeElement(borderWidth, borderBrush, borderShape)), 9, 7);
            layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.center, ui.Alignments.start, composer, 6);
            int compoundKey = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            app.jobs.Modifier2 materialized = app.jobs.ComposeLayout.materialize(composer, padded);
            node.ComposeNodeImpl.companion.getClass();
            node.NodeFactory factory = node.ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setLocalMap, localMap);
            node.NodeSetter setCompoundKeyHash = node.ComposeNodeKeys.setCompoundKeyHash;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                nodehelpers.ComposeNodeHelper.applyCompoundKeyHash(compoundKey, composer, compoundKey, setCompoundKeyHash);
            }
            runtime.BitMaskUtils.set(composer, node.ComposeNodeKeys.setModifier, materialized);
            // content receives the column scope instance. The argument 54 marks its first two
            // slots static.
            content.invoke(layout.ColumnContentScope.instance, composer, 54);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LlmClient(width, content, changed);
        }
    }

    /**
     * Card whose content is SettingsCardContent with selector 0, the title and the confirm text.
     * Bit 1 of defaults replaces title and bit 2 replaces confirmText with fixed strings, only
     * when the body runs.
     */
    public static final void UsageDialog(String title, String confirmText, runtime.ComposerHost composer, int changed, int defaults) {
        composer.startRestartGroup(1562938874);
        int titleDefault = defaults & 1;
        int dirty;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int confirmDefault = defaults & 2;
        if (confirmDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(confirmText) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            if (titleDefault != 0) {
                title = "\u4f7f\u7528 Britetix \u95ea\u7535\u8bf4";
            }
            if (confirmDefault != 0) {
                confirmText = "\u786e\u5b9a";
            }
            BorderedCard(dialogWidth, R.SubscriptionSupport.rememberLambda(-1266554927, new SettingsCardContent(title, 0, confirmText), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatedComposable(title, confirmText, changed, defaults, 0);
        }
    }

    /**
     * Same card as UsageDialog with selector 1 and no defaults. Neither string is compared here,
     * so skipping depends only on the caller's changed & 19.
     */
    public static final void ActionDialog(String title, String confirmText, runtime.ComposerHost composer, int changed) {
        composer.startRestartGroup(960291485);
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            BorderedCard(dialogWidth, R.SubscriptionSupport.rememberLambda(531047092, new SettingsCardContent(title, 1, confirmText), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchAction(changed, 0, title, confirmText);
        }
    }

    /**
     * Card whose content is ScreenContent3 with selector 0 and the text, so CaptionText,
     * OpenSettingsButton, LabelRow and QuickEnableButton differ only by selector 0, 1, 2 and 3.
     */
    public static final void CaptionText(String text, runtime.ComposerHost composer, int changed) {
        composer.startRestartGroup(-433200303);
        if ((((composer.changed(text) ? 4 : 2) | changed) & 3) != 2 || !composer.getSkipping()) {
            BorderedCard(dialogWidth, R.SubscriptionSupport.rememberLambda(-118243160, new ScreenContent3(0, text), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(text, changed, 1);
        }
    }

    public static final void GuideScreen(PushVendor brand, boolean active, boolean dismissed, GuideCopy step, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onBack, runtime.ComposerHost composer, int changed) {
        composer.startRestartGroup(-538394419);
        // Slots in order are brand (compared by ordinal), active, dismissed, step, onAction and
        // onBack, at the masks 2/4, 16/32, 128/256, 1024/2048, 8192/16384 and 65536/131072.
        int dirty = changed | (composer.changedInt(brand.ordinal()) ? 4 : 2) | (composer.changedBoolean(active) ? 32 : 16)
                | (composer.changedBoolean(dismissed) ? 256 : 128) | (composer.changed(step) ? 2048 : 1024)
                | (composer.changedInstance(onAction) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536);
        // 74898 is the low bit of the six slots. The screen is skipped only when all six arguments
        // are unchanged and nothing is forced.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The hint flag is true only for OPPO with active true and dismissed false. For
            // example, OPPO with active true and dismissed true gives false.
            boolean showOppoHint = brand == PushVendor.OPPO && active && !dismissed;
            // dirty >> 12 & 0x70 moves onBack's slot 5 (bits 16 to 18) into slot 1, its position
            // in the handler call.
            uikit.BackPressHandler.handle(false, onBack, composer, dirty >> 12 & 0x70, 1);
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            // The surface's content is a BoxWithConstraints over the screen; FeedbackComposable (mode 0) is its body.
            FeedbackComposable guide = new FeedbackComposable(step, (N2.a_2) onAction, brand, active, showOppoHint);
            // The content lambda captures fillMaxSize and guide, and passes both to s.b_2.a with
            // 6.
            composable.ComposableBlock content = R.SubscriptionSupport.rememberLambda(1397244200, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                s.b_2.a(fillMaxSize, null, guide, c, 6);
                return A2.o_2.a;
            }, composer);
            // Full-size surface in colorLightBlue that hosts the content lambda.
            material.SurfacePanel.surface(fillMaxSize, null, colorLightBlue, 0L, 0.0F, 0.0F, null, content, composer, 12583302, 122);
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GuideScreenRestart(brand, active, dismissed, step, onAction, onBack, changed);
        }
    }

    public static final void ScrollableList(app.jobs.Modifier2 modifier, runtime.ComposerHost composer, int changed) {
        composer.startRestartGroup(481339993);
        // OR-ing 6 marks slot 0 static, so the result of & 3 is 2 unless the force bit is set.
        // changed = 0 gives 6 & 3 = 2 and skips while the composer is skipping; changed = 1 gives
        // 3 and runs.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = app.jobs.ModifierCompanion.instance;
            app.jobs.Modifier2 sized = androidx.compose.foundation.layout.SizeKt.size(modifier, 10);
            composer.startReplaceGroup(1849434622);
            // The Function1 is created once, the first time the slot holds the empty marker, and
            // stored with updateRememberedValue. Later passes reuse the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == runtime.ComposerEmpty.empty) {
                remembered = new PkgExclusionListTransform(2);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered;
            composer.end(false);
            // The 10-size modifier and the remembered function are passed to
            // widgets.TransferUpdater.compose.
            widgets.TransferUpdater.compose(sized, function1, composer, 48);
        }
        runtime.ComposerScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenSwitchLambda((V.q_2) modifier, changed, 1);
        }
    }

    /* Colours that SettingsSheetContent and SettingsComposables read here; they are the app theme's. */
    public static final long accentColor = app.theme.Colors.accentColor;
    public static final long mutedColor = app.theme.Colors.muted;
    public static final long dividerColor = app.theme.Colors.dividerColor;
    public static final long colorAccent = app.theme.Colors.accent;

    /*
     * The marketplace overview rows that ScreenContent2 composes; their bodies are not in the first
     * commit, so they compose nothing.
     */
    public static final void SectionHeader(String title, J.p_2 composer, int changed) {
    }

    public static final void LoadingRow(int changed, J.p_2 composer) {
    }

    public static final void ItemList(java.util.List items, J.p_2 composer, int changed) {
    }

    /**
     * A vendor guide's switch row: the copy's title and subtitle, and a switch whose change runs
     * onToggle (GUESS: the second callback's use is not in the first commit).
     */
    public static final void SwitchRow(PushVendor vendor, boolean checked, boolean enabled, GuideCopy copy,
            kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onSecondary, Object composer, int changed) {
        // Title and subtitle are read straight from copy, so a null copy throws here. The subtitle
        // uses app.theme.Colors.secondaryText and the title keeps the renderer's defaults.
        G.A2_2.b(copy.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        G.A2_2.b(copy.subtitle, null, app.theme.Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131066);
        // The lambda ignores the value it receives and just runs onToggle. The caller learns that
        // a change happened but not the new state, which it must derive from checked.
        G.P_2.a(checked, (kotlin.jvm.functions.Function1<Object, Object>) value -> onToggle.invoke(), null, enabled, null,
                composer, 0, 0);
    }
}
