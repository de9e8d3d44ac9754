// Stand-in for androidx.compose.ui.graphics.painter.Painter (R8 name); nothing draws here.
package h0;

public abstract class b_2 implements painter.Painter {
}
