package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

/** The Models page's stale-member-model notice: its action moves member selections back to the backup. */
@RunWith(RobolectricTestRunner.class)
public class ModelStaleNoticeTest {
    @Test
    public void restoringPutsBackTheBackupAndReloadsThePage() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("model_config", 0);
        prefs.edit().putString("selected_text_provider", "britetix_member").putString("selected_text_model", "britetix-flash")
                .putString("selected_asr_provider", "britetix_member").putString("selected_asr_model", "britetix-asr")
                .putString("member_backup_text_provider", "deepseek").putString("member_backup_text_model", "deepseek-flash")
                .putString("member_backup_asr_provider", "britetix_member").commit();
        J.b0_2[] s = new J.b0_2[12];
        for (int i = 0; i < 12; i++) {
            s[i] = J.d_2.M(null, J.V_2.g);
        }
        ScreenRecord.clear();
        ModelStaleContent notice = new ModelStaleContent(activity, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8],
                s[9], s[10], s[11], 1);
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) ->
                notice.f(null, composer, 1), true));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.lines().contains("会员模型已不可用"));

        assertTrue(ScreenRecord.click("切回之前的模型"));
        // A text backup is restored; an ASR backup that is itself the member id falls to volcengine.
        assertEquals("deepseek", prefs.getString("selected_text_provider", null));
        assertEquals("deepseek-flash", prefs.getString("selected_text_model", null));
        assertEquals("volcengine", prefs.getString("selected_asr_provider", null));
        assertEquals(null, prefs.getString("member_backup_text_provider", null));
        // The page states are read back from the stored selection.
        assertEquals("volcengine", s[2].getValue());
        assertEquals("deepseek", s[4].getValue());
    }
}
