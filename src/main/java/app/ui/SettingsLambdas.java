/*
 * Supplies thirty fixed Compose content blocks for settings screens, all behind one three-argument
 * function type, so that a single class can stand in for many small button, list-item and card
 * bodies. Each shared instance carries an index, and invoke switches on it to decide what to emit
 * into the Composer it receives. Most branches draw one text label inside a button; others add
 * spacers and section labels to a lazy list item or lay out a card. Every branch uses the same
 * guard, skipping its body when the change flags and the composer both allow it. All branches
 * return Unit, so callers use this only for its effect on the composition.
 */
package app.ui;

import app.account2.BridgeUtilKt;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import app.jobs.VerticalAlignment;
import app.style.TextStyle2;
import font.FontWeight;
import app.theme.Colors;

/**
 * One class serves many content slots, with behaviour chosen by the stored index rather than by
 * subclassing; the first argument is the receiver scope, the second the Composer and the third an
 * int of change flags boxed as a Number.
 */
public final class SettingsLambdas implements kotlin.jvm.functions.Function3 {
    /**
     * Thirty shared, stateless instances, one per index 0 to 29; since index is final and nothing
     * else is stored, one instance can be handed to any number of call sites and invoked
     * repeatedly.
     */
    public static final SettingsLambdas INSTANCE_0 = new SettingsLambdas(0);
    public static final SettingsLambdas INSTANCE_1 = new SettingsLambdas(1);
    public static final SettingsLambdas INSTANCE_10 = new SettingsLambdas(10);
    public static final SettingsLambdas INSTANCE_11 = new SettingsLambdas(11);
    public static final SettingsLambdas INSTANCE_12 = new SettingsLambdas(12);
    public static final SettingsLambdas INSTANCE_13 = new SettingsLambdas(13);
    public static final SettingsLambdas INSTANCE_14 = new SettingsLambdas(14);
    public static final SettingsLambdas INSTANCE_15 = new SettingsLambdas(15);
    public static final SettingsLambdas INSTANCE_16 = new SettingsLambdas(16);
    public static final SettingsLambdas INSTANCE_17 = new SettingsLambdas(17);
    public static final SettingsLambdas INSTANCE_18 = new SettingsLambdas(18);
    public static final SettingsLambdas INSTANCE_19 = new SettingsLambdas(19);
    public static final SettingsLambdas INSTANCE_2 = new SettingsLambdas(2);
    public static final SettingsLambdas INSTANCE_20 = new SettingsLambdas(20);
    public static final SettingsLambdas INSTANCE_21 = new SettingsLambdas(21);
    public static final SettingsLambdas INSTANCE_22 = new SettingsLambdas(22);
    public static final SettingsLambdas INSTANCE_23 = new SettingsLambdas(23);
    public static final SettingsLambdas INSTANCE_24 = new SettingsLambdas(24);
    public static final SettingsLambdas INSTANCE_25 = new SettingsLambdas(25);
    public static final SettingsLambdas INSTANCE_26 = new SettingsLambdas(26);
    public static final SettingsLambdas INSTANCE_27 = new SettingsLambdas(27);
    public static final SettingsLambdas INSTANCE_28 = new SettingsLambdas(28);
    public static final SettingsLambdas INSTANCE_29 = new SettingsLambdas(29);
    public static final SettingsLambdas INSTANCE_3 = new SettingsLambdas(3);
    public static final SettingsLambdas INSTANCE_4 = new SettingsLambdas(4);
    public static final SettingsLambdas INSTANCE_5 = new SettingsLambdas(5);
    public static final SettingsLambdas INSTANCE_6 = new SettingsLambdas(6);
    public static final SettingsLambdas INSTANCE_7 = new SettingsLambdas(7);
    public static final SettingsLambdas INSTANCE_8 = new SettingsLambdas(8);
    /**
     * The alias declarations below read these fields, so they must stay after all thirty; Java
     * runs static initializers in source order, and an alias placed above its target would copy
     * null.
     */
    public static final SettingsLambdas INSTANCE_9 = new SettingsLambdas(9);
    // DescriptorTable's names for these kinds (how they join: see the note in DescriptorTable).
    public static final SettingsLambdas entry160Content = INSTANCE_0, entry86Content = INSTANCE_1,
            entry79Content = INSTANCE_2, entry28Content = INSTANCE_3, entry22Content = INSTANCE_4,
            entry62Content = INSTANCE_5, entry6Content = INSTANCE_6, entry7Content = INSTANCE_7,
            entry35Content = INSTANCE_8, entry106Content = INSTANCE_9, entry147Content = INSTANCE_10,
            entry152Content = INSTANCE_11, entry136Content = INSTANCE_12, entry117Content = INSTANCE_13,
            entry71Content = INSTANCE_14, entry115Content = INSTANCE_15, entry57Content = INSTANCE_16,
            entry44Content = INSTANCE_17, entry98Content = INSTANCE_18, entry27Content = INSTANCE_19,
            entry19Content = INSTANCE_20, entry14Content = INSTANCE_21, entry72Content = INSTANCE_22,
            entry151Content = INSTANCE_23, entry123Content = INSTANCE_24, entry76Content = INSTANCE_25,
            entry112Content = INSTANCE_26, entry154Content = INSTANCE_27, entry116Content = INSTANCE_28,
            entry114Content = INSTANCE_29;
    /**
     * Selects the switch branch in invoke; set once in the constructor and never changed, so an
     * instance always draws the same content.
     */
    public final int index;

