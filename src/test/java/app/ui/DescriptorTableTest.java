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
public class DescriptorTableTest {
    /** The dictionary word fields' labels, as LoginScreenContent hands them to its text fields. */
    @Test
    public void dictionaryFieldLabelsShowTheirOwnTexts() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            for (R.a_2 label : new R.a_2[]{DescriptorTable.firstFieldLabel, DescriptorTable.secondFieldLabel,
                    DescriptorTable.singleFieldLabel, DescriptorTable.singleFieldPlaceholder}) {
                ((Function2<Object, Object, Object>) label).invoke(composer, 1);
            }
            return kotlin.Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("原来的词", "正确的词", "词语", "输入词语、人名、产品名"), ScreenRecord.lines());
    }
}
