// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (R8 name).
package e0;

public abstract class e_2 {
}
