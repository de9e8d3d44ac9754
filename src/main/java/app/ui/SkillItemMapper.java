package app.ui;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Several small lambda bodies in one class, selected by kind (19 to 29); CallbackLambdas is the
 * same class under another name.
 */
public class SkillItemMapper implements N2.c_2 {
    public final int kind;

    public SkillItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 19:
            case 20:
            case 21:
            case 22:
                // The recorder's frame and fallback callbacks before a session sets its own:
                // they take the frame and do nothing.
                return Unit.INSTANCE;
            case 23:
            case 24:
                // A key part as text; null gives "null", as joinToString without a transform (guess).
                return String.valueOf(obj);
            case 25:
                // Two lowercase hex digits per byte, as ProcessingFunction kinds 1 and 2.
                Object[] hexArgs = {(Byte) obj};
                return String.format("%02x", Arrays.copyOf(hexArgs, hexArgs.length));
            case 26:
                // The file walk keeps files; directories have no size to index.
                return Boolean.valueOf(((File) obj).isFile());
            case 27:
                // FeedbackDiagnostics.collectEventLines keeps the non-blank lines of the event logs ...
                return Boolean.valueOf(!W2.h_2.y0((String) obj));
            case 28:
                // ... and parses each into its event; a line that is no JSON object is dropped (mapNotNull).
                try {
                    return new org.json.JSONObject((String) obj);
                } catch (org.json.JSONException e) {
                    return null;
                }
            case 29: {
                // The JSON form keeps the key and both quotes and masks the value between them, as
                // ProcessingFunction kind 0 does for the key=value form.
                List<String> groups = ((W2.d_2) obj).a();
                return groups.get(1) + "<redacted>" + groups.get(3);
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
