/*
 * Draws one of three small composable layouts, chosen by variant. Variant 0 draws a single row
 * with the entered text and, when active, an inline cursor marker; when the text is blank it shows
 * the label as a placeholder instead. Variant 1 and every other variant draw an option row: a
 * round indicator beside a column holding a title and a label. The composer calls the instance as
 * a two-argument function: invoke gets the Composer and the changed-flags integer, and returns
 * Unit. Every branch emits nodes the same way: capture key hash, locals and modifier, start or
 * reuse a node, apply the setters, emit children, then close with endGroup(true), so each start
 * needs its matching end.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.assistant.support.AuthResultCodec;
import app.base.Pair;
import kotlin.Unit;
import app.collections.MapUtils;
import app.compose.ComposeNodeHelper;
import app.corners.CornerShape;
import app.corners.CornerShapes;
import app.draw.ClipModifiers;
import font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorCompanion;
import app.graphics.ColorPalette;
import app.helpers.ComposerKt;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import app.jobs.VerticalAlignment;
import R.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.ButtonScope;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.Spacer;
import app.material.ColorScheme;
import app.material.ColorSchemeKey;
import app.material.Text;
import app.material.ThemeColors;
import app.material.TypographyLocal;
import app.measure.MeasurePolicy;
import app.node.ComposeNodeKeys;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.regex.StringUtils;
import app.runtime.BitMaskUtils;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.Composition;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.EmptyMarker;
import app.shapes.Shape;
import app.style.AnnotatedString;
import app.style.AnnotatedStringBuilder;
import app.style.AnnotationRange;
import app.style.TextStyle2;
import app.style.TextUnits;
import app.text.SpanProvider;

import java.util.ArrayList;
import java.util.Map;

/**
 * All inputs are final fields, so one instance always renders from the same values; showing
 * different content needs a new instance.
 */
public final class DemoInputContent implements Function2 {
   /**
    * Picks the branch in invoke: 0 for the input line, 1 for the top-aligned option row, and any
    * other value for the vertically centred option row.
    */
   public final int variant;
   /**
    * Drives the cursor marker in variant 0, and in the option rows the indicator colour, the inner
    * dot and the remember key of the drawer.
    */
   public final boolean active;
   /**
    * Shown as the input text in variant 0, where a blank value falls back to label. The option
    * rows show it as the title.
    */
   public final String text;
   /**
    * Placeholder in variant 0 when text is blank, and the secondary line under the title in the
    * option rows.
    */
   public final String label;

   /**
    * The argument order differs from the field order, so callers pass variant, then text, then
    * label, then active.
    */
   public DemoInputContent(int variant, String text, String label, boolean active) {
      this.variant = variant;
      this.active = active;
      this.text = text;
      this.label = label;
   }

   /**
    * Fixes variant at 0, so instances built here always draw the input line.
    */
   public DemoInputContent(String text, String label, boolean active) {
      this.variant = 0;
      this.text = text;
      this.active = active;
      this.label = label;
   }

