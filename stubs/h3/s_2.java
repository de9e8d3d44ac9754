// Stands in for okhttp3.OkHttpClient (obfuscated name; a(request) = newCall): a real client.
package h3;

public class s_2 extends okhttp3.OkHttpClient {
    public s_2() {
        super();
    }

    public s_2(r_2 builder) {
        super(builder.build());
    }

    public final l3.i_2 a(u_2 request) {
        return new l3.i_2(newCall(request.request));
    }
}
