// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode (R8 name, guess): A is onFocusEvent.
package a0;

public interface c_2 {
    void A(r_2 focusState);
}
