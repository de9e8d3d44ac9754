/*
 * Decides what the enter key does for an editor from its IME options and input type, and checks
 * whether any of three text values has content. actionFor and keyCodeOf apply the same rule. An
 * action id is used only when the action-disabling bit is clear and the id is in codes. actionFor
 * also refuses multi-line fields and falls back to the CommitNewline instance.
 */
package app.pinyin;

import java.util.List;
import java.util.Set;

public abstract class KeyUtils {
    /**
     * Action ids that are accepted. Any other id makes actionFor fall back and keyCodeOf return
     * null.
     */
    public static final Set codes = B2.J_2.o0(new Integer[]{2, 3, 4, 5, 6, 7});

    // imeOptions: 0x40000000 disables the enter action, 0xff masks the action id; inputType 0x20000 is multi-line.
    public static ResultSummaries actionFor(int imeOptions, int inputType) {
        CommitNewline fallback = CommitNewline.INSTANCE;
        if((0x40000000 & imeOptions) == 0 && (inputType & 0x20000) == 0) {
            int actionId = imeOptions & 0xFF;
            Integer boxedActionId = actionId;
            if(KeyUtils.codes.contains(boxedActionId)) {
                return new PerformEditorAction(actionId);
            }
        }

        return fallback;
    }

    /**
     * Returns true as soon as one argument is non-null and non-empty. Three null or empty
     * arguments give false.
     */
    public static boolean hasAnyText(CharSequence first, CharSequence second, CharSequence third) {
        List texts = B2.q_2.H(new CharSequence[]{first, second, third});
        if(!texts.isEmpty()) {
            for(CharSequence text : (List<CharSequence>)texts) {
                if(text != null && text.length() != 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Applies the same test as actionFor but skips the multi-line check. For example, imeOptions
     * 0x06 gives 6, while 0x40000006 gives null because the disabling bit is set.
     */
    public static Integer keyCodeOf(int imeOptions) {
        if((0x40000000 & imeOptions) == 0) {
            int actionId = imeOptions & 0xFF;
            Integer result = actionId;
            Integer boxedActionId = actionId;
            if(KeyUtils.codes.contains(boxedActionId)) {
                return result;
            }
        }

        return null;
    }
}
