package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

@RunWith(RobolectricTestRunner.class)
public class ComposableSectionTest {
    private static List<String> show(boolean uploadable) {
        ScreenRecord.clear();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        J.b0_2 upload = J.d_2.M(Boolean.TRUE, J.V_2.g);
        ComposableSection section = new ComposableSection(3, upload, uploadable);
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) ->
                section.f(s.u_2.a, composer, 1), true));
        ShadowLooper.idleMainLooper();
        return ScreenRecord.lines();
    }

    @Test
    public void uploadSwitchTakesClicksOnlyWhileAudioIsKept() {
        assertEquals(List.of("[click]", "允许上传本次音频文件", "默认开启，关闭后不会上传本次录音。"), show(true));
        assertEquals(List.of("允许上传本次音频文件", "本条音频已按保留策略清理，不能上传。"), show(false));
    }
}
