// Stand-in for an androidx.compose.foundation internal sink of interaction flags (a holds them).
package y;

public class Y_2 {
    public final n.A0_2.IntState a = new n.A0_2.IntState(0);
}
