package cn.britetix.android;

import cn.britetix.android.input.BritetixInputMethodService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

/**
 * Starts the app under Robolectric as its host (not a test; `.ci/start` runs it): the Application, then
 * MainActivity, and prints what the main screen shows; `-Dstart.tab=我的` clicks a bottom tab first and
 * `-Dstart.ime=true` also starts the input method service and prints its keyboard's view.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        String tab = System.getProperty("start.tab");
        if (tab != null && !tab.isEmpty()) {
            ScreenRecord.click(tab);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("== main screen");
        for (String line : ScreenRecord.lines()) {
            System.out.println(line);
        }
        if (Boolean.getBoolean("start.ime")) {
            BritetixInputMethodService ime = Robolectric.setupService(BritetixInputMethodService.class);
            System.out.println("== input method view: " + ime.onCreateInputView());
        }
    }
}
