// Stands in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader; the members are in i1.p_2.
package app.emoji;

import android.content.Context;

import app.fontrequest.FontRequestSpec;

public class EmojiFontLoader extends i1.p_2 {
    public EmojiFontLoader(Context context, FontRequestSpec request) {
        super(context, request, new C2.d_2());
    }
}
