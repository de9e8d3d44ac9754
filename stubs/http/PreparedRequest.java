// Stands in for okhttp3.Request (readable alias of h3.u_2).
package http;

public class PreparedRequest extends h3.u_2 {
    public PreparedRequest(okhttp3.Request request) {
        super(request);
    }
}
