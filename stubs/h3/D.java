// Stands in for okhttp3.WebSocket (obfuscated name).
package h3;

public interface D extends okhttp3.WebSocket {
}
