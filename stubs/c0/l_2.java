// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect (R8 name).
package c0;

import android.graphics.PathEffect;

public final class l_2 {
    public final PathEffect a;

    public l_2(PathEffect effect) {
        this.a = effect;
    }
}
