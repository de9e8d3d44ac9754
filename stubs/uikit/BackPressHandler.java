// Stands in for androidx.activity.compose.BackHandlerKt (BackHandler): while in the composition, a back press on the
// host activity (a b.l_2) calls the latest onBack, as long as enabled.
package uikit;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function0;

public final class BackPressHandler {
    private BackPressHandler() {
    }

    public static void handle(boolean enabled, Function0 onBack, ComposerImpl composer, int changed, int defaults) {
        composer.startReplaceGroup(-361453782);
        Object remembered = composer.rememberedValue();
        BackCallback callback;
        if (remembered instanceof BackCallback) {
            callback = (BackCallback) remembered;
        } else {
            callback = new BackCallback(composer.host.context);
            composer.updateRememberedValue(callback);
        }
        callback.onBack = onBack;
        callback.enabled = enabled;
        composer.endReplaceGroup();
    }

    private static final class BackCallback extends c.e_2 implements RememberObserver {
        private final Context context;
        Function0 onBack;

        BackCallback(Context context) {
            super(false);
            this.context = context;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
            if (context instanceof b.l_2) {
                ((b.l_2) context).getOnBackPressedDispatcher().addCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }
}
