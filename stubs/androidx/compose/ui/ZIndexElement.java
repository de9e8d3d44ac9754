// Stand-in for androidx.compose.ui.ZIndexElement (Modifier.zIndex).
package androidx.compose.ui;

public final class ZIndexElement extends ModifierElement {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        super("zIndex", zIndex);
        this.zIndex = zIndex;
    }
}
