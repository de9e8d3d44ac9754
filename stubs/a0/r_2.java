// Stand-in for androidx.compose.ui.focus.FocusStateImpl (R8 name).
package a0;

public enum r_2 implements focus.FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** isFocused. */
    @Override
    public boolean a() {
        return this == Active || this == Captured;
    }
}
