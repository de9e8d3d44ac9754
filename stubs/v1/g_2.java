// Stands in for androidx.window.layout.WindowInfoTracker (obfuscated name); the code only takes its class loader.
package v1;

public interface g_2 {
}
