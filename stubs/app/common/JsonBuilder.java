// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; shared members in app.json.JsonBuilder).
package app.common;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class JsonBuilder extends app.json.JsonBuilder {
    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void addTrimmed(String value, Collection target) {
        target.add(StringsKt.trim((CharSequence) (value == null ? "" : value)).toString());
    }

    public static void appendCounted(StringBuilder sb, Object count, String separator, Object unit, String tail) {
        sb.append(count);
        sb.append(separator);
        sb.append(unit);
        sb.append(tail);
    }

    public static A2.h_2 checkedPair(String value, String resultName, String key, String value2) {
        Intrinsics.checkNotNullExpressionValue(value, resultName);
        return new A2.h_2(key, value2);
    }

    public static <T> T composedModifier(Object modifier, float height, Object composer, T modifier2, float fraction) {
        return B.p_2.y(modifier, height, composer, modifier2, fraction);
    }

    public static void increment(Number value, int delta, Object state) {
        B.p_2.t(value, delta, state);
    }
}
