// Stand-in for androidx.compose.ui.graphics.Outline (R8 name).
package c0;

public abstract class K_2 {
}
