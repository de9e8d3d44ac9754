/*
 * Static catalogue of known apps, with helpers that map the selected app ids to enabled package
 * names and to display names. The static block builds supportedApps (the apps that can be
 * enabled), allApps (those plus further apps known only by name) and a package-to-name map over
 * allApps. isEnabledPackage and joinDisplayNames both pass ids through resolveAppIds. That method
 * keeps only supported ids and falls back to defaultAppIds, so an empty or unrecognised selection
 * still enables the default app.
 */
package melvovik;

import core.Pair;

import app.collections.MapUtils;
import app.collections.CollectionUtils;
import app.collections.SpeechApiKt;
import app.collections.CollectionUtils2;
import app.collections.MutableCollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import json.JsonBuilder;

import app.regex.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MelvoVik {

    /**
     * Only these entries can be enabled; resolveAppIds drops ids that belong to any other app.
     */
    public static final List supportedApps;

    /**
     * supportedApps followed by the extra apps; this list feeds displayNameByPackage.
     */
    public static final ArrayList allApps;

    /**
     * Fallback selection that resolveAppIds returns when no supported id survives filtering; its
     * id matches the first supported entry.
     */
    public static final List defaultAppIds;

    /**
     * Maps each package name of each app in allApps to that app's display name, so an app with
     * three packages contributes three keys.
     */
    public static final Map displayNameByPackage;

    static {
        List<KnownApp> supported = SpeechApiKt.listOfAll(new KnownApp[]{new KnownApp("wechat", "\u5fae\u4fe1", SpeechApiKt.singletonListOf("com.tencent.mm")), new KnownApp("wecom", "\u4f01\u4e1a\u5fae\u4fe1", SpeechApiKt.singletonListOf("com.tencent.wework")), new KnownApp("feishu", "\u98de\u4e66", SpeechApiKt.listOfAll(new String[]{"com.ss.android.lark", "com.larksuite.suite", "com.feishu.android"})), new KnownApp("dingtalk", "\u9489\u9489", SpeechApiKt.singletonListOf("com.alibaba.android.rimet"))});
        supportedApps = supported;
        ArrayList all = CollectionUtils.plus(supported, SpeechApiKt.listOfAll(new KnownApp[]{new KnownApp("qq", "QQ", SpeechApiKt.singletonListOf("com.tencent.mobileqq")), new KnownApp("xiaohongshu", "\u5c0f\u7ea2\u4e66", SpeechApiKt.singletonListOf("com.xingin.xhs")), new KnownApp("douyin", "\u6296\u97f3", SpeechApiKt.singletonListOf("com.ss.android.ugc.aweme")), new KnownApp("kuaishou", "\u5feb\u624b", SpeechApiKt.singletonListOf("com.smile.gifmaker")), new KnownApp("weibo", "\u5fae\u535a", SpeechApiKt.singletonListOf("com.sina.weibo")), new KnownApp("bilibili", "Bilibili", SpeechApiKt.singletonListOf("tv.danmaku.bili")), new KnownApp("twitter", "Twitter", SpeechApiKt.singletonListOf("com.twitter.android")), new KnownApp("x", "X", SpeechApiKt.singletonListOf("com.x.android")), new KnownApp("doubao", "\u8c46\u5305", SpeechApiKt.singletonListOf("com.larus.nova")), new KnownApp("gemini", "Gemini", SpeechApiKt.listOfAll(new String[]{"com.google.android.apps.bard", "com.google.android.googlequicksearchbox"})), new KnownApp("telegram", "Telegram", SpeechApiKt.listOfAll(new String[]{"org.telegram.messenger", "org.thunderdog.challegram"})), new KnownApp("whatsapp", "WhatsApp", SpeechApiKt.singletonListOf("com.whatsapp")), new KnownApp("slack", "Slack", SpeechApiKt.singletonListOf("com.Slack")), new KnownApp("notion", "Notion", SpeechApiKt.singletonListOf("notion.id")), new KnownApp("gmail", "Gmail", SpeechApiKt.singletonListOf("com.google.android.gm")), new KnownApp("chrome", "Chrome", SpeechApiKt.singletonListOf("com.android.chrome")), new KnownApp("edge", "Edge", SpeechApiKt.singletonListOf("com.microsoft.emmx"))}));
        allApps = all;
        defaultAppIds = SpeechApiKt.singletonListOf("wechat");
        ArrayList arrayList = new ArrayList();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            KnownApp knownApp = (KnownApp) it.next();
            // Each package becomes a (package, displayName) pair, and the per-app lists are
            // flattened into one list before toMap.
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(knownApp.packageNames, 10));
            Iterator it2 = knownApp.packageNames.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new Pair((String) it2.next(), knownApp.displayName));
            }
            MutableCollectionsKt.addAll(arrayList, arrayList2);
        }
        displayNameByPackage = MapUtils.toMap(arrayList);
    }

    public static final boolean isEnabledPackage(String str, List list) {
        String packageName;
        Intrinsics.checkNotNullParameter(list, "enabledAppIds");
        // A null package never matches; otherwise it is trimmed before comparison.
        if (str == null || (packageName = StringUtils.trim(str).toString()) == null) {
            return false;
        }
        // Input that is blank after trimming is treated like null and rejected.
        if (StringUtils.isBlank(packageName)) {
            packageName = null;
        }
        if (packageName == null) {
            return false;
        }
        // Resolving first means that an empty or all-unknown enabledAppIds still enables the
        // default app's packages: an empty list resolves to defaultAppIds, whose packages then
        // match.
        Set enabledIds = CollectionUtils.toSet(resolveAppIds(list));
        ArrayList arrayList = new ArrayList();
        // Only supportedApps are scanned, so packages of apps listed only in allApps are never
        // enabled.
        for (Object obj : supportedApps) {
            if (enabledIds.contains(((KnownApp) obj).id)) {
                arrayList.add(obj);
            }
        }
        // The package names of all enabled apps are gathered into a set for the final membership
        // test.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            MutableCollectionsKt.addAll(linkedHashSet, ((KnownApp) it.next()).packageNames);
        }
        return linkedHashSet.contains(packageName);
    }

    public static final String displayNameFor(String str) {
        String packageName;
        // Looks up the trimmed package across allApps, not only the supported apps; a null, blank
        // or unknown package gives null.
        if (str == null || (packageName = StringUtils.trim(str).toString()) == null) {
            return null;
        }
        if (StringUtils.isBlank(packageName)) {
            packageName = null;
        }
        if (packageName == null) {
            return null;
        }
        return (String) displayNameByPackage.get(packageName);
    }

    public static final List resolveAppIds(List list) {
        Intrinsics.checkNotNullParameter(list, "ids");
        // Ids of the supported apps, the only ids kept from the input.
        LinkedHashSet knownIds = new LinkedHashSet();
        Iterator it2 = supportedApps.iterator();
        while (it2.hasNext()) {
            knownIds.add(((KnownApp) it2.next()).id);
        }
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            String str = (String) it3.next();
            // Each input id goes through JsonBuilder.addTo into the candidate list that is
            // filtered below.
            JsonBuilder.addTo(str, arrayList);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (knownIds.contains((String) obj)) {
                arrayList2.add(obj);
            }
        }
        // Duplicates are removed after filtering. If no supported id remains, for example with an
        // empty input, defaultAppIds is returned instead.
        List<String> distinctIds = CollectionUtils.distinct(arrayList2);
        return distinctIds.isEmpty() ? defaultAppIds : distinctIds;
    }

    public static final String joinDisplayNames(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        Iterable resolvedIds = resolveAppIds(ids);
        ArrayList arrayList = new ArrayList();
        Iterator it = resolvedIds.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Linear search for the first supported app with this id; an id without a match
            // contributes no name.
            Iterator it2 = supportedApps.iterator();
            Object object;
            while (true) {
                if (!it2.hasNext()) {
                    object = null;
                    break;
                }
                object = it2.next();
                if (((KnownApp) object).id.equals(str)) {
                    break;
                }
            }
            KnownApp knownApp = (KnownApp) object;
            String str2 = knownApp != null ? knownApp.displayName : null;
            if (str2 != null) {
                arrayList.add(str2);
            }
        }
        // Names are joined in resolved-id order with an ideographic comma as the separator.
        String joined = CollectionUtils.joinToString(arrayList, "、", null, null, null, 62);
        // A blank join result is replaced by a fixed fallback name.
        return StringUtils.isBlank(joined) ? "微信" : joined;
    }
}
