/*
 * Renders one of three card bodies as a Compose content lambda that receives a card scope, the
 * composer and change flags, with kind choosing the body. Kind 0 shows a skill row wired to a
 * callback, followed by a caption. Kind 1 shows a full-width title and value row with an optional
 * indicator dot and a trailing chevron. Any other kind shows a titled switch row followed by an
 * optional single-line preview. The two Object fields hold different types per kind and are cast
 * on use, so callers must pair kind with matching values. Layout nodes are emitted inline through
 * the composer, and each must be opened and closed in strict nesting order.
 */
package app.ui;

import app.assistant.support.AuthResultCodec;
import app.assistant3.VisibleBuiltInSkill;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import app.jobs.VerticalAlignment;
import app.memory.AppHelpers;
import app.regex.StringSearch;
import app.regex.StringUtils;
import composeutil.ComposeNodeHelper;
import font.FontWeight;
import graphics.ColorCompanion;
import helpers.LayoutHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxLayout2;
import layout.CardScope;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.RowLayout;
import layout.RowPolicy;
import layout.RowWeights;
import layout.Spacer;
import material.ColorScheme;
import material.ColorSchemeKey;
import material.Icon;
import material.Switches;
import material.Text;
import material.Typography;
import material.TypographyLocal;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;
import androidx.compose.runtime.Composer;
import runtime.CompositionLocalKey;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.NodeUpdater;
import shapes.AppShapes;
import style.TextAlignment;
import text.TextStyle;
import vector.IconVector;

/**
 * Immutable closure over one card's data; invoke reads the captured fields once per composition
 * and branches on kind.
 */
public final class ConfigCards implements Function3 {
    /**
     * 0 and 1 pick their own layouts; every other value, negatives included, falls through to the
     * switch-row layout.
     */
    public final int kind;
    /**
     * Kind 0 expects a VisibleBuiltInSkill, kind 1 the title String, and other kinds the preview
     * String; a mismatched type fails with ClassCastException when the card is composed.
     */
    public final Object first;
    /**
     * Passed to the skill row in kind 0, adds the indicator dot in kind 1, and is the switch state
     * in other kinds.
     */
    public final boolean active;
    /**
     * Kind 0 and the default kind expect a Function1 callback handed to the row or switch; kind 1
     * expects the value String.
     */
    public final Object second;

