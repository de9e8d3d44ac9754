package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.ModelProvider;
import provider.ProviderModel;
import provider.ProviderPresets;

/** Picking a provider and model on the Models page stores the pick and reloads the page states. */
@RunWith(RobolectricTestRunner.class)
public class ModelSelectHandlerTest {
    private static J.b0_2 state() {
        return J.d_2.M(null, J.V_2.g);
    }

    @Test
    public void pickIsStoredAndThePageReloadsFromIt() {
        Context context = RuntimeEnvironment.getApplication();
        ModelProvider deepseek = null;
        for (Object p : ProviderPresets.textProviders) {
            if (((ModelProvider) p).id.equals("deepseek")) {
                deepseek = (ModelProvider) p;
            }
        }
        ProviderModel model = (ProviderModel) deepseek.models.get(0);
        J.b0_2 provider = state();
        J.b0_2 modelId = state();
        J.b0_2 pending = J.d_2.M("open", J.V_2.g);
        J.b0_2[] s = new J.b0_2[10];
        for (int i = 0; i < 10; i++) {
            s[i] = state();
        }
        new ModelSelectHandler(context, provider, modelId, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9],
                pending).h(deepseek, model);

        SharedPreferences prefs = context.getSharedPreferences("model_config", 0);
        assertEquals("deepseek", prefs.getString("selected_assistant_provider", null));
        assertEquals(model.id, prefs.getString("selected_assistant_model", null));
        assertEquals(null, pending.getValue());
        // The reload reads the pick back into the page's provider and model states.
        assertEquals("deepseek", provider.getValue());
        assertEquals(model.id, modelId.getValue());
        // The chat follows the assistant while no chat model was picked on its own.
        assertEquals("deepseek", ((app.config.TextModelSelection) s[9].getValue()).providerId);
    }
}
