// Stands in for okhttp3.OkHttpClient (readable alias of h3.s_2).
package h3;

public class OkHttpClient extends s_2 {
    public OkHttpClient() {
        super();
    }

    public OkHttpClient(r_2 builder) {
        super(builder);
    }
}
