// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass (R8 name).
package o0;

public enum i_2 {
    Initial,
    Main,
    Final
}
