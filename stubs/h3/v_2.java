// Stands in for the file-backed okhttp3.RequestBody (obfuscated name; ctor(mediaType, file)): hands on to the real one.
package h3;

import java.io.File;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class v_2 extends RequestBody {
    private final RequestBody body;

    public v_2(MediaType contentType, File file) {
        this.body = RequestBody.create(file, contentType);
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
