// Stands in for com.vivo.push.sdk.OpenClientPushMessageReceiver (vivo push SDK). vivo push registers nothing here, so no message
// or registration id ever arrives.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
