// Stands in for the byte-array okhttp3.RequestBody (obfuscated name; ctor(mediaType, byteCount, bytes)): hands on to
// the real one.
package h3;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class w_2 extends http.RequestBody {
    public w_2(MediaType contentType, int byteCount, byte[] content) {
        super(RequestBody.create(content, contentType, 0, byteCount));
    }
}
