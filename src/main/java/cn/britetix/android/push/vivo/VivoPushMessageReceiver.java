/*
 * Handles the push SDK's registration-ID callback. It acts only when the process runs under the
 * app's own Application subclass and the user has accepted the privacy policy. Consent is read
 * from the privacy_consent preferences: the stored policy version must equal the expected string
 * and the acceptance timestamp must be positive.
 */
package cn.britetix.android.push.vivo;

import app.privacy.PrivacyConfig;

import W2.h_2;

import android.content.Context;
import android.content.SharedPreferences;

import cn.britetix.android.BritetixApplication;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * vivo 推送 SDK 的注册 ID 回调接收器。
 */
public final class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Context appContext = context.getApplicationContext();
        if (!(appContext instanceof BritetixApplication)) {
            return;
        }
        BritetixApplication application = (BritetixApplication) appContext;
        // 未同意隐私政策前忽略送达的 regId。
        SharedPreferences prefs = application.getApplicationContext()
                .getSharedPreferences("privacy_consent", 0);
        // Both checks must pass. A matching version with a missing or zero timestamp, which
        // defaults to 0, still counts as no consent.
        boolean hasConsented = "2026-07-11".equals(
                prefs.getString("accepted_policy_version", null))
                && prefs.getLong("accepted_at_ms", 0L) > 0L;
        if (!hasConsented) {
            return;
        }
        PrivacyConfig privacyConfig = (PrivacyConfig) application.privacyConfig.getValue();
        // 非空白的 regId 只在配置锁上同步，不做其他处理。
        if (h_2.V0(regId).toString().length() != 0) {
            synchronized (privacyConfig.lock) {
            }
        }
    }
}
