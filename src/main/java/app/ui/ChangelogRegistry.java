/*
 * Keeps a fixed, newest-first list of release notes and looks one up by id; getEntries hands out
 * the same list instance that findById scans.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public abstract class ChangelogRegistry {
    /**
     * Each note holds an id, two strings and a list of lines. The oldest note's single line is
     * built with B2.q_2.G instead of the array form.
     */
    public static final List entries = B2.q_2.H(new FeedbackNote[]{new FeedbackNote("v1069", "闪电说 v1069 主要更新", "2026-10-03 10:07", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v1060", "闪电说 v1060 主要更新", "2026-10-02 00:47", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v1057", "闪电说 v1057 主要更新", "2026-10-01 12:02", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v1053", "闪电说 v1053 主要更新", "2026-10-01 11:10", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v1047", "闪电说 v1047 主要更新", "2026-10-01 07:31", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v1040", "闪电说 v1040 主要更新", "2026-10-01 01:28", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v1027", "闪电说 v1027 主要更新", "2026-09-29 20:29", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v1012", "闪电说 v1012 主要更新", "2026-09-23 17:49", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v993", "闪电说 v993 主要更新", "2026-09-23 16:33", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v988", "闪电说 v988 主要更新", "2026-09-22 03:23", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v982", "闪电说 v982 主要更新", "2026-09-20 04:05", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v981", "闪电说 v981 主要更新", "2026-09-20 03:30", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v980", "闪电说 v980 主要更新", "2026-09-20 01:14", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v979", "闪电说 v979 主要更新", "2026-09-19 16:20", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v970", "闪电说 v970 主要更新", "2026-09-19 15:26", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v969", "闪电说 v969 主要更新", "2026-09-19 15:04", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v966", "闪电说 v966 主要更新", "2026-09-19 06:00", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v943", "闪电说 v943 主要更新", "2026-09-18 18:05", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v922", "闪电说 v922 主要更新", "2026-09-17 20:15", B2.q_2.H(new String[]{"优化了部分体验", "修复了部分问题"})), new FeedbackNote("v857", "闪电说 v857 主要更新", "2026-08-24 02:53", B2.q_2.G("优化了部分体验"))});

    public static final List getEntries() {
        return entries;
    }

    /**
     * Linear scan that returns the first note whose id equals the argument, or null once the
     * iterator runs out; with duplicate ids the earlier, newer note wins.
     */
    public static final FeedbackNote findById(String id) {
        Iterator it = entries.iterator();
        Object next;
        do {
            // A missing next element becomes null, which ends the search; this relies on the list
            // holding no null notes.
            next = it.hasNext() ? it.next() : null;
            if (next == null) {
                return null;
            }
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((FeedbackNote) next).id, id));
        return (FeedbackNote) next;
    }
}
