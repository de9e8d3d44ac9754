// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package support;

import kotlin.jvm.internal.Intrinsics;

public class PairHelpers {
    public static A2.h_2 checkedPair(String value, String resultName, String key, String value2) {
        Intrinsics.checkNotNullExpressionValue(value, resultName);
        return new A2.h_2(key, value2);
    }
}
