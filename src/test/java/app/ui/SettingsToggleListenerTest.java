package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.lab.LabSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The total recall lab switch stores the flag and shows the reloaded lab settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsToggleListenerTest {
    @Test
    public void totalRecallSwitchStoresTheFlagAndReloads() {
        Context context = RuntimeEnvironment.getApplication();
        J.b0_2 lab = J.d_2.M(null, J.V_2.g);
        SettingsToggleListener toggle = new SettingsToggleListener(context, lab, 1);
        toggle.i(Boolean.TRUE);
        assertTrue(context.getSharedPreferences("lab_settings", 0).getBoolean("total_recall_enabled", false));
        assertTrue(((LabSettings) lab.getValue()).totalRecallEnabled);
        toggle.i(Boolean.FALSE);
        assertFalse(((LabSettings) lab.getValue()).totalRecallEnabled);
    }
}
