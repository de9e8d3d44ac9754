// Stands in for okhttp3.Response (readable alias of h3.y_2).
package h3;

public class Response extends y_2 {
    public Response(okhttp3.Response response) {
        super(response);
    }
}
