package G1;

import org.json.JSONArray;
import org.json.JSONObject;

import voice.support.VoiceHelpersKt;

/**
 * Element writer for VoiceHelpersKt.toCanonicalJson. Kind 0 writes one member of the JSONObject
 * value, given its key, as the quoted key, ":" and the member's canonical JSON. Kind 1 writes the
 * element of the JSONArray value at the given index.
 */
public final class O0_2 implements N2.c_2 {
    public final int kind;
    public final Object value;

    public O0_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object i(Object item) {
        try {
            if (this.kind == 0) {
                String key = (String) item;
                return JSONObject.quote(key) + ":" + VoiceHelpersKt.toCanonicalJson(((JSONObject) this.value).get(key));
            }
            return VoiceHelpersKt.toCanonicalJson(((JSONArray) this.value).get(((Number) item).intValue()));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
