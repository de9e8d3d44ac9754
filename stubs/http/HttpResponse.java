// Stands in for okhttp3.Response (readable alias of h3.y_2; code, message, body, isSuccessful()).
package http;

public class HttpResponse extends h3.y_2 {
    public final int code;
    public final String message;
    public final ResponseBody body;

    public HttpResponse(okhttp3.Response response) {
        super(response);
        this.code = d;
        this.message = c;
        this.body = response.body() == null ? null : new ResponseBody(response.body());
    }

    public final boolean isSuccessful() {
        return b();
    }
}
