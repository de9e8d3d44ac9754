// Stands in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat OpenSDK). No WeChat app is there under the host:
// the API reports it as not installed unless a run sets wxAppInstalled, and then a request counts as handed over once the app id is registered.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    public static volatile boolean wxAppInstalled;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registeredAppId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return wxAppInstalled;
            }

            @Override
            public boolean sendReq(SendAuth.Req req) {
                return wxAppInstalled && registeredAppId != null && req != null;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || extras.getInt("_wxapi_command_type") != 1) {
                    return false;
                }
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            }
        };
    }
}
