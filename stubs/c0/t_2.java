// Stand-in for androidx.compose.ui.graphics.Canvas (R8 name): r translates; nothing draws here.
package c0;

public interface t_2 {
    default void r(float dx, float dy) {
    }
}
