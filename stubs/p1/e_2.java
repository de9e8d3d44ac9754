// Stands in for androidx.savedstate.SavedStateRegistry (obfuscated name; its isAllowingSavingState is component.ComponentBase.isForeground):
// a = the providers, b = attached, c = the restored state, d = restored.
package p1;

import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;

public class e_2 extends component.ComponentBase {
    public final SafeIterableMap a = new SafeIterableMap();
    public boolean b;
    public Bundle c;
    public boolean d;
}
