// Stands in for androidx.savedstate.ViewTreeSavedStateRegistryOwner (obfuscated name): b(view, owner) = set; a = the int the code reads first.
package e1;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class p_2 {
    public static int a;
    private static final Map<View, Object> owners = new WeakHashMap<>();

    private p_2() {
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
