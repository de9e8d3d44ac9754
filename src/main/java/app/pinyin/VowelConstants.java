/*
 * Holds the vowel letters a, e and o as a character set.
 */
package app.pinyin;

import java.util.Set;

public abstract class VowelConstants {

    public static final Set vowels = B2.J_2.o0(new Character[]{'a', 'e', 'o'});
}
