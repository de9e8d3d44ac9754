// Stands in for androidx.core.provider.FontsContractCompat.FontInfo (obfuscated name): a = font file uri, e = result code.
package c1;

import android.net.Uri;

public class d_2 {
    public final Uri a;
    public final int e;

    public d_2(Uri uri, int resultCode) {
        this.a = uri;
        this.e = resultCode;
    }
}
