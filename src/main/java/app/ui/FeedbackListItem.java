/*
 * Provides the body of one item in a Compose lazy layout. It is built with a list of error lines,
 * a Context and fourteen J.b0_2 values. On its non-skipped branch, f either builds a new
 * AsrProviderInitializer from those values or reuses the one kept by the composer, then hands it
 * to AppActions.BuildContentSlot. Nothing here reads or writes the J.b0_2 values; they are only
 * passed along.
 */
package app.ui;

import android.content.Context;

import java.util.List;

/**
 * All sixteen fields are final and set only by the constructor; f reads them but never writes
 * them.
 */
public final class FeedbackListItem implements N2.f_2 {
    public final J.b0_2 $allIssueTypesExpanded;
    public final Context $context;
    public final J.b0_2 $deviceResourceTitleVisible;
    public final J.b0_2 $diagnosticEventsJson;
    public final List $errorLines;
    public final J.b0_2 $expandedFiles;
    public final J.b0_2 $logLevel;
    public final J.b0_2 $pickAudio;
    public final J.b0_2 $selectedBuiltInController;
    public final J.b0_2 $selectedDeviceId;
    public final J.b0_2 $serviceRunning;
    public final J.b0_2 $showScaleForFloatingBall;
    public final J.b0_2 $statusLine;
    public final J.b0_2 $summary;
    public final J.b0_2 $updateAvailable;
    public final J.b0_2 $updateError;

    /**
     * The first parameter becomes $errorLines, and every other parameter is stored in the field of
     * the same name. Nothing is checked, so a null goes straight through to
     * AsrProviderInitializer.
     */
    public FeedbackListItem(List list, Context context, J.b0_2 summary, J.b0_2 statusLine,
                     J.b0_2 updateError, J.b0_2 updateAvailable, J.b0_2 diagnosticEventsJson,
                     J.b0_2 pickAudio, J.b0_2 selectedDeviceId, J.b0_2 logLevel,
                     J.b0_2 expandedFiles, J.b0_2 serviceRunning, J.b0_2 selectedBuiltInController,
                     J.b0_2 showScaleForFloatingBall, J.b0_2 deviceResourceTitleVisible,
                     J.b0_2 allIssueTypesExpanded) {
        this.$errorLines = list;
        this.$context = context;
        this.$summary = summary;
        this.$statusLine = statusLine;
        this.$updateError = updateError;
        this.$updateAvailable = updateAvailable;
        this.$diagnosticEventsJson = diagnosticEventsJson;
        this.$pickAudio = pickAudio;
        this.$selectedDeviceId = selectedDeviceId;
        this.$logLevel = logLevel;
        this.$expandedFiles = expandedFiles;
        this.$serviceRunning = serviceRunning;
        this.$selectedBuiltInController = selectedBuiltInController;
        this.$showScaleForFloatingBall = showScaleForFloatingBall;
        this.$deviceResourceTitleVisible = deviceResourceTitleVisible;
        this.$allIssueTypesExpanded = allIssueTypesExpanded;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        J.p_2 composer = (J.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // The third argument is an int bit mask. The else branch runs only when the mask ANDed
        // with 17 equals 16 and composer.C() also returns true. For example, 16 gives 16 and may
        // skip, while 17 gives 17 and 0 gives 0, so both always run the body.
        if ((iIntValue & 17) != 16 || !composer.C()) {
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 12));
            // This call with its fixed key is matched by composer.p(false) below. The lookup and
            // any new AsrProviderInitializer sit between the two, so keep the pair together when
            // moving code.
            composer.V(-1224400529);
            // The non-short-circuit | makes all fifteen checks run on every pass, rather than
            // stopping at the first true. h is used for the list and the Context, and f for the
            // thirteen J.b0_2 values.
            boolean zChanged = composer.h(this.$errorLines) | composer.h(this.$context) | composer.f(this.$summary) | composer.f(this.$statusLine) | composer.f(this.$updateError) | composer.f(this.$updateAvailable) | composer.f(this.$diagnosticEventsJson) | composer.f(this.$pickAudio) | composer.f(this.$selectedDeviceId) | composer.f(this.$logLevel) | composer.f(this.$expandedFiles) | composer.f(this.$serviceRunning) | composer.f(this.$selectedBuiltInController) | composer.f(this.$showScaleForFloatingBall) | composer.f(this.$deviceResourceTitleVisible);
            Object rememberedValue = composer.L();
            // A new object is built only when zChanged is true or the stored value is J.l_2.a.
            // Otherwise the object from composer.L() is reused and keeps the references it was
            // given when it was created.
            if (zChanged || rememberedValue == J.l_2.a) {
                List list = this.$errorLines;
                Context context = this.$context;
                J.b0_2 mutableState = this.$summary;
                J.b0_2 mutableState2 = this.$statusLine;
                J.b0_2 mutableState3 = this.$updateError;
                J.b0_2 mutableState4 = this.$updateAvailable;
                J.b0_2 mutableState5 = this.$diagnosticEventsJson;
                J.b0_2 mutableState6 = this.$pickAudio;
                J.b0_2 mutableState7 = this.$selectedDeviceId;
                J.b0_2 mutableState8 = this.$logLevel;
                J.b0_2 mutableState9 = this.$expandedFiles;
                J.b0_2 mutableState10 = this.$serviceRunning;
                J.b0_2 mutableState11 = this.$selectedBuiltInController;
                J.b0_2 mutableState12 = this.$allIssueTypesExpanded;
                J.b0_2 mutableState13 = this.$showScaleForFloatingBall;
                // The argument order differs from this class's constructor. $allIssueTypesExpanded
                // goes twelfth among the J.b0_2 values, before $showScaleForFloatingBall, and
                // $deviceResourceTitleVisible goes last. All of them share one type, so reordering
                // would hand values to the wrong parameters without a compile error.
                AsrProviderInitializer asrProviderInitializer = new AsrProviderInitializer(list, context, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, this.$deviceResourceTitleVisible);
                composer.e0(asrProviderInitializer);
                rememberedValue = asrProviderInitializer;
            }
            // The cast needs AsrProviderInitializer to be an N2.a_2; any other stored object fails
            // with ClassCastException.
            N2.a_2 function0 = (N2.a_2) rememberedValue;
            composer.p(false);
            AppActions.BuildContentSlot(function0, composer, 0);
        } else {
            composer.Q();
        }
        // Both branches return A2.o_2.a, which carries no data.
        return A2.o_2.a;
    }
}