    /**
     * Any int is accepted: values 0 to 28 pick their own branch and every other value, 29
     * included, falls to the default branch.
     */
    public SettingsLambdas(int i) {
        this.index = i;
    }

    /**
     * Casts its arguments without checking them first: a wrong scope type or a non-Number third
     * argument throws ClassCastException, and a null scope fails the not-null check in the chosen
     * branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Branches run independently and share no state; the only thing carried between calls is
        // what the Composer itself records.
        switch (this.index) {
            // Text label for a save button; the receiver is a button scope.
            case 0:
                layout.ButtonScope buttonScope = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // The flags arrive boxed, so they are unboxed through Number, which accepts an
                // Integer or any other numeric wrapper.
                int changed = ((Number) obj3).intValue();
                // Throws when the receiver is null even though the branch never uses it
                // afterwards, so callers must always pass a real scope.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The body is skipped only when the masked flags equal exactly 16 and the composer
                // reports that it may skip; for example changed = 16 gives 16 & 17 = 16, so
                // skipping depends on isSkipping, while changed = 0 or 17 gives 0 or 17 and the
                // label is always emitted.
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    // Only the label and composer are meaningful here; the other arguments stay
                    // zero or null, and the trailing ints differ between calls that pass a color,
                    // weight or style and calls that pass none, so compare with a call of the same
                    // shape in this switch before editing them.
                    material.Text.show("保存", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // Tells the composer to keep the content it recorded last time for this group;
                    // leaving this out while skipping would leave the group unfinished.
                    composer.skipToGroupEnd();
                }
                // Every branch returns the Unit singleton, since the function type must produce an
                // object.
                return kotlin.Unit.INSTANCE;
            // Lazy-list item that frames a section label about speech recognition providers with
            // spacers of 24 and 12 above and below it.
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.isSkipping()) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The same companion modifier is reused for both spacers; only the number
                    // passed alongside it differs.
                    layout.Spacer.place(composer2, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 24));
                    AppActions.ShowLabel("语音识别服务商", composer2, 6);
                    layout.Spacer.place(composer2, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12));
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Confirm-delete label drawn in the danger color; the only difference from the plain
            // labels is the color argument and its matching trailing int.
            case 2:
                layout.ButtonScope buttonScope2 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.isSkipping()) {
                    material.Text.show("确认删除", null, Colors.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Label for a button that switches the keyboard.
            case 3:
                layout.ButtonScope buttonScope3 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.isSkipping()) {
                    material.Text.show("切换键盘", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Cancel label; branches 9, 10, 17, 21 and 26 emit the identical call, so a change to
            // cancel buttons has to be made in each of them.
            case 4:
                layout.ButtonScope buttonScope4 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int changed5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((changed5 & 17) != 16 || !composer5.isSkipping()) {
                    material.Text.show("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Delete label in the danger color with a bold weight, the only branch that combines
            // both.
            case 5:
                layout.ButtonScope buttonScope5 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int changed6 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((changed6 & 17) != 16 || !composer6.isSkipping()) {
                    material.Text.show("删除", null, Colors.danger, 0L, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 196614, 0, 131034);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Save-to-dictionary label; the receiver here is named for a filled button, unlike the
            // text-button branches.
            case 6:
                layout.ButtonScope buttonScope6 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int changed7 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((changed7 & 17) != 16 || !composer7.isSkipping()) {
                    material.Text.show("保存到词典", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Import-into-custom-style label for a filled button.
            case 7:
                layout.ButtonScope buttonScope7 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int changed8 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope7, "$this$Button");
                if ((changed8 & 17) != 16 || !composer8.isSkipping()) {
                    material.Text.show("导入到自定义风格", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Lazy-list item whose whole body is the app's empty-state content.
            case 8:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int changed9 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed9 & 17) != 16 || !composer9.isSkipping()) {
                    // The leading 0 is passed through unchanged to the shared empty-state function
                    // together with this composer.
                    AppActions.EmptyStateContent(0, composer9);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Cancel label, identical to branch 4.
            case 9:
                layout.ButtonScope buttonScope8 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int changed10 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((changed10 & 17) != 16 || !composer10.isSkipping()) {
                    material.Text.show("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Cancel label, identical to branch 4.
            case 10:
                layout.ButtonScope buttonScope9 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj2;
                int changed11 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((changed11 & 17) != 16 || !composer11.isSkipping()) {
                    material.Text.show("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Card body that builds a row layout by hand, nesting a column inside it, instead of
            // delegating to a helper.
            case 11:
                layout.CardScope cardScope = (layout.CardScope) obj;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj2;
                int changed12 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$CardBlock");
                if ((changed12 & 17) != 16 || !composer12.isSkipping()) {
                    // Row: icon, then a column with title and description
                    VerticalAlignment alignment = Alignment.centerVertically;
                    // The bare companion modifier is used for the row itself, so the row takes no
                    // extra size or padding of its own.
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    // Row measure policy with start arrangement and centered vertical alignment,
                    // so the icon and the two text lines line up on their centers.
                    layout.MeasurePolicy measurePolicy = layout.BoxKt.rowMeasurePolicy(layout.Arrangement.start, alignment, composer12, 48);
                    // The key hash and current locals are captured before the node is started,
                    // because they are applied to the node as soon as it exists.
                    int i = composer12.compoundKeyHash;
                    androidx.compose.runtime.CompositionLocalMap localContext = composer12.currentContext();
                    Modifier2 materialized = ComposeLayout.materialize(composer12, modifierCompanion2);
                    node.ComposeNodeCompanion.companion.getClass();
                    node.ComposeNodeFactory composeNodeFactory = node.ComposeNodeKeys.constructor;
                    // Opens the row node; it stays open until the second of the two end(true)
                    // calls at the bottom of this branch.
                    composer12.startReusableNode();
                    // A new node is created only during insertion; on recomposition the existing
                    // node is reused so its state is kept.
                    if (composer12.inserting) {
                        composer12.createNode(composeNodeFactory);
                    } else {
                        composer12.useNode();
                    }
                    node.ComposeNodeInit composeNodeInit = node.ComposeNodeKeys.setMeasurePolicy;
                    // Measure policy, locals and modifier go through the same update helper, each
                    // paired with its own setter key.
                    runtime.BitMaskUtils.update(composer12, composeNodeInit, measurePolicy);
                    node.ComposeNodeInit composeNodeInit2 = node.ComposeNodeKeys.setLocals;
                    runtime.BitMaskUtils.update(composer12, composeNodeInit2, localContext);
                    node.ComposeNodeInit composeNodeInit3 = node.ComposeNodeKeys.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, which avoids a redundant write on every recomposition.
                    if (composer12.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer12.rememberedValue(), i)) {
                        helpers.ComposeNodeHelper.applyKeyHash(i, composer12, i, composeNodeInit3);
                    }
                    node.ComposeNodeInit composeNodeInit4 = node.ComposeNodeKeys.setModifier;
                    // The modifier is applied last, after policy, locals and key hash, in the same
                    // order used again for the inner column.
                    runtime.BitMaskUtils.update(composer12, composeNodeInit4, materialized);
                    // Kept in a local because both the icon tint and the title color use it.
                    long accentColor = Colors.accent;
                    // Add icon tinted with the accent color, placed first in the row.
                    material.Icon.show(BridgeUtilKt.addIcon(), null, null, accentColor, composer12, 48, 4);
                    layout.Spacer.place(composer12, androidx.compose.foundation.layout.c_2.p(modifierCompanion2, 12));
                    // Weighted modifier for the column so that it takes the row's remaining width
                    // after the icon and spacer.
                    Modifier2 weightedModifier = layout.ButtonScope.weighted();
                    layout.ColumnMeasurePolicy measurePolicy2 = layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.top, Alignment.start, composer12, 0);
                    // The key hash is read again here because the composer's position has moved
                    // inside the row.
                    int i2 = composer12.compoundKeyHash;
                    androidx.compose.runtime.CompositionLocalMap localContext2 = composer12.currentContext();
                    Modifier2 materialized2 = ComposeLayout.materialize(composer12, weightedModifier);
                    // Second node, a column nested in the row, reusing the same factory and setter
                    // keys as the row.
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(composeNodeFactory);
                    } else {
                        composer12.useNode();
                    }
                    runtime.BitMaskUtils.update(composer12, composeNodeInit, measurePolicy2);
                    runtime.BitMaskUtils.update(composer12, composeNodeInit2, localContext2);
                    if (composer12.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer12.rememberedValue(), i2)) {
                        helpers.ComposeNodeHelper.applyKeyHash(i2, composer12, i2, composeNodeInit3);
                    }
                    runtime.BitMaskUtils.update(composer12, composeNodeInit4, materialized2);
                    runtime.CompositionLocal compositionLocal = material.TypographyLocal.local;
                    // Typography is read from a composition local, so a theme provider must sit
                    // above this content.
                    TextStyle2 textStyle2 = ((material.ThemeColors) composer12.consume(compositionLocal)).titleSmall;
                    FontWeight fontWeight = FontWeight.DemiBold;
                    // Title in the accent color with a demi-bold weight and the small-title style.
                    material.Text.show("添加服务商", null, accentColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer12, 196614, 0, 65498);
                    // Subtitle in the scheme's secondary text color with the small-body style; a
                    // second lookup on the same local gives the body style.
                    material.Text.show("接入兼容 OpenAI 协议的语音识别服务", null, ((material.ColorScheme) composer12.consume(material.ColorSchemeKey.local)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((material.ThemeColors) composer12.consume(compositionLocal)).bodySmall, composer12, 6, 0, 65530);
                    // Closes the inner column node.
                    composer12.end(true);
                    // Closes the outer row node; the two end calls must match the two
                    // startReusableNode calls or the node tree is left unbalanced.
                    composer12.end(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Agree label with medium weight and the small-title style on a filled button.
            case 12:
                layout.ButtonScope buttonScope10 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj2;
                int changed13 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope10, "$this$Button");
                if ((changed13 & 17) != 16 || !composer13.isSkipping()) {
                    material.Text.show("同意", null, 0L, 0L, FontWeight.Medium, 0L, null, null, 0L, 0, false, 0, 0, ((material.ThemeColors) composer13.consume(material.TypographyLocal.local)).titleSmall, composer13, 196614, 0, 65502);
                } else {
                    composer13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Card body that shows a titled list of frequently asked questions.
            case 13:
                layout.CardScope cardScope2 = (layout.CardScope) obj;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj2;
                int changed14 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope2, "$this$CardBlock");
                if ((changed14 & 17) != 16 || !composer14.isSkipping()) {
                    material.Text.show("常见问题", null, 0L, 0L, FontWeight.Medium, 0L, null, null, 0L, 0, false, 0, 0, ((material.ThemeColors) composer14.consume(material.TypographyLocal.local)).titleMedium, composer14, 196614, 0, 65502);
                    layout.Spacer.place(composer14, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 12));
                    // Each section header takes a question and its answer; the three pairs cover
                    // free use, plan differences and cancelling a subscription.
                    AppActions.SectionHeader("我可以免费使用闪电说吗？", "可以。Basic 登录后即可使用每月免费云端额度，包括闪电说语音识别 Lite、极速大模型和帮我说积分，无需配置密钥。", composer14, 54);
                    AppActions.SectionHeader("Pro 会员和 Basic 有什么区别？", "Basic 适合轻量使用；Pro 提供每月 10 小时直接说、1000 Agent 积分和正式语音识别等高级权益。", composer14, 54);
                    AppActions.SectionHeader("订阅后可以随时取消吗？", "可以。您可以随时取消订阅，取消后当前计费周期内仍可继续使用 Pro 功能，到期后自动回到 Basic。", composer14, 54);
                } else {
                    composer14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Card body with a headline in the surface text color and a secondary note below it.
            case 14:
                layout.CardScope cardScope3 = (layout.CardScope) obj;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj2;
                int changed15 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope3, "$this$CardBlock");
                if ((changed15 & 17) != 16 || !composer15.isSkipping()) {
                    // Held in a local because the headline and the note each read a different
                    // style from the same typography local.
                    runtime.CompositionLocal compositionLocal2 = material.TypographyLocal.local;
                    material.Text.show("帮我说会根据上下文调用技能", null, ((material.ColorScheme) composer15.consume(material.ColorSchemeKey.local)).onSurface, 0L, FontWeight.DemiBold, 0L, null, null, 0L, 0, false, 0, 0, ((material.ThemeColors) composer15.consume(compositionLocal2)).titleMedium, composer15, 196614, 0, 65498);
                    layout.Spacer.place(composer15, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 6));
                    material.Text.show("风格、词典和知识库内容会默认参与帮我说。", null, ((material.ColorScheme) composer15.consume(material.ColorSchemeKey.local)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((material.ThemeColors) composer15.consume(compositionLocal2)).bodyMedium, composer15, 6, 0, 65530);
                } else {
                    composer15.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Plus sign label for a small text button; the default branch supplies the matching
            // minus sign.
            case 15:
                layout.ButtonScope buttonScope11 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj2;
                int changed16 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((changed16 & 17) != 16 || !composer16.isSkipping()) {
                    material.Text.show("+", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Confirm-delete label in the danger color, identical to branch 2.
            case 16:
                layout.ButtonScope buttonScope12 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj2;
                int changed17 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if ((changed17 & 17) != 16 || !composer17.isSkipping()) {
                    material.Text.show("确认删除", null, Colors.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131066);
                } else {
                    composer17.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Cancel label, identical to branch 4.
            case 17:
                layout.ButtonScope buttonScope13 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj2;
                int changed18 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if ((changed18 & 17) != 16 || !composer18.isSkipping()) {
                    material.Text.show("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Label for continuing to submit feedback; the only branch whose receiver is named for
            // an outlined button.
            case 18:
                layout.ButtonScope buttonScope14 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj2;
                int changed19 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope14, "$this$OutlinedButton");
                if ((changed19 & 17) != 16 || !composer19.isSkipping()) {
                    material.Text.show("继续提交反馈", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Label for a text button asking how to turn a feature on.
            case 19:
                layout.ButtonScope buttonScope15 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj2;
                int changed20 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if ((changed20 & 17) != 16 || !composer20.isSkipping()) {
                    material.Text.show("看怎么开", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Lazy-list item for a recent-records section label followed by a 12 spacer.
            case 20:
                androidx.compose.foundation.lazy.LazyItemScope itemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj2;
                int changed21 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((changed21 & 17) != 16 || !composer21.isSkipping()) {
                    AppActions.ShowLabel("最近记录", composer21, 6);
                    layout.Spacer.place(composer21, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 12));
                } else {
                    composer21.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Cancel label, identical to branch 4.
            case 21:
                layout.ButtonScope buttonScope16 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj2;
                int changed22 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if ((changed22 & 17) != 16 || !composer22.isSkipping()) {
                    material.Text.show("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Lazy-list item that draws a header surface, then an 18 spacer, an official-skills
            // section label and a 12 spacer.
            case 22:
                androidx.compose.foundation.lazy.LazyItemScope itemScope4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj2;
                int changed23 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if ((changed23 & 17) != 16 || !composer23.isSkipping()) {
                    // The surface's inner content comes from another shared content object in
                    // DescriptorTable; only the content argument is set and the rest use defaults.
                    AppActions.ContentSurface(null, 0L, null, null, DescriptorTable.headerContent, composer23, 24576, 15);
                    ModifierCompanion modifierCompanion4 = ModifierCompanion.INSTANCE;
                    layout.Spacer.place(composer23, androidx.compose.foundation.layout.c_2.f(modifierCompanion4, 18));
                    AppActions.ShowLabel("官方技能", composer23, 6);
                    layout.Spacer.place(composer23, androidx.compose.foundation.layout.c_2.f(modifierCompanion4, 12));
                } else {
                    composer23.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Restore-defaults label.
            case 23:
                layout.ButtonScope buttonScope17 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj2;
                int changed24 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if ((changed24 & 17) != 16 || !composer24.isSkipping()) {
                    material.Text.show("恢复默认", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Skip label in the secondary text color with demi-bold weight and the medium-body
            // style.
            case 24:
                layout.ButtonScope buttonScope18 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj2;
                int changed25 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope18, "$this$TextButton");
                if ((changed25 & 17) != 16 || !composer25.isSkipping()) {
                    material.Text.show("跳过", null, ((material.ColorScheme) composer25.consume(material.ColorSchemeKey.local)).onSurfaceVariant, 0L, FontWeight.DemiBold, 0L, null, null, 0L, 0, false, 0, 0, ((material.ThemeColors) composer25.consume(material.TypographyLocal.local)).bodyMedium, composer25, 196614, 0, 65498);
                } else {
                    composer25.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Edit label.
            case 25:
                layout.ButtonScope buttonScope19 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj2;
                int changed26 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope19, "$this$TextButton");
                if ((changed26 & 17) != 16 || !composer26.isSkipping()) {
                    material.Text.show("编辑", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Cancel label, identical to branch 4.
            case 26:
                layout.ButtonScope buttonScope20 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj2;
                int changed27 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if ((changed27 & 17) != 16 || !composer27.isSkipping()) {
                    material.Text.show("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Lazy-list item whose only content is a spacer of 6.
            case 27:
                androidx.compose.foundation.lazy.LazyItemScope itemScope5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj2;
                int changed28 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if ((changed28 & 17) != 16 || !composer28.isSkipping()) {
                    layout.Spacer.place(composer28, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 6));
                } else {
                    composer28.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Membership terms label with demi-bold weight and the small-body style.
            case 28:
                layout.ButtonScope buttonScope21 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj2;
                int changed29 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if ((changed29 & 17) != 16 || !composer29.isSkipping()) {
                    material.Text.show("《会员服务条款》", null, 0L, 0L, FontWeight.DemiBold, 0L, null, null, 0L, 0, false, 0, 0, ((material.ThemeColors) composer29.consume(material.TypographyLocal.local)).bodySmall, composer29, 196614, 0, 65502);
                } else {
                    composer29.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Reached for index 29 and for any index outside 0 to 28; draws a minus sign, the
            // Unicode minus rather than a hyphen, pairing with the plus in branch 15.
            default:
                layout.ButtonScope buttonScope22 = (layout.ButtonScope) obj;
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj2;
                int changed30 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope22, "$this$TextButton");
                if ((changed30 & 17) != 16 || !composer30.isSkipping()) {
                    material.Text.show("\u2212", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
