// Stand-in for an androidx.compose.ui.platform disposable holder (R8 name, guess): a is the dispose action.
package v0;

public class k0_2 {
    public final N2.a_2 a;

    public k0_2(N2.a_2 dispose) {
        this.a = dispose;
    }
}
