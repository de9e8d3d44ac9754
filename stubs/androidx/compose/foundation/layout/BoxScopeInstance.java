// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its real name (see a_2).
package androidx.compose.foundation.layout;

public class BoxScopeInstance extends a_2 {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public <T> T align(T modifier, Object alignment) {
        return modifier;
    }
}
