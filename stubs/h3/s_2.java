// Stands in for okhttp3.OkHttpClient (obfuscated name; a(request) = newCall, b(request, listener) = newWebSocket): a real client.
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

    public final u3.f_2 b(u_2 request, okhttp3.WebSocketListener listener) {
        okhttp3.WebSocket webSocket = newWebSocket(request.request, listener);
        u3.f_2 view = new u3.f_2(webSocket);
        try {
            // RealWebSocket keeps its call private; g is that call, as the obfuscated field is.
            java.lang.reflect.Field call = webSocket.getClass().getDeclaredField("call");
            call.setAccessible(true);
            view.g = l3.i_2.of((okhttp3.Call) call.get(webSocket));
        } catch (ReflectiveOperationException e) {
            view.g = null;
        }
        return view;
    }
}
