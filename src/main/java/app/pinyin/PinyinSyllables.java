/*
 * Holds pinyin syllable data and a greedy splitter. The static syllables list mixes single
 * initials such as d and h, the two-letter initials zh, ch and sh, and full syllables.
 * syllableTrie is built through LazyDataSupplier. split reads neither of these; it uses only
 * validSyllables. Because split scans left to right and takes the longest match, its output
 * depends entirely on which strings FullPinyin.syllables holds.
 */
package app.pinyin;

import A2.l_2;
import app.collections.SpeechApiKt;
import app.ui.LazyDataSupplier;
import voice.support.VoiceHelpersKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class PinyinSyllables {
    /**
     * The order written is kept. The longest entries, such as "zhuang", "shuang" and "chuang",
     * have six letters, which matches the window split uses.
     */
    public static final List syllables = SpeechApiKt.listOfAll("d", "de", "h", "hao", "he", "l", "le", "s", "sh", "shi", "z", "zai", "w", "wo", "j", "jiu", "y", "ye", "dan", "dui", "er", "you", "n", "ni", "r", "ren", "t", "ta", "zh", "zhong", "nian", "yu", "c", "cong", "shang", "deng", "dou", "b", "ba", "dao", "hui", "lai", "q", "qu", "wei", "zhe", "bei", "hou", "li", "ne", "shuo", "yao", "yong", "a", "neng", "g", "ge", "zuo", "hai", "huo", "yi", "gei", "jiang", "m", "ma", "na", "yue", "bi", "bu", "k", "kan", "rang", "bing", "dang", "duo", "gen", "qi", "x", "xia", "da", "di", "dian", "geng", "guo", "que", "xiang", "cai", "f", "fen", "ji", "ke", "ri", "wan", "xiao", "hen", "qian", "ru", "yuan", "gai", "mai", "qie", "sui", "suo", "xian", "ze", "zui", "gao", "jiao", "mei", "men", "la", "lian", "zhao", "zhi", "lei", "me", "o", "tian", "xie", "xin", "ch", "chi", "chu", "nei", "shu", "tu", "an", "ci", "kao", "san", "ting", "wen", "xue", "dai", "fei", "mou", "qing", "wai", "ya", "zou", "ban", "ben", "dei", "jia", "lao", "mi", "shei", "ti", "xuan", "zhan", "ai", "bian", "che", "cheng", "du", "kai", "kuai", "miao", "nin", "quan", "shao", "shui", "wu", "xing", "yin", "zhen", "zi", "fang", "gang", "hei", "hua", "ming", "qiang", "shua", "si", "tai", "bie", "fa", "gan", "jin", "liang", "p", "pai", "pao", "qiu", "suan", "tong", "wang", "zong", "cha", "huan", "kuan", "pian", "shou", "guang", "ha", "jian", "ka", "lu", "ruo", "sha", "zhang", "zu", "biao", "chun", "lun", "tou", "zheng", "zhuan", "bao", "ceng", "chao", "jun", "mian", "nan", "pa", "qun", "shen", "song", "tiao", "zhu", "bang", "chui", "dong", "gong", "gou", "keng", "luo", "rou", "shuang", "tan", "zan", "bai", "chang", "chuan", "ju", "juan", "mao", "xi", "ying", "zao", "zhou", "zhuang", "diao", "en", "pen", "fan", "gua", "gui", "jing", "niu", "reng", "tie", "yun", "duan", "feng", "hun", "jie", "liao", "ling", "liu", "sheng", "tao", "tui", "cuo", "hong", "meng", "gu", "guai", "guan", "han", "kou", "ku", "man", "po", "re", "sou", "luan", "pan", "pei", "xu", "chong", "pi", "qin", "tang", "tuan", "wa", "yan", "za", "zhua", "zhui", "chen", "cun", "huang", "long", "lou", "piao", "ping", "shan", "xiu", "chou", "chuo", "dun", "ei", "lan", "lie", "nong", "te", "ding", "diu", "e", "fu", "hang", "lia", "pin", "qiong", "yang", "zei", "huai", "kui", "lin", "niao", "bo", "kong", "teng", "chuang", "kua", "lang", "mang", "nai", "she", "tuo", "zhun", "cao", "leng", "ruan", "se", "zha", "chai", "hu", "mu", "ou", "ken", "nie", "pang", "shai", "ca", "cu", "kang", "qiao", "ran", "shuai", "xiong", "yo", "ce", "die", "heng", "mo", "peng", "rao", "sai", "su", "ao", "cang", "cou", "zuan", "can", "mie", "nao", "gun", "kuang", "sun", "beng", "pu", "sao", "jue", "nuan", "sa", "chan", "cui", "shun", "jiong", "zhai", "niang", "zang", "zhuai", "lo", "fo", "nuo", "qia", "chuai", "min", "ning", "nen", "zeng", "nv", "ga", "sen", "lv", "fou", "run", "zun", "lue", "tun", "xun", "sang", "zhuo", "rong", "zhei", "nu", "nue", "cuan", "rui", "kun", "zen", "pie", "ang", "weng", "seng", "shuan", "kuo", "bin", "tei", "eng", "fiao", "nang", "pou", "dia", "miu", "cen", "kei", "den", "nou", "chua", "hm", "hng", "ng");
    public static final l_2 syllableTrie = VoiceHelpersKt.wrapInitializer(new LazyDataSupplier(18));

    /** The full syllables (FullPinyin), for telling pinyin from other letters. */
    public static final l_2 validSyllables = VoiceHelpersKt.lazy(() -> new HashSet(FullPinyin.syllables));

    /**
     * Splits lowercase letters into syllables, taking the longest valid syllable at each position
     * and a single letter where none starts. For example, "nihao" gives ["ni", "hao"] and "hello"
     * gives ["he", "l", "lo"].
     */
    public static List split(String str) {
        Set valid = (Set) validSyllables.getValue();
        ArrayList parts = new ArrayList();
        int start = 0;
        while (start < str.length()) {
            // Windows are capped at six letters. At start 0 in "abcdefgh" the first window is
            // "abcdef", then it shrinks to "abcde", and so on.
            int end = Math.min(str.length(), start + 6);
            // The test stops before a single letter, so one letter is taken whether or not it is
            // in the set. Each step therefore advances by at least one, and the loop always ends.
            while (end > start + 1 && !valid.contains(str.substring(start, end))) {
                end--;
            }
            // Pieces are adjacent substrings, so joining the returned list gives back str. An
            // empty string returns an empty list.
            parts.add(str.substring(start, end));
            start = end;
        }
        return parts;
    }
}
