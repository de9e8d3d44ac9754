// Stand-in for androidx.compose.ui.draganddrop.DragAndDropModifierNode (R8 name; read from its one use, a modifier node).
package Y;

public interface d_2 {
}
