// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester (R8 name): nothing is laid out or scrolled here.
package v;

public class c_2 {

    /** bringIntoView(rect). */
    public void a(Object rect) {
    }
}
