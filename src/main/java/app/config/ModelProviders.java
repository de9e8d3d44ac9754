/*
 * Reads and writes the app's speech-recognition (ASR), text, assistant and chat model choices, all
 * kept as strings in the "model_config" SharedPreferences. Per-provider settings sit under
 * kind_provider_field keys built by prefKey. The selected provider/model pairs, the
 * connected-provider lists (written with a "," separator), custom model lists and custom ASR
 * providers use fixed keys. Write paths (save*, select*, apply*) normalize values before storing,
 * and read paths (load*, getSelected*, resolve*, buildProviderConfig) normalize again. So excluded
 * text providers and a token-plan mimo endpoint are remapped on every read. The membership methods
 * add or remove britetix_member in both connected lists, and applyMemberSelection may first back
 * up the prior selection.
 */
package app.config;

import app.account.MembershipSnapshot;
import app.account2.BridgeUtilKt;
import app.userassets.UserAssetBackup;
import compose.ComposeNodeHelper;
import json.JsonBuilder;
import voice.support.VoiceHelpersKt;

import B2.E;
import B2.J_2;
import B2.r_2;
import B2.x_2;

import Q1.K_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/**
 * Holds only static members and no instance state; everything it knows comes from the
 * "model_config" preferences file, so two calls see each other's writes only after the editor's
 * apply has taken effect in memory.
 */
public abstract class ModelProviders {
    // Text providers whose selection is redirected to volcengine.
    public static final Set specialModelProviderIds = J_2.o0(new String[]{"codex_bridge", "local_codex", "openai", "openrouter", "azure_openai", "openai_compatible", "gemini", "claude", "ollama"});
    /** The same set under the name the model-page callbacks read it by (they read it only to load the class). */
    public static final Set providerIds = specialModelProviderIds;

    // Default endpoint and model for each built-in text provider.
    public static final Object providerPresets = E.d0(new A2.h_2("volcengine", new TextProviderDefaults("https://ark.cn-beijing.volces.com/api/v3", "doubao-seed-2-0-mini-260428")), new A2.h_2("britetix_member", new TextProviderDefaults("https://api.voice-app.example", "britetix-flash")), new A2.h_2("qwen", new TextProviderDefaults("https://dashscope.aliyuncs.com/compatible-mode/v1", "qwen3.8-flash")), new A2.h_2("deepseek", new TextProviderDefaults("https://api.deepseek.com/v1", "deepseek-flash")), new A2.h_2("kimi", new TextProviderDefaults("https://api.moonshot.cn/v1", "kimi-k2.6")), new A2.h_2("minimax", new TextProviderDefaults("https://api.minimaxi.com/v1", "MiniMax-M3")), new A2.h_2("minimax_token_plan", new TextProviderDefaults("https://api.minimax.io/v1", "MiniMax-M3")), new A2.h_2("zhipu", new TextProviderDefaults("https://open.bigmodel.cn/api/paas/v4", "glm-5.3-flash")), new A2.h_2("siliconflow", new TextProviderDefaults("https://api.siliconflow.cn/v1", "deepseek-ai/DeepSeek-V4-Flash")), new A2.h_2("mimo", new TextProviderDefaults("https://api.xiaomimimo.com/v1", "mimo-v2.6-flash")), new A2.h_2("mimo_token_plan", new TextProviderDefaults("https://token-plan-cn.xiaomimimo.com/v1", "mimo-v2.6-flash")), new A2.h_2("stepfun", new TextProviderDefaults("https://api.stepfun.com/v1", "step-3.7-flash")), new A2.h_2("ark_coding", new TextProviderDefaults("https://ark.cn-beijing.volces.com/api/coding/v3", "doubao-seed-2.0-mini")), new A2.h_2("lm_studio", new TextProviderDefaults("", "local-model")), new A2.h_2("custom_api", new TextProviderDefaults("", "custom-model")));

    /**
     * Builds the volcengine ASR config by loading stored values over a full defaults map, so each
     * credential field is present even when nothing was ever saved, then picking the active
     * credentials from the resolved auth mode.
     */
    public static VolcengineAsrConfig loadAsrSettings(Context context) {
        O2.i_2.e("context", context);
        String selectedAsrProvider = getSelectedAsrProvider(context);
        // The "api_key" default for auth_mode does not decide the mode: loadProviderValues
        // re-reads the stored auth_mode with a null default and infers the mode from which
        // credentials are filled.
        VolcengineAsrRuntimeValues volcengineAsrRuntimeValues = buildVolcengineCredentials(loadProviderValues(context, "asr", "volcengine", E.d0(new A2.h_2("auth_mode", "api_key"), new A2.h_2("api_key", ""), new A2.h_2("agent_plan_api_key", ""), new A2.h_2("app_id", ""), new A2.h_2("access_token", ""), new A2.h_2("model", "bigmodel_nostream"))));
        // Connected only when volcengine is both the selected ASR provider and in the connected
        // list; a saved but unselected volcengine setup reports false here.
        boolean connected = selectedAsrProvider.equals("volcengine") && isAsrConnected(context, "volcengine");
        String str = volcengineAsrRuntimeValues.authMode;
        String str2 = volcengineAsrRuntimeValues.appId;
        String str3 = volcengineAsrRuntimeValues.accessToken;
        String str4 = volcengineAsrRuntimeValues.apiKey;
        String str5 = volcengineAsrRuntimeValues.agentPlanApiKey;
        return new VolcengineAsrConfig(str, str4, str5, str2, str3, connected);
    }

    /**
     * Any one of the three backup provider keys counts; applyMemberSelection uses this to avoid
     * overwriting an existing backup with member selections on a repeated paid upgrade.
     */
    public static boolean hasMemberBackup(Context context) {
        SharedPreferences modelPrefs = getModelPrefs(context);
        return modelPrefs.contains("member_backup_asr_provider") || modelPrefs.contains("member_backup_text_provider") || modelPrefs.contains("member_backup_assistant_provider");
    }

    /**
     * Membership is checked against the parsed connected_asr_providers set, so an id that was
     * saved with saveAsrProvider(..., false) or never saved returns false.
     */
    public static boolean isAsrConnected(Context context, String str) {
        O2.i_2.e("context", context);
        return getConnectedAsrProviders(context).contains(str);
    }

    /**
     * For example "openai" or "ollama" returns true and "qwen" returns false; excluded ids are
     * redirected to volcengine by resolveStoredProvider and dropped from
     * getConnectedTextProviders.
     */
    public static boolean isExcludedProvider(String str) {
        O2.i_2.e("providerId", str);
        return specialModelProviderIds.contains(str);
    }

    /**
     * Looks only at the stored member_model_access_tier string; a tier outside basic, trial, pro
     * and max, or no stored tier, means no member access.
     */
    public static boolean hasMemberAccess(Context context) {
        O2.i_2.e("context", context);
        return B2.p_2.m0((Iterable) J_2.o0(new String[]{"basic", "trial", "pro", "max"}), context.getSharedPreferences("model_config", 0).getString("member_model_access_tier", null));
    }

    /** Guess: the member's models count as current while the account has member access. */
    public static boolean hasCurrentModels(Context context) {
        return hasMemberAccess(context);
    }

    /** Guess: the stale check reads the member selection that a backup would keep. */
    public static MemberModelSelectionState modelStatus(Context context) {
        return buildBackupSet(context);
    }

    /**
     * Paid means trial, pro or max; "basic" and null are not paid, which is what separates the two
     * branches of applyMemberSelection.
     */
    public static boolean isPaidTier(String str) {
        return B2.p_2.m0((Iterable) J_2.o0(new String[]{"trial", "pro", "max"}), str);
    }

    /**
     * A null endpoint is replaced with "" before the "token-plan" check, so callers may pass the
     * raw nullable preference value directly.
     */
    public static boolean isTokenPlanEndpoint(String str) {
        return W2.h_2.k0(W2.h_2.V0(str == null ? "" : str).toString(), "token-plan", true);
    }

    /**
     * All three must match. britetix-asr-lite is not accepted here, even though
     * normalizeAsrModel keeps it.
     */
    public static boolean isMemberAsrModel(String str, String str2, String str3) {
        O2.i_2.e("providerId", str2);
        O2.i_2.e("modelId", str3);
        return O2.i_2.a(str, "basic") && str2.equals("britetix_member") && str3.equals("britetix-asr");
    }

    /**
     * Maps a membership snapshot to a tier string: a paid snapshot keeps its own tier, a snapshot
     * with only a free allowance becomes "basic", and a null snapshot or one with neither gives
     * null. The result feeds isPaidTier and the "basic" comparisons in applyMemberSelection and
     * isUpgradeTransition.
     */
    public static String getAccessTier(MembershipSnapshot membershipSnapshot) {
        if (membershipSnapshot != null) {
            if (membershipSnapshot.isPaidTier()) {
                return membershipSnapshot.tier;
            }
        }
        if (membershipSnapshot != null) {
            if (membershipSnapshot.hasFreeAllowance()) {
                return "basic";
            }
        }
        return null;
    }

    /**
     * Returns "paid" for a stored trial, pro or max tier, "basic" for a stored "basic" tier (the
     * only remaining value hasMemberAccess accepts), and null otherwise.
     */
    public static String getMemberAccessKind(Context context) {
        O2.i_2.e("context", context);
        return isPaidTier(context.getSharedPreferences("model_config", 0).getString("member_model_access_tier", null)) ? "paid" : hasMemberAccess(context) ? "basic" : null;
    }

