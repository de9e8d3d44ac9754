package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The floating-ball settings: a slider level picks the size and opacity; shrink off clears its sub-options. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateTest {
    @Test
    public void sliderLevelsAndShrinkSwitchAreSaved() {
        Context context = RuntimeEnvironment.getApplication();
        FloatingBallSettingsStore store = new FloatingBallSettingsStore(context);
        J.b0_2 settings = J.d_2.M(FloatingBallSettings.copy(store.loadSettings(), 0, 0.0F, 0, true, true, true, false,
                false, false, false, 967), J.V_2.g);
        new SettingsUpdate(1, settings, store, context).i(5.0F);
        assertEquals(52, store.loadSettings().normalSizeDp);
        new SettingsUpdate(2, settings, store, context).i(1.0F);
        assertEquals(0.2F, store.loadSettings().opacity, 0.0001F);
        new SettingsUpdate(4, settings, store, context).i(Boolean.FALSE);
        FloatingBallSettings saved = store.loadSettings();
        assertFalse(saved.shrinkAfterIdle);
        assertFalse(saved.shrinkInSearchFields);
        assertEquals(52, saved.normalSizeDp);
    }
}
