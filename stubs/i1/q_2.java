// Stands in for androidx.emoji2.text.EmojiCompat.Config (obfuscated name): a = the metadata loader.
package i1;

public class q_2 {
    public final p_2 a;

    public q_2(p_2 metadataLoader) {
        this.a = metadataLoader;
    }
}
