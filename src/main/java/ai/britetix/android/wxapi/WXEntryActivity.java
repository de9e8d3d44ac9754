package ai.britetix.android.wxapi;

import android.app.Activity;

/**
 * The screen WeChat returns to after sign-in. Its result is stored for the app with
 * VoiceHelpersKt.saveWechatAuthResult.
 */
public class WXEntryActivity extends Activity {
}
