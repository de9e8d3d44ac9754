// Stands in for androidx.emoji2.text.MetadataRepo (obfuscated name): the emoji typeface and its metadata list.
package h3;

import android.graphics.Typeface;

public class k_2 {
    public final Typeface typeface;
    public final Object metadataList;

    public k_2(Typeface typeface, Object metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
