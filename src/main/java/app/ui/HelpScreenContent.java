/*
 * Emits one of the pieces of a Compose screen that guides accessibility setup, with labels such as
 * 打开设置 and 已关闭, chosen by the index each shared instance carries. invoke gets the Composer and the
 * changed value as plain Objects and casts them. Every branch either calls composer.Q() or emits
 * its content. Most branches hand off to DictationComponents, DialogComponents or ExtraComponents,
 * often with lambdas from ComposeLambdaCache. Cases 2, 6, 17 and the default branch build their
 * row, column or box nodes inline. The only static field this class writes is
 * SpeechApiKt.iconCacheH, which the default branch fills on its first emission.
 */
package app.ui;

import app.account2.AppHelpersKt;
import app.assistant.support.AuthResultCodec;
import app.collections.SpeechApiKt;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import app.jobs.VerticalAlignment;
import app.style.TextStyle2;
import compose.BitMaskUtils;
import androidx.compose.runtime.Composer;
import compose.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import compose.PathBuilder;
import font.FontWeight;
import kotlin.jvm.functions.Function2;
import graphics.ColorCompanion;
import graphics.ColorConstants;
import graphics.VectorRoot;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxLayout2;
import layout.BoxMeasurePolicy;
import layout.ButtonScope;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.Spacer;
import material.IconView;
import material.Text;
import material.ThemeColors;
import material.TypographyLocal;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeInit;
import node.ComposeNodeKeys;
import nodeutil.ComposeNodeHelper;
import text.TextAlignment;
import vector.IconBuilder;
import vector.IconDefaults;
import vector.IconVector;
import voice.support.VoiceHelpersKt;

/**
 * Each shared instance is one composable slot, and index picks the content that invoke emits.
 * Every branch returns Unit.INSTANCE. Index 29, and any value outside 0–28, falls through to the default
 * branch, so a new constant needs its own case or it renders the search row.
 */
public final class HelpScreenContent implements Function2 {

    /**
     * Indices run 0 to 29 in declaration order, and 0 to 28 match the case labels in invoke. Only
     * index decides what is drawn, not the field name, and several indices emit identical calls.
     */
    public static final HelpScreenContent settingsIntro = new HelpScreenContent(0);
    public static final HelpScreenContent accessibilityCard = new HelpScreenContent(1);
    public static final HelpScreenContent openSettingsButton = new HelpScreenContent(2);
    public static final HelpScreenContent tipSection = new HelpScreenContent(3);
    public static final HelpScreenContent permissionNote = new HelpScreenContent(4);
    public static final HelpScreenContent searchIconLabel = new HelpScreenContent(5);
    public static final HelpScreenContent footerButtons = new HelpScreenContent(6);
    public static final HelpScreenContent closeSection = new HelpScreenContent(7);
    public static final HelpScreenContent overviewSection = new HelpScreenContent(8);
    public static final HelpScreenContent headerSection = new HelpScreenContent(9);
    public static final HelpScreenContent shortcutDisabledHint = new HelpScreenContent(10);
    public static final HelpScreenContent installedServicesNote = new HelpScreenContent(11);
    public static final HelpScreenContent statusRow = new HelpScreenContent(12);
    public static final HelpScreenContent flashSpeechTitle = new HelpScreenContent(13);
    public static final HelpScreenContent helpLinkRow = new HelpScreenContent(14);
    public static final HelpScreenContent dismissRow = new HelpScreenContent(15);
    public static final HelpScreenContent searchPanel = new HelpScreenContent(16);
    public static final HelpScreenContent footerNote = new HelpScreenContent(17);
    public static final HelpScreenContent openAction = new HelpScreenContent(18);
    public static final HelpScreenContent guideSection = new HelpScreenContent(19);
    public static final HelpScreenContent reminderRow = new HelpScreenContent(20);
    public static final HelpScreenContent closedBadge = new HelpScreenContent(21);
    public static final HelpScreenContent emptyStateText = new HelpScreenContent(22);
    public static final HelpScreenContent sectionDivider = new HelpScreenContent(23);
    public static final HelpScreenContent actionRow = new HelpScreenContent(24);
    public static final HelpScreenContent warningNote = new HelpScreenContent(25);
    public static final HelpScreenContent shortcutRow = new HelpScreenContent(26);
    public static final HelpScreenContent restrictedNote = new HelpScreenContent(27);
    public static final HelpScreenContent readyStatus = new HelpScreenContent(28);
    /**
     * flashIcon is assigned from this field, so it must stay declared above flashIcon. Static
     * fields initialise in textual order, and moving it below would leave flashIcon null. Both
     * names refer to one instance.
     */
    public static final HelpScreenContent pairingPrompt = new HelpScreenContent(29);
    /** The search row (default branch) that ComposableSingletons.lambda3 puts in the round search bar. Guess: read from that bar. */
    public static final HelpScreenContent flashIcon = pairingPrompt;
    /**
     * Set once in the constructor and the only instance state invoke reads, so two instances with
     * equal index emit the same content.
     */
    public final int index;

