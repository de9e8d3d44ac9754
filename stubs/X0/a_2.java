// Stand-in for androidx.core.os.HandlerCompat.Api28Impl (R8 name): a(looper) = createAsync.
package X0;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