   /**
    * Each branch reads the low two bits of changedArg. When they equal 2 and the composer reports
    * it may skip, it calls skipToGroupEnd and keeps the earlier output; otherwise it rebuilds its
    * layout. All three branches return Unit.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The sentinel that rememberedValue returns when nothing has been stored yet. It is compared
      // by identity to detect the first composition of the remembered drawers.
      EmptyMarker empty = ComposerEmpty.EmptyComposerValue;
      // The shape passed with every background colour below; the round look comes from the circle
      // clip applied before it.
      Shape rectangle = ColorCompanion.RectangleShape;
      ModifierCompanion modifier = ModifierCompanion.Default;
      kotlin.Unit unit = Unit.INSTANCE;
      // Read once so the same value feeds the branch content and the remember keys.
      boolean active = this.active;
      // variant 0 shows the demo input line, the others a selectable option row
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // With bits equal to 2 and a skipping composer the previous output stays in place; any
            // other bit pattern forces this row to be recomposed.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c,
                     14, 0.0F, 2);
               VerticalAlignment centerVertically = Alignment.CenterVertically;
               // Children start at the start edge and are centred vertically in the row.
               RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
               // Key hash, locals and the materialized modifier are all read before startNode,
               // matching the order in which the setters below apply them to the new or reused
               // node.
               int keyHash = composer.compositeKeyHash;
               CompositionLocalMap locals = composer.currentCompositionContext();
               Modifier2 materialized = ComposeLayout.materialize(composer, rowModifier);
               NodeFactory constructor = ComposeNodeKeys.Constructor;
               // On first insertion createNode builds a fresh node. On recomposition useNode
               // reattaches the existing node, so the setters below update it in place.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               BitMaskUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
               BitMaskUtils.set(composer, ComposeNodeKeys.SetCompositionLocals, locals);
               NodeSetter setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
               // The key hash setter runs only while inserting or when the remembered value
               // differs from the current hash, so unchanged recompositions skip it.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeNodeHelper.initNode(keyHash, composer, keyHash, setKeyHash);
               }

               BitMaskUtils.set(composer, ComposeNodeKeys.SetModifier, materialized);
               String text = this.text;
               // Text that StringUtils.isBlank accepts takes the placeholder branch; anything else
               // is rendered as annotated text.
               if (!StringUtils.isBlank(text)) {
                  // Each side of the blank check opens its own replace group with its own key, so
                  // switching between text and placeholder replaces those slots instead of mixing
                  // them.
                  composer.startReplaceGroup(-425153553);
                  AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                  builder.append(text);
                  // Only an active field gets the cursor marker appended after the text.
                  if (active) {
                     int length = builder.text.length();
                     // The range is tagged demoInputCursor and starts at the current text length,
                     // right after the text. For text "abc" it starts at 3, which is where the bar
                     // appended below lands.
                     AnnotationRange cursorRange = new AnnotationRange("demoInputCursor", length, 0, 4);
                     ArrayList styles = builder.styles;
                     // The range goes into both styles and the open ranges list; pop below closes
                     // it again.
                     styles.add(cursorRange);
                     builder.ranges.add(cursorRange);
                     styles.size();
                     // The bar is appended between opening the range and pop, so it is the only
                     // character the range covers.
                     builder.append("|");
                     builder.pop();
                  }

                  AnnotatedString annotated = builder.toAnnotatedString();
                  // Width 0.3 and height 1.2 go through packFloatBits with the same unit constant,
                  // giving the size of the inline placeholder that stands in for the bar.
                  long width = AuthResultCodec.packFloatBits((float) 0.3, 8589934592L);
                  long height = AuthResultCodec.packFloatBits((float) 1.2, 8589934592L);
                  TextUnits placeholder = new TextUnits(width, height);
                  ComposableLambda content = LambdaHolder.content;
                  SpanProvider cursorSpan = new SpanProvider(placeholder);
                  // The map key is the same tag as the cursor range, which ties cursorSpan to that
                  // annotation. When active is false no range carries the tag, so the entry goes
                  // unused.
                  Map inlineContent = MapUtils.singletonMap(new Pair("demoInputCursor", cursorSpan));
                  // Style and colour come from composition locals, so the text follows whatever
                  // theme is provided above.
                  TextStyle2 bodyStyle = ((ThemeColors) composer.consume(TypographyLocal.current)).bodyStyle;
                  long textColor = ((ColorScheme) composer.consume(ColorSchemeKey.current)).onSurface;
                  if (!(1.0F > 0.0)) {
                     throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                  }

                  // A weight of 1.0 lets the text take the row width left over by other children.
                  // The inline content map travels with the annotated string so the tagged bar can
                  // be replaced.
                  Text.annotated(annotated, new LayoutWeightElement(1.0F, false), textColor, 0L, null, 0L, null, 0L, 2,
                        false, 2, 0, inlineContent, null, bodyStyle, composer, 0, 3120, 88056);
                  composer.endGroup(false);
               } else {
                  // The outer group marks the placeholder branch. The inner one wraps only the
                  // active-dependent box and spacer, so they can appear or vanish without
                  // disturbing the label that follows.
                  composer.startReplaceGroup(-423819933);
                  composer.startReplaceGroup(1925991314);
                  if (active) {
                     // An active empty field shows AppActions.paddedBox followed by an 8-unit
                     // spacer, both placed before the label.
                     AppActions.paddedBox(null, composer, 0, 1);
                     Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8));
                  }

                  composer.endGroup(false);
                  TextStyle2 bodyStyle = ((ThemeColors) composer.consume(TypographyLocal.current)).bodyStyle;
                  // The label uses onSurfaceVariant rather than the onSurface used for typed text,
                  // which sets the placeholder apart.
                  long labelColor = ((ColorScheme) composer.consume(ColorSchemeKey.current)).onSurfaceVariant;
                  Modifier2 weighted = ButtonScope.fillMaxSize();
                  Text.plain(label, weighted, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 0, 0, 65528);
                  // Closes the outer placeholder group. In this code endGroup(false) closes
                  // replace groups and endGroup(true) closes nodes, as on the next closing call.
                  composer.endGroup(false);
               }

               // Ends the row node opened by startNode.
               composer.endGroup(true);
            }

            return unit;
         }
         // Top-aligned option row. The indicator is offset by topPadding, the title uses
         // onSurface, and the label gets a packed value of 17 in the slot where the default branch
         // passes 0L.
         case 1: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ModifierCompanion companion = ModifierCompanion.Default;
               Modifier2 rowModifier = androidx.compose.foundation.layout.b_2.g(companion, 12);
               // Top alignment pins the indicator and the column to the row's top edge; topPadding
               // on the indicator then offsets it from that edge.
               VerticalAlignment top = Alignment.Top;
               RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, top, composer, 48);
               int keyHash = composer.compositeKeyHash;
               CompositionLocalMap locals = composer.currentCompositionContext();
               Modifier2 materialized = ComposeLayout.materialize(composer, rowModifier);
               NodeFactory constructor = ComposeNodeKeys.Constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // The setters are held in locals because the row, the indicator box and the column
               // nodes all reuse them.
               NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
               BitMaskUtils.set(composer, setMeasurePolicy, rowPolicy);
               NodeSetter setLocals = ComposeNodeKeys.SetCompositionLocals;
               BitMaskUtils.set(composer, setLocals, locals);
               NodeSetter setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeNodeHelper.initNode(keyHash, composer, keyHash, setKeyHash);
               }

               NodeSetter setModifier = ComposeNodeKeys.SetModifier;
               BitMaskUtils.set(composer, setModifier, materialized);
               // Used both for the indicator offset and between title and label, so changing it
               // moves both.
               float topPadding = 2;
               // Built from the companion with topPadding and 18, then clipped to a circle and
               // given a background below.
               Modifier2 indicatorModifier = androidx.compose.foundation.layout.c_2.l(
                     androidx.compose.foundation.layout.b_2.k(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), 18);
               CornerShape circle = CornerShapes.circle;
               // Active rows get the fixed colour from ColorCompanion.color; inactive rows get
               // ColorPalette.inactive.
               Modifier2 background = androidx.compose.foundation.a_2.b(ClipModifiers.clip(indicatorModifier, circle),
                     active ? ColorCompanion.color(4280338839L) : ColorPalette.inactive, rectangle);
               composer.startReplaceGroup(5004770);
               // The drawer depends only on active. It is rebuilt on first composition or when
               // active changes, and otherwise reused from the slot.
               boolean changed = composer.changed(active);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // The first argument, 0 here and 1 in the default branch, is the only difference
                  // between the drawers of the two row kinds.
                  remembered = new TextDividerDrawer(0, active);
                  composer.updateRememberedValue(remembered);
               }

               Function1 drawIndicator = (Function1) remembered;
               composer.endGroup(false);
               // The remembered drawing function is layered over the clipped background, and the
               // box below centres its content on that area.
               Modifier2 drawn = androidx.compose.ui.draw.a_2.a(background, drawIndicator);
               MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false);
               int boxKeyHash = composer.compositeKeyHash;
               CompositionLocalMap boxLocals = composer.currentCompositionContext();
               Modifier2 boxMaterialized = ComposeLayout.materialize(composer, drawn);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               BitMaskUtils.set(composer, setMeasurePolicy, boxPolicy);
               BitMaskUtils.set(composer, setLocals, boxLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                  ComposeNodeHelper.initNode(boxKeyHash, composer, boxKeyHash, setKeyHash);
               }

               BitMaskUtils.set(composer, setModifier, boxMaterialized);
               // Wrapping the dot in its own group lets it appear or vanish with active without
               // shifting the slots around it.
               composer.startReplaceGroup(-1897691032);
               if (active) {
                  // An active row gets a 7-unit circle in ColorPalette.indicator, centred by the
                  // box policy inside the 18-unit indicator.
                  BoxLayout.box(androidx.compose.foundation.a_2.b(ClipModifiers.clip(
                        androidx.compose.foundation.layout.c_2.l(companion, 7), circle), ColorPalette.indicator, rectangle),
                        composer, 0);
               }

               composer.endGroup(false);
               // Closes the indicator box, so the following children belong to the row again.
               composer.endGroup(true);
               // A 10-unit spacer separates the indicator from the text column.
               Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.p(companion, 10));
               ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start,
                     composer, 0);
               int columnKeyHash = composer.compositeKeyHash;
               CompositionLocalMap columnLocals = composer.currentCompositionContext();
               // The column is materialized from the plain companion, with no size or padding of
               // its own.
               Modifier2 columnMaterialized = ComposeLayout.materialize(composer, companion);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               BitMaskUtils.set(composer, setMeasurePolicy, columnPolicy);
               BitMaskUtils.set(composer, setLocals, columnLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                  ComposeNodeHelper.initNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }

               BitMaskUtils.set(composer, setModifier, columnMaterialized);
               Composition typographyLocal = TypographyLocal.current;
               TextStyle2 titleStyle = ((ThemeColors) composer.consume(typographyLocal)).titleStyle;
               FontWeight medium = FontWeight.Medium;
               Composition colorSchemeLocal = ColorSchemeKey.current;
               long titleColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onSurface;
               // The title is text in medium weight, with titleStyle and onSurface.
               Text.plain(text, null, titleColor, 0L, medium, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                     196608, 0, 65498);
               // spaceAndConsume gets the companion, topPadding and the typography local. Its
               // result is read as ThemeColors to pick smallStyle for the label.
               TextStyle2 smallStyle = ((ThemeColors) ComposerKt.spaceAndConsume(companion, topPadding, composer, composer,
                     typographyLocal)).smallStyle;
               long labelColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant;
               // 17 is packed by packInt and passed to the label where the default branch passes
               // 0L.
               long lineHeight = AuthResultCodec.packInt(17);
               Text.plain(label, null, labelColor, 0L, null, 0L, null, null, lineHeight, 0, false, 0, 0, smallStyle,
                     composer, 0, 6, 64506);
               // Closes the column node, then the row node.
               composer.endGroup(true);
               composer.endGroup(true);
            }

            return unit;
         }
         // Vertically centred option row. Compared with variant 1 it changes alignment, padding,
         // drawer mode and title colour.
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The same spacing of 10 feeds the row modifier and the spacer after the indicator.
               float spacing = 10;
               Modifier2 rowModifier = androidx.compose.foundation.layout.b_2.h(modifier, 12, spacing);
               VerticalAlignment centerVertically = Alignment.CenterVertically;
               RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
               int keyHash = composer.compositeKeyHash;
               CompositionLocalMap locals = composer.currentCompositionContext();
               Modifier2 materialized = ComposeLayout.materialize(composer, rowModifier);
               NodeFactory constructor = ComposeNodeKeys.Constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
               BitMaskUtils.set(composer, setMeasurePolicy, rowPolicy);
               NodeSetter setLocals = ComposeNodeKeys.SetCompositionLocals;
               BitMaskUtils.set(composer, setLocals, locals);
               NodeSetter setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeNodeHelper.initNode(keyHash, composer, keyHash, setKeyHash);
               }

               NodeSetter setModifier = ComposeNodeKeys.SetModifier;
               BitMaskUtils.set(composer, setModifier, materialized);
               // Unlike variant 1, the indicator gets no topPadding.
               Modifier2 indicatorModifier = androidx.compose.foundation.layout.c_2.l(modifier, 18);
               CornerShape circle = CornerShapes.circle;
               Modifier2 background = androidx.compose.foundation.a_2.b(ClipModifiers.clip(indicatorModifier, circle),
                     active ? ColorCompanion.color(4280338839L) : ColorPalette.inactive, rectangle);
               composer.startReplaceGroup(5004770);
               boolean changed = composer.changed(active);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Mode 1 sets this drawer apart from variant 1's; it is still rebuilt only when
                  // active changes.
                  remembered = new TextDividerDrawer(1, active);
                  composer.updateRememberedValue(remembered);
               }

               Function1 drawIndicator = (Function1) remembered;
               composer.endGroup(false);
               Modifier2 drawn = androidx.compose.ui.draw.a_2.a(background, drawIndicator);
               MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false);
               int boxKeyHash = composer.compositeKeyHash;
               CompositionLocalMap boxLocals = composer.currentCompositionContext();
               Modifier2 boxMaterialized = ComposeLayout.materialize(composer, drawn);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               BitMaskUtils.set(composer, setMeasurePolicy, boxPolicy);
               BitMaskUtils.set(composer, setLocals, boxLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                  ComposeNodeHelper.initNode(boxKeyHash, composer, boxKeyHash, setKeyHash);
               }

               BitMaskUtils.set(composer, setModifier, boxMaterialized);
               composer.startReplaceGroup(-1777231676);
               if (active) {
                  BoxLayout.box(androidx.compose.foundation.a_2.b(ClipModifiers.clip(
                        androidx.compose.foundation.layout.c_2.l(modifier, 7), circle), ColorPalette.indicator, rectangle),
                        composer, 0);
               }

               composer.endGroup(false);
               composer.endGroup(true);
               Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing));
               ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start,
                     composer, 0);
               int columnKeyHash = composer.compositeKeyHash;
               CompositionLocalMap columnLocals = composer.currentCompositionContext();
               Modifier2 columnMaterialized = ComposeLayout.materialize(composer, modifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               BitMaskUtils.set(composer, setMeasurePolicy, columnPolicy);
               BitMaskUtils.set(composer, setLocals, columnLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                  ComposeNodeHelper.initNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }

               BitMaskUtils.set(composer, setModifier, columnMaterialized);
               Composition typographyLocal = TypographyLocal.current;
               TextStyle2 titleStyle = ((ThemeColors) composer.consume(typographyLocal)).titleStyle;
               FontWeight medium = FontWeight.Medium;
               // Passes 0L as the title colour, where variant 1 passes onSurface.
               Text.plain(text, null, 0L, 0L, medium, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                     65502);
               // smallStyle is read straight from the local, with no spaceAndConsume call between
               // title and label.
               TextStyle2 smallStyle = ((ThemeColors) composer.consume(typographyLocal)).smallStyle;
               long labelColor = ((ColorScheme) composer.consume(ColorSchemeKey.current)).onSurfaceVariant;
               Text.plain(label, null, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer, 0,
                     0, 65530);
               // Closes the column node, then the row node.
               composer.endGroup(true);
               composer.endGroup(true);
            }

            return unit;
         }
      }
   }
}
