// Stands in for androidx.window.layout.SafeWindowLayoutComponentProvider (obfuscated name): a() = the device's WindowLayoutComponent,
// which no device under the host has, so a() is null.
package v1;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class e_2 {
    public e_2(ClassLoader loader, t1.a_2 consumerAdapter) {
    }

    public final WindowLayoutComponent a() {
        return null;
    }
}
