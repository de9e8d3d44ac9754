// Stand-in for androidx.compose.ui.Alignment under a made-up name (see V.i_2).
package uicore;

public interface AlignmentValue extends androidx.compose.ui.Alignment {
}
