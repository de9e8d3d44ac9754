// Stands in for androidx.lifecycle.ViewTreeViewModelStoreOwner (obfuscated name): b(view, owner) = set.
package e1;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class k_2 {
    private static final Map<View, Object> owners = new WeakHashMap<>();

    private k_2() {
    }

    public static void b(View view, Object owner) {
        synchronized (owners) {
            if (owner == null) {
                owners.remove(view);
            } else {
                owners.put(view, owner);
            }
        }
    }
}