    /**
     * Combines the two id lists, passes each id through JsonBuilder.addModelId into a fresh list,
     * keeps only ids the y0 check does not flag, and hands the survivors to B2.p_2.o0.
     * parseCustomModels and serializeModels both route through here, so stored and loaded lists
     * get the same cleanup.
     */
    public static List mergeModelIds(List list, List list2) {
        O2.i_2.e("existingModelIds", list);
        ArrayList combined = B2.p_2.G0(list, list2);
        ArrayList normalized = new ArrayList<>(r_2.g0(combined, 10));
        for (String modelId : (ArrayList<String>) combined) {
            JsonBuilder.addModelId(modelId, normalized);
        }
        ArrayList nonBlank = new ArrayList<>();
        for (Object o : normalized) {
            if (!W2.h_2.y0((String) o)) {
                nonBlank.add(o);
            }
        }
        return B2.p_2.o0(nonBlank);
    }

    /**
     * Chooses the model id to store for an ASR provider. Volcengine ignores the input and always
     * uses bigmodel_nostream, soniox defers to normalizeSonioxModel, britetix_member is limited to
     * its two ids, and mimo, aliyun_qwen and every other provider (custom ones included) keep the
     * given id unless the y0 check flags it, in which case a per-provider default is used.
     */
    public static String normalizeAsrModel(String str, String str2) {
        O2.i_2.e("providerId", str);
        O2.i_2.e("modelId", str2);
        switch (str) {
            case "soniox":
                return normalizeSonioxModel(str2);
            case "volcengine":
                return "bigmodel_nostream";
            case "mimo": {
                String obj3 = W2.h_2.V0(str2).toString();
                return W2.h_2.y0(obj3) ? "mimo-v2.5-asr" : obj3;
            }
            case "aliyun_qwen": {
                String obj2 = W2.h_2.V0(str2).toString();
                return W2.h_2.y0(obj2) ? "qwen3-asr-flash" : obj2;
            }
            case "britetix_member": {
                String obj = W2.h_2.V0(str2).toString();
                // Anything outside this set becomes britetix-asr. That includes a model left
                // in selected_asr_model from another provider.
                Set set = J_2.o0(new String[]{"britetix-asr", "britetix-asr-lite"});
                return set.contains(obj) ? obj : "britetix-asr";
            }
            // Unknown providers, custom ASR providers among them, fall through to the shared
            // handling below, whose fallback is the aliyun_qwen default model.
            default:
                break;
        }
        String obj4 = W2.h_2.V0(str2).toString();
        return W2.h_2.y0(obj4) ? "qwen3-asr-flash" : obj4;
    }

