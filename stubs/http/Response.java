// Stands in for okhttp3.Response (readable alias of http.HttpResponse).
package http;

public class Response extends HttpResponse {
    public Response(okhttp3.Response response) {
        super(response);
    }
}
