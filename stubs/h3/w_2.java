// Stands in for the byte-array okhttp3.RequestBody (obfuscated name; ctor(mediaType, byteCount, bytes)): hands on to
// the real one.
package h3;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class w_2 extends RequestBody {
    private final RequestBody body;

    public w_2(MediaType contentType, int byteCount, byte[] content) {
        this.body = RequestBody.create(content, contentType, 0, byteCount);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
