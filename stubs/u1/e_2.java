// Stands in for androidx.window.core.ExtensionsUtil (obfuscated name): a() = safeVendorApiLevel, 0 where the device has no window extensions (as under the host).
package u1;

public final class e_2 {
    private e_2() {
    }

    public static int a() {
        return 0;
    }
}
