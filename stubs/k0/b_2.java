// Stand-in for an implementation of k0.a_2 whose a runs its action (R8 name, guess); nothing is felt here.
package k0;

public class b_2 implements a_2 {
    public void a() {
    }
}
