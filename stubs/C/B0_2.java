// Stand-in for an androidx.compose.foundation disposable (k() disposes it).
package C;

public class B0_2 {

    /** dispose(). */
    public void k() {
    }
}
