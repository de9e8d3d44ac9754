/*
 * Contract for turning typed text and a keyboard layout into a candidate list.
 */
package app.pinyin;

import java.util.List;

public interface CandidateProvider {
    List candidates(String str, KeyboardLayout keyboardLayout, int i);
}
