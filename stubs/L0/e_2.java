// Stand-in for androidx.compose.ui.text.platform.AndroidTextPaint (R8 name).
package L0;

import android.text.TextPaint;

public class e_2 extends TextPaint {
    public final float density;

    public e_2(int flags, float density) {
        super(flags);
        this.density = density;
    }
}
