/*
 * Predicate over UserCandidateChoice chosen by mode. Mode 0 accepts only composed choices whose
 * text is not in names; any other mode accepts choices whose text is in names, whether or not they
 * are composed. Results are boxed Booleans.
 */
package app.pinyin;

import java.util.HashSet;

public final class TokenFilter implements N2.c_2 {
    public final int mode;
    public final HashSet names;

    public TokenFilter(HashSet hashSet, int i2) {
        this.mode = i2;
        this.names = hashSet;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.mode) {
            case 0:
                UserCandidateChoice userCandidateChoice = (UserCandidateChoice) obj;
                O2.i_2.e("it", userCandidateChoice);
                if (userCandidateChoice.composed) {
                    return Boolean.valueOf(!this.names.contains(userCandidateChoice.text));
                }
                return Boolean.FALSE;
            default:
                UserCandidateChoice userCandidateChoice2 = (UserCandidateChoice) obj;
                O2.i_2.e("it", userCandidateChoice2);
                return Boolean.valueOf(this.names.contains(userCandidateChoice2.text));
        }
    }
}
