// Stands in for androidx.window.extensions.layout.WindowLayoutComponent (the device maker's window extensions interface).
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
