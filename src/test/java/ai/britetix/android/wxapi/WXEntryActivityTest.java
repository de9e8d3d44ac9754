package ai.britetix.android.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /** What the WeChat app does after the user answers: start the entry screen with its answer. */
    private static JSONObject returnFromWechat(int errCode, String code, String state) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, WXEntryActivity.class).putExtras(extras);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        return new JSONObject(app.getSharedPreferences("wechat_auth_callback", 0).getString("pending_result", "{}"));
    }

    @Test
    public void signInAnswerIsStoredForTheApp() throws Exception {
        JSONObject ok = returnFromWechat(0, "wx-code-1", "st-1");
        assertEquals("success", ok.getString("type"));
        assertEquals("wx-code-1", ok.getString("code"));
        assertEquals("st-1", ok.getString("state"));

        JSONObject cancelled = returnFromWechat(-2, null, "st-2");
        assertEquals("failure", cancelled.getString("type"));
        assertEquals(-2, cancelled.getInt("errCode"));
    }
}
