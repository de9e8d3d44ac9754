// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner (obfuscated name): d(view, owner) = set.
package androidx.lifecycle;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class G_2 {
    private static final Map<View, LifecycleOwner> owners = new WeakHashMap<>();

    private G_2() {
    }

    public static void d(View view, LifecycleOwner owner) {
        synchronized (owners) {
            if (owner == null) {
                owners.remove(view);
            } else {
                owners.put(view, owner);
            }
        }
    }
}
