// Stands in for okhttp3.Headers (readable alias): hands on to the real headers.
package app.net.http;

import okhttp3.Headers;

public class HeaderList {
    public final Headers headers;

    public HeaderList(Headers headers) {
        this.headers = headers;
    }

    public final int size() {
        return headers.size();
    }

    public final String name(int index) {
        return headers.name(index);
    }

    public final String value(int index) {
        return headers.value(index);
    }
}
