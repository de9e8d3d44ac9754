/*
 * Compose content lambdas for two settings blocks, chosen by $r8$classId, sharing one context and
 * one MutableState. Case 0 renders a keyboard-setup item in a lazy list. It launches a remembered
 * reminder effect and shows a captioned section with a remembered click action. Every other id
 * renders the total-recall card: a toggle row whose summary depends on the enabled flag, a
 * heading, and one selectable card per supported app. Each remembered callback is rebuilt only
 * when its keys change or the slot still holds the empty marker.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyItemScope;

import app.collections.SpeechApiKt;
import R.SubscriptionSupport;
import font.FontWeight;
import app.graphics.Brush;
import app.icons.IconVector;
import app.layout.CardScope;
import app.layout.Spacer;
import app.material.CardSurface;
import app.material.ColorScheme;
import app.material.ColorSchemeKey;
import app.material.OriginPosition;
import app.material.Text;
import app.material.ThemeColors;
import app.memory.Stroke;
import app.jobs.Modifier2;
import app.jobs.ModifierCompanion;
import app.runtime.BitMaskUtils;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.lab.LabSettings;
import app.shape.ContextAware;
import app.shape.Dimens;
import app.strings.ComposeNodeHelper;
import app.style.TextStyle2;
import app.theme.Colors;

import melvovik.KnownApp;
import melvovik.MelvoVik;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsBlockContent implements Function3 {
    public final int $r8$classId;
    public final Context context;
    /**
     * In the default branch this state must hold LabSettings; in case 0 it is only handed to
     * DiagnosticTraceAction.
     */
    public final MutableState state;

    public SettingsBlockContent(Context context, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.instance;
        EmptyMarker empty = ComposerEmpty.value;
        Context context = this.context;
        MutableState mutableState = this.state;
        switch (this.$r8$classId) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When the masked flags equal 16 and the composer is skipping, the body is not
                // re-run and the previous output stays.
                if ((changedFlags & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(5004770);
                    boolean contextChanged = composer2.changedInstance(context);
                    Object L = composer2.rememberedValue();
                    // The reminder effect is rebuilt when the context instance changes, or on
                    // first composition when the slot holds the empty marker.
                    if (contextChanged || L == empty) {
                        L = new KeyboardReminderSaver(context, null);
                        composer2.updateRememberedValue(L);
                    }
                    Function2 reminderEffect = (Function2) L;
                    composer2.end(false);
                    BitMaskUtils.launchEffect(composer2, reminderEffect, unit);
                    IconVector keyboardIcon = SpeechApiKt.getKeyboardIcon();
                    long highlight = Colors.highlight;
                    composer2.startReplaceGroup(-1633490746);
                    // The bitwise | runs both change checks every time, so the composer records
                    // the same keys on each composition.
                    boolean stateChanged = composer2.changedInstance(context) | composer2.changed(mutableState);
                    Object L2 = composer2.rememberedValue();
                    if (stateChanged || L2 == empty) {
                        L2 = new DiagnosticTraceAction(context, mutableState, 1);
                        composer2.updateRememberedValue(L2);
                    }
                    Function0 function0 = (Function0) L2;
                    composer2.end(false);
                    AppActions.showCaptionedSection(keyboardIcon, "开启闪电说键盘", "语音输入全面升级：两步开启，在任何 App 里说话就能打字", highlight, 0L, 0L, (N2.a_2) function0, null, null, null, null, (J.p_2) composer2, 432, 1968);
                    Spacer.render(composer2, c_2.f(companion, 12));
                }
                return unit;
            }
            default: {
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$CardBlock");
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String summary;
                    // When total recall is on, the summary lists the enabled apps' display names;
                    // when it is off, a fixed notice is shown.
                    if (((LabSettings) mutableState.getValue()).totalRecallEnabled) {
                        List melvoVik = MelvoVik.supportedApps;
                        summary = ComposeNodeHelper.wrap("已开启；当前覆盖 ", MelvoVik.joinDisplayNames(((LabSettings) mutableState.getValue()).totalRecallEnabledAppIds), "，后续沉淀到首页时间流");
                    } else {
                        summary = "关闭时不启动 Android 全面回忆实验链路";
                    }
                    boolean z2 = ((LabSettings) mutableState.getValue()).totalRecallEnabled;
                    composer.startReplaceGroup(-1633490746);
                    // The toggle listener is keyed only on the context, so a new MutableState
                    // instance alone does not rebuild it.
                    boolean contextChanged = composer.changedInstance(context);
                    Object L3 = composer.rememberedValue();
                    if (contextChanged || L3 == empty) {
                        L3 = new SettingsToggleListener(context, mutableState, 1);
                        composer.updateRememberedValue(L3);
                    }
                    Function1 onToggle = (Function1) L3;
                    composer.end(false);
                    AppActions.DisabledAwareRow("全面回忆（实验）", summary, z2, false, onToggle, composer, 6, 8);
                    Spacer.render(composer, c_2.f(companion, 12));
                    TextStyle2 titleStyle = ((ThemeColors) composer.consume(OriginPosition.local)).sectionTitleStyle;
                    FontWeight heading = FontWeight.heading;
                    Text.render("覆盖 App", null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).mutedText, 0L, heading, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0x30006, 0, 65498);
                    float spacing = 8;
                    Spacer.render(composer, c_2.f(companion, spacing));
                    // index is tracked so that spacers go between cards and not after the final
                    // one.
                    Iterator iterator = MelvoVik.supportedApps.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // A negative index can only come from int overflow, and throwIndexOverflow
                        // reports it.
                        if (index < 0) {
                            SpeechApiKt.throwIndexOverflow();
                            throw null;
                        }
                        KnownApp knownApp = (KnownApp) next;
                        // Membership is read from the state on every composition and is one of the
                        // remember keys. Toggling an app therefore rebuilds that card's click
                        // action.
                        boolean contains = ((LabSettings) mutableState.getValue()).totalRecallEnabledAppIds.contains(knownApp.id);
                        composer.startReplaceGroup(-1224400529);
                        boolean itemChanged = composer.changedBoolean(contains) | composer.changedInstance(knownApp) | composer.changedInstance(context);
                        Object L4 = composer.rememberedValue();
                        if (itemChanged || L4 == empty) {
                            L4 = new TotalRecallApplyAction(contains, knownApp, context, mutableState);
                            composer.updateRememberedValue(L4);
                        }
                        Function0 onClick = (Function0) L4;
                        composer.end(false);
                        Modifier2 rowModifier = c_2.d(companion, 1.0F);
                        ContextAware shape = Dimens.rounded(16);
                        composer.startReplaceGroup(-1657020715);
                        long j2;
                        // A selected card gets a 12% accent fill and a 50% accent border. An
                        // unselected card uses the theme card background and the outline colour.
                        if (contains) {
                            j2 = Brush.withAlpha(0.12F, Colors.accent);
                        } else {
                            j2 = ((ColorScheme) composer.consume(ColorSchemeKey.local)).cardBackground;
                        }
                        composer.end(false);
                        float borderWidth = 1;
                        long j3;
                        if (contains) {
                            j3 = Brush.withAlpha(0.5F, Colors.accent);
                        } else {
                            j3 = Colors.outline;
                        }
                        CardSurface.render(onClick, rowModifier, false, shape, j2, 0L, 0.0F, Stroke.of(borderWidth, j3), null, SubscriptionSupport.updateBinding(412872406, new ComposeLambda(3, knownApp, contains), composer), composer, 48, 740);
                        composer.startReplaceGroup(-1656983108);
                        // A spacer is added only while index is below the value getLastIndex
                        // returns for the app list.
                        if (index < SpeechApiKt.getLastIndex(MelvoVik.supportedApps)) {
                            Spacer.render(composer, c_2.f(companion, spacing));
                        }
                        composer.end(false);
                        index = nextIndex;
                    }
                }
                return unit;
            }
        }
    }
}
