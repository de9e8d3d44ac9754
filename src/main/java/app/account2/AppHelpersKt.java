/*
 * Static helpers for an Android app that cover these areas: slicing an editor selection, resolving
 * memory documents by alias, URI or partial name, and the enable rules for built-in skills. They
 * also load lab settings from SharedPreferences and render them as JSON, format monthly usage
 * quotas, summarise a line-based diff between two texts, and collect device and app details. The
 * remaining helpers build vector icons lazily into static cache fields, split file paths at their
 * root, handle single coroutine context elements, and search a layout node's modifier chain.
 * Lookups flow through findMemoryDocument into isDictionaryName, isUserMemoryName and
 * indexOfDocument, and each custom-document URI comes from knowledgeDocumentUri. Diffs flow
 * through buildDiff into parseLinesToMap and buildDiffResult, which uses sanitizeLine and
 * countContentLines. The shared state is the icon cache fields and three preference files:
 * "lab_settings", "model_config" and "anonymous_identity".
 */
package app.account2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import app.common.JsonBuilder;

import app.ui.AccessibilityGuideKt;
import app.ui.ContextFolder;

import app.collections.ArrayCopyUtilsKt;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.EmptyList;
import app.collections.MapUtils;
import app.collections.SetFactory;
import app.collections.SpeechApiKt;


import app.account.AccountSessionSnapshot;
import app.account.AccountUser;
import app.account.MemberUsageSnapshot;
import app.account.UsageMetric;

import app.style.AnnotatedString;
import app.style.TextRangeKt;

import app.assistant2.AssistantWriteImpact;
import app.assistant2.InputActionHandler;

import app.editor.MarkdownLambda;

import app.assistant3.BuiltInSkill;
import app.assistant3.SkillRegistry;
import app.assistant3.VisibleBuiltInSkill;

import app.memory.AndroidMemoryDocumentSnapshot;
import app.memory.AndroidMemoryKnowledgeTarget;
import app.memory.AppHelpers;
import app.memory.CustomMemoryDocument;
import app.memory.UserMemoryDocuments;
import app.memory.UserSkillSettings;


import app.config.ModelProviders;

import app.diagnostics.DiagnosticEventLog;

import app.feedback.FeedbackClientEnvironment;

import app.regex.StringSearch;
import app.regex.StringUtils;

import app.collect.NodeStack;

import accessibility.SemanticsConfiguration;
import accessibility.SemanticsNode;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;

import font.FontWeight;

import melvovik.MelvoVik;

import app.graphics.Brush;
import app.graphics.VectorRoot;

import app.vector.IconBuilder;
import app.vector.IconDefaults;
import app.vector.IconVector;

import app.path.PathBuilder;

import app.lab.LabSettings;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.layout.ScaleFactor;

import app.files.SplitPath;

import app.kotlin.Failure;
import app.core.Pair;

import app.geometry.RectHelper;

import app.node.DelegatingNode;
import app.node.LayoutNode;
import app.node.NodeChainUtils;
import app.node.UpdateInfo;

import app.jobs.ModifierNode;

