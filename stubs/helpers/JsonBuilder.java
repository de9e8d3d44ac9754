// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package helpers;

public class JsonBuilder {
    public static Object consumeAfterSpacer(Object modifier, float height, Object composer, Object composer2, Object local) {
        return B.p_2.f(modifier, height, composer, composer2, local);
    }

    public static void incrementState(Number value, int delta, Object state) {
        B.p_2.t(value, delta, state);
    }
}
