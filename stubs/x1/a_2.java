// Stands in for androidx.window.layout.adapter.WindowBackend (obfuscated name; here the backend that reports no layout).
package x1;

public class a_2 {
}
