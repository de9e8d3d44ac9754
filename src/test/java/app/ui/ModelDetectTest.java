package app.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import provider.ModelProvider;
import provider.ProviderCategory;
import provider.ProviderModel;

/** Adding a model by id on a provider's page (DialogTask kind 2): a new id is checked, then added; a known one is refused. */
@RunWith(RobolectricTestRunner.class)
public class ModelDetectTest {
    private final J.b0_2 flag = J.d_2.M(Boolean.FALSE, J.V_2.g);
    private final J.b0_2 message = J.d_2.M("", J.V_2.g);
    private final J.b0_2 pending = J.d_2.M(Boolean.FALSE, J.V_2.g);
    private final J.b0_2 dialogOpen = J.d_2.M(Boolean.TRUE, J.V_2.g);
    private final J.b0_2 added = J.d_2.M(0, J.V_2.g);
    private final Map<String, String> overrides = new HashMap<>();
    private final List<Object> checked = new ArrayList<>();
    private final List<Object> shown = new ArrayList<>();

    private void detect(String id) throws Exception {
        ModelProvider provider = new ModelProvider("openai", ProviderCategory.Text, "OpenAI", "", List.of(
                new ProviderModel("gpt-4o", "gpt-4o", "", null, false, false)), Collections.emptyList(), false);
        kotlin.coroutines.CoroutineContext ctx = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined());
        c3.c_2 scope = () -> ctx;
        // The connection check answers success (a boxed kotlin.Result holding Unit).
        Object ok = kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, kotlin.Unit.INSTANCE);
        kotlin.jvm.functions.Function2 check = (values, continuation) -> {
            checked.add(values);
            return ok;
        };
        kotlin.jvm.functions.Function1 onAdded = model -> shown.add(model);
        new DialogTask(new String[] {id}, provider, scope, flag, message, pending, overrides, check, onAdded, dialogOpen, added).invoke();
        long deadline = System.currentTimeMillis() + 5_000;
        while (((Boolean) pending.getValue() || "".equals(message.getValue()) || "正在检测模型联通性…".equals(message.getValue()))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
    }

    @Test
    public void newModelIsCheckedAndAddedKnownOneIsRefused() throws Exception {
        detect(" deepseek-chat ");
        assertEquals(List.of(Map.of("model", "deepseek-chat")), checked);
        assertEquals(List.of("deepseek-chat"), shown);
        assertEquals("deepseek-chat", overrides.get("model"));
        assertEquals("已检测并添加模型：deepseek-chat", message.getValue());
        assertEquals(Boolean.FALSE, flag.getValue());
        assertEquals(Boolean.FALSE, dialogOpen.getValue());
        assertEquals(1, added.getValue());

        detect("gpt-4o");
        assertEquals(1, checked.size());
        assertEquals(Boolean.TRUE, flag.getValue());
        assertEquals("模型已存在：gpt-4o", message.getValue());
    }
}
