/*
 * Composable content for one skill row, emitted as a series of layout nodes. In order, they are a
 * column, a vertically centred row, a column with the skill's display name and optional
 * description, a label when the skill is recommended, and a weighted row. That last row holds an
 * optional delete icon button for custom skills and two titled sections for the quick and advanced
 * options. Every node is emitted by the same inline sequence of composer calls, and the captured
 * skill and callbacks are read only inside invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import app.compose.BitMaskUtils;
import R.ComposableLambda;
import app.compose.ComposeNodeCompanion;
import app.compose.ComposeNodeFactory;
import app.compose.ComposeNodeHelper;
import app.compose.ComposeNodeInit;
import app.compose.ComposeNodeKeys;
import font.FontWeight;
import app.graphics.ColorConstants;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.HorizontalAlignment;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import app.jobs.VerticalAlignment;
import app.json.JsonBuilder;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.ButtonScope;
import app.layout.ColumnLayout;
import app.layout.ColumnPolicy;
import app.layout.ContentPadding;
import app.layout.HorizontalArrangement;
import app.layout.RowPolicy;
import app.layout.Spacer;
import app.style.TextStyle2;
import app.theme.ColorScheme;
import app.theme.ColorSchemeKey;
import app.theme.IconButtonColorDefaults;
import app.theme.IconButtonColorSet;
import app.theme.IconButtons;
import app.theme.Text;
import app.theme.ThemeColors;
import app.theme.TypographyLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import provider.ProviderModel;

public final class SkillItemContent implements Function2 {
    public final boolean highlighted;

    public final Function0 onClick;

    public final ProviderModel skill;

    public final Function0 onQuickClick;

    public final boolean advancedEnabled;

    public final Function0 onAdvancedClick;

    public SkillItemContent(ProviderModel skill, Function0 onClick, boolean highlighted, Function0 onQuickClick, boolean advancedEnabled, Function0 onAdvancedClick) {
        this.skill = skill;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.onQuickClick = onQuickClick;
        this.advancedEnabled = advancedEnabled;
        this.onAdvancedClick = onAdvancedClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int changedData = ((Number) changed).intValue();
        // When the low two bits of changed equal 2 and c.C() returns true, only c.Q() runs and
        // nothing is emitted. Any other bit pattern rebuilds the whole row.
        if ((changedData & 3) == 2 && c.C()) {
            c.Q();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 12);
            HorizontalArrangement start = Arrangement.c;
            HorizontalAlignment alignStart = Alignment.p;
            // Each node repeats one sequence: measure policy, a key from c.P, a local map from
            // c.m() and a materialized modifier. Then comes c.Y(), then c.l(nodeFactory) when c.O
            // is true or c.h0() otherwise, then the setters. In every copy, the key and local map
            // are read before c.Y().
            ColumnPolicy startBox = ColumnLayout.measurePolicy(start, alignStart, c, 0);
            int start2 = c.P;
            CompositionLocalMap l = c.m();
            Modifier2 mergedStart = ComposeLayout.materialize(c, padded);
            ComposeNodeCompanion.Companion.getClass();
            ComposeNodeFactory composeNode2 = ComposeNodeKeys.nodeFactory;
            c.Y();
            if (c.O) c.l(composeNode2);
            else c.h0();
            BitMaskUtils.applySetter(c, ComposeNodeKeys.measurePolicySetter, startBox);
            BitMaskUtils.applySetter(c, ComposeNodeKeys.localMapSetter, l);
            ComposeNodeInit composeNode3 = ComposeNodeKeys.keyHashSetter;
            // The key-hash setter runs only when c.O is true or c.L() differs from the key read
            // from c.P, so an unchanged key is not written again.
            if (c.O || !Intrinsics.areEqual(c.L(), start2)) {
                ComposeNodeHelper.updateKeyHash(start2, c, start2, composeNode3);
            }
            BitMaskUtils.applySetter(c, ComposeNodeKeys.modifierSetter, mergedStart);
            VerticalAlignment centerVertically = Alignment.n;
            RowPolicy srcBox = BoxLayout.measurePolicy(Arrangement.a, centerVertically, c, 48);
            int marginNameModel2 = c.P;
            CompositionLocalMap l2 = c.m();
            Modifier2 mergedBox = ComposeLayout.materialize(c, modifier);
            c.Y();
            if (c.O) c.l(composeNode2);
            else c.h0();
            BitMaskUtils.applySetter(c, ComposeNodeKeys.measurePolicySetter, srcBox);
            BitMaskUtils.applySetter(c, ComposeNodeKeys.localMapSetter, l2);
            if (c.O || !Intrinsics.areEqual(c.L(), marginNameModel2)) {
                ComposeNodeHelper.updateKeyHash(marginNameModel2, c, marginNameModel2, composeNode3);
            }
            BitMaskUtils.applySetter(c, ComposeNodeKeys.modifierSetter, mergedBox);
            Modifier2 margin2 = ButtonScope.fillModifier();
            ColumnPolicy marginBox = ColumnLayout.measurePolicy(start, alignStart, c, 0);
            int marginBox2 = c.P;
            CompositionLocalMap l3 = c.m();
            Modifier2 mergedMargin2 = ComposeLayout.materialize(c, margin2);
            c.Y();
            if (c.O) c.l(composeNode2);
            else c.h0();
            BitMaskUtils.applySetter(c, ComposeNodeKeys.measurePolicySetter, marginBox);
            BitMaskUtils.applySetter(c, ComposeNodeKeys.localMapSetter, l3);
            if (c.O || !Intrinsics.areEqual(c.L(), marginBox2)) {
                ComposeNodeHelper.updateKeyHash(marginBox2, c, marginBox2, composeNode3);
            }
            BitMaskUtils.applySetter(c, ComposeNodeKeys.modifierSetter, mergedMargin2);
            String model = this.skill.displayName;
            TextStyle2 tf1 = ((ThemeColors) c.k(TypographyLocal.local)).titleStyle;
            Text.b(model, null, 0L, 0L, FontWeight.g, 0L, null, null, 0L, 0, false, 0, 0, tf1, c, 196608, 0, 65502);
            // Each constant-key c.V(...) is followed by c.p(false) whether or not its conditional
            // block emits anything, so the pair must stay balanced when a branch is added.
            c.V(-886447235);
            String model2 = this.skill.description;
            // A null description emits nothing in this group; the display name above is always
            // shown.
            if (model2 != null) {
                TextStyle2 tf2 = ((ThemeColors) JsonBuilder.consumeLocal(modifier, 2, c, c, TypographyLocal.local)).bodyStyle;
                Text.b(model2, null, ((ColorScheme) c.k(ColorSchemeKey.local)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, tf2, c, 0, 0, 65530);
            }
            c.p(false);
            c.p(true);
            c.V(-1420779961);
            // The label uses labelStyle with scheme colour j and appears only when
            // skill.recommended is true.
            if (this.skill.recommended) {
                TextStyle2 tf3 = ((ThemeColors) c.k(TypographyLocal.local)).labelStyle;
                Text.b("\u63a8\u8350", null, ((ColorScheme) c.k(ColorSchemeKey.local)).j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, tf3, c, 6, 0, 65530);
            }
            c.p(false);
            c.p(true);
            // The row gets weight 1.0 through JsonBuilder.weightModifier and arranges its children
            // with Arrangement.b, centred vertically.
            Modifier2 weighted = JsonBuilder.weightModifier(modifier, 8, c, modifier, 1.0f);
            RowPolicy marginBox3 = BoxLayout.measurePolicy(Arrangement.b, centerVertically, c, 54);
            int margin2Padded = c.P;
            CompositionLocalMap l4 = c.m();
            Modifier2 margin3 = ComposeLayout.materialize(c, weighted);
            c.Y();
            if (c.O) c.l(composeNode2);
            else c.h0();
            BitMaskUtils.applySetter(c, ComposeNodeKeys.measurePolicySetter, marginBox3);
            BitMaskUtils.applySetter(c, ComposeNodeKeys.localMapSetter, l4);
            if (c.O || !Intrinsics.areEqual(c.L(), margin2Padded)) {
                ComposeNodeHelper.updateKeyHash(margin2Padded, c, margin2Padded, composeNode3);
            }
            BitMaskUtils.applySetter(c, ComposeNodeKeys.modifierSetter, margin3);
            c.V(120980404);
            // Only custom skills get the delete icon button and the 4-unit spacer after it. The
            // button calls onClick, not a separate delete callback.
            if (this.skill.isCustom) {
                ContentPadding contentPadding = IconButtonColorDefaults.contentPadding;
                long v1 = ((ColorScheme) c.k(ColorSchemeKey.local)).w;
                long v2 = ColorConstants.defaultColor;
                // Icon colours start from defaultColors for the current scheme and copy in scheme
                // colour w as the second value, with ColorConstants.defaultColor for the other
                // three.
                IconButtonColorSet iconButton = IconButtonColorDefaults.defaultColors((ColorScheme) c.k(ColorSchemeKey.local)).copy(v2, v1, v2, v2);
                ComposableLambda delete = DescriptorTable.deleteIconContent;
                IconButtons.iconButton(this.onClick, null, false, null, iconButton, null, delete, c, 805306368, 494);
                Spacer.b(c, androidx.compose.foundation.layout.c_2.p(modifier, 4));
            }
            c.p(false);
            // Both sections always appear, with a 4-unit spacer between them. The first shows
            // highlighted and calls onQuickClick; the second shows advancedEnabled and calls
            // onAdvancedClick.
            AppActions.titledSection("\u5feb\u901f", this.highlighted, this.onQuickClick, c, 6);
            Spacer.b(c, androidx.compose.foundation.layout.c_2.p(modifier, 4));
            AppActions.titledSection("\u9ad8\u7ea7", this.advancedEnabled, this.onAdvancedClick, c, 6);
            // There are four c.p(true) calls in all, the same as the number of node sequences
            // above, so an added node needs its own.
            c.p(true);
            c.p(true);
        }
        return Unit.INSTANCE;
    }
}
