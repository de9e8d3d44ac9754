// Stands in for androidx.savedstate.SavedStateRegistry.SavedStateProvider (obfuscated name): a() = saveState.
package p1;

import android.os.Bundle;

public interface d_2 {
    Bundle a();
}
