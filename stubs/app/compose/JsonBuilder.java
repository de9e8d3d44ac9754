// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.compose;

public class JsonBuilder {
    public static Object spacedLocal(Object modifier, float height, Object composer, Object composer2, Object local) {
        return B.p_2.f(modifier, height, composer, composer2, local);
    }

    public static Object spacedStateValue(Object modifier, float height, Object composer, Object state) {
        return B.p_2.g(modifier, height, composer, state);
    }
}
