/*
 * Lays out a bottom bar: a full-width column with bottom safe padding holds a thin divider and
 * then a row with one SettingItemRow per MainTab entry. Each tab is marked selected by comparison
 * with colorState. Each tab also gets a remembered BottomTabSelect click handler, keyed on the tab
 * and all shared states, that survives recomposition until one of those inputs changes. The three
 * closing calls at the end must match the loop group, the row node and the column node, in that
 * order.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import app.theme.Colors;
import app.compose.ComposeNodeHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import app.jobs.VerticalAlignment;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangement;
import app.layout.ButtonScope;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.material.DividerKt;
import app.node.ComposeNodeKeys;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.runtime.BitMaskUtils;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;

/**
 * Carries the selected tab, the context, the key string and the shared states that every tab's
 * click handler receives.
 */
public final class OptionListContent implements Function2 {
   /**
    * The currently selected tab, compared by identity with each entry to set the selected flag.
    */
   public final MainTab colorState;
   public final Context rightPadding;
   public final String paddingTextKey;
   public final MutableState leftPadding;
   public final boolean enabled;
   public final MutableState maxLines;
   public final MutableState iconState;
   public final MutableState textColorState;
   public final MutableState switchState;
   public final MutableState textStyleState;
   public final MutableState useDynamicColors;

   public OptionListContent(
      MainTab colorState,
      MutableState leftPadding,
      MutableState maxLines,
      MutableState iconState,
      MutableState textColorState,
      MutableState switchState,
      MutableState textStyleState,
      MutableState useDynamicColors,
      Context rightPadding,
      String paddingTextKey,
      boolean enabled
   ) {
      this.colorState = colorState;
      this.rightPadding = rightPadding;
      this.paddingTextKey = paddingTextKey;
      this.leftPadding = leftPadding;
      this.enabled = enabled;
      this.maxLines = maxLines;
      this.iconState = iconState;
      this.textColorState = textColorState;
      this.switchState = switchState;
      this.textStyleState = textStyleState;
      this.useDynamicColors = useDynamicColors;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Renders unless the low two flag bits equal 2 and the composer may skip; that skip path is
      // the else branch at the end.
      if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
         ModifierCompanion companion = ModifierCompanion.Default;
         Modifier2 columnModifier = BottomInsets.applyBottomSafePadding(
            androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, 0.0F, (J.p_2) composer, 3
         );
         ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
         int keyHash = composer.compositeKeyHash;
         CompositionLocalMap locals = composer.currentCompositionContext();
         Modifier2 materialized = ComposeLayout.materialize(composer, columnModifier);
         NodeFactory constructor = ComposeNodeKeys.Constructor;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
         BitMaskUtils.set(composer, setMeasurePolicy, columnPolicy);
         NodeSetter setLocals = ComposeNodeKeys.SetCompositionLocals;
         BitMaskUtils.set(composer, setLocals, locals);
         NodeSetter setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeHelper.initNode(keyHash, composer, keyHash, setKeyHash);
         }

         NodeSetter setModifier = ComposeNodeKeys.SetModifier;
         BitMaskUtils.set(composer, setModifier, materialized);
         // A 0.5-thick divider in Colors.outline sits above the tab row inside the column.
         DividerKt.horizontalDivider(null, (float) 0.5, Colors.outline, composer, 48, 1);
         Modifier2 rowModifier = androidx.compose.foundation.layout.b_2.i(
            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 64), 10,
            0.0F, 2
         );
         VerticalAlignment centerVertically = Alignment.CenterVertically;
         // Tabs are placed from the start edge and centred vertically.
         RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
         int rowKeyHash = composer.compositeKeyHash;
         CompositionLocalMap rowLocals = composer.currentCompositionContext();
         Modifier2 rowMaterialized = ComposeLayout.materialize(composer, rowModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         BitMaskUtils.set(composer, setMeasurePolicy, rowPolicy);
         BitMaskUtils.set(composer, setLocals, rowLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            ComposeNodeHelper.initNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         BitMaskUtils.set(composer, setModifier, rowMaterialized);
         // One replace group wraps the whole loop, and each tab adds a nested group for its
         // remembered handler.
         composer.startReplaceGroup(1209977172);
         // Iterates MainTab.entries in declaration order, so the tabs appear on screen in that
         // order; with no entries the row stays empty.
         Iterator iterator = MainTab.entries.iterator();
         while (true) {
            boolean hasNext = iterator.hasNext();
            // selected starts true on every pass and is cleared unless the entry is colorState.
            // Since enum entries are distinct, at most one tab is selected.
            boolean selected = true;
            if (!hasNext) {
               break;
            }

            MainTab tab = (MainTab) iterator.next();
            if (colorState != tab) {
               selected = false;
            }

            // The handler group is entered in the same order on every composition, so each tab
            // position keeps its own remembered handler.
            composer.startReplaceGroup(-1224400529);
            Context context = this.rightPadding;
            // The context is compared by identity with changedInstance and the other inputs with
            // changed. The | operator keeps every comparison running so all slots are updated.
            boolean changed = composer.changedInstance(context);
            String key = paddingTextKey;
            changed = changed | composer.changed(key);
            MutableState leftPadding = this.leftPadding;
            // The tab ordinal is also a key, so if a different tab lands in this slot its handler
            // is rebuilt instead of reused.
            changed = changed | composer.changed(leftPadding) | composer.changed(tab.ordinal());
            boolean enabled = this.enabled;
            changed = changed | composer.changed(enabled);
            MutableState maxLines = this.maxLines;
            changed = changed | composer.changed(maxLines);
            MutableState iconState = this.iconState;
            changed = changed | composer.changed(iconState);
            MutableState textColorState = this.textColorState;
            changed = changed | composer.changed(textColorState);
            MutableState switchState = this.switchState;
            changed = changed | composer.changed(switchState);
            MutableState textStyleState = this.textStyleState;
            changed = changed | composer.changed(textStyleState);
            MutableState useDynamicColors = this.useDynamicColors;
            changed = changed | composer.changed(useDynamicColors);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EmptyComposerValue) {
               // A new handler receives this tab, every shared state, the context, the key and
               // enabled.
               BottomTabSelect onSelect = new BottomTabSelect(tab, leftPadding, maxLines, iconState, textColorState,
                     switchState, textStyleState, useDynamicColors, context, key, enabled);
               composer.updateRememberedValue(onSelect);
               remembered = onSelect;
            }

            Function0 onClick = (Function0) remembered;
            composer.endGroup(false);
            // Each row gets the tab, its selected flag, the remembered click handler, and
            // ButtonScope.fillMaxSize() chained with c_2.c.
            HomeScreenKt.SettingItemRow(tab, selected, onClick,
                  ButtonScope.fillMaxSize().then(androidx.compose.foundation.layout.c_2.c), composer, 0);
         }

         // Ends the loop group, then the row node, then the column node.
         composer.endGroup(false);
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
