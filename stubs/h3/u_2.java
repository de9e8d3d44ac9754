// Stands in for okhttp3.Request (obfuscated name): holds the real request.
package h3;

import okhttp3.Request;

public class u_2 {
    public final Request request;

    public u_2(Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
