package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page the keyboard asks the app to open (OPEN_PAGE): the main screen's tab and Mine panel follow it, the support agent closes, then the request is cleared. */
@RunWith(RobolectricTestRunner.class)
public class RouteNavigationActionTest {
    private final app.runtime.MutableState supportOpen = state(Boolean.TRUE);
    private final app.runtime.MutableState tab = state("Memory");
    private final app.runtime.MutableState panel = state("Hidden");
    private final app.runtime.MutableState quick = state(0);
    private final int[] handled = new int[1];

    private static app.runtime.MutableState state(Object value) {
        return (app.runtime.MutableState) J.d_2.M(value, J.V_2.g);
    }

    private void open(String route) {
        kotlin.jvm.functions.Function0 none = () -> kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 onBack = () -> {
            handled[0]++;
            return kotlin.Unit.INSTANCE;
        };
        new RouteNavigationAction(route, onBack, none, none, supportOpen, tab, panel, state(null), state(Boolean.TRUE),
                state(Boolean.TRUE), state(null), state(null), RuntimeEnvironment.getApplication(), none, quick, null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Test
    public void minePagesOpenInTheMineTab() {
        open("mine");
        assertEquals("Mine", tab.getValue());
        assertEquals("Main", panel.getValue());
        assertEquals(Boolean.FALSE, supportOpen.getValue());
        open("keyboard_height");
        assertEquals("QuickActionSettings", panel.getValue());
        assertEquals(1, quick.getValue());
        assertEquals(2, handled[0]);
    }

    @Test
    public void homeHidesThePanel() {
        open("home");
        assertEquals("Home", tab.getValue());
        assertEquals("Hidden", panel.getValue());
        assertEquals(Boolean.FALSE, supportOpen.getValue());
        assertEquals(1, handled[0]);
    }
}
