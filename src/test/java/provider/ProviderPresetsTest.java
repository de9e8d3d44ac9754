package provider;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class ProviderPresetsTest {
    private static List<String> ids(List<?> providers) {
        List<String> out = new ArrayList<>();
        for (Object provider : providers) {
            out.add(((ModelProvider) provider).id);
        }
        return out;
    }

    @Test
    public void paidTierResolvesMemberAsrModel() {
        List<?> shown = ProviderPresets.filterProviders(ProviderPresets.asrProviders, Set.of("soniox"), true, "paid");
        assertEquals(List.of("britetix_member", "soniox"), ids(shown));
        ModelProvider member = (ModelProvider) shown.get(0);
        assertEquals(1, member.models.size());
        assertEquals("britetix-asr", member.findPrimaryField().id);
    }

    @Test
    public void memberProviderNeedsLoginAndAModelForTheTier() {
        assertEquals(List.of("soniox"), ids(ProviderPresets.filterProviders(ProviderPresets.asrProviders, Set.of("soniox"), false, "paid")));
        assertEquals(List.of(), ids(ProviderPresets.filterProviders(ProviderPresets.asrProviders, Set.of(), true, "assistant")));
        ModelProvider basic = (ModelProvider) ProviderPresets.filterProviders(ProviderPresets.asrProviders, Set.of(), true, "basic").get(0);
        assertEquals("britetix-asr-lite", basic.findPrimaryField().id);
    }

    @Test
    public void noneProviderComesFirstOnce() {
        List<?> list = ProviderPresets.withNoneProvider(List.of(ProviderPresets.noneProvider, ProviderPresets.textProviders.get(2)));
        assertEquals(List.of("none", "qwen"), ids(list));
    }
}
