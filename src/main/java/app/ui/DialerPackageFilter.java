/*
 * Holds two fixed sets of package names and one static check that decides whether an event coming
 * from a quick-search app should be blocked. Of the two sets, only quickSearchPackages is read by
 * that check.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 拨号器与快搜应用的包名集合，以及快搜来源的拦截判定。
 */
public final class DialerPackageFilter {

    /**
     * 拨号器与通话相关应用的包名。
     */
    public static final Set<String> dialerPackages = B2.J_2.o0(new String[]{"com.android.incallui", "com.android.phone",
            "com.android.server.telecom", "com.google.android.dialer", "com.coloros.phone", "com.oplus.dialer"});

    /**
     * 快搜应用的包名。
     */
    public static final Set<String> quickSearchPackages = B2.J_2.o0(new String[]{"com.heytap.quicksearchbox", "com.oplus.quicksearchbox",
            "com.coloros.quicksearchbox", "com.oppo.quicksearchbox"});

    /**
     * 判断快搜来源是否应被拦截。
     *
     * 当以下所有条件都为真时，返回 true：
     * 1. sourcePackage 不为 null 且属于快搜包
     * 2. targetPackage 与 sourcePackage 不同
     * 3. widgetSkipPackages 中不包含 sourcePackage
     * 4. targetPackage 为 null 时，widgetSkipPackages 中存在与 sourcePackage 不同的包
     *
     * @param sourcePackage 来源应用包名（可能为 null）
     * @param targetPackage 目标窗口包名（可能为 null）
     * @param widgetSkipPackages 参与比较的包名列表
     * @return 如果应被拦截则为 true，否则为 false
     */
    public static final boolean isQuickSearchPackageBlocked(String sourcePackage, String targetPackage, List<String> widgetSkipPackages) {
        // Any source outside quickSearchPackages, null included, returns false at once; for
        // example, a source of com.android.phone never gets past this step.
        boolean isSourceQuickSearch = (sourcePackage != null) && quickSearchPackages.contains(sourcePackage);
        if (!isSourceQuickSearch) {
            return false;
        }

        // 目标包与来源包相同，或列表中含有来源包
        boolean isSourceListed;
        if (O2.i_2.a(targetPackage, sourcePackage)) {
            isSourceListed = true;
        } else {
            isSourceListed = false;
            for (String name : widgetSkipPackages) {
                if (O2.i_2.a(name, sourcePackage)) {
                    isSourceListed = true;
                    break;
                }
            }
        }

        // This other-package check runs both when targetPackage is null and when it equals
        // sourcePackage. If no entry from widgetSkipPackages fails O2.i_2.a against sourcePackage,
        // the result is false.
        if (targetPackage == null || targetPackage.equals(sourcePackage)) {
            ArrayList others = B2.p_2.r0(widgetSkipPackages);
            boolean hasOtherPackage = false;
            for (Object name : others) {
                if (!O2.i_2.a((String) name, sourcePackage)) {
                    hasOtherPackage = true;
                    break;
                }
            }
            if (!hasOtherPackage) {
                return false;
            }
        }

        // Past that check, the source is blocked only when it matched neither the target nor any
        // list entry in the loop above.
        return !isSourceListed;
    }
}
