package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import app.memory2.MemoryWrite;
import app.memory2.TotalRecallEpisode;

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
public class StatusEffectChipsTest {
    /** An episode's chips: one per memory write it made, then its learning status. */
    @Test
    public void showsMemoryWritesThenStatus() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        TotalRecallEpisode episode = new TotalRecallEpisode("e1", 1L, 2L, "com.example", "Example", "manual", "summary",
                "text", Arrays.asList(), "applied", Arrays.asList(), "", Arrays.asList(new MemoryWrite(2, "dictionary"),
                new MemoryWrite(1, "notes")), Arrays.asList(), null, null);
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            Q1.K_2.d(V.n_2.a, null, null, null, null, null, false, new StatusEffect(0, episode, true), composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("\u8bcd\u5178 +2", "notes +1", "\u5df2\u5b66\u4e60\uff08\u5df2\u547d\u4e2d\u8bcd\u5178\uff09"),
                ScreenRecord.lines());
    }
}
