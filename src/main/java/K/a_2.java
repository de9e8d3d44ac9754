/*
 * Subclass of p3.d_2 that adds one D field, k, created with each instance.
 */
package K;

public final class a_2 extends p3.d_2 {
    public final D k = new D();
}
