// Stands in for okhttp3.Call (readable alias).
package app.net.http;

public interface Call extends okhttp3.Call {
}
