// Stands in for androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2 (obfuscated name): the backend over the device's WindowLayoutComponent.
package x1;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class d_2 extends a_2 {
    public final WindowLayoutComponent component;
    public final t1.a_2 consumerAdapter;

    public d_2(WindowLayoutComponent component, t1.a_2 consumerAdapter) {
        this.component = component;
        this.consumerAdapter = consumerAdapter;
    }
}
