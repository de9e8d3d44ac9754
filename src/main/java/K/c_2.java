/*
 * Subclass of p3.d_2 holding two separate D instances, k and l.
 */
package K;

public final class c_2 extends p3.d_2 {
    public final D k = new D();
    public final D l = new D();
}
