package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.config.ModelProviders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import provider.ModelProvider;
import provider.ProviderCategory;

/** Saving a speech provider's form: enabling adds it once to the connected list and selects it; disabling takes it out. */
@RunWith(RobolectricTestRunner.class)
public class SpeechModelApplierTest {
    private static J.MutableState state(Object value) {
        return (J.MutableState) J.d_2.M(value, J.V_2.g);
    }

    @Test
    public void enablingConnectsTheProviderOnceAndDisablingRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        ModelProvider draft = new ModelProvider("soniox", ProviderCategory.Asr, "Soniox", "", List.of(), List.of(), false);
        J.MutableState connected = state("volcengine,,soniox");
        J.MutableState provider = state("volcengine");
        J.MutableState loading = state(Boolean.TRUE);
        List<Object> results = new ArrayList<>();
        N2.Function1 onResult = new N2.Function1() {
            @Override
            public Object invoke(Object value) {
                results.add(value);
                return A2.o_2.a;
            }
        };
        SpeechModelApplier applier = new SpeechModelApplier(List.of(), context, draft, onResult, connected, provider,
                state(""), state(""), state(""), state(""), state(""), state(""), state(""), state(""), state(""),
                state(""), loading, state(null));
        applier.invoke(Map.of("model", "stt-rt-v3", "api_key", "k"), Boolean.TRUE);
        assertEquals("volcengine,soniox", connected.getValue());
        assertEquals("soniox", provider.getValue());
        assertEquals("soniox", ModelProviders.getSelectedAsrProvider(context));
        assertEquals(null, loading.getValue());
        assertEquals(List.of(Boolean.FALSE), results);

        applier.invoke(Map.of("model", "stt-rt-v3"), Boolean.FALSE);
        assertEquals("volcengine", connected.getValue());
    }
}