import app.compose.ComposeNodeHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppHelpersKt {

    /**
     * Cache for getArrowForwardIcon; it stays null until the first call builds the icon, and later
     * calls return the same instance.
     */
    public static IconVector arrowForwardIcon;

    /**
     * Cache for getCheckIcon; it is filled on the first call and reused afterwards.
     */
    public static IconVector cachedIcon;

    public static IconVector checkIcon;

    /**
     * The first int goes into the high 32 bits. The second int is masked to its low 32 bits so a
     * negative value does not sign-extend over the first. For example, (1, -1) packs to
     * 0x00000001FFFFFFFF rather than -1.
     */
    public static final long packIntPair(int i, int i2) {
        return (i2 & 4294967295L) | (((long) i) << 32);
    }

    /**
     * Being volatile, a write from one thread is seen by reads on other threads without extra
     * locking.
     */
    public static volatile InputActionHandler activeState;

    /**
     * Cache for getDeleteOutlineIcon; it is filled on the first call and reused afterwards.
     */
    public static IconVector deleteOutlineIcon;

    public static IconVector helpIcon;

    /**
     * Cache for getInfoIcon; it is filled on the first call and reused afterwards.
     */
    public static IconVector infoIcon;

    /**
     * Cache for getMoreVertIcon; it is filled on the first call and reused afterwards.
     */
    public static IconVector moreVertIcon;

    public static IconVector placeholderIcon;

    /**
     * Cache for getRadioButtonUncheckedIcon; it is filled on the first call and reused afterwards.
     */
    public static IconVector radioButtonUncheckedIcon;

    public static IconVector sendIcon;

    /**
     * The selection is a single packed long. TextRangeKt.rangeStart and TextRangeKt.rangeEnd
     * unpack its two bounds, and the text between them is returned as a sub-sequence that keeps
     * the AnnotatedString type.
     */
    public static final AnnotatedString getSelectedText(MarkdownLambda markdownLambda) {
        AnnotatedString text = markdownLambda.text;
        long j = markdownLambda.selection;
        return text.subSequence(TextRangeKt.rangeStart(j), TextRangeKt.rangeEnd(j));
    }

    /**
     * Takes up to i characters after the selection end, clamped to the text length. For example,
     * with text length 10, selection end 8 and i = 5, the slice is 8..10, which is two characters
     * rather than five.
     */
    public static final AnnotatedString getTextAfter(MarkdownLambda markdownLambda, int i) {
        AnnotatedString text = markdownLambda.text;
        long j = markdownLambda.selection;
        return text.subSequence(TextRangeKt.rangeEnd(j), Math.min(TextRangeKt.rangeEnd(j) + i, markdownLambda.text.text.length()));
    }

    /**
     * Takes up to i characters before the selection start, clamped at 0. For example, with start 3
     * and i = 5, the slice is 0..3, which is three characters.
     */
    public static final AnnotatedString getTextBefore(MarkdownLambda markdownLambda, int i) {
        AnnotatedString text = markdownLambda.text;
        long j = markdownLambda.selection;
        return text.subSequence(Math.max(0, TextRangeKt.rangeStart(j) - i), TextRangeKt.rangeStart(j));
    }

    /**
     * Reads a map value as an Integer. A missing key or a non-numeric value gives null. A Long is
     * narrowed by a cast that keeps only its low 32 bits, so 4294967297L becomes 1. Any other
     * Number goes through intValue, so a Double such as 2.9 becomes 2.
     */
    public static Integer getIntOrNull(String str, Map map) {
        int intValue;
        Object obj = map.get(str);
        if (obj instanceof Integer) {
            intValue = ((Number) obj).intValue();
        } else if (obj instanceof Long) {
            intValue = (int) ((Number) obj).longValue();
        } else {
            if (!(obj instanceof Number)) {
                return null;
            }
            intValue = ((Number) obj).intValue();
        }
        return Integer.valueOf(intValue);
    }

    public static boolean isDictionaryName(String str) {
        Set setOf = SetFactory.setOf("memory://dictionary", "memory://dictionary.md", "dictionary", "dictionary.md", "memory/dictionary.md");
        String string = StringUtils.trim(str).toString();
        Locale locale = Locale.ROOT;
        // The input is trimmed and passed through JsonBuilder.lowercase with Locale.ROOT before
        // the set lookup. The result must equal one alias exactly, so a name with extra text
        // around it does not match.
        return setOf.contains(JsonBuilder.lowercase(locale, "ROOT", string, locale, "toLowerCase(...)"));
    }

    /**
     * Settings screens use a combined label for the open-website skill, so that label is mapped
     * back to the registry name before the check. The lists are the settings' explicit enable and
     * disable sets for built-in voice assistant skills.
     */
    public static boolean isSkillEnabled(String str, UserSkillSettings userSkillSettings) {
        Intrinsics.checkNotNullParameter(userSkillSettings, "settings");
        String str2 = Intrinsics.areEqual(str, "打开网站&APP") ? "打开网站" : str;
        return isBuiltInSkillEnabled(str2, userSkillSettings.enabledBuiltInVoiceAssistantSkillNames, userSkillSettings.disabledBuiltInVoiceAssistantSkillNames);
    }

    /**
     * Resolution order: an unknown skill, or one marked hidden or chatOnly, is always false.
     * Otherwise membership in the enabled set wins, then membership in the disabled set gives
     * false, and anything else falls back to enabledByDefault. A skill listed in both sets is
     * therefore enabled.
     */
    public static boolean isBuiltInSkillEnabled(String str, Set set, Set set2) {
        Intrinsics.checkNotNullParameter(str, "settingsName");
        Intrinsics.checkNotNullParameter(set, "enabledBuiltInSkillNames");
        Intrinsics.checkNotNullParameter(set2, "disabledBuiltInSkillNames");
        List builtInSkills = SkillRegistry.skills;
        // The same label-to-registry mapping as in isSkillEnabled is repeated here, so callers may
        // pass either the combined settings label or the registry name.
        BuiltInSkill byName = SkillRegistry.findByName(Intrinsics.areEqual(str, "打开网站&APP") ? "打开网站" : str);
        // The registry's canonical name is used for both set lookups. Sets therefore have to store
        // the registry name, not the combined settings label.
        if (byName != null && !byName.hidden && !byName.chatOnly) {
            String str2 = byName.name;
            if (set.contains(str2)) {
                return true;
            }
            if (!set2.contains(str2)) {
                return byName.enabledByDefault;
            }
        }
        return false;
    }

    public static boolean isUserMemoryName(String str) {
        // Fixed aliases for the legacy user or personal memory document. Like the dictionary
        // aliases, they are matched after trimming and passing through the same lowercase step.
        Set setOf = SetFactory.setOf("memory://user", "memory://user.md", "memory://personal", "user", "user.md", "memory/user.md", "personal", "personal_memory", "memory://personal_memory");
        String string = StringUtils.trim(str).toString();
        Locale locale = Locale.ROOT;
        return setOf.contains(JsonBuilder.lowercase(locale, "ROOT", string, locale, "toLowerCase(...)"));
    }

    /**
     * Loads the settings fresh on every call and renders them as a flat JSON object. The bridge
     * enabled flag, model id and model display name are written as fixed values rather than read
     * from preferences. The token itself is never included; only a boolean saying whether it is
     * non-blank is.
     */
    public static JSONObject labSettingsToJson(Context context) throws JSONException {
        LabSettings loadLabSettings = loadLabSettings(context);
        JSONObject put = new JSONObject().put("experimentsUnlocked", loadLabSettings.experimentsUnlocked).put("totalRecallEnabled", loadLabSettings.totalRecallEnabled);
        List list = loadLabSettings.totalRecallEnabledAppIds;
        // The summary field is the display-name string MelvoVik.joinDisplayNames builds from the
        // same id list that is written as the JSON array.
        JSONObject put2 = put.put("totalRecallEnabledAppIds", new JSONArray(list)).put("totalRecallEnabledAppSummary", MelvoVik.joinDisplayNames(list));
        return put2.put("codexBridgeEnabled", false).put("codexBridgeUrl", loadLabSettings.codexBridgeUrl).put("codexBridgeTokenConfigured", !StringUtils.isBlank(loadLabSettings.codexBridgeToken)).put("codexBridgeModel", "disabled").put("codexBridgeModelDisplayName", "\u5b9e\u9a8c\u8fde\u63a5\u5df2\u505c\u7528").put("codexBridgeStatus", loadLabSettings.codexBridgeStatus).put("codexBridgeMessage", loadLabSettings.codexBridgeMessage).put("codexBridgeCheckedAtMs", loadLabSettings.codexBridgeCheckedAtMs).put("codexBridgeVersion", loadLabSettings.codexBridgeVersion);
    }

    public static String knowledgeDocumentUri(CustomMemoryDocument customMemoryDocument) {
        Intrinsics.checkNotNullParameter(customMemoryDocument, "document");
        return ComposeNodeHelper.concat("memory://knowledge/", StringUtils.trim(customMemoryDocument.id).toString());
    }

    /**
     * Turns the unlinked custom documents into knowledge targets, keeping their order. A document
     * is skipped when its id or title is blank.
     */
    public static ArrayList toDocumentRows(UserMemoryDocuments userMemoryDocuments) {
        Intrinsics.checkNotNullParameter(userMemoryDocuments, "documents");
        List unlinkedDocuments = userMemoryDocuments.getUnlinkedDocuments();
        ArrayList arrayList = new ArrayList();
        Iterator it = unlinkedDocuments.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            CustomMemoryDocument customMemoryDocument = (CustomMemoryDocument) next;
            if (!StringUtils.isBlank(customMemoryDocument.id) && !StringUtils.isBlank(customMemoryDocument.title)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            CustomMemoryDocument customMemoryDocument2 = (CustomMemoryDocument) it2.next();
            // The target keeps the raw id but gets a trimmed title and description. Its URI is
            // built from the trimmed id, so an id with surrounding spaces differs from the id
            // segment inside its own URI.
            arrayList2.add(new AndroidMemoryKnowledgeTarget(customMemoryDocument2.id, StringUtils.trim(customMemoryDocument2.title).toString(), StringUtils.trim(customMemoryDocument2.description).toString(), knowledgeDocumentUri(customMemoryDocument2)));
        }
        return arrayList2;
    }

    public static void validateModelId(String str) {
        Intrinsics.checkNotNullParameter(str, "modelId");
        StringUtils.trim(str).toString();
    }

    public static void validateLabSettings(LabSettings labSettings) {
        Intrinsics.checkNotNullParameter(labSettings, "settings");
    }

    /**
     * Splits a path into its root, whose length comes from getRootLength, and the remaining
     * segments split on the platform separator. On Unix, "/a/b" gives the root "/" and the
     * segments [a, b]. A path that is only a root, such as "/", gives an empty segment list.
     */
    public static final SplitPath splitFilePath(File file) {
        String path = file.getPath();
        Intrinsics.checkNotNull(path);
        int rootLength = getRootLength(path);
        String substring = path.substring(0, rootLength);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String substring2 = path.substring(rootLength);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        List emptyList = EmptyList.INSTANCE;
        // When nothing follows the root, the shared empty list is kept rather than a new ArrayList
        // being allocated.
        if (substring2.length() != 0) {
            Iterable split = StringUtils.split(substring2, new char[]{File.separatorChar});
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(split, 10));
            Iterator it = ((Iterable) split).iterator();
            while (it.hasNext()) {
                arrayList.add(new File((String) it.next()));
            }
            emptyList = arrayList;
        }
        return new SplitPath(new File(substring), emptyList);
    }

    /**
     * Treats one element as a whole context. Removing its own key leaves the empty context, and
     * removing any other key returns the element unchanged.
     */
    public static CoroutineContext minusKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Builds one label for each usage metric that is present and joins the labels with " · ". The
     * first metric is counted in minutes and the second in points, and a missing metric simply
     * drops its part.
     */
    public static final String formatUsageSummary(MemberUsageSnapshot memberUsageSnapshot) {
        Intrinsics.checkNotNullParameter(memberUsageSnapshot, "usage");
        UsageMetric usageMetric = memberUsageSnapshot.speech;
        String str = null;
        String str2 = null;
        if (usageMetric != null) {
            // An unlimited metric skips the quota arithmetic completely.
            if (usageMetric.isUnlimited) {
                str2 = "直接说：不限量";
            } else {
                double d = usageMetric.quota;
                double d2 = usageMetric.used;
                // The exhausted message needs a positive quota. With a quota of 0, the code falls
                // through to the remaining branch and shows 0/0.
                if (d > 0.0d && d2 >= d) {
                    str2 = "直接说：本月额度已用完";
                } else {
                    // The remainder is clamped at zero so overuse never prints a negative number.
                    // For example, a quota of 60 with 12.5 used prints "剩余 47.5/60 分钟".
                    double d3 = d - d2;
                    if (d3 < 0.0d) {
                        d3 = 0.0d;
                    }
                    str2 = "直接说：剩余 " + formatNumber(d3) + "/" + formatNumber(d) + " 分钟";
                }
            }
        }
        UsageMetric usageMetric2 = memberUsageSnapshot.assistant;
        if (usageMetric2 != null) {
            if (usageMetric2.isUnlimited) {
                str = "帮我说：不限量";
            } else {
                double d4 = usageMetric2.quota;
                double d5 = usageMetric2.used;
                if (d4 > 0.0d && d5 >= d4) {
                    str = "帮我说：本月积分已用完";
                } else {
                    double d6 = d4 - d5;
                    if (d6 < 0.0d) {
                        d6 = 0.0d;
                    }
                    str = "帮我说：剩余 " + formatNumber(d6) + "/" + formatNumber(d4) + " 积分";
                }
            }
        }
        return CollectionUtils.joinToString(ArrayCopyUtilsKt.listOfNotNull(str2, str), " · ", null, null, null, 62);
    }

    /**
     * An empty context is replaced by the element alone. Otherwise the context is folded with the
     * element as the seed, using ContextFolder(15) as the combining step.
     */
    public static CoroutineContext withContextElement(Element element, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) coroutineContext.fold(element, new ContextFolder(15));
    }

    /**
     * Resolution order is fixed. Style aliases come first, then dictionary aliases, then
     * user-memory aliases, and only after those the custom documents through indexOfDocument. A
     * custom document titled "style" can therefore never be reached by the name "style". An
     * unmatched name returns null.
     */
    public static AndroidMemoryDocumentSnapshot findMemoryDocument(UserMemoryDocuments userMemoryDocuments, String str) {
        String string = StringUtils.trim(str).toString();
        Intrinsics.checkNotNullParameter(string, "value");
        Set setOf = SetFactory.setOf("memory://style", "memory://style.md", "style", "style.md", "memory/style.md");
        String string2 = StringUtils.trim(string).toString();
        Locale locale = Locale.ROOT;
        // The style aliases are checked inline with the same trim-and-lowercase step used by
        // isDictionaryName. The style snapshot's content is taken from the profile note.
        if (setOf.contains(JsonBuilder.lowercase(locale, "ROOT", string2, locale, "toLowerCase(...)"))) {
            return new AndroidMemoryDocumentSnapshot("memory://style", "风格", "", userMemoryDocuments.getProfileNote());
        }
        if (isDictionaryName(string)) {
            return new AndroidMemoryDocumentSnapshot("memory://dictionary", "用户词典", "", userMemoryDocuments.dictionaryMarkdown);
        }
        if (isUserMemoryName(string)) {
            return new AndroidMemoryDocumentSnapshot("memory://user", "旧版风格档案", "", userMemoryDocuments.personalMemoryMarkdown);
        }
        List list = userMemoryDocuments.customMemoryDocuments;
        int indexOfDocument = indexOfDocument(string, list);
        if (indexOfDocument < 0) {
            return null;
        }
        // The snapshot is built from the document at the index indexOfDocument returned, using its
        // knowledge URI, its trimmed title and description, and its raw markdown.
        CustomMemoryDocument customMemoryDocument = (CustomMemoryDocument) list.get(indexOfDocument);
        return new AndroidMemoryDocumentSnapshot(knowledgeDocumentUri(customMemoryDocument), StringUtils.trim(customMemoryDocument.title).toString(), StringUtils.trim(customMemoryDocument.description).toString(), customMemoryDocument.markdown);
    }

    /**
     * Turns the experimental bridge off. It writes the lab flag and model to their off values and
     * removes both bridge provider ids from the connected text providers. If the assistant was
     * pointed at a bridge, it is moved to a regular provider. A diagnostic event is logged that
     * records the requested value z, while enabled is always false.
     */
    public static void disableCodexBridge(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        loadLabSettings(applicationContext);
        // apply() writes asynchronously, but the in-memory SharedPreferences already reflect the
        // change for any read that follows in this process.
        applicationContext.getSharedPreferences("lab_settings", 0).edit().putBoolean("codex_enabled", false).putString("codex_model", "disabled").apply();
        Set set = ModelProviders.specialModelProviderIds;
        Set mutableSet = CollectionUtils.toMutableSet(ModelProviders.getConnectedTextProviders(applicationContext));
        mutableSet.remove("codex_bridge");
        mutableSet.remove("local_codex");
        String to = ModelProviders.getSelectedTextProvider(applicationContext);
        // If the selected text provider is an excluded one (the bridges among them) or is missing,
        // the fixed fallback provider id is used.
        if (ModelProviders.isExcludedProvider(to)) {
            to = null;
        }
        if (to == null) {
            to = "volcengine";
        }
        String selectedTextModel = ModelProviders.getSelectedTextModel(applicationContext);
        // The stored model is dropped only when the fallback provider is selected and the model is
        // blank, in which case the fixed default model id is used. For any other provider, a blank
        // stored model stays blank and only a null model falls back.
        String str = to.equals("volcengine") && StringUtils.isBlank(selectedTextModel) ? null : selectedTextModel;
        if (str == null) {
            str = "doubao-seed-2-0-mini-260428";
        }
        SharedPreferences.Editor edit = applicationContext.getSharedPreferences("model_config", 0).edit();
        // The assistant selection is rewritten only when it currently names one of the two bridge
        // ids. Any other assistant choice is left untouched.
        if (SetFactory.setOf("codex_bridge", "local_codex").contains(ModelProviders.getSelectedAssistantProvider(applicationContext))) {
            edit.putString("selected_assistant_provider", to).putString("selected_assistant_model", str);
        }
        // The remaining connected provider ids are stored as one comma-joined string. The same
        // editor commits the assistant change, if any, and the provider list in a single apply.
        edit.putString("connected_text_providers", CollectionUtils.joinToString(mutableSet, ",", null, null, null, 62)).apply();
        Set eventNames = DiagnosticEventLog.knownEvents;
        DiagnosticEventLog.logEvent(MapUtils.mapOfPairs(new Pair("enabled", Boolean.FALSE), new Pair("requested", Boolean.valueOf(z)), new Pair("model", "disabled")), "lab_experiment_bridge_toggle", applicationContext);
        loadLabSettings(applicationContext);
    }

    /**
     * The upper 53 bits are scaled by 2048 and the low 11 bits are added, so each part converts to
     * double exactly. For example, -1L gives 2^64 - 1, about 1.8446744073709552E19, instead of
     * -1.0.
     */
    public static final double longToDouble(long j) {
        // Reads the long as unsigned.
        return (double) (j >>> 11) * 2048 + (j & 2047);
    }

    public static final long longToIntPairValue(long j) {
        // The arithmetic shift yields the high 32 bits and the cast yields the low 32 bits. Both
        // are passed as ints to AppHelpers.packFloatsRaw in that order.
        return AppHelpers.packFloatsRaw((int) (j >> 32), (int) j);
    }

    /**
     * Finds the first UpdateInfo of kind bit 8 in the layout node's modifier chain and wraps it in
     * a SemanticsNode. Both checkNotNull calls throw when no such node exists or when the node has
     * no semantics configuration, so callers must only use this on nodes known to carry one.
     */
    public static final SemanticsNode findNearestTargetNode(LayoutNode layoutNode, boolean z) {
        ModifierNode modifierNode2 = (ModifierNode) layoutNode.nodeChain.head;
        ModifierNode target = null;
        // Walks the node chain and its delegates for the first UpdateInfo node of kind 8.
        if ((modifierNode2.aggregateChildKindSet & 8) != 0) {
            search:
            for (; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                if ((modifierNode2.kindSet & 8) != 0) {
                    ModifierNode modifierNode3 = modifierNode2;
                    NodeStack nodeStack = null;
                    // Runs a depth-first walk over a chain node and its delegates. When a
                    // delegating node has exactly one matching delegate, that delegate is followed
                    // directly. A stack is created only when there are two or more, and it starts
                    // with 16 slots.
                    while (modifierNode3 != null) {
                        if (modifierNode3 instanceof UpdateInfo) {
                            target = modifierNode3;
                            break search;
                        }
                        if ((modifierNode3.kindSet & 8) != 0 && (modifierNode3 instanceof DelegatingNode)) {
                            ModifierNode modifierNode4 = ((DelegatingNode) modifierNode3).delegate;
                            int i = 0;
                            for (; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                if ((modifierNode4.kindSet & 8) != 0) {
                                    i++;
                                    if (i == 1) {
                                        modifierNode3 = modifierNode4;
                                    } else {
                                        if (nodeStack == null) {
                                            nodeStack = new NodeStack(new ModifierNode[16]);
                                        }
                                        // Once a second matching delegate appears, the first one
                                        // still held in modifierNode3 is pushed too, so no branch
                                        // is lost.
                                        if (modifierNode3 != null) {
                                            nodeStack.add(modifierNode3);
                                            modifierNode3 = null;
                                        }
                                        nodeStack.add(modifierNode4);
                                    }
                                }
                            }
                            // With exactly one matching delegate, the loop goes on with that
                            // delegate instead of popping the stack.
                            if (i == 1) {
                                continue;
                            }
                        }
                        // The next pending node is taken from the stack. A null result ends the
                        // walk of this chain node.
                        modifierNode3 = NodeChainUtils.popNode(nodeStack);
                    }
                }
                // The walk stops early once no node further down the chain carries bit 8.
                if ((modifierNode2.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        Intrinsics.checkNotNull(target);
        ModifierNode modifierNode = target.node;
        SemanticsConfiguration semanticsConfiguration = layoutNode.getSemanticsConfiguration();
        Intrinsics.checkNotNull(semanticsConfiguration);
        return new SemanticsNode(modifierNode, z, layoutNode, semanticsConfiguration);
    }

    /**
     * Encodes two flags as bits. Bit 0 is set for a weight of at least SemiBold, and bit 1 when i
     * == 1. For example, a Bold weight with i == 1 gives 3, and a Normal weight with i == 0 gives
     * 0.
     */
    public static final int classifyAlignment(FontWeight fontWeight, int i) {
        boolean z;
        boolean z2;
        FontWeight fontWeight2 = FontWeight.SemiBold;
        if (Intrinsics.compare(fontWeight.weight, fontWeight2.weight) >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (i == 1) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2 && z) {
            return 3;
        }
        if (z) {
            return 1;
        }
        if (z2) {
            return 2;
        }
        return 0;
    }

    /**
     * Builds the arrow icon once in a 24 by 24 viewport and caches it in arrowForwardIcon. Of the
     * getters here, only this one passes true for the builder's boolean flag.
     */
    public static final IconVector getArrowForwardIcon() {
        IconVector iconVector = arrowForwardIcon;
        if (iconVector != null) {
            return iconVector;
        }
        IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Rounded.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = IconDefaults.defaultTint;
        VectorRoot vectorRoot = new VectorRoot(Brush.defaultFill);
        PathBuilder pathBuilder = new PathBuilder(3);
        // One closed outline: a horizontal shaft from x 5 to 16.17 with rounded ends, and an
        // arrowhead whose tip is at the right. The corner curves use a radius of about 0.39 to
        // 0.55 units.
        pathBuilder.moveTo(5.0f, 13.0f);
        pathBuilder.horizontalLineToRelative(11.17f);
        pathBuilder.lineToRelative(-4.88f, 4.88f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.lineToRelative(6.59f, -6.59f);
        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.lineToRelative(-6.58f, -6.6f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.lineTo(16.17f, 11.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.quadToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.close();
        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, 0, vectorRoot);
        IconVector build = iconBuilder.build();
        arrowForwardIcon = build;
        return build;
    }

    /**
     * Builds the check-mark icon once and caches it in checkIcon.
     */
    public static final IconVector getCheckIcon() {
        IconVector iconVector = checkIcon;
        if (iconVector != null) {
            return iconVector;
        }
        IconBuilder iconBuilder = new IconBuilder("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = IconDefaults.defaultTint;
        VectorRoot vectorRoot = new VectorRoot(Brush.defaultFill);
        PathBuilder pathBuilder = new PathBuilder(3);
        // One closed stroke-like outline: the short arm runs down-left from (9, 16.17) and the
        // long arm up to (20.29, 7.71), with rounded joints.
        pathBuilder.moveTo(9.0f, 16.17f);
        pathBuilder.lineTo(5.53f, 12.7f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.lineToRelative(4.18f, 4.18f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.lineTo(20.29f, 7.71f);
        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.lineTo(9.0f, 16.17f);
        pathBuilder.close();
        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, 0, vectorRoot);
        IconVector build = iconBuilder.build();
        checkIcon = build;
        return build;
    }

    /**
     * Builds the outlined trash icon once and caches it in deleteOutlineIcon. Its three closed
     * subpaths are the can body, the inner cut-out and the lid with its handle.
     */
    public static final IconVector getDeleteOutlineIcon() {
        IconVector iconVector = deleteOutlineIcon;
        if (iconVector != null) {
            return iconVector;
        }
        IconBuilder iconBuilder = new IconBuilder("Rounded.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = IconDefaults.defaultTint;
        VectorRoot vectorRoot = new VectorRoot(Brush.defaultFill);
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(6.0f, 19.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(18.0f, 9.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.lineTo(8.0f, 7.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.close();
        // The inner rectangle, from x 9 to 15 and y 9 to 19, sits inside the body outline and
        // forms the hollow interior.
        pathBuilder.moveTo(9.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.lineTo(9.0f, 19.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-8.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.close();
        // The lid: a handle tab at the top, from x 8.5 to 15.5, over a bar from x 5 to 19 with
        // rounded ends.
        pathBuilder.moveTo(15.5f, 4.0f);
        pathBuilder.lineToRelative(-0.71f, -0.71f);
        pathBuilder.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
        pathBuilder.lineTo(9.91f, 3.0f);
        pathBuilder.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
        pathBuilder.lineTo(8.5f, 4.0f);
        pathBuilder.lineTo(6.0f, 4.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.quadToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.quadToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(-2.5f);
        pathBuilder.close();
        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, 0, vectorRoot);
        IconVector build = iconBuilder.build();
        deleteOutlineIcon = build;
        return build;
    }

    /**
     * Builds the info icon once and caches it in infoIcon. Its three subpaths are a circle of
     * radius 10, a vertical bar and a small square dot.
     */
    public static final IconVector getInfoIcon() {
        IconVector iconVector = infoIcon;
        if (iconVector != null) {
            return iconVector;
        }
        IconBuilder iconBuilder = new IconBuilder("Rounded.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = IconDefaults.defaultTint;
        VectorRoot vectorRoot = new VectorRoot(Brush.defaultFill);
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(12.0f, 2.0f);
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.quadToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.quadToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.quadTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        // The vertical bar runs from y 11 to 17 with rounded ends, centred at x 12.
        pathBuilder.moveTo(12.0f, 17.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.quadToRelative(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.close();
        // The dot is a 2 by 2 square from (11, 7) to (13, 9).
        pathBuilder.moveTo(13.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineTo(11.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, 0, vectorRoot);
        IconVector build = iconBuilder.build();
        infoIcon = build;
        return build;
    }

    /**
     * Builds the vertical three-dot icon once and caches it in moreVertIcon. Each subpath is a
     * circle of radius 2 at x 12, centred at y 6, 12 and 18.
     */
    public static final IconVector getMoreVertIcon() {
        IconVector iconVector = moreVertIcon;
        if (iconVector != null) {
            return iconVector;
        }
        IconBuilder iconBuilder = new IconBuilder("Rounded.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = IconDefaults.defaultTint;
        VectorRoot vectorRoot = new VectorRoot(Brush.defaultFill);
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(12.0f, 8.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.quadToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.quadToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.quadToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 10.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.quadToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.quadToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.quadToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 16.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.quadToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.quadToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.quadToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, 0, vectorRoot);
        IconVector build = iconBuilder.build();
        moreVertIcon = build;
        return build;
    }

    /**
     * Uses the same chain walk as findNearestTargetNode, but it accepts only an UpdateInfo whose
     * isTargetNode() is true and returns null instead of throwing when none is found.
     */
    public static final UpdateInfo findNearestNode(LayoutNode layoutNode) {
        ModifierNode modifierNode2 = (ModifierNode) layoutNode.nodeChain.head;
        ModifierNode found = null;
        // Walks the node chain and its delegates for the first UpdateInfo node of kind 8 that is a target.
        if ((modifierNode2.aggregateChildKindSet & 8) != 0) {
            search:
            for (; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                if ((modifierNode2.kindSet & 8) != 0) {
                    ModifierNode modifierNode3 = modifierNode2;
                    NodeStack nodeStack = null;
                    while (modifierNode3 != null) {
                        // An UpdateInfo that is not a target is neither returned nor searched for
                        // delegates; the else-if skips it and the walk pops the next pending node.
                        if (modifierNode3 instanceof UpdateInfo) {
                            if (((UpdateInfo) modifierNode3).isTargetNode()) {
                                found = modifierNode3;
                                break search;
                            }
                        } else if ((modifierNode3.kindSet & 8) != 0 && (modifierNode3 instanceof DelegatingNode)) {
                            ModifierNode modifierNode4 = ((DelegatingNode) modifierNode3).delegate;
                            int i = 0;
                            for (; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                if ((modifierNode4.kindSet & 8) != 0) {
                                    i++;
                                    if (i == 1) {
                                        modifierNode3 = modifierNode4;
                                    } else {
                                        if (nodeStack == null) {
                                            nodeStack = new NodeStack(new ModifierNode[16]);
                                        }
                                        if (modifierNode3 != null) {
                                            nodeStack.add(modifierNode3);
                                            modifierNode3 = null;
                                        }
                                        nodeStack.add(modifierNode4);
                                    }
                                }
                            }
                            if (i == 1) {
                                continue;
                            }
                        }
                        modifierNode3 = NodeChainUtils.popNode(nodeStack);
                    }
                }
                if ((modifierNode2.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        return (UpdateInfo) found;
    }

    /**
     * Builds the hollow ring icon once and caches it in radioButtonUncheckedIcon. It has an outer
     * circle of radius 10 and an inner circle of radius 8, both centred at (12, 12).
     */
    public static final IconVector getRadioButtonUncheckedIcon() {
        IconVector iconVector = radioButtonUncheckedIcon;
        if (iconVector != null) {
            return iconVector;
        }
        IconBuilder iconBuilder = new IconBuilder("Rounded.RadioButtonUnchecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = IconDefaults.defaultTint;
        VectorRoot vectorRoot = new VectorRoot(Brush.defaultFill);
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(12.0f, 2.0f);
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.quadToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.quadToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.quadTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 20.0f);
        pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        pathBuilder.quadToRelative(3.58f, -8.0f, 8.0f, -8.0f);
        pathBuilder.quadToRelative(8.0f, 3.58f, 8.0f, 8.0f);
        pathBuilder.quadToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
        pathBuilder.close();
        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, 0, vectorRoot);
        IconVector build = iconBuilder.build();
        radioButtonUncheckedIcon = build;
        return build;
    }

    // Length of the root part of a path: a leading separator, a network share or a drive prefix.
    public static final int getRootLength(String str) {
        char c = File.separatorChar;
        int indexOfChar = StringUtils.indexOfChar(str, c, 0, 4);
        // Here the first separator is not at index 0. A separator right after ':' marks a drive
        // root, so for "C:\x" with separator '\' the root length is 3.
        if (indexOfChar != 0) {
            if (indexOfChar <= 0 || str.charAt(indexOfChar - 1) != ':') {
                // With no separator at all, a path containing ':' is treated as entirely root, so
                // "C:" gives 2. Any other relative path gives 0.
                return (indexOfChar == -1 && StringUtils.containsChar(str, ':')) ? str.length() : 0;
            }
            return indexOfChar + 1;
        }
        // A single leading separator gives a root of length 1, as in "/a/b".
        if (str.length() <= 1 || str.charAt(1) != c) {
            return 1;
        }
        // For a doubled leading separator, the root runs through the separator after the share
        // name. In "//server/share/x" the separators are at 8 and 14, so the length is 15.
        // "//server" has no separator after index 2 and falls back to 1, and "//server/share"
        // takes the whole length.
        int indexOfChar2 = StringUtils.indexOfChar(str, c, 2, 4);
        if (indexOfChar2 < 0) {
            return 1;
        }
        int indexOfChar3 = StringUtils.indexOfChar(str, c, indexOfChar2 + 1, 4);
        return indexOfChar3 >= 0 ? indexOfChar3 + 1 : str.length();
    }

    /**
     * Runs the probe and returns its boolean. Only the three reflection lookup exceptions are
     * turned into false; any other exception propagates to the caller.
     */
    public static final boolean isReflectionAvailable(String str, Function0 function0) {
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        try {
            // The function may throw these checked exceptions without declaring them.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            return ((Boolean) function0.invoke()).booleanValue();
        } catch (ClassNotFoundException unused) {
            return false;
        } catch (NoSuchFieldException unused2) {
            return false;
        } catch (NoSuchMethodException unused3) {
            return false;
        }
    }

    /**
     * Lists the registry's built-in skills for settings screens, leaving out hidden and chat-only
     * skills and keeping registry order.
     */
    public static ArrayList visibleBuiltInSkills() {
        Iterable builtInSkills = SkillRegistry.skills;
        ArrayList arrayList = new ArrayList();
        Iterator it = builtInSkills.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            BuiltInSkill builtInSkill = (BuiltInSkill) next;
            if (!builtInSkill.hidden && !builtInSkill.chatOnly) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            BuiltInSkill builtInSkill2 = (BuiltInSkill) it2.next();
            boolean isOpenWebsite = builtInSkill2.name.equals("打开网站");
            String name = builtInSkill2.name;
            // The open-website skill is shown under the combined settings label and gets its own
            // fixed description. isSkillEnabled and isBuiltInSkillEnabled map that label back to
            // the registry name.
            String settingsName = isOpenWebsite ? "打开网站&APP" : name;
            String description = name.equals("打开网站")
                    ? "\u957f\u6309\u60ac\u6d6e\u7403\uff0c\u8bd5\u7740\u8bf4\u201c\u5e2e\u6211\u6253\u5f00\u4e00\u4e0b\u5c0f\u7ea2\u4e66\u201d"
                    : builtInSkill2.description;
            boolean enabledByDefault = builtInSkill2.enabledByDefault;
            arrayList2.add(new VisibleBuiltInSkill(settingsName, description, name, enabledByDefault));
        }
        return arrayList2;
    }

    public static ScaleFactor defaultScaleFactor() {
        return new ScaleFactor(1.0f, 1.0f);
    }

    /**
     * All four edges are inclusive, so a point exactly on the right or bottom edge counts as
     * inside.
     */
    public static final boolean rectContains(RectHelper rectHelper, float f, float f2) {
        return f >= rectHelper.left && f <= rectHelper.right && f2 >= rectHelper.top && f2 <= rectHelper.bottom;
    }

    /**
     * Compares the return type by exact Class equality. A subtype does not match, and int.class
     * and Integer.class are different.
     */
    public static boolean returnsType(Method method, Class cls) {
        Intrinsics.checkNotNullParameter(cls, "clazz");
        return method.getReturnType().equals(cls);
    }

    /**
     * Whole numbers print without decimals, so 60.0 gives "60". Other values get one decimal with
     * Locale.US, so the separator is always a dot. A non-whole value can still print ".0" after
     * rounding, as 2.96 gives "3.0".
     */
    public static final String formatNumber(double d) {
        if (d % 1.0d == 0.0d) {
            return String.valueOf(kotlin.math.MathKt.roundToInt(d));
        }
        String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Builds a compact device description. Its version code and name are fixed constants here,
     * whereas buildAppInfoJson reads them from the package manager.
     */
    public static JSONObject buildDeviceInfoJson(Context context) {
        try {
            Context applicationContext = context.getApplicationContext();
            JSONObject put = JsonBuilder.jsonOf("platform", "android", "os", "Android").put("version_code", 1069).put("version_name", "0.2.1").put("package_name", applicationContext.getPackageName()).put("brand", Build.BRAND).put("manufacturer", Build.MANUFACTURER).put("model", Build.MODEL).put("device", Build.DEVICE).put("sdk_int", Build.VERSION.SDK_INT).put("android_release", Build.VERSION.RELEASE);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return put;
        } catch (Throwable throwable) {
            // Any failure, including JSONException, is rethrown through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the first entry of SUPPORTED_ABIS when it exists and is not blank, then falls back to
     * the older CPU_ABI field, and finally to "unknown".
     */
    public static String getPrimaryAbi() {
        String str;
        String[] strArr = Build.SUPPORTED_ABIS;
        Intrinsics.checkNotNullExpressionValue(strArr, "SUPPORTED_ABIS");
        String str2 = null;
        if (strArr.length == 0) {
            str = null;
        } else {
            str = strArr[0];
        }
        if (str == null || StringUtils.isBlank(str)) {
            str = null;
        }
        if (str != null) {
            return str;
        }
        String str3 = Build.CPU_ABI;
        if (str3 == null) {
            str3 = "";
        }
        if (!StringUtils.isBlank(str3)) {
            str2 = str3;
        }
        return str2 == null ? "unknown" : str2;
    }

    /**
     * Prepares one diff line for display. Every ISO control character, including tabs and
     * newlines, becomes a space. The result is trimmed and capped at 60 characters.
     */
    public static String sanitizeLine(String str) {
        ArrayList arrayList = new ArrayList(str.length());
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isISOControl(charAt)) {
                charAt = ' ';
            }
            arrayList.add(Character.valueOf(charAt));
        }
        String string = StringUtils.trim(CollectionUtils.joinToString(arrayList, "", null, null, null, 62)).toString();
        if (string.length() <= 60) {
            return string;
        }
        // Longer text keeps its first 59 characters and gets one marker character appended, so the
        // result is exactly 60. For example, a 75-character line shows 59 of its characters.
        return StringUtils.take(59, string).concat("\u2026");
    }

    /**
     * SOC_MODEL exists only from API 31, so earlier versions start from an empty string. A blank
     * value falls back to HARDWARE, then to "Android". The result is capped at 64 characters.
     */
    public static String getSocModel() {
        String str;
        String str2;
        if (Build.VERSION.SDK_INT >= 31) {
            str = Build.SOC_MODEL;
        } else {
            str = "";
        }
        Intrinsics.checkNotNull(str);
        if (StringUtils.isBlank(str)) {
            str2 = null;
        } else {
            str2 = str;
        }
        if (str2 == null) {
            str2 = Build.HARDWARE;
            str2 = StringUtils.isBlank(str2) ? "Android" : str2;
        }
        return StringUtils.take(64, str2);
    }

    /**
     * Compares two maps keyed by trimmed non-empty lines (the before map first) and returns a
     * kind, a summary and a preview. str is the unit word used in the summaries, str2 the text
     * before and str3 the text after. Lines only in the after map count as added, lines only in
     * the before map as removed, and the kept count is the before size minus the removed count.
     */
    public static AssistantWriteImpact buildDiffResult(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String str, String str2, String str3) {
        Set subtract = SetFactory.subtract(linkedHashMap2.keySet(), linkedHashMap.keySet());
        Set subtract2 = SetFactory.subtract(linkedHashMap.keySet(), linkedHashMap2.keySet());
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) subtract).iterator();
        while (it.hasNext()) {
            String str4 = (String) linkedHashMap2.get((String) it.next());
            if (str4 != null) {
                arrayList.add(str4);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = ((Iterable) subtract2).iterator();
        while (it2.hasNext()) {
            String str5 = (String) linkedHashMap.get((String) it2.next());
            if (str5 != null) {
                arrayList2.add(str5);
            }
        }
        int size = linkedHashMap.size() - arrayList2.size();
        ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            arrayList3.add("+ " + sanitizeLine((String) it3.next()));
        }
        ArrayList arrayList4 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList2, 10));
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            arrayList4.add("\u2212 " + sanitizeLine((String) it4.next()));
        }
        // The preview lists added lines with a "+ " prefix, then removed lines with a minus-sign
        // prefix. Beyond 6 entries, only the first 6 are kept and one line with the remaining
        // count is appended, so 9 entries show 6 lines plus a count of 3.
        ArrayList plusCollection = CollectionUtils.plusCollection(arrayList3, arrayList4);
        if (plusCollection.size() > 6) {
            plusCollection = CollectionUtils.plusElement(CollectionUtils.take(plusCollection, 6), "\u2026\u2026 还有 " + (plusCollection.size() - 6) + " 项");
        }
        boolean isEmpty = arrayList.isEmpty();
        EmptyList emptyList = EmptyList.INSTANCE;
        // The same line sets but different trimmed text means only duplicates or layout changed.
        // For example, before "a\na\nb" and after "a\nb" have equal key sets, with 3 content lines
        // before and 2 after, so the summary reports 3 lines merged into 2.
        if (isEmpty && arrayList2.isEmpty() && !Intrinsics.areEqual(StringUtils.trim(str3).toString(), StringUtils.trim(str2).toString())) {
            int countContentLines = countContentLines(str2);
            int countContentLines2 = countContentLines(str3);
            String str6 = countContentLines > countContentLines2 ? "整理重复内容：" + countContentLines + " 行合并为 " + countContentLines2 + " 行，" + linkedHashMap2.size() + " " + str + "全部保留" : "只调整排版，" + linkedHashMap2.size() + " " + str + "全部保留";
            return new AssistantWriteImpact("整理", str6, emptyList);
        }
        // Identical sets and identical trimmed text produce the no-change summary with an empty
        // preview.
        if (arrayList.isEmpty() && arrayList2.isEmpty()) {
            return new AssistantWriteImpact("修改", "内容没有实质变化", emptyList);
        }
        // Everything before was removed and the before text had lines, so the change is reported
        // as a full overwrite rather than a mix of adds and deletes.
        if (!arrayList2.isEmpty() && size == 0 && !linkedHashMap.isEmpty()) {
            String str7 = "原有 " + arrayList2.size() + " " + str + "全部被替换，新内容 " + linkedHashMap2.size() + " " + str;
            return new AssistantWriteImpact("覆盖", str7, plusCollection);
        }
        if (arrayList2.isEmpty()) {
            // When there was nothing before, the kept clause is omitted. Otherwise the summary
            // also reports how many lines were kept.
            String str8 = linkedHashMap.isEmpty() ? "新增 " + arrayList.size() + " " + str : "新增 " + arrayList.size() + " " + str + "，原有 " + size + " " + str + "保留";
            return new AssistantWriteImpact("新增", str8, plusCollection);
        }
        if (arrayList.isEmpty()) {
            String str9 = "删除 " + arrayList2.size() + " " + str + "，原有 " + size + " " + str + "保留";
            return new AssistantWriteImpact("删除", str9, plusCollection);
        }
        // Both additions and removals remain. For example, before "a\nb" and after "b\nc" give 1
        // added, 1 removed and 1 kept.
        StringBuilder sb = new StringBuilder("新增 ");
        sb.append(arrayList.size());
        sb.append(" ");
        sb.append(str);
        sb.append("、删除 ");
        JsonBuilder.appendCounted(sb, arrayList2.size(), " ", str, "，其余 ");
        sb.append(size);
        sb.append(" ");
        sb.append(str);
        sb.append("保留");
        String sb2 = sb.toString();
        return new AssistantWriteImpact("修改", sb2, plusCollection);
    }

    /**
     * The arguments are before, after and the unit word. They are reordered for buildDiffResult,
     * which takes both parsed maps first, then the unit, then the raw texts.
     */
    public static AssistantWriteImpact buildDiff(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "before");
        Intrinsics.checkNotNullParameter(str2, "after");
        return buildDiffResult(parseLinesToMap(str), parseLinesToMap(str2), str3, str, str2);
    }

    /**
     * Gathers the app and device details for feedback reports: package, version, a JSON object of
     * device fields, a JSON object of permission and accessibility state, the anonymous id, and
     * the signed-in user id when the session has a user.
     */
    public static FeedbackClientEnvironment buildDiagnosticsJson(Context context) {
        try {
            Context applicationContext = context.getApplicationContext();
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            PowerManager powerManager = applicationContext.getSystemService(PowerManager.class);
            int i = Build.VERSION.SDK_INT;
            // Notifications became a runtime permission in API 33, so earlier versions are counted
            // as granted.
            boolean notificationsGranted = i < 33 || applicationContext.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0;
            String manufacturer = Build.MANUFACTURER;
            String brand = Build.BRAND;
            String name = AccessibilityGuideKt.detectOemFamily().name();
            Locale locale = Locale.US;
            String oemFamily = JsonBuilder.lowercase(locale, "US", name, locale, "toLowerCase(...)");
            AccountSessionSnapshot loadAccountSession = BridgeUtilKt.loadAccountSession(applicationContext);
            String packageName = applicationContext.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // getLongVersionCode is available from API 28; older versions fall back to the int
            // versionCode field.
            long versionCode = i >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            String str = packageInfo.versionName;
            if (str == null) {
                str = "";
            }
            // A missing or blank versionName is replaced by the same fixed name that
            // buildDeviceInfoJson reports.
            String str2 = StringUtils.isBlank(str) ? "0.2.1" : str;
            JSONObject put = JsonBuilder.jsonOf("manufacturer", manufacturer, "brand", brand).put("model", Build.MODEL).put("device", Build.DEVICE).put("hardware", Build.HARDWARE).put("sdkInt", i).put("androidRelease", Build.VERSION.RELEASE);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            // A missing PowerManager counts as not ignoring battery optimisations.
            boolean z = powerManager != null && powerManager.isIgnoringBatteryOptimizations(applicationContext.getPackageName());
            JSONObject put2 = new JSONObject().put("accessibilityEnabled", AccessibilityGuideKt.isAccessibilityServiceEnabled(applicationContext)).put("overlayPermissionGranted", Settings.canDrawOverlays(applicationContext)).put("batteryOptimizationIgnored", z).put("notificationPermissionGranted", notificationsGranted).put("oemFamily", oemFamily).put("enabledAccessibilityServices", AccessibilityGuideKt.enabledAccessibilityServices(applicationContext)).put("accessibilityEnabledSetting", AccessibilityGuideKt.accessibilityEnabledSetting(applicationContext));
            Intrinsics.checkNotNullExpressionValue(put2, "put(...)");
            SharedPreferences sharedPreferences = applicationContext.getApplicationContext().getSharedPreferences("anonymous_identity", 0);
            String string = sharedPreferences.getString("anonymous_user_id", null);
            // A blank stored id is treated as absent. A new random UUID is then generated and
            // saved under the key that buildAppInfoJson also reads, so both methods report the
            // same id once it exists.
            if (string != null && StringUtils.isBlank(string)) {
                string = null;
            }
            if (string == null) {
                string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                sharedPreferences.edit().putString("anonymous_user_id", string).apply();
            }
            AccountUser user = loadAccountSession.user;
            return new FeedbackClientEnvironment(packageName, versionCode, str2, put, put2, string, user != null ? user.id : null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Treats one element as a whole context: the element is returned when the key matches and null
     * otherwise.
     */
    public static Element getElement(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Builds app and device details as JSON. Unlike buildDiagnosticsJson, it declares the package
     * and JSON exceptions instead of rethrowing them.
     */
    public static JSONObject buildAppInfoJson(Context context) throws PackageManager.NameNotFoundException, JSONException {
        JSONObject put;
        Context applicationContext = context.getApplicationContext();
        PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
        JSONObject put2 = new JSONObject().put("packageName", applicationContext.getPackageName());
        String str = packageInfo.versionName;
        if (str == null) {
            str = "";
        }
        JSONObject put3 = put2.put("versionName", str);
        if (Build.VERSION.SDK_INT >= 28) {
            put = put3.put("versionCode", packageInfo.getLongVersionCode());
        } else {
            put = put3.put("versionCode", (long) packageInfo.versionCode);
        }
        // "device" combines manufacturer and model with one space, trimmed in case either is
        // empty. "arch" comes from getPrimaryAbi.
        JSONObject put4 = put.put("os", "Android").put("device", StringUtils.trim(Build.MANUFACTURER + " " + Build.MODEL).toString()).put("brand", Build.BRAND).put("manufacturer", Build.MANUFACTURER).put("model", Build.MODEL).put("deviceCodeName", Build.DEVICE).put("hardware", Build.HARDWARE).put("arch", getPrimaryAbi()).put("sdkInt", Build.VERSION.SDK_INT).put("androidRelease", Build.VERSION.RELEASE);
        SharedPreferences sharedPreferences = applicationContext.getApplicationContext().getSharedPreferences("anonymous_identity", 0);
        String string = sharedPreferences.getString("anonymous_user_id", null);
        String str2 = null;
        // A stored blank id is cleared here so the generation step below replaces it, the same as
        // in buildDiagnosticsJson.
        if (string != null) {
            if (!StringUtils.isBlank(string)) {
                str2 = string;
            }
            string = str2;
        }
        if (string == null) {
            string = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            sharedPreferences.edit().putString("anonymous_user_id", string).apply();
        }
        JSONObject put5 = put4.put("anonymousUserId", string);
        Intrinsics.checkNotNullExpressionValue(put5, "put(...)");
        return put5;
    }

    /**
     * Finds the first custom document that matches a name, title or URI, in list order. A null or
     * blank input returns -1.
     */
    public static int indexOfDocument(String str, List list) {
        Intrinsics.checkNotNullParameter(list, "documents");
        if (str == null) {
            return -1;
        }
        String string = StringUtils.trim(str).toString();
        if (string == null || StringUtils.isBlank(string)) {
            string = null;
        }
        if (string == null) {
            return -1;
        }
        String string2 = StringUtils.trim(string).toString();
        if (StringSearch.startsWith(string2, "memory://knowledge/", true)) {
            string2 = string2.substring(19);
            Intrinsics.checkNotNullExpressionValue(string2, "substring(...)");
        }
        String string3 = StringUtils.trim(StringUtils.removeSuffix(StringsKt.removePrefix(StringsKt.removePrefix(string2, "memory/knowledge/"), "knowledge/"), ".md")).toString();
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            CustomMemoryDocument customMemoryDocument = (CustomMemoryDocument) it.next();
            // Matching uses containment, not equality. The id and title are searched for the
            // stripped key, and the document URI for the full trimmed input. A short key such as
            // "a" can therefore match an earlier, unrelated document.
            if (!StringSearch.contains(customMemoryDocument.id, string3) && !StringSearch.contains(customMemoryDocument.title, string3)
                    && !StringSearch.contains(knowledgeDocumentUri(customMemoryDocument), string)) {
                i++;
                continue;
            }
            return i;
        }
        return -1;
    }

    /**
     * Maps each trimmed, non-empty line to itself, in first-seen order. Repeated lines collapse
     * into one entry, which lets buildDiffResult recognise merged duplicates as no change in
     * content.
     */
    public static final LinkedHashMap parseLinesToMap(String str) {
        Iterable lines = StringUtils.lines(str);
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(lines, 10));
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            JsonBuilder.addTrimmed((String) it.next(), arrayList);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        // The capacity is sized for the expected line count but never below 16.
        int mapCapacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(arrayList2, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            linkedHashMap.put((String) next2, next2);
        }
        return linkedHashMap;
    }

    /**
     * Counts lines that are not blank after trimming and do not start with '#'. For "# T\n\na\nb"
     * the count is 2.
     */
    public static int countContentLines(String str) {
        List lines = StringUtils.lines(str);
        if (lines.isEmpty()) {
            return 0;
        }
        int i = 0;
        for (Object obj : lines) {
            String string = StringUtils.trim((String) obj).toString();
            if (string.length() > 0 && !StringSearch.startsWith(string, "#", false)) {
                i++;
                // The counter goes negative only after an int overflow, and that case throws
                // instead of returning a wrong count.
                if (i < 0) {
                    SpeechApiKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    /**
     * Reads the lab settings from the "lab_settings" preferences, using defaults for anything
     * missing: both flags off, status "not_checked", checked-at time 0, and empty strings
     * elsewhere.
     */
    public static LabSettings loadLabSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("lab_settings", 0);
        boolean z = sharedPreferences.getBoolean("experiments_unlocked", false);
        boolean z2 = sharedPreferences.getBoolean("total_recall_enabled", false);
        List entries = MelvoVik.supportedApps;
        String storedAppIds = sharedPreferences.getString("total_recall_enabled_app_ids", null);
        List appIds;
        // App ids are stored as a JSON array string. Missing, blank or unparseable data falls back
        // to MelvoVik.defaultAppIds. A valid but empty array stays empty rather than falling back.
        if (storedAppIds != null && !StringUtils.isBlank(storedAppIds)) {
            Object result;
            try {
                JSONArray jsonArray = new JSONArray(storedAppIds);
                C2.c_2 listBuilder = SpeechApiKt.createListBuilder();
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    String optString = jsonArray.optString(i);
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    String appId = StringUtils.trim(optString).toString();
                    // Blank entries are dropped, so ["a", " ", "b "] yields [a, b].
                    if (StringUtils.isBlank(appId)) {
                        appId = null;
                    }
                    if (appId != null) {
                        listBuilder.add(appId);
                    }
                }
                result = SpeechApiKt.buildListBuilder(listBuilder);
            } catch (Throwable th) {
                result = SpeechApiKt.createFailure(th);
            }
            List defaultIds = MelvoVik.defaultAppIds;
            appIds = (List) (result instanceof Failure ? defaultIds : result);
        } else {
            appIds = MelvoVik.defaultAppIds;
        }
        // The raw id list is passed through MelvoVik.resolveAppIds before it is stored in the
        // settings.
        List resolveAppIds = MelvoVik.resolveAppIds(appIds);
        String string = sharedPreferences.getString("codex_model", "disabled");
        String str = "";
        if (string == null) {
            string = str;
        }
        validateModelId(string);
        String string2 = sharedPreferences.getString("codex_bridge_url", str);
        if (string2 == null) {
            string2 = str;
        }
        // The stored URL is passed through ModelProviders.normalizeCodexEndpoint before use, so
        // callers see the normalised form.
        String normalizeCodexEndpoint = ModelProviders.normalizeCodexEndpoint(string2);
        String string3 = sharedPreferences.getString("codex_bridge_token", str);
        if (string3 == null) {
            string3 = str;
        }
        String string4 = sharedPreferences.getString("codex_bridge_status", "not_checked");
        if (string4 == null) {
            string4 = "not_checked";
        }
        String string5 = sharedPreferences.getString("codex_bridge_message", "实验连接已停用");
        if (string5 == null) {
            string5 = str;
        }
        long j = sharedPreferences.getLong("codex_bridge_checked_at_ms", 0L);
        String string6 = sharedPreferences.getString("codex_bridge_version", str);
        return new LabSettings(z, z2, resolveAppIds, normalizeCodexEndpoint, string3, string4, string5, j, string6 == null ? str : string6);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is unchecked and never fails, so the original
        // throwable is thrown as is. The declared return type lets callers write throw
        // sneakyThrow(t) even though the method never returns.
        throw (T) thrown;
    }
}