    public ConfigCards(int kind, Object first, Object second, boolean active) {
        this.kind = kind;
        this.first = first;
        this.active = active;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        boolean active = this.active;
        Object first = this.first;
        switch (kind) {
            case 0: {
                CardScope cardScope = (CardScope) receiver;
                Composer composer = (Composer) composerArg;
                // Fails fast if the card scope receiver is null; the receiver is not used
                // otherwise in this branch.
                Intrinsics.checkNotNullParameter(cardScope, "$this$CardBlock");
                // Bits 0 and 4 of the change flags decide skipping: for example changed=16 with a
                // composer that can skip keeps the previous output, while 17 or 0 always re-emits
                // the content.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VisibleBuiltInSkill visibleBuiltInSkill = (VisibleBuiltInSkill) first;
                    Function1 onChange = (Function1) second;
                    // Row is built from the skill's name and description plus active and the
                    // callback from second; the literal false and the trailing integers are passed
                    // through as given.
                    AppActions.DisabledAwareRow(visibleBuiltInSkill.name, visibleBuiltInSkill.description, active, false, onChange, composer, 0, 8);
                    // Gap of 8 between the row and the caption below it.
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 8));
                    TextStyle textStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).l;
                    // Fixed caption whose style l and color s are read from composition locals, so
                    // it follows theme changes without rebuilding this object.
                    Text.text("官方技能", null, ((ColorScheme) composer.consume(ColorSchemeKey.LOCAL)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 65530);
                }
                return unit;
            }
            case 1: {
                CardScope cardScope = (CardScope) receiver;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(cardScope, "$this$CardBlock");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier2 modifier = ModifierCompanion.INSTANCE;
                    // Row spans the full available width (fraction 1.0).
                    Modifier2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    VerticalAlignment verticalAlignment = Alignment.n;
                    // The measure policy, key hash, locals and materialized modifier are all
                    // computed before the node starts, because the setters below need them once
                    // the node is open.
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.a, verticalAlignment, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 rowModifier = ComposeLayout.materialize(composer, fillWidth);
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
                    // Opens the row node: createNode on first composition, useNode to reuse the
                    // existing node on recomposition. The final end(true) after the chevron closes
                    // it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = UiNodeCompanion.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, localMap);
                    NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged position causes no node update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
                    // Modifier is set last, after policy, locals and key hash; every node in this
                    // file follows that order.
                    NodeUpdater.set(composer, setModifier, rowModifier);
                    CompositionLocalKey typographyLocal = TypographyLocal.LOCAL;
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).h;
                    FontWeight fontWeight = FontWeight.e;
                    CompositionLocalKey colorSchemeLocal = ColorSchemeKey.LOCAL;
                    long titleColor = ((ColorScheme) composer.consume(colorSchemeLocal)).o;
                    // The weighted title takes the remaining row width, which pushes the value
                    // box, spacer and chevron to the row's end.
                    Modifier2 weighted = RowWeights.weightModifier();
                    // Title text comes from first, with style h, font weight e and color o.
                    Text.text((String) first, weighted, titleColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                            65496);
                    // Width constraint for the value box, built by c_2.q from 0 and 220.
                    Modifier2 widthLimit = androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 220, 1);
                    MeasurePolicy boxPolicy = BoxLayout2.boxMeasurePolicy(Alignment.g, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 boxModifier = ComposeLayout.materialize(composer, widthLimit);
                    // Opens the box node nested inside the row; it is closed by the end(true) that
                    // follows the dot group.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, setLocals, boxLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        ComposeNodeHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, boxModifier);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).k;
                    long valueColor = ((ColorScheme) composer.consume(colorSchemeLocal)).s;
                    // Same value as the active field; both the padded text modifier and the dot
                    // depend on it.
                    boolean showDot = this.active;
                    // Holds the bare companion modifier because modifier is reassigned to the
                    // padded one, so the dot, spacer and chevron do not inherit the text's end
                    // padding.
                    Modifier2 baseModifier;
                    if (showDot) {
                        // Leave room at the end for the indicator dot
                        baseModifier = modifier;
                        modifier = androidx.compose.foundation.layout.b_2.k(baseModifier, 0.0f, 0.0f, 10, 0.0f, 11);
                    } else {
                        baseModifier = modifier;
                    }
                    TextAlignment textAlignment = new TextAlignment(6);
                    // Value text comes from second, with style k and color s; only its modifier
                    // carries the padding when the dot is shown.
                    Text.text((String) second, modifier, valueColor, 0L, null, 0L, null, textAlignment, 0L, 2, false, 1, 0, valueStyle, composer, 0, 3120, 54776);
                    // A replace group wraps the conditional dot so that showing or hiding it does
                    // not shift the surrounding composition slots; the group is opened and closed
                    // whether or not the dot is drawn.
                    composer.startReplaceGroup(-140488025);
                    if (showDot) {
                        // Dot: placed with Alignment.c inside the box scope, offset by (1, -2),
                        // sized 7, clipped to a circle and filled with a fixed color.
                        BoxLayout2.box(androidx.compose.foundation.a_2.b(AppHelpers.clip(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.e(boxScope.a(baseModifier,
                                Alignment.c), 1, -2), 7), AppShapes.CIRCLE), ColorCompanion.color(4292438634L), ColorCompanion.RECTANGLE), composer, 0);
                    }
                    // end(false) closes the replace group; the following end(true) closes the box
                    // node, in that order.
                    composer.end(false);
                    composer.end(true);
                    // Gap of 4 before the chevron, built from the unpadded modifier.
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.p(baseModifier, 4));
                    IconVector chevronIcon = AuthResultCodec.getChevronRightIcon();
                    long chevronTint = ColorCompanion.color(4291282892L);
                    // Chevron sized 22 with a fixed tint and no content description; the end(true)
                    // after it closes the row node opened at the start of this branch.
                    Icon.icon(chevronIcon, null, androidx.compose.foundation.layout.c_2.l(baseModifier, 22), chevronTint, composer, 3504, 0);
                    composer.end(true);
                }
                return unit;
            }
            default: {
                CardScope cardScope = (CardScope) receiver;
                Composer composer = (Composer) composerArg;
                // Only the receiver name in the null check differs from the other branches; a null
                // receiver still fails fast.
                Intrinsics.checkNotNullParameter(cardScope, "$this$TransferCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalAlignment verticalAlignment = Alignment.n;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Outer row with no width modifier; it hosts a weighted text column and then
                    // the switch.
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.a, verticalAlignment, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 rowModifier = ComposeLayout.materialize(composer, modifierCompanion);
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = UiNodeCompanion.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, localMap);
                    NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, rowModifier);
                    Modifier2 weighted = RowWeights.weightModifier();
                    // Column takes the row's remaining width through the weight modifier, so the
                    // switch sits at the row's end.
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.c, Alignment.p, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 columnModifier = ComposeLayout.materialize(composer, weighted);
                    // Opens the column node inside the row; the first end(true) after the hint
                    // text closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, setLocals, columnLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ComposeNodeHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, columnModifier);
                    CompositionLocalKey typographyLocal = TypographyLocal.LOCAL;
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).h;
                    // Fixed title with style h and font weight e.
                    Text.text("导入风格", null, 0L, 0L, FontWeight.e, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                    // spacerThenConsume is given the companion modifier and 4, and its result is
                    // read as Typography for the hint's k style.
                    TextStyle hintStyle = ((Typography) LayoutHelpers.spacerThenConsume(modifierCompanion, 4, composer, composer, typographyLocal)).k;
                    CompositionLocalKey colorSchemeLocal = ColorSchemeKey.LOCAL;
                    // Fixed hint text in style k and color s, with a value packed from 20 by
                    // AuthResultCodec.packInt passed in its ninth argument.
                    Text.text("开启后用来源端风格覆盖本机风格；默认保留本机。", null, ((ColorScheme) composer.consume(colorSchemeLocal)).s, 0L, null, 0L, null, null, AuthResultCodec.packInt(20), 0, false, 0, 0, hintStyle, composer, 6, 6, 64506);
                    // Closing the column here makes the switch a sibling of the column inside the
                    // row.
                    composer.end(true);
                    // The switch shows active and reports toggles through the Function1 in second;
                    // the field is final, so the displayed state changes only when the card is
                    // composed again with a new value.
                    Switches.toggle(this.active, (Function1) second, null, false, null, composer, 0, 60);
                    // Closes the row; the preview below sits outside it.
                    composer.end(true);
                    // Each newline is replaced by a space before trimming, so a multi-line value
                    // shows as a single line.
                    String preview = StringUtils.trim(StringSearch.replace((String) first, "\n", " ", false)).toString();
                    // An empty or whitespace-only preview skips both the spacer and the text.
                    if (!StringUtils.isBlank(preview)) {
                        Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
                        // Long previews are cut to 80 characters
                        String shown = preview.length() > 80 ? StringUtils.take(80, preview).concat("…") : preview;
                        TextStyle previewStyle = ((Typography) composer.consume(typographyLocal)).l;
                        // Preview text in style l and color s.
                        Text.text(shown, null, ((ColorScheme) composer.consume(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, previewStyle, composer, 0, 3120, 55290);
                    }
                }
                return unit;
            }
        }
    }
}
