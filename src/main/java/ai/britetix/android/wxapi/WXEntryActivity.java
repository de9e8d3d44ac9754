package ai.britetix.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.account.Failure;
import app.account.Success;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import voice.support.VoiceHelpersKt;

/**
 * The screen WeChat returns to after sign-in. Its result is stored for the app with
 * VoiceHelpersKt.saveWechatAuthResult.
 */
public class WXEntryActivity extends Activity implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /** errCode 0 with a sign-in answer is a success (code, state); anything else a failure. */
    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            VoiceHelpersKt.saveWechatAuthResult(this, new Success(auth.code, auth.state));
        } else {
            VoiceHelpersKt.saveWechatAuthResult(this, new Failure(resp.errStr, resp.errCode));
        }
    }
}
