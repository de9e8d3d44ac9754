// Stand-in for an R8-merged class (made-up name): OkHttp RequestBody creation.
package common;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonUtils {

    public static RequestBody toRequestBody(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }
}
