/*
 * Compose content callback that renders the assistant ball. invoke takes the Composer as its first
 * argument, ignores the second, and passes the nine captured values, plus changed flags from
 * J.d_2.Y(1), to AppActions.renderAssistantBall. The captured values are final, so every call
 * through one instance renders with the same inputs.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionInvoker implements Function2 {
    public final AppEntryMode viewModel;
    public final int index;
    public final boolean enabled;
    public final ReadState config;
    public final String title;
    public final boolean visible;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    public SessionInvoker(AppEntryMode appEntryMode, int i, boolean z, ReadState readState, String str, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.viewModel = appEntryMode;
        this.index = i;
        this.enabled = z;
        this.config = readState;
        this.title = str;
        this.visible = z2;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.onDismiss = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iChangedFlags = J.d_2.Y(1);
        // Arguments are passed on in constructor order, with the composer and the flags last.
        AppActions.renderAssistantBall(this.viewModel, this.index, this.enabled, this.config, this.title, this.visible, this.onConfirm, this.onCancel, this.onDismiss, composer, iChangedFlags);
        return Unit.INSTANCE;
    }
}
