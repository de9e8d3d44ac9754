// Stands in for okhttp3.internal.ws.RealWebSocket.Streams (readable alias; okhttp internal, plain stand-in).
package app.net.http;

public abstract class StreamPair {
}
