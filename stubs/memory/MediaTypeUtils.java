// Stands in for okhttp3.MediaType.Companion (readable name; toMediaTypeOrNull = MediaType.parse).
package memory;

public class MediaTypeUtils {
    public static okhttp3.MediaType toMediaTypeOrNull(String text) {
        return okhttp3.MediaType.parse(text);
    }
}
