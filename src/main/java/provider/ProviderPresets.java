/*
 * Holds the built-in catalogue of Asr and Text model providers, each with its models and
 * configuration fields, along with helpers that narrow that catalogue for one user. Both lists and
 * noneProvider are static and built once, when the class is initialised. Most text entries take
 * their three config fields from buildApiKeyFields, while lm_studio and custom_api call
 * buildEndpointFields directly. filterProviders takes one such list plus the connected ids, login
 * state and tier, and returns the usable providers with narrowed models. withNoneProvider drops
 * any "none" entry from a list and hands noneProvider and the rest to p_2.G0.
 */
package provider;

import B2.EmptyList;
import B2.p_2;
import B2.q_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Static preset catalogue. Ids are unique within each list but repeat across lists
 * ("britetix_member", "volcengine", "mimo"). filterProviders matches by id alone, so one
 * connected id admits the entry in either list.
 */
public abstract class ProviderPresets {

    /**
     * The single model uses mask 48: it keeps its description, recommended stays true, memberRole
     * is null and isCustom is false. The id "none" is the one that withNoneProvider filters on.
     */
    public static final ModelProvider noneProvider = new ModelProvider(
            "none",
            ProviderCategory.Text,
            "不使用大模型",
            "只使用语音识别结果，不调用大模型",
            q_2.G(new ProviderModel(48, "none", "不使用大模型", "关闭后不调用大模型", null, true)),
            EmptyList.a,
            false);

