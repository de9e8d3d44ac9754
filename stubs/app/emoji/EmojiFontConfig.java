// Stands in for androidx.emoji2.text.FontRequestEmojiCompatConfig (an EmojiCompat.Config, i1.q_2, over a font-request loader).
package app.emoji;

public class EmojiFontConfig extends i1.q_2 {
    public EmojiFontConfig(EmojiFontLoader metadataLoader) {
        super(metadataLoader);
    }
}
