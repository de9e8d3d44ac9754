// Stand-in for the androidx.compose.ui.text font-weight-adjustment reader (API 31) under a made-up name.
package font;

import android.content.Context;

public class ConfigFlagReader {
    public static final ConfigFlagReader instance = new ConfigFlagReader();

    public int readFlag(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
