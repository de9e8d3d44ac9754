/*
 * Maps an app package name to a category by exact lookup in two fixed package sets.
 */
package app.assistant3;

import java.util.Set;

import app.collections.SetFactory;
import app.regex.StringUtils;

public abstract class AppClassifier {
    public static final Set<String> imPackages = SetFactory.setOf(new String[]{"com.tencent.mm", "com.tencent.mobileqq", "com.ss.android.lark", "com.larksuite.suite", "com.alibaba.android.rimet", "org.telegram.messenger", "com.whatsapp", "com.google.android.apps.messaging"});
    public static final Set<String> documentPackages = SetFactory.setOf(new String[]{"cn.wps.moffice_eng", "com.microsoft.office.word", "com.microsoft.office.officehubrow", "com.google.android.keep", "notion.id"});

    /**
     * Null becomes the empty string, which matches neither set and yields GENERIC; other names
     * pass through StringUtils.trim first. The IM set is checked before the document set, so a
     * name present in both would give IM_CHAT.
     */
    public static AppCategory classifyApp(String packageName) {
        String name = packageName != null ? StringUtils.trim(packageName).toString() : null;
        if (name == null) {
            name = "";
        }
        return imPackages.contains(name) ? AppCategory.IM_CHAT : documentPackages.contains(name) ? AppCategory.DOCUMENT : AppCategory.GENERIC;
    }
}