    /**
     * Five Asr presets. The member entry has an empty field list, and its models carry the roles
     * "paid" and "basic". Mask 32 keeps those roles, and mask 40 also forces recommended false on
     * the lite model. In aliyun_qwen, mask 56 clears recommended on the two later models, which
     * leaves fun-asr-realtime as the one recommended model; it is also that provider's default for
     * the model field.
     */
    public static final List asrProviders = q_2.H(new ModelProvider[]{
            new ModelProvider(
                    "britetix_member",
                    ProviderCategory.Asr,
                    "闪电说",
                    "闪电说官方语音识别，无需配置",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(32, "britetix-asr", "闪电说语音识别模型", "Pro / Max 高精度识别，无需 API Key", "paid", true),
                            new ProviderModel(40, "britetix-asr-lite", "闪电说语音识别 Lite", "Basic 每月免费额度，无需 API Key", "basic", false)
                    }),
                    EmptyList.a,
                    true),
            new ModelProvider(
                    "volcengine",
                    ProviderCategory.Asr,
                    "火山引擎",
                    "固定使用豆包流式语音识别模型 2.0",
                    q_2.G(
                            new ProviderModel(48, "bigmodel_nostream", "豆包流式语音识别模型 2.0", "系统固定使用，无需填写 Model，避免配置出错", null, true)),
                    q_2.H(new ConfigField[]{
                            new ConfigField("auth_mode", "接入方式", "api_key", false),
                            new ConfigField(4, "api_key", "API Key", null, false),
                            new ConfigField(4, "agent_plan_api_key", "Agent Plan API Key", null, false),
                            new ConfigField(4, "app_id", "App ID", null, false),
                            new ConfigField(4, "access_token", "Access Token", null, false)
                    }),
                    false),
            new ModelProvider(
                    "aliyun_qwen",
                    ProviderCategory.Asr,
                    "阿里云",
                    "阿里云百炼语音识别",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(48, "fun-asr-realtime", "fun-asr-realtime", "实时转写，边说边出字", null, true),
                            new ProviderModel(56, "qwen3-asr-flash", "qwen3-asr-flash-realtime", "工业级实时语音识别", null, false),
                            new ProviderModel(56, "fun-asr-flash-2026-06-15", "fun-asr-flash-2026-06-15", "停止后整段转写，单次最长 5 分钟", null, false)
                    }),
                    q_2.H(new ConfigField[]{
                            new ConfigField(12, "api_key", "API Key", null, false),
                            new ConfigField(8, "model", "Model", "fun-asr-realtime", false)
                    }),
                    false),
            new ModelProvider(
                    "mimo",
                    ProviderCategory.Asr,
                    "小米 MiMo",
                    "MiMo V2.5 ASR 非流式输入语音识别",
                    q_2.G(new ProviderModel(48, "mimo-v2.5-asr", "mimo-v2.5-asr", "适合会议和方言转写，嘈杂环境也稳定", null, true)),
                    q_2.H(new ConfigField[]{
                            new ConfigField("access_method", "接入方式", "api", false),
                            new ConfigField(4, "api_key", "API Key", null, false),
                            new ConfigField(4, "token_plan_api_key", "Token Plan API Key", null, false),
                            new ConfigField(8, "model", "Model", "mimo-v2.5-asr", false)
                    }),
                    false),
            new ModelProvider(
                    "soniox",
                    ProviderCategory.Asr,
                    "Soniox",
                    "Soniox 实时语音识别",
                    q_2.G(new ProviderModel(48, "stt-rt-v5", "Soniox Real-time", "低延迟实时识别", null, true)),
                    q_2.H(new ConfigField[]{
                            new ConfigField(12, "api_key", "API Key", null, false),
                            new ConfigField(8, "endpoint", "Endpoint", "wss://stt-rt.soniox.com/transcribe-websocket", false),
                            new ConfigField(8, "model", "Model", "stt-rt-v5", false)
                    }),
                    false)
    });

    /**
     * Fifteen text presets. Mask 54 copies the id into displayName and clears description and
     * memberRole, so the null display names passed with it are never used. Mask 62 does the same
     * and also forces recommended false. lm_studio and custom_api use mask 52, which keeps their
     * own display names. Every mask in this class sets 0x20, so every preset model has isCustom
     * false. For each entry built by a field builder, the default model passed to that builder is
     * the entry's first model id.
     */
    public static final List textProviders = q_2.H(new ModelProvider[]{
            new ModelProvider(
                    "britetix_member",
                    ProviderCategory.Text,
                    "闪电说",
                    "闪电说官方大模型，无需配置",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(32, "britetix-flash", "闪电说极速大模型", "Basic / Pro / Max 可用，用于语音输入整理", "input", true),
                            new ProviderModel(32, "britetix-pro", "闪电说高级大模型", "按 Agent 积分使用，用于帮我说", "assistant", true)
                    }),
                    EmptyList.a,
                    true),
            new ModelProvider(
                    "volcengine",
                    ProviderCategory.Text,
                    "火山引擎",
                    "火山引擎 Ark API (豆包)",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(54, "doubao-seed-2-0-mini-260428", (String) null, (String) null, (String) null, true),
                            new ProviderModel(54, "doubao-seed-2-1-turbo-260628", (String) null, (String) null, (String) null, true),
                            new ProviderModel(62, "doubao-seed-2-1-pro-260915", (String) null, (String) null, (String) null, false),
                            new ProviderModel(62, "doubao-seed-2-1-lite-260915", (String) null, (String) null, (String) null, false),
                            new ProviderModel(62, "doubao-seed-2-0-lite-260428", (String) null, (String) null, (String) null, false)
                    }),
                    buildApiKeyFields("https://ark.cn-beijing.volces.com/api/v3", "doubao-seed-2-0-mini-260428"),
                    false),
            new ModelProvider(
                    "qwen",
                    ProviderCategory.Text,
                    "通义千问",
                    "阿里云通义千问",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(54, "qwen3.8-flash", (String) null, (String) null, (String) null, true),
                            new ProviderModel(62, "qwen3.7-plus", (String) null, (String) null, (String) null, false),
                            new ProviderModel(62, "qwen3.8-max", (String) null, (String) null, (String) null, false)
                    }),
                    buildApiKeyFields("https://dashscope.aliyuncs.com/compatible-mode/v1", "qwen3.8-flash"),
                    false),
            new ModelProvider(
                    "deepseek",
                    ProviderCategory.Text,
                    "DeepSeek",
                    "DeepSeek 系列",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(54, "deepseek-flash", (String) null, (String) null, (String) null, true),
                            new ProviderModel(62, "deepseek-v4-pro", (String) null, (String) null, (String) null, false)
                    }),
                    buildApiKeyFields("https://api.deepseek.com/v1", "deepseek-flash"),
                    false),
            new ModelProvider(
                    "kimi",
                    ProviderCategory.Text,
                    "Kimi",
                    "月之暗面 Kimi",
                    q_2.G(new ProviderModel(54, "kimi-k2.6", (String) null, (String) null, (String) null, true)),
                    buildApiKeyFields("https://api.moonshot.cn/v1", "kimi-k2.6"),
                    false),
            new ModelProvider(
                    "minimax",
                    ProviderCategory.Text,
                    "MiniMax",
                    "MiniMax 系列",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(54, "MiniMax-M3", (String) null, (String) null, (String) null, true),
                            new ProviderModel(62, "MiniMax-M2.7", (String) null, (String) null, (String) null, false)
                    }),
                    buildApiKeyFields("https://api.minimaxi.com/v1", "MiniMax-M3"),
                    false),
            new ModelProvider(
                    "zhipu",
                    ProviderCategory.Text,
                    "智谱",
                    "智谱 GLM 系列",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(54, "glm-5.3-flash", (String) null, (String) null, (String) null, true),
                            new ProviderModel(62, "glm-5.3", (String) null, (String) null, (String) null, false)
                    }),
                    buildApiKeyFields("https://open.bigmodel.cn/api/paas/v4", "glm-5.3-flash"),
                    false),
            new ModelProvider(
                    "mimo",
                    ProviderCategory.Text,
                    "小米 MiMo",
                    "小米 MiMo 大模型",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(54, "mimo-v2.6-flash", (String) null, (String) null, (String) null, true),
                            new ProviderModel(62, "mimo-v2.6-pro", (String) null, (String) null, (String) null, false),
                            new ProviderModel(62, "mimo-v2.6-pro-ultraspeed", (String) null, (String) null, (String) null, false)
                    }),
                    buildApiKeyFields("https://api.xiaomimimo.com/v1", "mimo-v2.6-flash"),
                    false),
            new ModelProvider(
                    "stepfun",
                    ProviderCategory.Text,
                    "阶跃星辰",
                    "阶跃星辰 StepFun（固定最低思考强度）",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(54, "step-3.7-flash", (String) null, (String) null, (String) null, true),
                            new ProviderModel(62, "step-5-preview", (String) null, (String) null, (String) null, false)
                    }),
                    buildApiKeyFields("https://api.stepfun.com/v1", "step-3.7-flash"),
                    false),
            new ModelProvider(
                    "siliconflow",
                    ProviderCategory.Text,
                    "硅基流动",
                    "SiliconFlow",
                    q_2.G(new ProviderModel(54, "deepseek-ai/DeepSeek-V4-Flash", (String) null, (String) null, (String) null, true)),
                    buildApiKeyFields("https://api.siliconflow.cn/v1", "deepseek-ai/DeepSeek-V4-Flash"),
                    false),
            new ModelProvider(
                    "ark_coding",
                    ProviderCategory.Text,
                    "方舟 Coding Plan",
                    "火山方舟 Coding Plan（订阅制，默认禁用思考）",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(54, "doubao-seed-2.0-mini", (String) null, (String) null, (String) null, true),
                            new ProviderModel(54, "doubao-seed-2.1-turbo", (String) null, (String) null, (String) null, true),
                            new ProviderModel(62, "doubao-seed-2.0-lite", (String) null, (String) null, (String) null, false)
                    }),
                    buildApiKeyFields("https://ark.cn-beijing.volces.com/api/coding/v3", "doubao-seed-2.0-mini"),
                    false),
            new ModelProvider(
                    "mimo_token_plan",
                    ProviderCategory.Text,
                    "小米 MiMo Token Plan",
                    "小米 MiMo 包月套餐",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(54, "mimo-v2.6-flash", (String) null, (String) null, (String) null, true),
                            new ProviderModel(62, "mimo-v2.6-pro", (String) null, (String) null, (String) null, false)
                    }),
                    buildApiKeyFields("https://token-plan-cn.xiaomimimo.com/v1", "mimo-v2.6-flash"),
                    false),
            new ModelProvider(
                    "minimax_token_plan",
                    ProviderCategory.Text,
                    "MiniMax Token Plan",
                    "MiniMax 包月套餐",
                    q_2.H(new ProviderModel[]{
                            new ProviderModel(54, "MiniMax-M3", (String) null, (String) null, (String) null, true),
                            new ProviderModel(62, "MiniMax-M2.7", (String) null, (String) null, (String) null, false)
                    }),
                    buildApiKeyFields("https://api.minimax.io/v1", "MiniMax-M3"),
                    false),
            new ModelProvider(
                    "lm_studio",
                    ProviderCategory.Text,
                    "LM Studio",
                    "本地 LM Studio 模型",
                    q_2.G(new ProviderModel(52, "local-model", "本地模型", (String) null, (String) null, true)),
                    buildEndpointFields("", "local-model", "API Key（可选）", false),
                    false),
            new ModelProvider(
                    "custom_api",
                    ProviderCategory.Text,
                    "自定义 API",
                    "直接使用完整请求地址，适用于各种自定义服务",
                    q_2.G(new ProviderModel(52, "custom-model", "自定义模型", (String) null, (String) null, true)),
                    buildEndpointFields("", "custom-model", "API Key（可选）", false),
                    false)
    });

    /**
     * Keeps member-only providers when logged in and other providers when connected; member-only
     * providers are narrowed to the models without a role or with the given role. Providers left
     * without models are dropped.
     */
    public static final ArrayList filterProviders(List providers, Set connectedProviderIds, boolean isLoggedIn, String assistantTier) {
        // Only providers and connectedProviderIds are checked, and a null in either throws before
        // any provider is read. isLoggedIn and assistantTier are free, and a null tier means no
        // narrowing.
        Intrinsics.checkNotNullParameter(providers, "<this>");
        Intrinsics.checkNotNullParameter(connectedProviderIds, "connectedProviderIds");
        // A fresh list is filled in input order. Providers that fail a test are skipped, not
        // removed from the input.
        ArrayList result = new ArrayList();
        Iterator it = providers.iterator();
        while (it.hasNext()) {
            ModelProvider provider = (ModelProvider) it.next();
            // Non-member providers always go forward with their own model list unchanged.
            List models = provider.models;
            // With a null tier, a member-only provider keeps every model, roles included, so both
            // the "paid" and "basic" member Asr models survive.
            if (provider.isMemberOnly && assistantTier != null) {
                ArrayList filteredFields = new ArrayList();
                Iterator filterIterator = models.iterator();
                while (filterIterator.hasNext()) {
                    Object item = filterIterator.next();
                    String itemField = ((ProviderModel) item).memberRole;
                    // Models without a role pass any tier, and the match is exact. Example: tier
                    // "assistant" keeps britetix-pro in the member text preset. In the member
                    // ASR preset it keeps neither the "paid" nor the "basic" model, so that
                    // provider is dropped below.
                    if (itemField == null || itemField.equals(assistantTier)) {
                        filteredFields.add(item);
                    }
                }
                models = filteredFields;
            }
            // The emptiness test and the added entry both come from what copyWithModels returns
            // for the possibly narrowed list.
            ModelProvider copy = ModelProvider.copyWithModels(provider, models);
            // This test runs before the login or connection test, so a member-only provider whose
            // models all failed the tier match is dropped even when isLoggedIn is true.
            if (copy.models.isEmpty()) {
                copy = null;
            } else {
                boolean memberOnly = provider.isMemberOnly;
                // Member-only providers depend only on isLoggedIn and ignore the set; the others
                // need their id in it. Example with textProviders, connected {"deepseek"}, logged
                // in and tier "input": britetix_member narrows to britetix-flash and is kept,
                // deepseek is kept, and the rest are dropped, giving two entries.
                boolean include = memberOnly ? isLoggedIn : connectedProviderIds.contains(provider.id);
                if (!include) {
                    copy = null;
                }
            }
            // null marks a skipped provider, so only providers that still have models and passed
            // the admission test are added.
            if (copy != null) {
                result.add(copy);
            }
        }
        return result;
    }

    /**
     * Returns the same static list object to every caller rather than building a new one.
     */
    public static final List getTextProviders() {
        return textProviders;
    }

    /**
     * Builds a new list on each call, always in the order api_key, endpoint, model. The key field
     * takes its label and required flag from the arguments, and endpoint and model are passed as
     * the defaults of their fields. An empty endpoint, as given by lm_studio and custom_api, is
     * passed through as is.
     */
    public static final List buildEndpointFields(String endpoint, String model, String apiKeyLabel, boolean apiKeyRequired) {
        return q_2.H(new ConfigField[]{
                new ConfigField(4, "api_key", apiKeyLabel, null, apiKeyRequired),
                new ConfigField(8, "endpoint", "Endpoint", endpoint, false),
                new ConfigField(8, "model", "Model", model, false)
        });
    }

    /** Endpoint fields with a required "API Key" field. */
    public static List buildApiKeyFields(String endpoint, String model) {
        // Example: the kimi preset passes its endpoint and "kimi-k2.6" and gets a required key
        // field labelled "API Key". The local and custom presets call buildEndpointFields directly
        // to make the key optional.
        return buildEndpointFields(endpoint, model, "API Key", true);
    }

    public static final ArrayList withNoneProvider(List providers) {
        // A null list throws here, before the none entry is built.
        Intrinsics.checkNotNullParameter(providers, "<this>");
        // A new one-element list is made on each call, wrapping the shared noneProvider instance.
        List none = q_2.G(noneProvider);
        ArrayList others = new ArrayList();
        Iterator it = providers.iterator();
        while (it.hasNext()) {
            ModelProvider provider = (ModelProvider) it.next();
            // Only entries whose id differs from "none" reach others, so an input that already
            // holds a "none" provider does not carry it alongside noneProvider. Input order among
            // the remaining entries is kept.
            if (!Intrinsics.areEqual(provider.id, "none")) {
                others.add(provider);
            }
        }
        // The none list is passed first and the filtered providers second.
        return p_2.G0(none, others);
    }
}