    /**
     * Public and unchecked, so callers can create instances beyond the shared constants with any
     * int.
     */
    public HelpScreenContent(int index) {
        this.index = index;
    }

    /**
     * composerObject must be a Composer and changedObject a Number, or the casts throw
     * ClassCastException. companion is read once and used as the base modifier by cases 2, 6, 17
     * and default. Each branch runs the same check. A changed value of 6 gives 6 & 3 = 2, so if
     * composer.C() returns true only composer.Q() runs and nothing is emitted. A value of 7 gives
     * 3, so C() is not called at all and the content is emitted.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;

        switch (this.index) {

            case 0:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Renders the close icon from VoiceHelpersKt, with the literal 关闭 as its
                    // second argument and a fixed colour from ColorCompanion.fromArgb.
                    IconView.render(VoiceHelpersKt.getCloseIcon(), "关闭", null, ColorCompanion.fromArgb(4283124555L), composer, 3120, 4);
                }

                return Unit.INSTANCE;

            case 1:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Cases 1, 5 and 9 share DictationComponents.contentCard and differ only in
                    // the ComposeLambdaCache lambda: lambda12, lambda9 and lambda10.
                    DictationComponents.contentCard(ComposeLambdaCache.lambda12, composer, 6);
                }

                return Unit.INSTANCE;

            case 2:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Case 2 builds a row inline, padded by b_2.h(companion, 16, 12). It holds an
                    // info icon, a c_2.p spacer of 10 and a weighted column with two texts.
                    Modifier2 h = androidx.compose.foundation.layout.b_2.h(companion, 16, 12);

                    VerticalAlignment verticalAlignment = Alignment.n;
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayout.rowPolicy(Arrangement.a, verticalAlignment, composer, 48);
                    // Read before the node is started and compared with composer.L() below.
                    // applyKeyHash runs only when composer.O is true or the two differ; for
                    // example, P = 42 with L() returning 42 and O false skips it.
                    int i = composer.P;
                    CompositionLocalMap k1 = composer.m();
                    Modifier2 modifier3 = ComposeLayout.materialize(composer, h);

                    ComposeNodeFactory ComposeNodeFact = ComposeNodeKeys.create;
                    // Each inline node follows one sequence: Y(); l(create) when O is true,
                    // otherwise h0(); then measure policy, locals, key hash and modifier through
                    // BitMaskUtils.set; then the children; then one p(true). Keep that order and
                    // that pairing when editing.
                    composer.Y();
                    if (composer.O) {
                        composer.l(ComposeNodeFact);
                    } else {
                        composer.h0();
                    }

                    ComposeNodeInit ComposingInit1 = ComposeNodeKeys.setMeasurePolicy;
                    BitMaskUtils.set(composer, ComposingInit1, boxMeasurePolicy);
                    ComposeNodeInit ComposingInit = ComposeNodeKeys.setLocals;
                    BitMaskUtils.set(composer, ComposingInit, k1);

                    ComposeNodeInit ComposingInitKey = ComposeNodeKeys.setKeyHash;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i))) {
                        ComposeNodeHelper.applyKeyHash(i, composer, i, ComposingInitKey);
                    }

                    ComposeNodeInit ComposingInitModifier = ComposeNodeKeys.setModifier;
                    BitMaskUtils.set(composer, ComposingInitModifier, modifier3);

                    // The icon, the spacer and the column are all emitted after the row's modifier
                    // is set and before either p(true), so they sit inside the row block.
                    IconView.render(AppHelpersKt.getInfoIcon(), null, androidx.compose.foundation.layout.c_2.l(companion, 22), ColorCompanion.fromArgb(4292441862L), composer, 3504, 0);
                    Spacer.b(composer, androidx.compose.foundation.layout.c_2.p(companion, 10));

                    // ButtonScope.weighted() gives the column's modifier. The column reuses
                    // ComposeNodeFact and the four ComposeNodeInit locals from the row instead of
                    // reading the keys again.
                    Modifier2 e = ButtonScope.weighted();
                    ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangement.c, Alignment.p, composer, 0);
                    int i2 = composer.P;
                    CompositionLocalMap k2 = composer.m();
                    Modifier2 modifierChain = ComposeLayout.materialize(composer, e);

                    composer.Y();
                    if (composer.O) {
                        composer.l(ComposeNodeFact);
                    } else {
                        composer.h0();
                    }

                    BitMaskUtils.set(composer, ComposingInit1, columnPolicy);
                    BitMaskUtils.set(composer, ComposingInit, k2);

                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i2))) {
                        ComposeNodeHelper.applyKeyHash(i2, composer, i2, ComposingInitKey);
                    }

                    BitMaskUtils.set(composer, ComposingInitModifier, modifierChain);

                    CompositionLocal typographyLocal = TypographyLocal.key;
                    // Both texts get their style from composer.k(TypographyLocal.key) cast to
                    // ThemeColors. The first uses headingStyle with FontWeight.j, and the second
                    // reuses textStyle for bodyStyle with a fixed colour.
                    TextStyle2 textStyle = ((ThemeColors) composer.k(typographyLocal)).headingStyle;

                    Text.b("开启无障碍前先看说明", null, 0L, 0L, FontWeight.j, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196614, 0, 65502);
                    textStyle = ((ThemeColors) composer.k(typographyLocal)).bodyStyle;

                    Text.b("用于识别输入框、显示悬浮入口并写入你确认后的文本，不用于无关监控。", null, ColorCompanion.fromArgb(4285222407L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0x186, 0, 65530);

                    // These two p(true) calls match the two Y() blocks above, the first pairing
                    // with the column and the second with the row. Removing one, or adding a
                    // nested node without its own p(true), breaks the pairing.
                    composer.p(true);
                    composer.p(true);
                }

                return Unit.INSTANCE;

            case 3:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Cases 3 and 11 pass two strings plus 438 and 0, with each row's content
                    // lambda from ComposeLambdaCache as the third argument.
                    DictationComponents.titleWithSubtitle("快捷方式", "不要开启", ComposeLambdaCache.shortcutRowContent, composer, 438, 0);
                }

                return Unit.INSTANCE;

            case 4:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DictationComponents.GuideSteps(6, composer);
                }

                return Unit.INSTANCE;

            case 5:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DictationComponents.contentCard(ComposeLambdaCache.lambda9, composer, 6);
                }

                return Unit.INSTANCE;

            case 6:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Case 6 wraps one label in a box built inline from
                    // BoxLayout2.boxPolicy(Alignment.e, false), using plain companion as its
                    // modifier. The text takes labelStyle, FontWeight.j and TextAlignment(3).
                    MeasurePolicy measurePolicy = BoxLayout2.boxPolicy(Alignment.e, false);
                    int i = composer.P;
                    CompositionLocalMap k1 = composer.m();

                    Modifier2 modifier3 = ComposeLayout.materialize(composer, companion);

                    ComposeNodeFactory ComposeNodeFact = ComposeNodeKeys.create;
                    composer.Y();
                    if (composer.O) {
                        composer.l(ComposeNodeFact);
                    } else {
                        composer.h0();
                    }

                    BitMaskUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    BitMaskUtils.set(composer, ComposeNodeKeys.setLocals, k1);

                    ComposeNodeInit ComposingInitKey = ComposeNodeKeys.setKeyHash;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i))) {
                        ComposeNodeHelper.applyKeyHash(i, composer, i, ComposingInitKey);
                    }

                    BitMaskUtils.set(composer, ComposeNodeKeys.setModifier, modifier3);

                    TextStyle2 textStyle = ((ThemeColors) composer.k(TypographyLocal.key)).labelStyle;

                    Text.b("打开设置", null, 0L, 0L, FontWeight.j, 0L, null,
                            new TextAlignment(3), 0L, 0, false, 0, 0, textStyle, composer, 0x30006, 0, 64990);

                    // The single p(true) matches this box's single Y() block.
                    composer.p(true);
                }

                return Unit.INSTANCE;

            case 7:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // This is the only titleWithSubtitle call with a null second string, and its
                    // trailing 390 and 2 differ from the 438 and 0 of cases 3 and 11. Change these
                    // values together.
                    DictationComponents.titleWithSubtitle("已安装/已下载的服务", null, ComposeLambdaCache.lambda5, composer, 390, 2);
                }

                return Unit.INSTANCE;

            case 8:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // l packs 36 once for the fourth argument, and the ninth argument packs 36
                    // again, so both positions get the same value.
                    long l = AuthResultCodec.packInt(36);
                    Text.b("›", null, ColorCompanion.fromArgb(4290361785L), l,
                            null, 0L, null, null, AuthResultCodec.packInt(36), 0, false, 0, 0, null, composer, 3462, 6, 130034);
                }

                return Unit.INSTANCE;

            case 9:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DictationComponents.contentCard(ComposeLambdaCache.lambda10, composer, 6);
                }

                return Unit.INSTANCE;

            case 10:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DictationComponents.GuideNotes(0, composer);
                }

                return Unit.INSTANCE;

            case 11:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DictationComponents.titleWithSubtitle("Britetix 闪电说", "打开", ComposeLambdaCache.appRowContent, composer, 438, 0);
                }

                return Unit.INSTANCE;

            case 12:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Cases 12, 20, 21 and 22 each hold their own copy of this GradientDivider
                    // call, and cases 13, 14 and 24 each hold the same ScrollableList(null,
                    // composer, 0) call. A change meant for all of them has to be made in every
                    // case.
                    DialogComponents.GradientDivider(0, composer);
                }

                return Unit.INSTANCE;

            case 13:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.ScrollableList(null, composer, 0);
                }

                return Unit.INSTANCE;

            case 14:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.ScrollableList(null, composer, 0);
                }

                return Unit.INSTANCE;

            case 15:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.CheckMark(0, composer);
                }

                return Unit.INSTANCE;

            case 16:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Case 16 packs 11 and 13 through AuthResultCodec.packInt and uses colorBlue
                    // with FontWeight.g. The default branch's label uses the same colour and the
                    // same packed values but passes no font weight.
                    long colorBlue = DialogComponents.colorBlue;

                    long letterSpace = AuthResultCodec.packInt(11);
                    long lineHeight = AuthResultCodec.packInt(13);

                    Text.b("开启", null, colorBlue, letterSpace, FontWeight.g, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 200070, 6, 130002);
                }

                return Unit.INSTANCE;

            case 17:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    VerticalAlignment verticalAlignment = Alignment.n;
                    // Case 17 builds its row inline on plain companion with Arrangement.g(4) and
                    // Alignment.n. It emits DismissButton and then RadioDot(false) inside it,
                    // before its one p(true).
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayout.rowPolicy(Arrangement.g(4), verticalAlignment, composer, 54);
                    int i = composer.P;
                    CompositionLocalMap k1 = composer.m();
                    Modifier2 modifier3 = ComposeLayout.materialize(composer, companion);

                    ComposeNodeFactory ComposeNodeFact = ComposeNodeKeys.create;
                    composer.Y();
                    if (composer.O) {
                        composer.l(ComposeNodeFact);
                    } else {
                        composer.h0();
                    }

                    BitMaskUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, boxMeasurePolicy);
                    BitMaskUtils.set(composer, ComposeNodeKeys.setLocals, k1);

                    ComposeNodeInit ComposingInitKey = ComposeNodeKeys.setKeyHash;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i))) {
                        ComposeNodeHelper.applyKeyHash(i, composer, i, ComposingInitKey);
                    }

                    BitMaskUtils.set(composer, ComposeNodeKeys.setModifier, modifier3);

                    DialogComponents.DismissButton(0, composer);
                    DialogComponents.RadioDot(6, composer, false);

                    composer.p(true);
                }

                return Unit.INSTANCE;

            case 18:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // RadioDot gets true in cases 18 and 23 and false in cases 17, 25 and 26, and
                    // each call passes 6 first.
                    DialogComponents.RadioDot(6, composer, true);
                }

                return Unit.INSTANCE;

            case 19:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Uses the same colorGray as the default branch's icon. 10.5 goes through
                    // packDouble, the only fractional value in this class, while every other
                    // packed size uses packInt.
                    Text.b("已关闭", null, DialogComponents.colorGray, AuthResultCodec.packDouble(10.5),
                            null, 0L, null, null, AuthResultCodec.packInt(13), 0, false, 0, 0, null, composer, 3462, 6, 130034);
                }

                return Unit.INSTANCE;

            case 20:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.GradientDivider(0, composer);
                }

                return Unit.INSTANCE;

            case 21:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.GradientDivider(0, composer);
                }

                return Unit.INSTANCE;

            case 22:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.GradientDivider(0, composer);
                }

                return Unit.INSTANCE;

            case 23:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.RadioDot(6, composer, true);
                }

                return Unit.INSTANCE;

            case 24:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.ScrollableList(null, composer, 0);
                }

                return Unit.INSTANCE;

            case 25:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.RadioDot(6, composer, false);
                }

                return Unit.INSTANCE;

            case 26:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.RadioDot(6, composer, false);
                }

                return Unit.INSTANCE;

            case 27:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Cases 27 and 28 are the only ones that delegate to ExtraComponents.
                    ExtraComponents.LeadingPanel(0, composer);
                }

                return Unit.INSTANCE;

            case 28:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    ExtraComponents.TrailingPanel(0, composer);
                }

                return Unit.INSTANCE;

            // The default branch serves index 29 and any unknown index. It builds a row inline
            // that holds a search icon, a spacer and the 闪电说 label.
            default:
                composer = (Composer) composerObject;

                if ((((Number) changedObject).intValue() & 0x3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    VerticalAlignment verticalAlignment = Alignment.n;
                    // f is used by both the b_2.h padding call and the c_2.p spacer below, so one
                    // edit changes both.
                    float f = 6;
                    Modifier2 modifierChain = androidx.compose.foundation.layout.b_2.h(companion, 10, f);

                    BoxMeasurePolicy boxMeasurePolicy = BoxLayout.rowPolicy(Arrangement.a, verticalAlignment, composer, 48);
                    int i = composer.P;
                    CompositionLocalMap k1 = composer.m();

                    Modifier2 modifier3 = ComposeLayout.materialize(composer, modifierChain);

                    ComposeNodeFactory ComposeNodeFact = ComposeNodeKeys.create;
                    composer.Y();
                    if (composer.O) {
                        composer.l(ComposeNodeFact);
                    } else {
                        composer.h0();
                    }

                    BitMaskUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, boxMeasurePolicy);
                    BitMaskUtils.set(composer, ComposeNodeKeys.setLocals, k1);

                    ComposeNodeInit ComposingInitKey = ComposeNodeKeys.setKeyHash;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i))) {
                        ComposeNodeHelper.applyKeyHash(i, composer, i, ComposingInitKey);
                    }

                    BitMaskUtils.set(composer, ComposeNodeKeys.setModifier, modifier3);

                    // Build the rounded search icon once and cache it
                    IconVector searchIcon = SpeechApiKt.iconCacheH;
                    // The commands below run only while SpeechApiKt.iconCacheH is null. Every
                    // later emission from any instance reaching this branch reuses the stored
                    // IconVector, and setting the field back to null makes the next emission
                    // rebuild it.
                    if (searchIcon == null) {
                        IconBuilder iconBuilder = new IconBuilder("Rounded.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int tint = IconDefaults.fillType;
                        VectorRoot vectorRoot = new VectorRoot(ColorConstants.black);
                        // The commands fall into two groups, each ended by pathBuilder.e(). The
                        // first group begins and ends with the pair 15.5, 14.0, and the second
                        // begins with 9.5, 14.0.
                        PathBuilder pathBuilder = new PathBuilder(3);
                        pathBuilder.l(15.5F, 14.0F);
                        pathBuilder.i(-0.79F);
                        pathBuilder.k(-0.28F, -0.27F);
                        pathBuilder.g(1.2F, -1.4F, 1.82F, -3.31F, 1.48F, -5.34F);
                        pathBuilder.g(-0.47F, -2.78F, -2.79F, -5.0F, -5.59F, -5.34F);
                        pathBuilder.g(-4.23F, -0.52F, -7.79F, 3.04F, -7.27F, 7.27F);
                        pathBuilder.g(0.34F, 2.8F, 2.56F, 5.12F, 5.34F, 5.59F);
                        pathBuilder.g(2.03F, 0.34F, 3.94F, -0.28F, 5.34F, -1.48F);
                        pathBuilder.k(0.27F, 0.28F);
                        pathBuilder.r(0.79F);
                        pathBuilder.k(4.25F, 4.25F);
                        pathBuilder.g(0.41F, 0.41F, 1.08F, 0.41F, 1.49F, 0.0F);
                        pathBuilder.g(0.41F, -0.41F, 0.41F, -1.08F, 0.0F, -1.49F);
                        pathBuilder.j(15.5F, 14.0F);
                        pathBuilder.e();
                        pathBuilder.l(9.5F, 14.0F);
                        pathBuilder.f(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                        pathBuilder.m(7.01F, 5.0F, 9.5F, 5.0F);
                        pathBuilder.m(14.0F, 7.01F, 14.0F, 9.5F);
                        pathBuilder.m(11.99F, 14.0F, 9.5F, 14.0F);
                        pathBuilder.e();
                        // addPath receives the accumulated pathBuilder.a, index 0 and the black
                        // VectorRoot. build() then runs once, and its result is both stored and
                        // used below.
                        IconBuilder.addPath(iconBuilder, pathBuilder.a, 0, vectorRoot);

                        searchIcon = iconBuilder.build();
                        SpeechApiKt.iconCacheH = searchIcon;
                    }

                    long colorGray = DialogComponents.colorGray;

                    // The icon is sized by c_2.l(companion, 14). It, the spacer and the label are
                    // all emitted before the single p(true) that matches this row's Y() block.
                    IconView.render(searchIcon, null, androidx.compose.foundation.layout.c_2.l(companion, 14), colorGray, composer, 432, 0);

                    Spacer.b(composer, androidx.compose.foundation.layout.c_2.p(companion, f));

                    Text.b("闪电说", null, DialogComponents.colorBlue, AuthResultCodec.packInt(11),
                            null, 0L, null, null, AuthResultCodec.packInt(13), 0, false, 0, 0, null, composer, 3078, 6, 130034);

                    composer.p(true);
                }

                return Unit.INSTANCE;
        }
    }
}
