/*
 * Two constant string lists, set once when the class loads: three thinking statuses and a
 * one-entry hint list.
 */
package app.pinyin;

import java.util.List;

public abstract class StatusLabels {
    public static final List<String> thinkingStatuses;
    public static final List<String> organizingHints;

    static {
        List<String> thinking = B2.q_2.H(new String[]{"查阅中", "思考中", "整理中"});
        thinkingStatuses = thinking;
        organizingHints = B2.q_2.G("正在整理…");
    }
}
