// Stand-in for a saver companion of androidx.compose.runtime.saveable (R8 name; b = its save lambda).
package u;

public class L_2 {
    public static final Object b = new Object();
}
