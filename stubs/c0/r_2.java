// Stand-in for androidx.compose.ui.graphics.Brush (R8 name).
package c0;

public abstract class r_2 {
}
