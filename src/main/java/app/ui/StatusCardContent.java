/*
 * Draws a readiness card body: a start-aligned column holds a surface tinted by allReady and,
 * after a spacer, a layout node with a title and subtitle. The title is a fixed literal when
 * everything is ready; otherwise formatCount builds it from count and state.a(). When not all are
 * ready, a spacer and a linear progress bar follow the column. The bar is driven by a remembered
 * CountingAction that is rebuilt only when state or count changes.
 */
package app.ui;

import androidx.compose.foundation.layout.c_2;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.HorizontalAlignment;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import app.memory.AppHelpers;
import app.style.TextStyle;
import font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import graphics.Brush;
import helpers.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;
import R.SubscriptionSupport;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxKt;
import layout.BoxLayout;
import layout.ButtonScope;
import layout.CardScope;
import layout.MeasurePolicy;
import layout.RowMeasurePolicy;
import layout.Spacer;
import material.CardSurface;
import material.ColorSchemeKey;
import material.ProgressIndicators;
import material.Text;
import material.TextStyles;
import material.ThemeColors;
import material.TypographyLocal;
import node.ComposeNodeFactory;
import node.ComposeNodeInit;
import node.ComposeNodeKeys;
import app.theme.Colors;
import runtime.BitMaskUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.CompositionLocal;
import shapes.CornerShape;
import shapes.Dimens;

public final class StatusCardContent implements Function3 {
    /**
     * Passed to formatCount for the title, and used with state as a remember key for the progress
     * lambda.
     */
    public final int count;
    public final boolean allReady;
    /**
     * Passed to formatCount through a() and, together with count, decides when CountingAction is
     * rebuilt.
     */
    public final C2.c_2 state;

