// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (R8 name): a named key of a semantics configuration.
package B0;

public final class s_2<T> {
    public final String a;

    public s_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + a;
    }
}
