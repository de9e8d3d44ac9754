// Stand-in for androidx.compose.ui.text.TextLayoutResult under a made-up name (guess): its node and coordinates, when laid out.
package app.layout;

public class TextLayoutResult {
    private final LayoutNode node;
    private final LayoutLink link;

    public TextLayoutResult(LayoutNode node, LayoutLink link) {
        this.node = node;
        this.link = link;
    }

    public LayoutNode getNode() {
        return node;
    }

    public LayoutLink getLink() {
        return link;
    }
}
