package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import provider.ModelProvider;
import provider.ProviderCategory;
import provider.ProviderModel;
import standin.ScreenRecord;

/** The Models tab's default-models card: each slot's model and provider, whether it is connected, and its picker. */
@RunWith(RobolectricTestRunner.class)
public class DefaultModelsCardTest {
    @Test
    public void slotsShowTheirModelsAndOpenTheirPicker() {
        ScreenRecord.clear();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ModelProvider asr = new ModelProvider("volcengine", ProviderCategory.Asr, "火山引擎", "", List.of(), List.of(), false);
        ModelProvider member = new ModelProvider("britetix_member", ProviderCategory.Text, "会员模型", "", List.of(), List.of(), true);
        ModelProvider text = new ModelProvider("deepseek", ProviderCategory.Text, "DeepSeek", "", List.of(), List.of(), false);
        J.b0_2 picker = J.d_2.M("Hidden", J.V_2.g);
        J.b0_2 memberAccess = J.d_2.M(Boolean.FALSE, J.V_2.g);
        ModelListContent card = new ModelListContent(new ProviderModel("big", "大模型识别", "", null, false, false), asr,
                Set.of("volcengine"), picker, new ProviderModel("flash", "极速版", "", null, false, false), member,
                Set.of("deepseek"), new ProviderModel("chat", "深度对话", "", null, false, false), text, memberAccess, 0);
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) ->
                card.f(s.u_2.a, composer, 1), true));
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("大模型识别 · 火山引擎"));
        // The member model needs member access; the other two are among the connected providers.
        assertEquals(lines.toString(), 1, lines.stream().filter("未连接"::equals).count());
        assertTrue(lines.indexOf("未连接") > lines.indexOf("极速版 · 会员模型"));
        assertTrue(ScreenRecord.click("深度对话"));
        assertEquals("Assistant", picker.getValue());
    }
}
