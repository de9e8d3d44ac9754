/*
 * Draws a provider's settings card content when invoked with the card scope, the composer and
 * change flags. It lays out a row holding a status indicator, a column with the provider's name
 * and description, a nested card whose body is ConnectionStatusText, and a settings icon. The
 * configured flag feeds both the indicator and the nested card, while loading and expanded reach
 * only ConnectionStatusText. The row and the column each repeat the same node setup sequence
 * before their children.
 */
package app.ui;

import app.assistant.support.AuthResultCodec;
import app.compose.OutlinedCalls;
import app.jobs.AlignmentVertical;
import app.jobs.ComposeLayout;
import app.jobs.ModifierCompanion;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeHelper;
import app.node.ComposeNodeInit;
import app.node.ComposeNodeKeys;
import R.SubscriptionSupport;
import app.theme.CardSurface;
import app.theme.ColorSchemeKey;
import app.theme.Dimens;
import app.theme.Icon;
import app.theme.Text;
import app.theme.ThemeColors;
import app.theme.TypographyLocal;
import provider.ModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ConfigCardContent implements Function3 {
    public final ModelProvider $config;
    public final boolean $configured;
    public final boolean $expanded;
    public final boolean $loading;

    /**
     * Parameters arrive as config, configured, loading, expanded, which differs from the order the
     * fields are declared in.
     */
    public ConfigCardContent(ModelProvider modelProvider, boolean z, boolean z2, boolean z3) {
        this.$config = modelProvider;
        this.$configured = z;
        this.$loading = z2;
        this.$expanded = z3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.u_2 CardBlock = (s.u_2) obj;
        J.p_2 $composer = (J.p_2) obj2;
        int $changed = ((Number) obj3).intValue();
        O2.i_2.e("$this$CardBlock", CardBlock);
        // Layout is skipped only when ($changed & 17) equals 16 and C() returns true: a $changed
        // of 16 gives 16 and may skip, while 0 or 17 always lays out.
        if (($changed & 17) == 16 && $composer.C()) {
            $composer.Q();
        } else {
            // Row with the status indicator, the provider's texts, the settings card and the icon.
            AlignmentVertical verticalAlignment = V.b_2.n;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, verticalAlignment, $composer, 48);
            int compoundKeyHash = $composer.P;
            J.m0_2 currentCompositionLocalScope = $composer.m();
            V.q_2 materialize = ComposeLayout.materializeModifier($composer, modifier);
            ComposeNodeFactory factory$iv = ComposeNodeKeys.Constructor;
            $composer.Y();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.h0();
            }
            ComposeNodeInit set$iv = ComposeNodeKeys.SetMeasurePolicy;
            // Node setup runs in this order: measure policy, local scope, key hash, then modifier.
            // The column below repeats the same order.
            J.d_2.U($composer, set$iv, rowPolicy);
            ComposeNodeInit set$iv2 = ComposeNodeKeys.SetCompositionLocalMap;
            J.d_2.U($composer, set$iv2, currentCompositionLocalScope);
            ComposeNodeInit block$iv = ComposeNodeKeys.SetCompositeKeyHash;
            // The key hash is rewritten whenever O is true, and otherwise only when L() differs
            // from it; the column repeats this test with its own hash.
            if ($composer.O || !O2.i_2.a($composer.L(), Integer.valueOf(compoundKeyHash))) {
                ComposeNodeHelper.updateCompositeKeyHash(compoundKeyHash, $composer, compoundKeyHash, block$iv);
            }
            ComposeNodeInit set$iv3 = ComposeNodeKeys.SetModifier;
            J.d_2.U($composer, set$iv3, materialize);
            boolean configured = this.$configured;
            AppActions.StatusIndicator(0, $composer, configured);
            s.b_2.b($composer, androidx.compose.foundation.layout.c_2.p(modifier, 10));
            // Column with the provider's name and description.
            V.q_2 modifier3 = s.e0_2.a();
            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, $composer, 0);
            int compoundKeyHash2 = $composer.P;
            J.m0_2 currentCompositionLocalScope2 = $composer.m();
            V.q_2 materialize2 = ComposeLayout.materializeModifier($composer, modifier3);
            $composer.Y();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.h0();
            }
            J.d_2.U($composer, set$iv, columnPolicy);
            J.d_2.U($composer, set$iv2, currentCompositionLocalScope2);
            if ($composer.O || !O2.i_2.a($composer.L(), Integer.valueOf(compoundKeyHash2))) {
                ComposeNodeHelper.updateCompositeKeyHash(compoundKeyHash2, $composer, compoundKeyHash2, block$iv);
            }
            J.d_2.U($composer, set$iv3, materialize2);
            ModelProvider config = this.$config;
            J.W0_2 typographyLocal = TypographyLocal.INSTANCE;
            D0.L_2 titleStyle = ((ThemeColors) $composer.k(typographyLocal)).titleStyle;
            I0.j_2 fontWeight = I0.j_2.e;
            Text.text$default(config.name, null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer, 196608, 0, 65502);
            // The description's style is read from the object that OutlinedCalls.spacerThenCurrent
            // returns for the typography local, and its color from field s of the color scheme.
            D0.L_2 bodyStyle = ((ThemeColors) OutlinedCalls.spacerThenCurrent(modifier, 4, $composer, $composer, typographyLocal)).bodyStyle;
            J.W0_2 colorSchemeLocal = ColorSchemeKey.INSTANCE;
            long textColor = ((G.Q_2) $composer.k(colorSchemeLocal)).s;
            Text.text$default(config.description, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 65530);
            // The column's children end here with p(true); the card and icon below come before the
            // second p(true).
            $composer.p(true);
            // The card color is field r of the color scheme passed with 0.5F to c0.w_2.b. Its body
            // is a ConnectionStatusText built from config, loading, configured and expanded, in
            // that order.
            CardSurface.card(null, Dimens.cardShape, c0.w_2.b(0.5F, ((G.Q_2) $composer.k(colorSchemeLocal)).r), 0L, 0.0F, 0.0F, null,
                    SubscriptionSupport.rememberComposableLambda(-808126805, new ConnectionStatusText(config, this.$loading, configured, this.$expanded), $composer), $composer, 12582912, 121);
            s.b_2.b($composer, androidx.compose.foundation.layout.c_2.p(modifier, 8));
            // The icon description is a fixed prefix followed by the provider name, so it differs
            // from one config to the next.
            Icon.icon(AuthResultCodec.getSettingsIcon(), "\u914d\u7f6e" + config.name, null, ((G.Q_2) $composer.k(colorSchemeLocal)).s, $composer, 0, 4);
            $composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
