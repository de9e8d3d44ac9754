// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (R8 name): an ImageBitmap holding an android Bitmap.
package c0;

import android.graphics.Bitmap;

public final class h_2 {
    public final Bitmap a;

    public h_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
