package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.ModelProvider;
import provider.ProviderModel;
import provider.ProviderPresets;

/** Picking the fast (text) model stores the text selection only and shows it at once. */
@RunWith(RobolectricTestRunner.class)
public class ModelStateUpdaterTest {
    @Test
    public void textPickIsStoredAndShown() {
        Context context = RuntimeEnvironment.getApplication();
        ModelProvider kimi = null;
        for (Object p : ProviderPresets.textProviders) {
            if (((ModelProvider) p).id.equals("kimi")) {
                kimi = (ModelProvider) p;
            }
        }
        ProviderModel model = (ProviderModel) kimi.models.get(0);
        J.b0_2 provider = J.d_2.M(null, J.V_2.g);
        J.b0_2 modelId = J.d_2.M(null, J.V_2.g);
        new ModelStateUpdater(kimi, context, provider, modelId, 0).invoke(model);

        assertEquals("kimi", provider.getValue());
        assertEquals(model.id, modelId.getValue());
        SharedPreferences prefs = context.getSharedPreferences("model_config", 0);
        assertEquals("kimi", prefs.getString("selected_text_provider", null));
        assertEquals(model.id, prefs.getString("selected_text_model", null));
        assertNull(prefs.getString("selected_assistant_provider", null));
    }
}