    public StatusCardContent(boolean allReady, C2.c_2 state, int count) {
        this.allReady = allReady;
        this.state = state;
        this.count = count;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        CardScope cardScope = (CardScope) object;
        Composer composer = (Composer) object2;
        int changed = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$CardBlock");
        // Skips when changed masked with 0x11 is exactly 16 and the composer may skip; a mask of
        // 17 always recomposes.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalAlignment start = Alignment.Start;
            ModifierCompanion modifier = ModifierCompanion.Default;
            // The outer column uses top arrangement and start alignment with no size modifier; its
            // node is created on first insertion and reused afterwards.
            RowMeasurePolicy rowPolicy = BoxLayout.columnPolicy(Arrangement.Top, start, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
            Modifier2 node = ComposeLayout.materialize(composer, modifier);
            ComposeNodeFactory factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeInit setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            BitMaskUtils.setUpdate(composer, setMeasurePolicy, rowPolicy);
            ComposeNodeInit setCompositionLocalMap = ComposeNodeKeys.setCompositionLocalMap;
            BitMaskUtils.setUpdate(composer, setCompositionLocalMap, compositionContext);
            ComposeNodeInit nodeVersion = ComposeNodeKeys.nodeVersion;
            // Only refresh the key hash when the node is new or the stored hash differs
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeHelper.setIntIfChanged(keyHash, composer, keyHash, nodeVersion);
            }
            ComposeNodeInit setModifier = ComposeNodeKeys.setModifier;
            BitMaskUtils.setUpdate(composer, setModifier, node);
            CornerShape cardRadius = Dimens.cardRadius;
            boolean ready = this.allReady;
            // The tint is primaryColor or secondaryColor at alpha 0.12 depending on ready. The
            // surface content comes from updateBinding with a fixed key wrapping ToolbarActions(5,
            // ready).
            CardSurface.surface(null, cardRadius, Brush.withAlpha(0.12F, ready ? Colors.primaryColor : Colors.secondaryColor), 0L, 0.0F, 0.0F, null,
                    SubscriptionSupport.updateBinding(2116898186, new ToolbarActions(5, ready), composer), composer, 12582912, 121);
            float f = 12;
            // The value 12 set here is reused for the spacer before the progress bar, so both gaps
            // stay equal.
            Spacer.spacer(composer, c_2.p(modifier, f));
            Modifier2 fill = ButtonScope.fill();
            // The inner node fills via ButtonScope.fill and uses start arrangement with centre
            // alignment. It reuses the factory and setter keys fetched for the outer column and
            // writes its own key hash.
            MeasurePolicy measurePolicy = BoxKt.layoutPolicy(Arrangement.Start, Alignment.Center, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionContext2 = composer.currentCompositionLocalMap();
            Modifier2 node2 = ComposeLayout.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BitMaskUtils.setUpdate(composer, setMeasurePolicy, measurePolicy);
            BitMaskUtils.setUpdate(composer, setCompositionLocalMap, compositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeHelper.setIntIfChanged(columnKeyHash, composer, columnKeyHash, nodeVersion);
            }
            BitMaskUtils.setUpdate(composer, setModifier, node2);
            C2.c_2 theme = this.state;
            int readyCount = this.count;
            // When ready, the title is a fixed literal. Otherwise formatCount builds it from
            // readyCount, theme.a(), a prefix literal and a "/" separator.
            String title = ready ? "\u5168\u90e8\u5c31\u7eea" : ComposeNodeHelper.formatCount(readyCount, theme.a(), "\u5df2\u5c31\u7eea ", "/");
            CompositionLocal typographyLocal = TypographyLocal.local;
            TextStyle titleStyle = ((TextStyles) composer.consume(typographyLocal)).titleStyle;
            FontWeight demiBold = FontWeight.DemiBold;
            CompositionLocal colorLocal = ColorSchemeKey.key;
            Text.text(title, null, ((ThemeColors) composer.consume(colorLocal)).textColor, 0L, demiBold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
            float f2 = 2;
            Spacer.spacer(composer, c_2.f(modifier, f2));
            // The subtitle is one of two fixed literals, chosen by ready like the title.
            String subtitle = ready
                    ? "\u95ea\u7535\u8bf4\u5df2\u5177\u5907\u7a33\u5b9a\u5de5\u4f5c\u7684\u5168\u90e8\u6761\u4ef6"
                    : "\u5b8c\u6210\u5269\u4e0b\u7684\u68c0\u67e5\u9879\uff0c\u5e2e\u6211\u8bf4\u548c\u5f55\u97f3\u4f1a\u66f4\u7a33\u5b9a";
            TextStyle subtitleStyle = ((TextStyles) composer.consume(typographyLocal)).subtitleStyle;
            Text.text(subtitle, null, ((ThemeColors) composer.consume(colorLocal)).subtitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            // The first endGroup closes the inner layout node and the second closes the outer
            // column, so the progress bar below is placed after the column rather than inside it.
            composer.endGroup(true);
            composer.endGroup(true);
            if (!ready) {
                Spacer.spacer(composer, c_2.f(modifier, f));
                composer.startReplaceableGroup(-1633490746);
                // The non-short-circuit | makes both changed calls run every time, so each records
                // its input in the slot table. With ||, a true first result would skip the count
                // check and shift later slots.
                boolean invalid = composer.changed(theme) | composer.changedInt(readyCount);
                Object remembered = composer.rememberedValue();
                // A new CountingAction is built only on first composition, when the slot is EMPTY,
                // or when state or count changed. Otherwise the stored instance is reused, so the
                // bar keeps the same lambda.
                if (invalid || remembered == ComposerEmpty.EMPTY) {
                    remembered = new CountingAction(theme, readyCount);
                    composer.updateRememberedValue(remembered);
                }
                Function0 progress = (Function0) remembered;
                composer.endGroup(false);
                // The bar gets a full-width modifier (fraction 1.0) with 4 applied, passed through
                // withGraphicsLayer with Dimens.dp(2), and uses primaryColor and borderColor as
                // its two colours.
                ProgressIndicators.LinearProgressIndicator(progress,
                        AppHelpers.withGraphicsLayer(c_2.f(c_2.d(modifier, 1.0F), 4), Dimens.dp(f2)),
                        Colors.primaryColor, Colors.borderColor, 0, 0.0F, null, composer, 0, 112);
            }
        }
        return Unit.INSTANCE;
    }
}
