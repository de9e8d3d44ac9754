// Stand-in for androidx.compose.ui.Alignment (R8 name); every alignment value is one of these, so it fits all its names.
package V;

public interface i_2 extends androidx.compose.ui.Alignment, uicore.AlignmentValue {
}
