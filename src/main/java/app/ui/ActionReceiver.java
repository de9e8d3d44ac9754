package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * onReceive accepts a null intent without throwing and has no other effect.
 */
public final class ActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The action is read but not acted upon.
        if (intent != null) {
            intent.getAction();
        }
    }
}
