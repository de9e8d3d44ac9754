// Stands in for the file-backed okhttp3.RequestBody (obfuscated name; ctor(mediaType, file)): hands on to the real one.
package h3;

import java.io.File;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class v_2 extends http.RequestBody {
    public v_2(MediaType contentType, File file) {
        super(RequestBody.create(file, contentType));
    }
}
