// Stand-in for an androidx.compose.ui.platform ComponentCallbacks2 (R8 name) that the composition registers for configuration and memory changes; it does nothing here.
package v0;

import android.content.res.Configuration;

public class N_2 implements android.content.ComponentCallbacks2 {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