    /**
     * Prepares ASR provider values for storage. Every value goes through W2.h_2.V0, the model is
     * normalized for the provider, and volcengine and mimo get their derived fields rewritten plus
     * any missing credential keys filled with "". Other providers keep exactly the keys they were
     * given.
     */
    public static Map normalizeProviderValues(String str, Map map) {
        O2.i_2.e("providerId", str);
        O2.i_2.e("values", map);
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(E.b0(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), W2.h_2.V0((String) entry.getValue()).toString());
        }
        LinkedHashMap mutableLinkedMap = E.j0(linkedHashMap);
        String str2 = (String) mutableLinkedMap.get("model");
        if (str2 == null) {
            str2 = "";
        }
        // A values map with no "model" entry still gets one, because normalizeAsrModel is called
        // with "" and supplies the provider's default.
        mutableLinkedMap.put("model", normalizeAsrModel(str, str2));
        if (str.equals("volcengine")) {
            // auth_mode is replaced with the mode buildVolcengineCredentials resolves, so an
            // unrecognised stored mode is turned into one of api_key, agent_plan or legacy before
            // it is saved.
            mutableLinkedMap.put("auth_mode", buildVolcengineCredentials(mutableLinkedMap).authMode);
            mutableLinkedMap.putIfAbsent("api_key", "");
            mutableLinkedMap.putIfAbsent("agent_plan_api_key", "");
            mutableLinkedMap.putIfAbsent("app_id", "");
            mutableLinkedMap.putIfAbsent("access_token", "");
        }
        if (str.equals("mimo")) {
            // access_method and endpoint are overwritten with the resolved values, so a blank
            // endpoint is stored as the preset endpoint that matches the resolved access method.
            MimoAsrRuntimeValues buildMimoConfig = buildMimoConfig(mutableLinkedMap);
            mutableLinkedMap.put("access_method", buildMimoConfig.accessMethod);
            mutableLinkedMap.put("endpoint", buildMimoConfig.endpoint);
            mutableLinkedMap.putIfAbsent("api_key", "");
            mutableLinkedMap.putIfAbsent("token_plan_api_key", "");
        }
        // E.i0 builds the returned map from the edited copy; saveAsrProvider writes every entry it
        // contains under asr_<provider>_<key>.
        return E.i0(mutableLinkedMap);
    }

    /**
     * Used for the codex_bridge text endpoint on both save and load. Trailing '/' characters are
     * removed, and the result becomes "" when the y0 check flags it or when W2.h_2.R0 with ':'
     * yields "http" in any letter case.
     */
    public static String normalizeCodexEndpoint(String str) {
        O2.i_2.e("endpoint", str);
        String trimEnd = W2.h_2.Y0(W2.h_2.V0(str).toString(), '/');
        if (W2.h_2.y0(trimEnd) || W2.h_2.R0(trimEnd, ':', "").equalsIgnoreCase("http")) {
            return "";
        }
        return trimEnd;
    }

    /**
     * Resolves the provider without an endpoint, so mimo stays mimo here. Excluded providers
     * always get the volcengine default model, "none" stays "none", and volcengine and
     * britetix_member fall back to their default models when the y0 check flags the id. Any other
     * provider keeps its id after W2.h_2.V0, even when that id is flagged.
     */
    public static String normalizeTextModel(String str, String str2) {
        O2.i_2.e("providerId", str);
        O2.i_2.e("modelId", str2);
        String resolveStoredProvider = resolveStoredProvider(str, null);
        // This check runs on the raw id, so e.g. ("openai", "gpt-x") returns the volcengine
        // default model and the caller's model is discarded.
        if (isExcludedProvider(str)) {
            return "doubao-seed-2-0-mini-260428";
        }
        return resolveStoredProvider.equals("none") ? "none" : resolveStoredProvider.equals("volcengine") ? W2.h_2.y0(W2.h_2.V0(str2).toString()) ? "doubao-seed-2-0-mini-260428" : W2.h_2.V0(str2).toString() : resolveStoredProvider.equals("britetix_member") ? W2.h_2.y0(W2.h_2.V0(str2).toString()) ? "britetix-flash" : W2.h_2.V0(str2).toString() : W2.h_2.V0(str2).toString();
    }

    /**
     * Example: ("mimo", an endpoint containing "token-plan") gives "mimo_token_plan", ("claude",
     * anything) gives "volcengine", and ("kimi", anything) gives "kimi". The mimo rule is checked
     * first, but mimo is not in the excluded set, so the order does not change any result.
     */
    public static String resolveStoredProvider(String str, String str2) {
        O2.i_2.e("providerId", str);
        return (str.equals("mimo") && isTokenPlanEndpoint(str2)) ? "mimo_token_plan" : isExcludedProvider(str) ? "volcengine" : str;
    }

    /**
     * The older stt-rt-v4 id is upgraded to stt-rt-v5, as is any id the y0 check flags; every
     * other id is returned after W2.h_2.V0.
     */
    public static String normalizeSonioxModel(String str) {
        O2.i_2.e("modelId", str);
        String obj = W2.h_2.V0(str).toString();
        if (W2.h_2.y0(obj) || obj.equals("stt-rt-v4")) {
            obj = null;
        }
        return obj == null ? "stt-rt-v5" : obj;
    }

    /**
     * Swaps in a new model only when the provider matches exactly and the stored model, after
     * W2.h_2.V0, equals the old id; otherwise the same selection object is returned, letting
     * callers detect "no change" by identity.
     */
    public static final TextModelSelection replaceSelectionModel(TextModelSelection textModelSelection, String str, String str2, String str3) {
        String str4 = textModelSelection.providerId;
        String str5 = textModelSelection.modelId;
        if (str4.equals(str) && O2.i_2.a(W2.h_2.V0(str5).toString(), str2)) {
            O2.i_2.e("modelId", str3);
            return new TextModelSelection(str4, str3);
        }
        return textModelSelection;
    }

    /**
     * Every read and write in this class uses this one private-mode file, either through this
     * helper or the same literal call.
     */
    public static SharedPreferences getModelPrefs(Context context) {
        return context.getSharedPreferences("model_config", 0);
    }

    /**
     * Example: prefKey("asr", "mimo", "api_key") gives "asr_mimo_api_key"; the field names must
     * not contain "_" ambiguities that would make two (kind, provider, field) triples collide.
     */
    public static String prefKey(String str, String str2, String str3) {
        return str + "_" + str2 + "_" + str3;
    }

    /**
     * Stores a member tier and keeps britetix_member in both connected lists in step with it.
     * "basic" or a paid tier adds the member provider and saves the tier; any other value, null
     * included, removes both. Selections are never touched here. The return value reports whether
     * any of the three stored values changed.
     */
    public static boolean applyMemberTier(Context context, String str) {
        SharedPreferences modelPrefs = getModelPrefs(context);
        String string = modelPrefs.getString("member_model_access_tier", null);
        Set connectedAsrProviders = getConnectedAsrProviders(context);
        Set connectedTextProviders = getConnectedTextProviders(context);
        // Only the four known tiers count as membership; an unknown tier string such as
        // "enterprise" is treated like null and clears membership.
        boolean z = O2.i_2.a(str, "basic") || isPaidTier(str);
        // The originals are kept unchanged so the return statement can compare old and new sets.
        Collection mutableCopy = B2.p_2.S0(connectedAsrProviders);
        Collection mutableCopy2 = B2.p_2.S0(connectedTextProviders);
        if (z) {
            mutableCopy.add("britetix_member");
            mutableCopy2.add("britetix_member");
        } else {
            mutableCopy.remove("britetix_member");
            mutableCopy2.remove("britetix_member");
        }
        SharedPreferences.Editor edit = modelPrefs.edit();
        if (z) {
            if (str == null) {
                str = "";
            }
            edit.putString("member_model_access_tier", str);
        } else {
            edit.remove("member_model_access_tier");
        }
        edit.putString("connected_asr_providers", B2.p_2.z0(mutableCopy, ",", null, null, null, 62));
        edit.putString("connected_text_providers", B2.p_2.z0(mutableCopy2, ",", null, null, null, 62));
        edit.apply();
        // Example: stored tier "pro", str "pro", and both sets already containing britetix_member
        // gives false; passing null when a tier was stored gives true because the tier comparison
        // fails.
        return (O2.i_2.a(string, z ? str : null) && connectedAsrProviders.equals(mutableCopy) && connectedTextProviders.equals(mutableCopy2)) ? false : true;
    }

    /**
     * Drops every custom ASR provider with the given id and saves the rest, which also requests a
     * backup. If that provider was selected, the selection falls back to volcengine so
     * getSelectedAsrProvider does not keep an id with no definition.
     */
    public static void removeCustomAsrProvider(Context context, String str) {
        O2.i_2.e("context", context);
        O2.i_2.e("providerId", str);
        Iterable providers = loadCustomAsrProviders(context);
        ArrayList list = new ArrayList<>();
        for (Object provider : providers) {
            if (!O2.i_2.a(((CustomAsrProvider) provider).providerId, str)) {
                list.add(provider);
            }
        }
        saveCustomAsrProviders(context, list);
        if (O2.i_2.a(context.getSharedPreferences("model_config", 0).getString("selected_asr_provider", null), str)) {
            context.getSharedPreferences("model_config", 0).edit().putString("selected_asr_provider", "volcengine").apply();
        }
    }

    /**
     * Decides api or token_plan for mimo ASR. An explicit method of either name wins. Otherwise
     * token_plan is chosen when the endpoint matches "token-plan", or when the api key is flagged
     * by the y0 check and the token-plan key is not. Every other case gives api.
     */
    public static String resolveMimoAccessMethod(String str, String str2, String str3, String str4) {
        String str5;
        if (str != null) {
            str5 = W2.h_2.V0(str).toString();
        } else {
            str5 = null;
        }
        if (O2.i_2.a(str5, "token_plan")) {
            return "token_plan";
        }
        if (O2.i_2.a(str5, "api")) {
            return "api";
        }
        // Example: no method, default endpoint, api key "" and token-plan key "abc" fall through
        // this condition to token_plan, while the same call with a filled api key returns api
        // regardless of the token-plan key.
        if ((str2 == null || !W2.h_2.k0(W2.h_2.V0(str2).toString(), "token-plan", true)) && (!W2.h_2.y0(W2.h_2.V0(str3 == null ? "" : str3).toString()) || W2.h_2.y0(W2.h_2.V0(str4 != null ? str4 : "").toString()))) {
            return "api";
        }
        return "token_plan";
    }

    /**
     * Turns stored mimo ASR values into runtime values. Keys are cleaned with
     * VoiceHelpersKt.stripControlChars and the endpoint with sanitizePath. The access method is
     * resolved, then the endpoint and key are picked to match it, and the model is normalized.
     */
    public static MimoAsrRuntimeValues buildMimoConfig(Map map) {
        O2.i_2.e("values", map);
        String str = (String) map.get("api_key");
        if (str == null) {
            str = "";
        }
        String stripControlChars = VoiceHelpersKt.stripControlChars(str);
        String str2 = (String) map.get("token_plan_api_key");
        if (str2 == null) {
            str2 = "";
        }
        String stripControlChars2 = VoiceHelpersKt.stripControlChars(str2);
        String str3 = (String) map.get("endpoint");
        if (str3 == null) {
            str3 = "";
        }
        String sanitizePath = VoiceHelpersKt.sanitizePath(str3);
        String str4 = (String) map.get("access_method");
        String trim = str4 != null ? W2.h_2.V0(str4).toString() : null;
        // str5 holds the method only when it was explicitly api or token_plan; it decides which
        // key is used, independently of the inferred method.
        String str5 = (trim == null || (!trim.equals("api") && !trim.equals("token_plan"))) ? null : trim;
        String resolveMimoAccessMethod = resolveMimoAccessMethod(trim, sanitizePath, stripControlChars, stripControlChars2);
        // The preset endpoint for the resolved method is the fallback; a stored endpoint replaces
        // it only when it is not one of the two presets.
        String str6 = resolveMimoAccessMethod.equals("token_plan") ? "https://token-plan-cn.xiaomimimo.com/v1" : "https://api.xiaomimimo.com/v1";
        // Storing either preset therefore never pins the endpoint: switching the access method
        // later also switches a preset endpoint to the other preset.
        String sanitizeEndpoint = W2.h_2.y0(sanitizePath) ? null : (sanitizePath.equals("https://api.xiaomimimo.com/v1") || sanitizePath.equals("https://token-plan-cn.xiaomimimo.com/v1")) ? null : sanitizePath;
        if (sanitizeEndpoint != null) {
            str6 = sanitizeEndpoint;
        }
        // An explicit method picks its key; otherwise fall back to whichever key is filled in.
        String str7 = O2.i_2.a(str5, "token_plan") || !O2.i_2.a(str5, "api") && (resolveMimoAccessMethod.equals("token_plan") ? !W2.h_2.y0(stripControlChars2) : W2.h_2.y0(stripControlChars)) ? stripControlChars2 : stripControlChars;
        String str9 = (String) map.get("model");
        if (str9 == null) {
            str9 = "";
        }
        // The model goes through normalizeAsrModel for mimo, so a missing model becomes the mimo
        // ASR default rather than "".
        return new MimoAsrRuntimeValues(resolveMimoAccessMethod, str7, str6, normalizeAsrModel("mimo", str9));
    }

    /**
     * Returns one of api_key, agent_plan or legacy. A stored mode with one of those names is kept.
     * Otherwise the mode is inferred: a filled api key gives api_key, then a filled agent-plan key
     * gives agent_plan. With neither key, api_key is returned only when app id and access token
     * are both flagged by the y0 check; if either is filled the result is legacy.
     */
    public static String resolveVolcengineAuthMode(String str, String str2, String str3, String str4, String str5) {
        String str6;
        if (str != null) {
            str6 = W2.h_2.V0(str).toString();
        } else {
            str6 = null;
        }
        // The hashCode switch is only a fast pre-check; each branch also compares with equals, so
        // a hash match alone never selects a mode.
        if (str6 != null) {
            int hashCode = str6.hashCode();
            if (hashCode != -1182655453) {
                if (hashCode != -1106578487) {
                    if (hashCode == -800085318 && str6.equals("api_key")) {
                        return "api_key";
                    }
                } else if (str6.equals("legacy")) {
                    return "legacy";
                }
            } else if (str6.equals("agent_plan")) {
                return "agent_plan";
            }
        }
        return !W2.h_2.y0(W2.h_2.V0(str2 == null ? "" : str2).toString()) ? "api_key" : !W2.h_2.y0(W2.h_2.V0(str3 == null ? "" : str3).toString()) ? "agent_plan" : (W2.h_2.y0(W2.h_2.V0(str4 == null ? "" : str4).toString()) && W2.h_2.y0(W2.h_2.V0(str5 != null ? str5 : "").toString())) ? "api_key" : "legacy";
    }

    /**
     * Reads the four volcengine credentials (keys cleaned with VoiceHelpersKt.stripControlChars,
     * app id and token through W2.h_2.V0) and resolves the auth mode. It then fills the active
     * fields for that mode and picks the websocket URL, which is the plan variant only for
     * agent_plan.
     */
    public static VolcengineAsrRuntimeValues buildVolcengineCredentials(Map map) {
        O2.i_2.e("values", map);
        String str = (String) map.get("api_key");
        if (str == null) {
            str = "";
        }
        String stripControlChars = VoiceHelpersKt.stripControlChars(str);
        String str2 = (String) map.get("agent_plan_api_key");
        if (str2 == null) {
            str2 = "";
        }
        String stripControlChars2 = VoiceHelpersKt.stripControlChars(str2);
        String str3 = (String) map.get("app_id");
        if (str3 == null) {
            str3 = "";
        }
        String obj = W2.h_2.V0(str3).toString();
        String str4 = (String) map.get("access_token");
        if (str4 == null) {
            str4 = "";
        }
        String obj2 = W2.h_2.V0(str4).toString();
        String resolveVolcengineAuthMode = resolveVolcengineAuthMode((String) map.get("auth_mode"), stripControlChars, stripControlChars2, obj, obj2);
        // The active api key follows the mode: api_key uses the api key, agent_plan uses the
        // agent-plan key, and legacy gets "" because it authenticates with app id and access token
        // instead.
        String str5 = resolveVolcengineAuthMode.equals("api_key") ? stripControlChars : resolveVolcengineAuthMode.equals("agent_plan") ? stripControlChars2 : "";
        // App id and access token are carried as active values only in legacy mode; in the other
        // modes they are "" even when stored, while the raw values still travel in their own
        // fields.
        String str6 = resolveVolcengineAuthMode.equals("legacy") ? obj : null;
        if (str6 == null) {
            str6 = "";
        }
        String str7 = resolveVolcengineAuthMode.equals("legacy") ? obj2 : null;
        return new VolcengineAsrRuntimeValues(resolveVolcengineAuthMode, stripControlChars, stripControlChars2, obj, obj2, str5, str6, str7 == null ? "" : str7, resolveVolcengineAuthMode.equals("agent_plan") ? "wss://openspeech.bytedance.com/api/v3/plan/sauc/bigmodel_nostream" : "wss://openspeech.bytedance.com/api/v3/sauc/bigmodel_nostream");
    }

    /**
     * Adds one model id to a provider's custom text model list. The stored list is loaded first,
     * and nothing is written when the y0 check flags the new id. Otherwise the new id and the
     * existing ids go through mergeModelIds and are saved as a JSON array under the provider's
     * custom key.
     */
    public static void addCustomModel(Context context, String str, String str2) {
        O2.i_2.e("context", context);
        O2.i_2.e("providerId", str);
        O2.i_2.e("modelId", str2);
        String obj = W2.h_2.V0(str2).toString();
        List loadCustomModels = loadCustomModels(context, str);
        if (W2.h_2.y0(obj)) {
            return;
        }
        context.getSharedPreferences("model_config", 0).edit().putString(customTextModelsKey(str), serializeModels(mergeModelIds(B2.q_2.G(obj), loadCustomModels))).apply();
    }

    /**
     * Saves ASR provider values and makes that provider the selected one in every case. z only
     * decides whether it joins or leaves connected_asr_providers. A provider saved with z false
     * therefore ends up selected yet disconnected, and the load*Config methods then report it as
     * not connected.
     */
    public static void saveAsrProvider(Context context, String str, Map map, boolean z) {
        O2.i_2.e("context", context);
        O2.i_2.e("providerId", str);
        O2.i_2.e("values", map);
        // Values are normalized before anything is written, so the stored model, volcengine
        // auth_mode and mimo endpoint are already in their resolved form.
        Map normalizeProviderValues = normalizeProviderValues(str, map);
        Set connectedAsrProviders = getConnectedAsrProviders(context);
        Collection mutableCopy = B2.p_2.S0(connectedAsrProviders);
        if (z) {
            mutableCopy.add(str);
        } else {
            mutableCopy.remove(str);
        }
        String str2 = (String) normalizeProviderValues.get("model");
        if (str2 == null) {
            str2 = "";
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("model_config", 0).edit();
        for (Map.Entry entry : (Set<Map.Entry>) normalizeProviderValues.entrySet()) {
            edit.putString(prefKey("asr", str, (String) entry.getKey()), (String) entry.getValue());
        }
        edit.putString("selected_asr_provider", str);
        // selected_asr_model is taken from the normalized values, e.g. saving volcengine with any
        // model stores bigmodel_nostream.
        edit.putString("selected_asr_model", str2);
        edit.putString("connected_asr_providers", B2.p_2.z0(mutableCopy, ",", null, null, null, 62));
        edit.apply();
    }

    /**
     * Switches the stored selections to match a membership snapshot. Paid tiers take over all
     * three selections after backing up the previous ones once. Basic only takes over selections
     * whose provider is britetix_member or not connected. Any other result clears membership
     * through applyMemberTier and leaves the selections as they are.
     */
    public static void applyMemberSelection(Context context, MembershipSnapshot membershipSnapshot) {
        O2.i_2.e("context", context);
        String accessTier = getAccessTier(membershipSnapshot);
        if (isPaidTier(accessTier)) {
            if (accessTier == null) {
                accessTier = "";
            }
            SharedPreferences modelPrefs = getModelPrefs(context);
            MemberModelSelectionState buildBackupSet = buildBackupSet(context);
            // The backup is written only when no backup key exists yet and the current selection
            // does not already use the member provider, so a repeated paid sync cannot replace the
            // user's own choices with member models.
            boolean z = !hasMemberBackup(context) && !buildBackupSet.usesMemberProvider();
            Collection mutableCopy = B2.p_2.S0(getConnectedAsrProviders(context));
            mutableCopy.add("britetix_member");
            Collection mutableCopy2 = B2.p_2.S0(getConnectedTextProviders(context));
            mutableCopy2.add("britetix_member");
            SharedPreferences.Editor edit = modelPrefs.edit();
            edit.putString("member_model_access_tier", accessTier);
            if (z) {
                edit.putString("member_backup_asr_provider", buildBackupSet.asrProvider);
                edit.putString("member_backup_asr_model", buildBackupSet.asrModel);
                edit.putString("member_backup_text_provider", buildBackupSet.textProvider);
                edit.putString("member_backup_text_model", buildBackupSet.textModel);
                edit.putString("member_backup_assistant_provider", buildBackupSet.assistantProvider);
                edit.putString("member_backup_assistant_model", buildBackupSet.assistantModel);
            }
            // Paid members get the full ASR model and the pro assistant model unconditionally,
            // even if the user had picked other connected providers.
            edit.putString("selected_asr_provider", "britetix_member");
            edit.putString("selected_asr_model", "britetix-asr");
            edit.putString("selected_text_provider", "britetix_member");
            edit.putString("selected_text_model", "britetix-flash");
            edit.putString("selected_assistant_provider", "britetix_member");
            edit.putString("selected_assistant_model", "britetix-pro");
            edit.putString("connected_asr_providers", B2.p_2.z0(mutableCopy, ",", null, null, null, 62));
            edit.putString("connected_text_providers", B2.p_2.z0(mutableCopy2, ",", null, null, null, 62));
            edit.apply();
            buildBackupSet.equals(buildBackupSet(context));
            return;
        }
        if (!O2.i_2.a(accessTier, "basic")) {
            applyMemberTier(context, null);
            return;
        }
        // Basic branch: the tier is stored as "basic" and britetix_member joins both connected
        // lists, but no backup is written.
        SharedPreferences modelPrefs2 = getModelPrefs(context);
        MemberModelSelectionState buildBackupSet2 = buildBackupSet(context);
        Set mutableCopy3 = B2.p_2.S0(getConnectedAsrProviders(context));
        Set mutableCopy4 = B2.p_2.S0(getConnectedTextProviders(context));
        // The text provider list also decides the assistant case, because assistant selections
        // draw from text providers.
        boolean needsBackupProvider = needsBackupProvider(buildBackupSet2.asrProvider, mutableCopy3);
        boolean needsBackupProvider2 = needsBackupProvider(buildBackupSet2.textProvider, mutableCopy4);
        boolean needsBackupProvider3 = needsBackupProvider(buildBackupSet2.assistantProvider, mutableCopy4);
        mutableCopy3.add("britetix_member");
        mutableCopy4.add("britetix_member");
        SharedPreferences.Editor edit2 = modelPrefs2.edit();
        edit2.putString("member_model_access_tier", "basic");
        // Basic ASR gets the lite model; normalizeAsrModel keeps it on later reads, while
        // isMemberAsrModel still only accepts britetix-asr.
        if (needsBackupProvider) {
            edit2.putString("selected_asr_provider", "britetix_member");
            edit2.putString("selected_asr_model", "britetix-asr-lite");
        }
        if (needsBackupProvider2) {
            edit2.putString("selected_text_provider", "britetix_member");
            edit2.putString("selected_text_model", "britetix-flash");
        }
        if (needsBackupProvider3) {
            edit2.putString("selected_assistant_provider", "britetix_member");
            edit2.putString("selected_assistant_model", "britetix-pro");
        }
        edit2.putString("connected_asr_providers", B2.p_2.z0(mutableCopy3, ",", null, null, null, 62));
        edit2.putString("connected_text_providers", B2.p_2.z0(mutableCopy4, ",", null, null, null, 62));
        edit2.apply();
        buildBackupSet2.equals(buildBackupSet(context));
    }

    /**
     * Stores the whole list as one string through
     * app.collections.SpeechApiKt.serializeAsrProviders, replacing the previous list, then asks
     * UserAssetBackup to back up the "custom_asr_providers" asset.
     */
    public static void saveCustomAsrProviders(Context context, ArrayList arrayList) {
        O2.i_2.e("context", context);
        context.getSharedPreferences("model_config", 0).edit().putString("custom_asr_providers", app.collections.SpeechApiKt.serializeAsrProviders(arrayList)).apply();
        UserAssetBackup.requestBackup(context, "custom_asr_providers");
    }

    /**
     * Captures the six current selections through the normalizing getters, so the snapshot holds
     * resolved ids such as volcengine in place of an excluded provider, not raw stored strings.
     */
    public static MemberModelSelectionState buildBackupSet(Context context) {
        return new MemberModelSelectionState(getSelectedAsrProvider(context), getSelectedAsrModel(context), getSelectedTextProvider(context), getSelectedTextModel(context), getSelectedAssistantProvider(context), getSelectedAssistantModel(context));
    }

    /**
     * Saves text provider values and selects that provider. Excluded providers are only removed
     * from the connected list and nothing else is stored. For any other provider, every map value
     * is written under text_<provider>_<key>, the codex_bridge endpoint through
     * normalizeCodexEndpoint and the rest through W2.h_2.V0.
     */
    public static void saveTextProvider(Context context, String str, Map map, boolean z) {
        String normalizeCodexEndpoint;
        O2.i_2.e("context", context);
        O2.i_2.e("providerId", str);
        // The early return leaves selected_text_provider untouched, so choosing an excluded
        // provider never becomes the stored selection.
        if (isExcludedProvider(str)) {
            Set connectedTextProviders = getConnectedTextProviders(context);
            Collection mutableCopy = B2.p_2.S0(connectedTextProviders);
            mutableCopy.remove(str);
            context.getSharedPreferences("model_config", 0).edit().putString("connected_text_providers", B2.p_2.z0(mutableCopy, ",", null, null, null, 62)).apply();
            return;
        }
        Set connectedTextProviders2 = getConnectedTextProviders(context);
        Collection mutableCopy2 = B2.p_2.S0(connectedTextProviders2);
        if (z) {
            mutableCopy2.add(str);
            // mimo and mimo_token_plan share one set of text keys, so connecting one disconnects
            // the other and at most one of them is listed.
            if (str.equals("mimo")) {
                mutableCopy2.remove("mimo_token_plan");
            } else if (str.equals("mimo_token_plan")) {
                mutableCopy2.remove("mimo");
            }
        } else {
            mutableCopy2.remove(str);
        }
        String str2 = (String) map.get("model");
        if (str2 == null) {
            str2 = "";
        }
        // The fallback is the volcengine default model whatever the provider, e.g. saving kimi
        // with a blank model stores doubao-seed-2-0-mini-260428 as selected_text_model.
        if (W2.h_2.y0(str2)) {
            str2 = "doubao-seed-2-0-mini-260428";
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("model_config", 0).edit();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str3 = (String) entry.getKey();
            String str4 = (String) entry.getValue();
            if (str.equals("codex_bridge") && O2.i_2.a(str3, "endpoint")) {
                normalizeCodexEndpoint = normalizeCodexEndpoint(str4);
            } else {
                normalizeCodexEndpoint = W2.h_2.V0(str4).toString();
            }
            edit.putString(prefKey("text", str, str3), normalizeCodexEndpoint);
        }
        // Unlike selectTextModel, the provider id is stored as given, not passed through
        // resolveStoredProvider; getSelectedTextProvider maps it on read.
        edit.putString("selected_text_provider", str);
        edit.putString("selected_text_model", str2);
        edit.putString("connected_text_providers", B2.p_2.z0(mutableCopy2, ",", null, null, null, 62));
        edit.apply();
    }

    /**
     * The same key is used by addCustomModel for writing and loadCustomModels for reading, one
     * list per provider id.
     */
    public static String customTextModelsKey(String str) {
        return ComposeNodeHelper.concatKey("custom_text_models_", str);
    }

    /**
     * Writes the provider id unchanged and the model through normalizeAsrModel, without touching
     * the connected list or any provider values.
     */
    public static void selectAsrModel(Context context, String str, String str2) {
        O2.i_2.e("context", context);
        O2.i_2.e("providerId", str);
        O2.i_2.e("modelId", str2);
        context.getSharedPreferences("model_config", 0).edit().putString("selected_asr_provider", str).putString("selected_asr_model", normalizeAsrModel(str, str2)).apply();
    }

    /**
     * Reads a stored custom model list. Input the y0 check flags gives x_2.a at once. Otherwise
     * the value is parsed as a JSON array, with every element read by optString, and the result is
     * cleaned through mergeModelIds.
     */
    public static List parseCustomModels(String str) {
        O2.i_2.e("rawValue", str);
        String obj = W2.h_2.V0(str).toString();
        if (W2.h_2.y0(obj)) {
            return x_2.a;
        }
        Object runCatching;
        try {
            // org.json throws JSONException for text that is not an array, e.g. "a,b\nc"; the
            // catch turns that into the failure value that triggers the plain-text fallback.
            JSONArray jSONArray = new JSONArray(obj);
            C2.c_2 builder = B2.q_2.o();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                builder.add(jSONArray.optString(i));
            }
            runCatching = B2.q_2.j(builder);
        } catch (Throwable e) {
            runCatching = B2.q_2.n(e);
        }
        // Fall back to a comma or newline separated list when the value is not a JSON array.
        if (A2.k_2.a(runCatching) != null) {
            runCatching = W2.h_2.L0(obj, new char[]{'\n', ','});
        }
        // Both paths end in mergeModelIds, so the JSON and the plain-text forms get the same
        // cleanup.
        return mergeModelIds((List) runCatching, x_2.a);
    }

    /**
     * The stored provider is resolved without an endpoint, so mimo is saved as mimo and excluded
     * ids as volcengine; the model is normalized from the original id, e.g. ("openai", "x") stores
     * volcengine with the default doubao model.
     */
    public static void selectAssistantModel(Context context, String str, String str2) {
        O2.i_2.e("context", context);
        O2.i_2.e("providerId", str);
        O2.i_2.e("modelId", str2);
        String resolveStoredProvider = resolveStoredProvider(str, null);
        context.getSharedPreferences("model_config", 0).edit().putString("selected_assistant_provider", resolveStoredProvider).putString("selected_assistant_model", normalizeTextModel(str, str2)).apply();
    }

    /**
     * Writes the ids produced by mergeModelIds into a JSON array string, the form
     * parseCustomModels reads first.
     */
    public static String serializeModels(List list) {
        JSONArray jSONArray = new JSONArray();
        Iterator it = mergeModelIds(list, x_2.a).iterator();
        while (it.hasNext()) {
            jSONArray.put((String) it.next());
        }
        String jSONArray2 = jSONArray.toString();
        O2.i_2.d("toString(...)", jSONArray2);
        return jSONArray2;
    }

    /**
     * Same storage rules as selectTextModel, plus selected_chat_explicit = true, which makes
     * resolveChatSelection prefer this pair over the assistant selection from now on.
     */
    public static void selectChatModel(Context context, String str, String str2) {
        O2.i_2.e("context", context);
        O2.i_2.e("providerId", str);
        O2.i_2.e("modelId", str2);
        String resolveStoredProvider = resolveStoredProvider(str, null);
        context.getSharedPreferences("model_config", 0).edit().putString("selected_chat_provider", resolveStoredProvider).putString("selected_chat_model", normalizeTextModel(str, str2)).putBoolean("selected_chat_explicit", true).apply();
    }

    /**
     * Returns the first stored custom ASR provider with a matching id, or null. The lookup only
     * runs when W2.o_2.h0 accepts the id against "custom_asr_provider_", so other ids return null
     * without reading the list.
     */
    public static CustomAsrProvider findCustomAsrProvider(Context context, String str) {
        O2.i_2.e("context", context);
        if (W2.o_2.h0(str, "custom_asr_provider_", false)) {
            Iterator it = loadCustomAsrProviders(context).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (O2.i_2.a(((CustomAsrProvider) next).providerId, str)) {
                    return (CustomAsrProvider) next;
                }
            }
        }
        return null;
    }

    /**
     * Stores the resolved provider with its normalized model. It does not check the connected
     * list, so a disconnected provider can be selected.
     */
    public static void selectTextModel(Context context, String str, String str2) {
        O2.i_2.e("context", context);
        O2.i_2.e("providerId", str);
        O2.i_2.e("modelId", str2);
        String resolveStoredProvider = resolveStoredProvider(str, null);
        context.getSharedPreferences("model_config", 0).edit().putString("selected_text_provider", resolveStoredProvider).putString("selected_text_model", normalizeTextModel(str, str2)).apply();
    }

    /**
     * Builds the aliyun_qwen ASR config from the stored key and model; a model the y0 check flags
     * becomes qwen3-asr-flash, and connected needs both selection and membership in the connected
     * list.
     */
    public static AliyunQwenAsrConfig loadQwenAsrSettings(Context context) {
        O2.i_2.e("context", context);
        SharedPreferences modelPrefs = getModelPrefs(context);
        String selectedAsrProvider = getSelectedAsrProvider(context);
        String str = "";
        String string = modelPrefs.getString(prefKey("asr", "aliyun_qwen", "api_key"), "");
        if (string == null) {
            string = "";
        }
        String obj = W2.h_2.V0(string).toString();
        String string2 = modelPrefs.getString(prefKey("asr", "aliyun_qwen", "model"), "qwen3-asr-flash");
        if (string2 != null) {
            str = string2;
        }
        String obj2 = W2.h_2.V0(str).toString();
        if (W2.h_2.y0(obj2)) {
            obj2 = "qwen3-asr-flash";
        }
        return new AliyunQwenAsrConfig(obj, obj2, selectedAsrProvider.equals("aliyun_qwen") && isAsrConnected(context, "aliyun_qwen"));
    }

    /**
     * True only when moving into membership or from basic to paid. Examples: null to "basic" is
     * true, "basic" to "basic" is false, "basic" to "pro" is true, "pro" to "max" is false, and
     * "pro" to null is false. "pro" to "basic" also returns true, because any non-basic old tier
     * counts when the new tier is basic.
     */
    public static boolean isUpgradeTransition(MembershipSnapshot membershipSnapshot, MembershipSnapshot membershipSnapshot2) {
        String accessTier = getAccessTier(membershipSnapshot);
        String accessTier2 = getAccessTier(membershipSnapshot2);
        if (O2.i_2.a(accessTier2, "basic")) {
            if (O2.i_2.a(accessTier, "basic")) {
                return false;
            }
        } else if (!isPaidTier(accessTier2) || isPaidTier(accessTier)) {
            return false;
        }
        return true;
    }

    /**
     * Parses connected_asr_providers into an ordered set, dropping entries the y0 check flags and
     * collapsing duplicates. No renaming or filtering is applied, unlike the text list.
     */
    public static LinkedHashSet getConnectedAsrProviders(Context context) {
        O2.i_2.e("context", context);
        String string = context.getSharedPreferences("model_config", 0).getString("connected_asr_providers", "");
        if (string == null) {
            string = "";
        }
        Iterable providerIds = W2.h_2.L0(string, new char[]{','});
        LinkedHashSet connected = new LinkedHashSet<>();
        for (Object providerId : providerIds) {
            if (!W2.h_2.y0((String) providerId)) {
                connected.add(providerId);
            }
        }
        return connected;
    }

    /**
     * True when the current selection is already the member provider or its provider is not
     * connected. The basic-tier branch of applyMemberSelection only replaces such selections, so a
     * working user choice survives.
     */
    public static boolean needsBackupProvider(String str, Set set) {
        O2.i_2.e("selectedProviderId", str);
        return str.equals("britetix_member") || str.equals("britetix_member") || !set.contains(str);
    }

    /**
     * Parses connected_text_providers the same way as the ASR list, then applies two read-time
     * rules. Excluded providers are always left out of the result, and a connected mimo whose
     * stored text endpoint matches "token-plan" is reported under the mimo_token_plan id, in line
     * with resolveStoredProvider.
     */
    public static LinkedHashSet getConnectedTextProviders(Context context) {
        O2.i_2.e("context", context);
        SharedPreferences modelPrefs = getModelPrefs(context);
        String string = modelPrefs.getString("connected_text_providers", "");
        if (string == null) {
            string = "";
        }
        Iterable providerIds = W2.h_2.L0(string, new char[]{','});
        LinkedHashSet connected = new LinkedHashSet<>();
        for (Object providerId : providerIds) {
            if (!W2.h_2.y0((String) providerId)) {
                connected.add(providerId);
            }
        }
        String mimoEndpoint = modelPrefs.getString(prefKey("text", "mimo", "endpoint"), null);
        // J_2.k0 with mimo and J_2.n0 with mimo_token_plan build the replacement set; the stored
        // string itself is not rewritten here.
        LinkedHashSet resolved = connected.contains("mimo") && isTokenPlanEndpoint(mimoEndpoint) ? J_2.n0(J_2.k0(connected, "mimo"), "mimo_token_plan") : connected;
        LinkedHashSet result = new LinkedHashSet<>();
        for (Object providerId : resolved) {
            if (!isExcludedProvider((String) providerId)) {
                result.add(providerId);
            }
        }
        return result;
    }

    /**
     * Replaces the stored provider that has the same providerId, or appends the new one when no id
     * matches, then saves through saveCustomAsrProviders, which also requests a backup.
     */
    public static void updateCustomAsrProvider(Context context, CustomAsrProvider customAsrProvider) {
        O2.i_2.e("context", context);
        Iterable loadCustomAsrProviders = loadCustomAsrProviders(context);
        ArrayList arrayList = new ArrayList<>(r_2.g0(loadCustomAsrProviders, 10));
        Iterator it = loadCustomAsrProviders.iterator();
        while (it.hasNext()) {
            CustomAsrProvider customAsrProvider2 = (CustomAsrProvider) it.next();
            if (O2.i_2.a(customAsrProvider2.providerId, customAsrProvider.providerId)) {
                customAsrProvider2 = customAsrProvider;
            }
            arrayList.add(customAsrProvider2);
        }
        // The replacement keeps the same id, so a match found here means the id existed and the
        // list already holds the update; otherwise, including an empty list, the provider is
        // appended with B2.p_2.F0.
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (O2.i_2.a(((CustomAsrProvider) it2.next()).providerId, customAsrProvider.providerId)) {
                    saveCustomAsrProviders(context, arrayList);
                    return;
                }
            }
            saveCustomAsrProviders(context, B2.p_2.F0(arrayList, customAsrProvider));
            return;
        }
        saveCustomAsrProviders(context, B2.p_2.F0(arrayList, customAsrProvider));
    }

    /**
     * A missing key reads as "" and is handed to app.collections.SpeechApiKt.parseAsrProviders,
     * which decides the list returned for that case.
     */
    public static List loadCustomAsrProviders(Context context) {
        O2.i_2.e("context", context);
        String string = context.getSharedPreferences("model_config", 0).getString("custom_asr_providers", "");
        if (string == null) {
            string = "";
        }
        return app.collections.SpeechApiKt.parseAsrProviders(string);
    }

    /**
     * A missing key defaults to "[]", an empty JSON array, so a provider with no saved list gets
     * an empty result rather than going through the plain-text fallback.
     */
    public static List loadCustomModels(Context context, String str) {
        O2.i_2.e("context", context);
        O2.i_2.e("providerId", str);
        String string = context.getSharedPreferences("model_config", 0).getString(customTextModelsKey(str), "[]");
        if (string == null) {
            string = "";
        }
        return parseCustomModels(string);
    }

    /**
     * Loads the mimo ASR config through the same pipeline saveAsrProvider uses: raw stored values,
     * then normalizeProviderValues, then buildMimoConfig. The returned key is the one chosen for
     * the resolved access method, and connected requires mimo to be both selected and connected.
     */
    public static MimoAsrConfig loadMimoAsrConfig(Context context) {
        String str2;
        boolean connected;
        O2.i_2.e("context", context);
        SharedPreferences modelPrefs = getModelPrefs(context);
        String selectedAsrProvider = getSelectedAsrProvider(context);
        String string = modelPrefs.getString(prefKey("asr", "mimo", "api_key"), "");
        if (string == null) {
            string = "";
        }
        String string2 = modelPrefs.getString(prefKey("asr", "mimo", "token_plan_api_key"), "");
        if (string2 == null) {
            string2 = "";
        }
        String string3 = modelPrefs.getString(prefKey("asr", "mimo", "endpoint"), "");
        if (string3 == null) {
            string3 = "";
        }
        String string4 = modelPrefs.getString(prefKey("asr", "mimo", "access_method"), "");
        if (string4 == null) {
            string4 = "";
        }
        String string5 = modelPrefs.getString(prefKey("asr", "mimo", "model"), "mimo-v2.5-asr");
        if (string5 == null) {
            string5 = "";
        }
        MimoAsrRuntimeValues buildMimoConfig = buildMimoConfig(normalizeProviderValues("mimo", E.d0(new A2.h_2("api_key", string), new A2.h_2("token_plan_api_key", string2), new A2.h_2("endpoint", string3), new A2.h_2("access_method", string4), new A2.h_2("model", string5))));
        if (selectedAsrProvider.equals("mimo")) {
            str2 = "mimo";
            connected = isAsrConnected(context, str2);
        } else {
            connected = false;
        }
        String str3 = buildMimoConfig.apiKey;
        String str4 = buildMimoConfig.endpoint;
        String str5 = buildMimoConfig.model;
        return new MimoAsrConfig(str3, str4, str5, connected);
    }

    /**
     * Picks the chat model. An explicit chat pair is used only when selected_chat_explicit is set
     * and neither stored value is null or flagged by y0; otherwise the assistant selection
     * applies. The pair is then resolved with the stored mimo text endpoint and normalized. When
     * the explicit pair changed in that step it is written back, so e.g. a stored openai choice
     * becomes volcengine with the default doubao model.
     */
    public static TextModelSelection resolveChatSelection(Context context) {
        SharedPreferences modelPrefs = getModelPrefs(context);
        boolean explicitChoice = modelPrefs.getBoolean("selected_chat_explicit", false);
        String string = modelPrefs.getString("selected_chat_provider", null);
        String string2 = modelPrefs.getString("selected_chat_model", null);
        TextModelSelection selection = new TextModelSelection(getSelectedAssistantProvider(context), getSelectedAssistantModel(context));
        if (explicitChoice && string != null && !W2.h_2.y0(string) && string2 != null && !W2.h_2.y0(string2)) {
            selection = new TextModelSelection(string, string2);
        }
        String mimoEndpoint = modelPrefs.getString(prefKey("text", "mimo", "endpoint"), null);
        String providerId = selection.providerId;
        String resolvedProvider = resolveStoredProvider(providerId, mimoEndpoint);
        // The model is normalized from the unresolved provider, so an excluded provider still gets
        // the volcengine default model even though the resolved provider is already volcengine.
        String resolvedModel = normalizeTextModel(providerId, selection.modelId);
        TextModelSelection resolved = new TextModelSelection(resolvedProvider, resolvedModel);
        if (explicitChoice && (!O2.i_2.a(modelPrefs.getString("selected_chat_provider", null), resolvedProvider) || !O2.i_2.a(modelPrefs.getString("selected_chat_model", null), resolvedModel))) {
            modelPrefs.edit().putString("selected_chat_provider", resolvedProvider).putString("selected_chat_model", resolvedModel).apply();
        }
        return resolved;
    }

    /**
     * Loads stored values for every key in the defaults map, using the default when nothing is
     * stored; keys absent from the map are never read. Three cases get extra handling. Text mimo
     * and mimo_token_plan share the text_mimo_* keys. ASR volcengine infers its auth mode and
     * fixes its model. ASR mimo resolves its access method.
     */
    public static Map loadProviderValues(Context context, String str, String str2, Map map) {
        O2.i_2.e("context", context);
        O2.i_2.e("providerId", str2);
        SharedPreferences sharedPreferences = context.getSharedPreferences("model_config", 0);
        LinkedHashMap linkedHashMap3 = new LinkedHashMap<>(E.b0(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str8 = (String) entry.getKey();
            String str9 = (String) entry.getValue();
            String stored = sharedPreferences.getString(prefKey(str, str2, str8), str9);
            if (stored != null) {
                str9 = stored;
            }
            linkedHashMap3.put(entry.getKey(), str9);
        }
        String str10 = "";
        // Only the text_mimo_* values are read here, because mimo_token_plan has no keys of its
        // own until migrated from mimo's entries.
        if (str.equals("text") && J_2.o0(new String[]{"mimo", "mimo_token_plan"}).contains(str2)) {
            String string7 = sharedPreferences.getString(prefKey("text", "mimo", "api_key"), "");
            if (string7 == null) {
                string7 = "";
            }
            String string8 = sharedPreferences.getString(prefKey("text", "mimo", "endpoint"), "");
            if (string8 == null) {
                string8 = "";
            }
            String string9 = sharedPreferences.getString(prefKey("text", "mimo", "model"), "");
            if (string9 == null) {
                string9 = "";
            }
            Map mapOfPairs = E.d0(new A2.h_2("api_key", string7), new A2.h_2("endpoint", string8), new A2.h_2("model", string9));
            LinkedHashMap linkedHashMap6 = new LinkedHashMap<>(E.b0(linkedHashMap3.size()));
            for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                linkedHashMap6.put(entry4.getKey(), W2.h_2.V0((String) entry4.getValue()).toString());
            }
            LinkedHashMap linkedHashMap = E.j0(linkedHashMap6);
            String str26 = (String) linkedHashMap.get("endpoint");
            if (str26 == null) {
                str26 = "";
            }
            // A token-plan endpoint stored under plain mimo belongs to mimo_token_plan.
            if (str2.equals("mimo") && isTokenPlanEndpoint(str26)) {
                // The key and endpoint are reset to the plain api preset because those values
                // belong to the token-plan provider, while the model is kept or defaults to
                // mimo-v2.6-flash.
                linkedHashMap.put("api_key", "");
                linkedHashMap.put("endpoint", "https://api.xiaomimimo.com/v1");
                String str28 = (String) linkedHashMap.get("model");
                if (str28 != null) {
                    str10 = str28;
                }
                linkedHashMap.put("model", !W2.h_2.y0(str10) ? str10 : "mimo-v2.6-flash");
                return E.i0(linkedHashMap);
            }
            // mimo_token_plan with no api key of its own borrows mimo's stored key, with every
            // character K_2.C matches removed, provided mimo's stored endpoint matches
            // "token-plan".
            if (str2.equals("mimo_token_plan")) {
                String str29 = (String) mapOfPairs.get("endpoint");
                String str30 = (String) linkedHashMap.get("api_key");
                if (W2.h_2.y0(str30 == null ? "" : str30) && isTokenPlanEndpoint(str29)) {
                    String str31 = (String) mapOfPairs.get("api_key");
                    if (str31 == null) {
                        str31 = "";
                    }
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < str31.length(); i++) {
                        char charAt = str31.charAt(i);
                        if (!K_2.C(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    linkedHashMap.put("api_key", builder.toString());
                    linkedHashMap.put("endpoint", "https://token-plan-cn.xiaomimimo.com/v1");
                    String str7 = (String) mapOfPairs.get("model");
                    String obj2 = W2.h_2.V0(str7 == null ? "" : str7).toString();
                    if (W2.h_2.y0(obj2)) {
                        String str32 = (String) linkedHashMap.get("model");
                        if (str32 != null) {
                            str10 = str32;
                        }
                        obj2 = !W2.h_2.y0(str10) ? str10 : "mimo-v2.6-flash";
                    }
                    // The migrated model prefers mimo's stored model, then the token-plan
                    // provider's own value, then mimo-v2.6-flash.
                    linkedHashMap.put("model", obj2);
                }
            }
            return E.i0(linkedHashMap);
        }
        // auth_mode is read with a null default on purpose: the defaults map's api_key entry would
        // otherwise always count as an explicit mode and skip credential-based inference.
        if (str.equals("asr") && str2.equals("volcengine")) {
            String string4 = sharedPreferences.getString(prefKey(str, str2, "auth_mode"), null);
            LinkedHashMap linkedHashMap4 = new LinkedHashMap<>(E.b0(linkedHashMap3.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                linkedHashMap4.put(entry2.getKey(), W2.h_2.V0((String) entry2.getValue()).toString());
            }
            LinkedHashMap mutableLinkedMap = E.j0(linkedHashMap4);
            mutableLinkedMap.put("auth_mode", resolveVolcengineAuthMode(string4, (String) mutableLinkedMap.get("api_key"), (String) mutableLinkedMap.get("agent_plan_api_key"), (String) mutableLinkedMap.get("app_id"), (String) mutableLinkedMap.get("access_token")));
            // The model is forced to bigmodel_nostream whatever was stored, matching
            // normalizeAsrModel for volcengine.
            mutableLinkedMap.put("model", "bigmodel_nostream");
            mutableLinkedMap.putIfAbsent("api_key", "");
            mutableLinkedMap.putIfAbsent("agent_plan_api_key", "");
            mutableLinkedMap.putIfAbsent("app_id", "");
            mutableLinkedMap.putIfAbsent("access_token", "");
            return E.i0(mutableLinkedMap);
        }
        // Endpoint and access_method are read with null defaults so resolveMimoAccessMethod sees
        // only what was actually stored, not the caller's defaults.
        if (str.equals("asr") && str2.equals("mimo")) {
            String string5 = sharedPreferences.getString(prefKey(str, str2, "endpoint"), null);
            String string6 = sharedPreferences.getString(prefKey(str, str2, "access_method"), null);
            String str23 = (String) linkedHashMap3.get("api_key");
            if (str23 == null) {
                str23 = "";
            }
            String stripControlChars = VoiceHelpersKt.stripControlChars(str23);
            String str24 = (String) linkedHashMap3.get("token_plan_api_key");
            String resolveMimoAccessMethod = resolveMimoAccessMethod(string6, string5, stripControlChars, VoiceHelpersKt.stripControlChars(str24 == null ? "" : str24));
            LinkedHashMap linkedHashMap5 = new LinkedHashMap<>(E.b0(linkedHashMap3.size()));
            for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                linkedHashMap5.put(entry3.getKey(), W2.h_2.V0((String) entry3.getValue()).toString());
            }
            LinkedHashMap mutableLinkedMap2 = E.j0(linkedHashMap5);
            mutableLinkedMap2.put("access_method", resolveMimoAccessMethod);
            // In token_plan mode with no token-plan key, a filled api key is copied into
            // token_plan_api_key, so a key saved under the old field still works after the method
            // switches.
            if (resolveMimoAccessMethod.equals("token_plan")) {
                String str25 = (String) mutableLinkedMap2.get("token_plan_api_key");
                if (W2.h_2.y0(str25 != null ? str25 : str10) && !W2.h_2.y0(stripControlChars)) {
                    mutableLinkedMap2.put("token_plan_api_key", stripControlChars);
                }
            }
            return E.i0(mutableLinkedMap2);
        }
        // Other kinds and providers get the stored-or-default values exactly as read, without
        // W2.h_2.V0 or any renaming.
        return linkedHashMap3;
    }

    /**
     * A stored stepfun ASR provider, or no stored provider, is treated as volcengine, so the model
     * is normalized as volcengine's and always comes back as bigmodel_nostream.
     */
    public static String getSelectedAsrModel(Context context) {
        O2.i_2.e("context", context);
        SharedPreferences modelPrefs = getModelPrefs(context);
        String str = "volcengine";
        String string = modelPrefs.getString("selected_asr_provider", "volcengine");
        if (string != null) {
            if (string.equals("stepfun")) {
                string = null;
            }
            if (string != null) {
                str = string;
            }
        }
        String string2 = modelPrefs.getString("selected_asr_model", "bigmodel_nostream");
        return normalizeAsrModel(str, string2 != null ? string2 : "bigmodel_nostream");
    }

    /**
     * Returns the stored ASR provider id with null or stepfun mapped to volcengine. The
     * custom-provider branch returns the id when its definition is found; when it is not, the id
     * still reaches the stepfun check below and is returned unchanged.
     */
    public static String getSelectedAsrProvider(Context context) {
        O2.i_2.e("context", context);
        String string = context.getSharedPreferences("model_config", 0).getString("selected_asr_provider", "volcengine");
        if (string != null && W2.o_2.h0(string, "custom_asr_provider_", false)) {
            List providers = loadCustomAsrProviders(context);
            if (!providers.isEmpty()) {
                Iterator it = providers.iterator();
                while (it.hasNext()) {
                    if (O2.i_2.a(((CustomAsrProvider) it.next()).providerId, string)) {
                        return string;
                    }
                }
            }
        }
        if (string != null) {
            if (string.equals("stepfun")) {
                string = null;
            }
            if (string != null) {
                return string;
            }
        }
        return "volcengine";
    }

    /**
     * Reads the two assistant getters, both already resolved and normalized, and builds the full
     * provider config from them.
     */
    public static TextModelConfig resolveAssistantConfig(Context context) {
        O2.i_2.e("context", context);
        return buildProviderConfig(context, getSelectedAssistantProvider(context), getSelectedAssistantModel(context));
    }

    /**
     * The model is normalized against the raw stored provider, with volcengine and the doubao
     * default used when the keys are missing.
     */
    public static String getSelectedAssistantModel(Context context) {
        O2.i_2.e("context", context);
        SharedPreferences modelPrefs = getModelPrefs(context);
        String string = modelPrefs.getString("selected_assistant_provider", null);
        if (string == null) {
            string = "volcengine";
        }
        String string2 = modelPrefs.getString("selected_assistant_model", null);
        if (string2 == null) {
            string2 = "doubao-seed-2-0-mini-260428";
        }
        return normalizeTextModel(string, string2);
    }

    /**
     * The mimo text endpoint is passed along, so a mimo assistant selection reads back as
     * mimo_token_plan when that endpoint matches "token-plan".
     */
    public static String getSelectedAssistantProvider(Context context) {
        O2.i_2.e("context", context);
        SharedPreferences modelPrefs = getModelPrefs(context);
        String string = modelPrefs.getString("selected_assistant_provider", null);
        if (string == null) {
            string = "volcengine";
        }
        return resolveStoredProvider(string, modelPrefs.getString(prefKey("text", "mimo", "endpoint"), null));
    }

    /**
     * Same assembly as resolveAssistantConfig but from the text selection keys, whose defaults are
     * the volcengine provider and the doubao model.
     */
    public static TextModelConfig resolveTextConfig(Context context) {
        O2.i_2.e("context", context);
        return buildProviderConfig(context, getSelectedTextProvider(context), getSelectedTextModel(context));
    }

    public static String getSelectedTextModel(Context context) {
        O2.i_2.e("context", context);
        SharedPreferences modelPrefs = getModelPrefs(context);
        String string = modelPrefs.getString("selected_text_provider", "volcengine");
        if (string == null) {
            string = "volcengine";
        }
        String string2 = modelPrefs.getString("selected_text_model", "doubao-seed-2-0-mini-260428");
        if (string2 == null) {
            string2 = "doubao-seed-2-0-mini-260428";
        }
        return normalizeTextModel(string, string2);
    }

    /**
     * Resolution runs on every read, so an excluded provider stored by older code reads back as
     * volcengine without the preference being rewritten.
     */
    public static String getSelectedTextProvider(Context context) {
        O2.i_2.e("context", context);
        SharedPreferences modelPrefs = getModelPrefs(context);
        String string = modelPrefs.getString("selected_text_provider", "volcengine");
        if (string == null) {
            string = "volcengine";
        }
        return resolveStoredProvider(string, modelPrefs.getString(prefKey("text", "mimo", "endpoint"), null));
    }

    /**
     * The token comes from BridgeUtilKt.loadAccessToken, "" when absent. Enabled requires
     * britetix_member to be selected, connected and backed by stored member access, so losing the
     * tier disables it even if the selection remains.
     */
    public static MemberAsrConfig loadMemberAsrConfig(Context context) {
        O2.i_2.e("context", context);
        String selectedAsrProvider = getSelectedAsrProvider(context);
        String loadAccessToken = BridgeUtilKt.loadAccessToken(context);
        if (loadAccessToken == null) {
            loadAccessToken = "";
        }
        String selectedAsrModel = getSelectedAsrModel(context);
        if (W2.h_2.y0(selectedAsrModel)) {
            selectedAsrModel = "britetix-asr";
        }
        return new MemberAsrConfig(loadAccessToken, selectedAsrModel, selectedAsrProvider.equals("britetix_member") && isAsrConnected(context, "britetix_member") && hasMemberAccess(context));
    }

    /**
     * Builds the soniox config: the key goes through W2.h_2.V0, an endpoint the y0 check flags
     * falls back to the default websocket endpoint, and the model goes through
     * normalizeSonioxModel, so a stored stt-rt-v4 reads back as stt-rt-v5.
     */
    public static SonioxAsrConfig loadSonioxAsrConfig(Context context) {
        O2.i_2.e("context", context);
        SharedPreferences modelPrefs = getModelPrefs(context);
        String selectedAsrProvider = getSelectedAsrProvider(context);
        String string = modelPrefs.getString(prefKey("asr", "soniox", "api_key"), "");
        if (string == null) {
            string = "";
        }
        String obj = W2.h_2.V0(string).toString();
        String string2 = modelPrefs.getString(prefKey("asr", "soniox", "endpoint"), "wss://stt-rt.soniox.com/transcribe-websocket");
        if (string2 == null) {
            string2 = "";
        }
        String obj2 = W2.h_2.V0(string2).toString();
        if (W2.h_2.y0(obj2)) {
            obj2 = "wss://stt-rt.soniox.com/transcribe-websocket";
        }
        String string3 = modelPrefs.getString(prefKey("asr", "soniox", "model"), "stt-rt-v5");
        if (string3 == null) {
            string3 = "";
        }
        return new SonioxAsrConfig(obj, obj2, normalizeSonioxModel(string3), selectedAsrProvider.equals("soniox") && isAsrConnected(context, "soniox"));
    }

    /**
     * Assembles a text model config. "none" short-circuits to a fixed disabled config. Otherwise
     * the provider's preset, or an empty endpoint with the given model for unknown ids, seeds the
     * defaults for loadProviderValues. The endpoint and key are then cleaned, britetix_member
     * takes its key from the stored access token, and connected reflects
     * getConnectedTextProviders.
     */
    public static TextModelConfig buildProviderConfig(Context context, String str, String str2) {
        String apiKey;
        String normalizeCodexEndpoint;
        if (O2.i_2.a(str, "none")) {
            return new TextModelConfig("none", "", "", "none", "", false);
        }
        O2.i_2.e("providerId", str);
        O2.i_2.e("selectedModel", str2);
        // Custom or unlisted providers have no preset, so their endpoint defaults to "" and only a
        // stored endpoint gives them one.
        TextProviderDefaults textProviderDefaults = (TextProviderDefaults) ((Map) providerPresets).get(str);
        if (textProviderDefaults == null) {
            textProviderDefaults = new TextProviderDefaults("", str2);
        }
        // The default model is the selected one unless the y0 check flags it, in which case it is
        // the preset model; the stored value still wins inside loadProviderValues.
        Map mapOfPairs = E.d0(new A2.h_2("api_key", ""), new A2.h_2("endpoint", textProviderDefaults.endpoint), new A2.h_2("model", W2.h_2.y0(str2) ? textProviderDefaults.model : str2));
        Map loadProviderValues = loadProviderValues(context, "text", str, mapOfPairs);
        if (str.equals("codex_bridge")) {
            String str5 = (String) loadProviderValues.get("endpoint");
            normalizeCodexEndpoint = normalizeCodexEndpoint(str5 == null ? "" : str5);
        } else {
            String str5 = (String) loadProviderValues.get("endpoint");
            if (str5 == null) {
                str5 = "";
            }
            // Non-codex endpoints lose every character K_2.C matches and then any trailing '/'
            // characters.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < str5.length(); i++) {
                char charAt = str5.charAt(i);
                if (!K_2.C(charAt)) {
                    builder.append(charAt);
                }
            }
            normalizeCodexEndpoint = W2.h_2.Y0(builder.toString(), '/');
        }
        if (str.equals("britetix_member")) {
            apiKey = BridgeUtilKt.loadAccessToken(context);
            if (apiKey == null) {
                apiKey = "";
            }
        } else {
            String str6 = (String) loadProviderValues.get("api_key");
            if (str6 == null) {
                str6 = "";
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < str6.length(); i++) {
                char charAt = str6.charAt(i);
                if (!K_2.C(charAt)) {
                    builder.append(charAt);
                }
            }
            apiKey = builder.toString();
        }
        // With no selected model, the stored model is used and, failing that, the volcengine
        // default, even for providers whose preset names a different model.
        if (W2.h_2.y0(str2)) {
            String str7 = (String) loadProviderValues.get("model");
            if (str7 == null) {
                str7 = "";
            }
            String obj = W2.h_2.V0(str7).toString();
            if (W2.h_2.y0(obj)) {
                obj = "doubao-seed-2-0-mini-260428";
            }
            str2 = obj;
        }
        // A mimo provider whose endpoint matches "token-plan" is listed as mimo_token_plan by
        // getConnectedTextProviders, so asking with plain mimo reports not connected in that case.
        boolean connected = getConnectedTextProviders(context).contains(str);
        String apiVersion = (String) loadProviderValues.get("api_version");
        return new TextModelConfig(str, apiKey, normalizeCodexEndpoint, str2, W2.h_2.V0(apiVersion != null ? apiVersion : "").toString(), connected);
    }
}
