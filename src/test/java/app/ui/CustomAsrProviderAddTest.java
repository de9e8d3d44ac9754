package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import app.config.CustomAsrProvider;
import app.config.ModelProviders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

/** The speech provider list's "add custom provider" item (FeedbackListItem -> AsrProviderInitializer). */
@RunWith(RobolectricTestRunner.class)
public class CustomAsrProviderAddTest {
    @Test
    public void addButtonStoresAProviderAndSelectsIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<J.b0_2> states = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            states.add(J.d_2.M(null, J.V_2.g));
        }
        FeedbackListItem item = new FeedbackListItem(Collections.emptyList(), activity, states.get(0), states.get(1),
                states.get(2), states.get(3), states.get(4), states.get(5), states.get(6), states.get(7), states.get(8),
                states.get(9), states.get(10), states.get(11), states.get(12), states.get(13));
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) ->
                item.f(new androidx.compose.foundation.lazy.a_2(), composer, 1), true));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("添加自定义语音识别"));
        ShadowLooper.idleMainLooper();

        List<CustomAsrProvider> stored = ModelProviders.loadCustomAsrProviders(activity);
        assertEquals(1, stored.size());
        CustomAsrProvider provider = stored.get(0);
        assertTrue(provider.providerId, provider.providerId.startsWith("custom_asr_provider_"));
        assertEquals("自定义语音识别服务商", provider.name);
        // The page switches to the speech tab with the new provider selected, and the reloaded
        // settings list it.
        assertEquals("Asr", states.get(11).getValue());
        assertEquals(provider.providerId, states.get(12).getValue());
        assertEquals(stored, states.get(8).getValue());
    }
}
