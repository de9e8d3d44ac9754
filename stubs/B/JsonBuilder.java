// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; shared members in app.json.JsonBuilder).
package B;

public class JsonBuilder extends app.json.JsonBuilder {
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static Object spacerAndConsume(Object modifier, float height, Object composer, Object composer2, Object local) {
        return B.p_2.f(modifier, height, composer, composer2, local);
    }
}
