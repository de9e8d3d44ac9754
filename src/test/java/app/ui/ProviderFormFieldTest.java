package app.ui;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import provider.ConfigField;
import provider.ModelProvider;
import provider.ProviderCategory;

/** Typing into a provider's form field: the value is kept under the field's key and the form says whether it is complete. */
@RunWith(RobolectricTestRunner.class)
public class ProviderFormFieldTest {
    @Test
    public void aRequiredKeyCompletesTheForm() {
        ConfigField apiKey = new ConfigField("api_key", "API Key", "", true);
        ModelProvider provider = new ModelProvider("deepseek", ProviderCategory.Text, "DeepSeek", "", List.of(),
                List.of(apiKey, new ConfigField("model", "模型", "", true)), false);
        Map<String, String> values = new HashMap<>();
        J.b0_2 complete = J.d_2.M(Boolean.FALSE, J.V_2.g);
        KeyedValueHandler onChange = new KeyedValueHandler(apiKey, values, provider, complete, 0);
        onChange.i("sk-1");
        assertEquals("sk-1", values.get("api_key"));
        assertEquals(Boolean.TRUE, complete.getValue());
        onChange.i("  ");
        assertEquals(Boolean.FALSE, complete.getValue());
    }
}
