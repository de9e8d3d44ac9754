// Stands in for androidx.emoji2.text.TypefaceEmojiRasterizer (obfuscated name): c = its cache flags.
package i1;

public class s_2 {
    public int c;
}
