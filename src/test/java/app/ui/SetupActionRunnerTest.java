package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import app.guide.GuideItem;
import app.guide.GuideItemKind;
import app.memory.DictionaryEditValue;
import app.memory.DictionaryItemType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SetupActionRunnerTest {
    private final List<Object> submitted = new ArrayList<>();

    private String addTerm(String term) {
        J.b0_2 error = J.d_2.M(null, J.V_2.g);
        new SetupActionRunner((a, b) -> submitted.add(a), null, J.d_2.M(Boolean.FALSE, J.V_2.g), J.d_2.M("", J.V_2.g),
                J.d_2.M("", J.V_2.g), error, J.d_2.M(term, J.V_2.g)).invoke();
        return (String) error.getValue();
    }

    /** A dictionary term must be given, at most 28 characters and free of sentence punctuation. */
    @Test
    public void dictionaryTermIsCheckedBeforeItIsAdded() {
        assertEquals("\u8bf7\u8f93\u5165\u8bcd\u8bed\u3001\u4eba\u540d\u3001\u4ea7\u54c1\u540d", addTerm("  "));
        assertEquals("\u8bcd\u6761\u6700\u957f 28 \u4e2a\u5b57", addTerm("\u5b57".repeat(29)));
        assertEquals("\u8bcd\u6761\u91cc\u4e0d\u8981\u5305\u542b\u53e5\u5b50\u6807\u70b9", addTerm("\u4f60\u597d\uff01"));
        assertEquals(List.of(), submitted);
        assertNull(addTerm(" \u6674\u7a7a\u8bf4 "));
        assertEquals(List.of(new DictionaryEditValue(DictionaryItemType.Term, "\u6674\u7a7a\u8bf4", null, null, 12)), submitted);
    }

    /** A replacement rule needs both the heard word and the right one. */
    @Test
    public void dictionaryRuleNeedsBothWords() {
        J.b0_2 error = J.d_2.M(null, J.V_2.g);
        J.b0_2 from = J.d_2.M(" ", J.V_2.g);
        J.b0_2 to = J.d_2.M("\u6674\u7a7a\u8bf4", J.V_2.g);
        SetupActionRunner add = new SetupActionRunner((a, b) -> submitted.add(a), null, J.d_2.M(Boolean.TRUE, J.V_2.g), from, to,
                error, J.d_2.M("", J.V_2.g));
        add.invoke();
        assertEquals("\u8bf7\u586b\u5199\u539f\u6765\u7684\u8bcd\u548c\u6b63\u786e\u7684\u8bcd", error.getValue());
        from.setValue("\u6674\u7a7a\u7855");
        add.invoke();
        assertEquals(List.of(new DictionaryEditValue(DictionaryItemType.Rule, null, "\u6674\u7a7a\u7855", "\u6674\u7a7a\u8bf4", 2)), submitted);
    }

    /**
     * A setup step's button opens the guide for it (here the overlay guide of a phone of no known
     * vendor); a step with no guide on this phone runs its own fallback, and the keyboard steps run
     * theirs directly.
     */
    @Test
    public void setupStepOpensItsGuideOrFallsBack() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> ran = new ArrayList<>();
        N2.Function0 keyboard = run(ran, "keyboard");
        N2.Function0 accessibility = run(ran, "accessibility");
        N2.Function0 overlay = run(ran, "overlay");
        N2.Function0 battery = run(ran, "battery");
        N2.Function0 restricted = run(ran, "restricted");

        new SetupActionRunner(app, new GuideItem(GuideItemKind.Overlay, "", "", false, true), keyboard, accessibility, overlay, battery, restricted).invoke();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("cn.britetix.android.OverlayPermissionGuideActivity", started.getComponent().getClassName());
        assertEquals("voice_input_mode_setup", started.getStringExtra("cn.britetix.android.extra.OVERLAY_GUIDE_SOURCE"));
        assertEquals(List.of(), ran);

        new SetupActionRunner(app, new GuideItem(GuideItemKind.Battery, "", "", false, true), keyboard, accessibility, overlay, battery, restricted).invoke();
        new SetupActionRunner(app, new GuideItem(GuideItemKind.KeyboardSelected, "", "", false, true), keyboard, accessibility, overlay, battery, restricted).invoke();
        assertEquals(List.of("battery", "keyboard"), ran);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    private static N2.Function0 run(List<String> ran, String name) {
        return new N2.Function0() {
            @Override
            public Object invoke() {
                ran.add(name);
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
