// Stands in for okhttp3.ResponseBody (readable alias of h3.A_2).
package h3;

public class ResponseBody extends A_2 {
    public ResponseBody(okhttp3.ResponseBody body) {
        super(body);
    }
}
