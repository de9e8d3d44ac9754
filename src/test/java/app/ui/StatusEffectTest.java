package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusEffectTest {
    /** The keep-screen-on effect holds the screen on while shown and lets it go when disposed. */
    @Test
    public void keepsScreenOnUntilDisposed() {
        View view = new View(RuntimeEnvironment.getApplication());
        J.G_2 onDispose = (J.G_2) new StatusEffect(1, view, true).i(new J.H_2());
        assertTrue(view.getKeepScreenOn());
        onDispose.a();
        assertFalse(view.getKeepScreenOn());
    }
}
