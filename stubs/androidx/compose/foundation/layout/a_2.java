// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (R8 name).
package androidx.compose.foundation.layout;

public class a_2 extends s.q_2 {
    /** INSTANCE. */
    public static final a_2 a = new BoxScopeInstance();
}
