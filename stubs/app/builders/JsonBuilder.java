// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.builders;

public class JsonBuilder {
    public static void incrementState(Number value, int delta, Object state) {
        B.p_2.t(value, delta, state);
    }

    public static Object spaceAndConsume(Object modifier, float height, Object composer, Object composer2, Object local) {
        return B.p_2.f(modifier, height, composer, composer2, local);
    }

    public static <T> T spaceAndFillWidth(Object modifier, float height, Object composer, T modifier2, float fraction) {
        return B.p_2.y(modifier, height, composer, modifier2, fraction);
    }
}
