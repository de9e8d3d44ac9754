// Stand-in for androidx.compose.foundation.layout.PaddingValues under a made-up name (see s.Y_2).
package app.layout;

public class ContentPadding extends layout.PaddingSpec {

    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
