// Stands in for androidx.window.layout.WindowInfoTracker (obfuscated name): a(context) = getOrCreate,
// b(context) = windowLayoutInfo. No window extensions exist under the host, so the layout has no display features.
package v1;

import android.content.Context;

public interface g_2 {
    static g_2 a(Context context) {
        return new g_2() {
        };
    }

    default kotlinx.coroutines.flow.Flow b(Context context) {
        return kotlinx.coroutines.flow.FlowKt.flowOf(new j_2(java.util.Collections.emptyList()));
    }
}
