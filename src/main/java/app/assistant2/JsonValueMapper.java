/*
 * Turns one key or index of a JSON container into canonical JSON text, with kind choosing whether
 * source is read as an object or as an array.
 */
package app.assistant2;

import org.json.JSONArray;
import org.json.JSONObject;

import N2.c_2;
import helpers.ComposeNodeHelper;
import voice.support.VoiceHelpersKt;

public final class JsonValueMapper implements c_2 {
    public final int kind;
    public final Object source;

    public JsonValueMapper(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (kind) {
                case 0:
                    String str = (String) obj;
                    // Kind 0 reads source as a JSONObject and obj as a key, giving the quoted key,
                    // a colon, and the value's canonical text. Any other kind reads source as a
                    // JSONArray and obj as an Integer index. In both cases, get throws
                    // JSONException for a missing key or an index out of range.
                    return ComposeNodeHelper.concatThree(JSONObject.quote(str), ":", VoiceHelpersKt.toCanonicalJson(((JSONObject) this.source).get(str)));
                default:
                    return VoiceHelpersKt.toCanonicalJson(((JSONArray) this.source).get(((Integer) obj).intValue()));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
