/*
 * Maps a flag word and optional text to a CaseMode. Bit 4096 forces CapsLock, and when none of
 * bits 4096, 8192 and 16384 (28672) is set the result is Lowercase. Otherwise null or empty text
 * gives OneShot; bit 8192 decides through a check on str; and in the remaining case OneShot
 * follows when the character taken from str is an ASCII or full-width sentence ender, or when no
 * character is found.
 */
package app.pinyin;

import java.util.Set;

public abstract class ShiftStateResolver {

    public static final Set sentenceEnders = B2.J_2.o0(new Character[]{'.', '!', '?', '\u3002', '\uff01', '\uff1f'});

    public static CaseMode shiftState(int i, String str) {
        boolean z;
        if ((i & 4096) != 0) {
            return CaseMode.CapsLock;
        }
        if ((i & 28672) == 0) {
            return CaseMode.Lowercase;
        }
        if ((i & 4096) == 0) {
            if (str == null) {
                str = "";
            }
            if (str.length() == 0) {
                z = true;
            } else if ((i & 8192) != 0) {
                z = Q1.K_2.C(W2.h_2.z0(str));
            } else {
                Character ch = W2.h_2.B0(W2.h_2.X0(str).toString());
                if (ch != null) {
                    z = sentenceEnders.contains(ch);
                } else {
                    z = true;
                }
            }
        } else {
            z = true;
        }
        if (z) {
            return CaseMode.OneShot;
        }
        return CaseMode.Lowercase;
    }
}
