// Stand-in for an R8-merged holder whose boolean field c a callback sets.
package o0;

public class u_2 {
    public boolean c;
}
