package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.activity.ComponentActivity;

import app.assistant2.UsageChip;
import app.assistant2.UsageMetric;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

@RunWith(RobolectricTestRunner.class)
public class UsageRowsContentTest {
    @Test
    public void copyClickCopiesTextAndSwitchesLabel() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        J.b0_2 copied = J.d_2.M(Boolean.FALSE, J.V_2.g);
        UsageRowsContent rows = new UsageRowsContent("ni hao", new v0.g_2(activity), copied,
                Arrays.asList(new UsageChip(UsageMetric.Tokens, "12 / 34")), 0L);
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) ->
                rows.invoke(new s.N_2(), composer, 1), true));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("[click]", "复制", "输入 / 输出 token", "12 / 34"), ScreenRecord.lines());

        assertTrue(ScreenRecord.click("复制"));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("[click]", "已复制", "输入 / 输出 token", "12 / 34"), ScreenRecord.lines());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ni hao", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
