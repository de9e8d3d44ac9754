package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import app.assistant2.Table;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

/** A markdown table in a chat reply shows its header and cells with the bold markers taken out. */
@RunWith(RobolectricTestRunner.class)
public class TagListContentTest {
    @Test
    public void tableShowsCellsWithoutBoldMarkers() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ArrayList<Object> rows = new ArrayList<>();
        rows.add(new ArrayList<>(List.of("**悬浮球**", "长按说话")));
        rows.add(new ArrayList<>(List.of("键盘", "a ** b")));
        Table table = new Table(new ArrayList<>(List.of("入口", "**用法**")), rows);
        TagListContent content = new TagListContent(2, 0L, table);
        ScreenRecord.clear();
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) ->
                content.h(composer, 0), true));
        ShadowLooper.idleMainLooper();
        // An unclosed marker stays as written.
        assertEquals(List.of("入口", "用法", "悬浮球", "长按说话", "键盘", "a ** b"), ScreenRecord.lines());
    }
}
