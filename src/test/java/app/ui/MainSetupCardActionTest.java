package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import cn.britetix.android.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainSetupCardActionTest {
    private static MainActivity start(String manufacturer) {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        ReflectionHelpers.setStaticField(Build.class, "BRAND", manufacturer);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void xiaomiBackgroundCardOpensPowerPolicyAndAllowsConfirming() {
        MainActivity activity = start("Xiaomi");
        new MainActionTask(0, activity, MainActivity.class, "openOemBackgroundStabilitySettings", "()V", 0, 4).invoke();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.miui.powerkeeper", started.getComponent().getPackageName());
        assertEquals(activity.getPackageName(), started.getStringExtra("package_name"));
        assertTrue(((ConfirmationState) activity.oemConfirmationState.getValue()).hasOpenedSettings());
    }

    @Test
    public void sideloadCardShowsAfterAnAttemptUnlessInstalledFromTheStore() {
        MainActivity activity = start("OPPO");
        assertFalse(MainActivity.sideloadCardStateOf(activity).show);
        activity.getSharedPreferences("accessibility_attempt", 0).edit().putLong("attempted_at_ms", 1L).commit();
        assertTrue(MainActivity.sideloadCardStateOf(activity).show);
        assertFalse(KeepAliveManager.recordOfficialStoreInstall(activity, RomVendor.OPPO, "com.heytap.market"));
        assertFalse(KeepAliveManager.recordOfficialStoreInstall(activity, RomVendor.OPPO, null));
    }
}
