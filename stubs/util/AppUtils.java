// Stands in for an R8-merged library call made just before each feedback HTTP request (most likely
// OkHttp 5's OkHttp.initialize(applicationContext)). The OkHttp 4 used here needs no initialisation.
package util;

import android.content.Context;

public final class AppUtils {
    private AppUtils() {
    }

    public static void initialize(Context context) {
    }
}
