// Stand-in for androidx.tracing.TraceApi29Impl (R8 name): a() = isEnabled.
package r1;

public final class a_2 {
    public static boolean a() {
        return android.os.Trace.isEnabled();
    }
}
