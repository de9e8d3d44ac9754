/*
 * Static helpers that prepare requests to text-model providers, interpret their replies, and
 * handle a few unrelated typeface and settings tasks. A provider id is checked against
 * LlmClient.providerIds and mapped to a ProviderKind. buildRequestUrl turns that kind into a URL,
 * and buildChatRequest or buildOrganizePayload builds the JSON body, with putProviderTokenLimit
 * and temperatureFor adding provider-specific fields. parseLlmResponseBody reads either an
 * "output" array or a "choices" array into a CorrectionExtraction, and evaluateCandidateText
 * decides whether to keep the original text. The instance methods q, toString and c branch on
 * switchId, and the static helpers share no mutable state apart from the cached array in
 * getScratchBuffer.
 */
package app.voiceinput.llm;

import app.text.JsonBuilder;

import app.asr.CorrectionSessionConfig;

import app.config.TextModelConfig;

import app.history.RecordComparator;
import app.history.RecordType;

import app.assistant3.AiTokenUsage;
import app.assistant3.AppCategory;
import app.assistant3.CorrectionExtraction;
import app.assistant3.ProviderKind;
import app.assistant3.SafeCorrectionSelection;
import app.assistant3.LlmClient;

import app.memory.BulletExtractor;
import app.memory.DictionaryEntry;
import app.memory.MemoryBridgeUtils;
import app.memory.ProfileMarkdown;
import app.memory.VoiceInputSkillSettings;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;

import app.inputmode.BallType;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LlmRequestUtils implements I0.n_2, c0.T_2, o1.d_2 {
    public static LlmRequestUtils instance;

    /**
     * Selects the behavior of the instance methods: 4 makes q return plain sans-serif typefaces,
     * 15 makes toString return "RectangleShape", and 26 makes c do nothing.
     */
    public final int switchId;

    public LlmRequestUtils(int switchId) {
        this.switchId = switchId;
    }

    /**
     * With switchId 2, q uses its default weight-to-family mapping and toString falls back to
     * Object's.
     */
    public LlmRequestUtils() {
        switchId = 2;
        new H0.b_2();
    }

    /**
     * Gates toProviderType and supportsWarmup, so an id missing from LlmClient.providerIds cannot
     * reach URL building.
     */
    public static boolean isSupportedProviderId(String providerId) {
        return LlmClient.providerIds.contains(providerId);
    }

    /**
     * Lowercases with Locale.ROOT and keeps only letters and digits, so "Hello, World 2!" becomes
     * "helloworld2"; evaluateCandidateText compares texts and dictionary terms in this form.
     */
    public static String normalizeAlphanumeric(String text) {
        String lowered = text.toLowerCase(Locale.ROOT);
        StringBuilder result = JsonBuilder.newStringBuilder(lowered, "toLowerCase(...)");
        for (int index = 0; index < lowered.length(); index++) {
            char c = lowered.charAt(index);
            if (Character.isLetterOrDigit(c)) {
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * Allocates a 91-element array once, caches it in m.t_2.s and returns that same array on every
     * later call, so all callers share its contents.
     */
    public static final float[] getScratchBuffer() {
        float[] buffer = m.t_2.s;
        if (buffer != null) {
            return buffer;
        }
        return m.t_2.s = new float[91];
    }

    // Piecewise-linear lookup; past the last table entry the last ratio is extrapolated.
    public static final float interpolateCurve(float inputValue, float[] inputValues, float[] outputValues) {
        float value = Math.abs(inputValue);
        float sign = Math.signum(inputValue);
        // Arrays.binarySearch needs inputValues sorted ascending, and outputValues must be at
        // least as long, because both are indexed with the same position.
        int index = Arrays.binarySearch(inputValues, value);
        if (index >= 0) {
            return outputValues[index] * sign;
        }
        // Example with inputs {1, 2, 4} and outputs {10, 20, 30}: for 3, binarySearch returns -3,
        // so insert is 2 and lowerIndex is 1, giving t = 0.5 and a result of 25; for -3 the sign
        // makes it -25.
        int insert = -(index + 1);
        int lowerIndex = insert - 1;
        // With the same table, 5 gives insert 3 and lowerIndex 2, which reaches the last index, so
        // the result is 30 / 4 * 5 = 37.5. inputValue is used here instead of value, so the sign
        // is already included.
        if (lowerIndex >= inputValues.length - 1) {
            float limitInput = inputValues[inputValues.length - 1];
            float limitOutput = outputValues[inputValues.length - 1];
            return limitInput == 0.0f ? 0.0f : (limitOutput / limitInput) * inputValue;
        }
        float lowerInput;
        float upperInput;
        float lowerOutput;
        float upperOutput;
        // Below the first entry the curve runs from (0, 0), so 0.5 in the example table gives t =
        // 0.5 and a result of 5.
        if (lowerIndex == -1) {
            lowerInput = 0.0f;
            lowerOutput = 0.0f;
            upperInput = inputValues[0];
            upperOutput = outputValues[0];
        } else {
            lowerInput = inputValues[lowerIndex];
            upperInput = inputValues[insert];
            lowerOutput = outputValues[lowerIndex];
            upperOutput = outputValues[insert];
        }
        // Equal neighboring inputs would divide by zero, so t is set to 0 and the lower output is
        // used.
        float t = lowerInput == upperInput ? 0.0f : (value - lowerInput) / (upperInput - lowerInput);
        t = Math.max(0.0f, Math.min(1.0f, t));
        return sign * (lowerOutput + t * (upperOutput - lowerOutput));
    }

    /**
     * Loads the stored settings, passes a flag set to whether mode is FloatingBall into
     * FloatingBallSettings.copy, and saves the copy; currentInputMode maps floatingBallVisible
     * back to a BallType.
     */
    public static void showVoiceModeWindow(Context context, BallType mode) {
        FloatingBallSettingsStore store = new FloatingBallSettingsStore(context);
        FloatingBallSettings settings = store.loadSettings();
        FloatingBallSettings updated = FloatingBallSettings.copy(settings, 0, 0.0f, 0, false, false, false,
                mode == BallType.FloatingBall, false, false, false, 959);
        store.saveSettings(updated);
    }

    /**
     * Reads the stored settings on each call, so the answer reflects the last saveSettings call.
     */
    public static BallType currentInputMode(Context context) {
        if (new FloatingBallSettingsStore(context).loadSettings().floatingBallVisible) {
            return BallType.FloatingBall;
        }
        return BallType.Keyboard;
    }

    /**
     * Returns null when the body has no "error" object. If the body is not valid JSON, the caught
     * throwable goes through B2.q_2.n, and a result of type A2.j_2 also becomes null instead of
     * propagating.
     */
    public static final String parseErrorMessage(String body) {
        Object result;
        try {
            result = extractErrorMessage(new JSONObject(body));
        } catch (Throwable throwable) {
            result = B2.q_2.n(throwable);
        }
        return (String) (result instanceof A2.j_2 ? null : result);
    }

    /**
     * Adds bit 64 only when bit 2 is set: 2 becomes 66, 3 becomes 67, and 1 stays 1.
     */
    public static final int withFlagBit(int flags) {
        return (flags & 2) != 0 ? flags | 64 : flags;
    }

    /**
     * Ids that pass the support check but are none of the four named cases all map to
     * OpenAiCompatible; unsupported ids throw IllegalArgumentException before the switch.
     */
    public static ProviderKind toProviderType(String providerId) {
        if (!isSupportedProviderId(providerId)) {
            throw new IllegalArgumentException("\u5f53\u524d\u6587\u672c\u6a21\u578b\u6682\u4e0d\u652f\u6301 Android \u7aef\u8c03\u7528");
        }
        switch (providerId) {
            case "custom_api" -> {
                return ProviderKind.CustomApi;
            }
            case "openai" -> {
                return ProviderKind.OpenAiResponses;
            }
            case "azure_openai" -> {
                return ProviderKind.AzureOpenAi;
            }
            case "britetix_member" -> {
                return ProviderKind.BritetixMember;
            }
            default -> {
                return ProviderKind.OpenAiCompatible;
            }
        }
    }

    /**
     * Chooses the URL shape by ProviderKind. BritetixMember and OpenAiCompatible delegate to
     * voiceInputEndpoint and chatCompletionsUrl, and the other kinds build the URL inline.
     */
    public static String buildRequestUrl(TextModelConfig config) {
        try {
            ProviderKind kind = toProviderType(config.providerId);
            String endpoint = config.endpoint;
            return switch (kind) {
                case BritetixMember -> voiceInputEndpoint(endpoint);
                case OpenAiCompatible -> chatCompletionsUrl(endpoint);
                case AzureOpenAi -> {
                    String deployment = config.model;
                    String apiVersion = config.apiVersion;
                    String base = W2.h_2.Y0(W2.h_2.V0(endpoint).toString(), '/');
                    // The api version is defaulted before the endpoint and deployment checks, so a
                    // missing version never raises an error, while a missing endpoint or
                    // deployment throws IllegalArgumentException.
                    if (W2.h_2.y0(apiVersion)) {
                        apiVersion = "2024-12-01-preview";
                    }
                    if (W2.h_2.y0(base)) {
                        throw new IllegalArgumentException("Azure endpoint \u4e0d\u80fd\u4e3a\u7a7a");
                    }
                    if (W2.h_2.y0(deployment)) {
                        throw new IllegalArgumentException("Azure deployment \u4e0d\u80fd\u4e3a\u7a7a");
                    }
                    // URLEncoder uses form encoding, so a deployment "my dep" appears in the path
                    // as "my+dep"; the version string goes into the query the same way.
                    String encodedDeployment = URLEncoder.encode(deployment, W2.a_2.a.name());
                    String encodedVersion = URLEncoder.encode(apiVersion, W2.a_2.a.name());
                    yield base + "/openai/deployments/" + encodedDeployment + "/chat/completions?api-version=" + encodedVersion;
                }
                case OpenAiResponses -> {
                    String base = W2.h_2.Y0(W2.h_2.V0(endpoint).toString(), '/');
                    if (W2.h_2.y0(base)) {
                        throw new IllegalArgumentException("\u6587\u672c\u6a21\u578b endpoint \u4e0d\u80fd\u4e3a\u7a7a");
                    }
                    // The checks are tried in order: a match on "/responses" keeps the base as it
                    // is, a match on "/chat/completions" rebuilds the base through W2.h_2.I0 and
                    // appends "/responses", and otherwise "/responses" is appended.
                    yield W2.o_2.a0(base, "/responses", false) ? base :
                            W2.o_2.a0(base, "/chat/completions", false) ?
                                    W2.h_2.I0(base, "/chat/completions").concat("/responses") :
                                    base.concat("/responses");
                }
                case CustomApi -> {
                    String base = W2.h_2.V0(endpoint).toString();
                    if (W2.h_2.y0(base)) {
                        throw new IllegalArgumentException("\u6587\u672c\u6a21\u578b endpoint \u4e0d\u80fd\u4e3a\u7a7a");
                    }
                    yield base;
                }
                // Only a ProviderKind that none of the cases above handles reaches this branch.
                default -> throw new A2.d_2(0);
            };
        } catch (Throwable throwable) {
            // Every throwable, including the IllegalArgumentExceptions above, propagates
            // unchanged, even though the method declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the original text flagged true when the candidate is much longer and introduces
     * enough dictionary terms; every other path returns the candidate unflagged with a count of 0.
     */
    public static SafeCorrectionSelection evaluateCandidateText(String originalText, String candidateText, String dictionaryMarkdown) {
        String original = W2.h_2.V0(originalText).toString();
        String candidate = W2.h_2.V0(candidateText).toString();
        if (W2.h_2.y0(original) || W2.h_2.y0(candidate) || W2.h_2.y0(dictionaryMarkdown)) {
            return new SafeCorrectionSelection(0, candidateText, false);
        }
        String normalizedOriginal = normalizeAlphanumeric(original);
        String normalizedCandidate = normalizeAlphanumeric(candidate);
        // The candidate must grow by at least max(24, half the original). For example, a
        // normalized original of 10 characters needs a candidate of at least 34, and one of 100
        // characters needs at least 150.
        int minExtra = Math.max(24, normalizedOriginal.length() / 2);
        if (normalizedCandidate.length() < normalizedOriginal.length() + minExtra) {
            return new SafeCorrectionSelection(0, candidateText, false);
        }
        W2.f_2 bulletRegex = BulletExtractor.correctionArrowPattern;
        ArrayList entries = BulletExtractor.parseBullets(dictionaryMarkdown);
        ArrayList<String> terms = new ArrayList<>();
        for (Object entryObject : entries) {
            DictionaryEntry entry = (DictionaryEntry) entryObject;
            // Each parsed entry contributes both its term and its replacement, so either spelling
            // can count as a hit.
            B2.v_2.i0(terms, B2.m_2.U(new String[]{entry.term, entry.replacement}));
        }
        ArrayList<String> normalizedTerms = new ArrayList<>(B2.r_2.g0(terms, 10));
        for (String term : terms) {
            normalizedTerms.add(normalizeAlphanumeric(term));
        }
        ArrayList<String> longTerms = new ArrayList<>();
        for (String term : normalizedTerms) {
            // Normalized terms shorter than two characters are dropped before deduplication, so
            // single letters or digits never count as hits.
            if (term.length() >= 2) {
                longTerms.add(term);
            }
        }
        // The order set by RecordComparator(3) decides which of two overlapping terms is met first
        // and therefore kept by the filter below.
        Iterable uniqueTerms = B2.p_2.J0(B2.p_2.o0(longTerms), new RecordComparator(3));
        // Keep only terms that are not already contained in a term kept before them.
        List uniqueTermsList = B2.x_2.a;
        outer:
        for (Object termObject : uniqueTerms) {
            String term = (String) termObject;
            if (!uniqueTermsList.isEmpty()) {
                for (Object shorterTerm : uniqueTermsList) {
                    if (W2.h_2.k0((String) shorterTerm, term, false)) continue outer;
                }
            }
            uniqueTermsList = B2.p_2.F0(uniqueTermsList, term);
        }
        // With fewer than two distinct terms the hit threshold could not be met, so the candidate
        // is returned at once.
        if (uniqueTermsList.size() < 2) {
            return new SafeCorrectionSelection(0, candidateText, false);
        }
        List<String> matchedTerms = new ArrayList<>();
        for (Object termObject : uniqueTermsList) {
            String term = (String) termObject;
            // A term counts as a hit only when W2.h_2.k0 holds for the normalized candidate and
            // not for the normalized original.
            if (!W2.h_2.k0(normalizedOriginal, term, false) &&
                    W2.h_2.k0(normalizedCandidate, term, false)) {
                matchedTerms.add(term);
            }
        }
        // The required hits are half the term count rounded up, kept between 2 and 5: 2 terms need
        // 2, 6 need 3, and 12 need 5. The hits must also total at least 8 characters.
        int requiredHits = Math.min(5, Math.max(2, (uniqueTermsList.size() + 1) / 2));
        int hitChars = matchedTerms.stream().mapToInt(String::length).sum();
        boolean accepted = matchedTerms.size() >= requiredHits && hitChars >= 8;
        // The returned count is the number of matched terms; in the accepted case the text passed
        // back is the untouched originalText, not its processed form.
        return accepted ? new SafeCorrectionSelection(matchedTerms.size(), originalText, true) :
                new SafeCorrectionSelection(0, candidateText, false);
    }

    /**
     * Uses a fixed host when the processed endpoint is empty, then always appends the organize
     * path; unlike chatCompletionsUrl, it never throws.
     */
    public static String voiceInputEndpoint(String endpoint) {
        String base = W2.h_2.Y0(endpoint, '/');
        if (W2.h_2.y0(base)) {
            base = "https://api.voiceapp.example";
        }
        return base + "/model/voice-input-organize";
    }

    /**
     * Both patterns are case-insensitive, let the dot match newlines and match lazily, so
     * "<think>a</think>Hi<think>b</think>" becomes "Hi". An opening tag without a closing tag is
     * left in place.
     */
    public static String stripThinkingBlocks(String text) {
        Pattern pattern = Pattern.compile("(?is)<think>.*?</think>");
        String withoutThink = pattern.matcher(text).replaceAll("");
        pattern = Pattern.compile("(?is)<thinking>.*?</thinking>");
        String withoutThinking = pattern.matcher(withoutThink).replaceAll("");
        return withoutThinking;
    }

    /**
     * Bit 4 of differs replaces outTime with positive infinity and bit 2 replaces inTime with 0;
     * for example, differs 6 does both. Each value is then paired with 0 through R0.b_2.b before
     * being passed to c0.F_2.
     */
    public static c0.F_2 resolveRequestSettings(List resources, float inTime, float outTime, int differs) {
        float f3;
        if ((differs & 4) != 0) {
            f3 = Float.POSITIVE_INFINITY;
        } else {
            f3 = outTime;
        }
        if ((differs & 2) != 0) {
            inTime = 0.0f;
        }
        long pixelsPerSecond = R0.b_2.b(0.0f, inTime);
        long packedValue = R0.b_2.b(0.0f, f3);
        c0.F_2 listLayoutState = new c0.F_2(resources, null, pixelsPerSecond, packedValue);
        return listLayoutState;
    }

    /**
     * Both sides go through the same W2.h_2.V0 call, so input equal to the built-in template after
     * that processing gives an empty string; any other input comes back processed.
     */
    public static String stripDefaultPersonalMemory(String personalMemoryMarkdown) {
        String trimmed = W2.h_2.V0(personalMemoryMarkdown).toString();
        String defaultTemplate = W2.h_2.V0("\u6635\u79f0\n\n\u804c\u4e1a\n\n\u6211\u7684\u7b80\u4ecb\u548c\u6c9f\u901a\u504f\u597d\n").toString();
        return Intrinsics.areEqual(trimmed, defaultTemplate) ? "" : trimmed;
    }

    /**
     * Only the profileNote part of the parsed profile is kept; any other parsed fields are
     * discarded.
     */
    public static String extractPersonalMemoryContent(String personalMemoryMarkdown) {
        return W2.h_2.V0(ProfileMarkdown.parseProfile(personalMemoryMarkdown).profileNote).toString();
    }

    /** extractPersonalMemoryContent under the names the dictation callers use. */
    public static String extractPersonalMemoryText(String personalMemoryMarkdown) {
        return extractPersonalMemoryContent(personalMemoryMarkdown);
    }

    /**
     * Another alias, so all three methods return the same value for the same input.
     */
    public static String extractUserMemory(String personalMemoryMarkdown) {
        return extractPersonalMemoryContent(personalMemoryMarkdown);
    }

    /**
     * The trailing run of whitespace is found by walking back from W2.h_2.r0(text) and is joined
     * back on after the punctuation step, so only the character before it can be removed.
     */
    public static String adjustTerminalPunctuation(String text, VoiceInputSkillSettings voiceInputSkills) {
        if (!voiceInputSkills.removeTrailingPeriod) {
            return text;
        }
        int suffixStart = W2.h_2.r0(text);
        String whitespaceTail;
        while (true) {
            // When the index falls below 0, the text is empty or all whitespace, and the whole
            // text is used as the tail.
            if (-1 >= suffixStart) {
                whitespaceTail = text;
                break;
            }
            if (!kotlin.text.CharsKt.isWhitespace(text.charAt(suffixStart))) {
                whitespaceTail = text.substring(suffixStart + 1);
                break;
            }
            suffixStart--;
        }
        String trailingWhitespace = whitespaceTail.length() > 0 ? W2.h_2.U0(whitespaceTail.length(), text) : "";
        String body = whitespaceTail.length() > 0 ? W2.h_2.n0(whitespaceTail.length(), text) : text;
        // An ellipsis, whether "..." or "…", returns the text untouched; the period removal below
        // runs only when neither check matches.
        if (W2.o_2.a0(body, "...", false) || W2.o_2.a0(body, "\u2026", false)) {
            return text;
        }
        // The full-width "。" is checked before ".", and at most one character is removed.
        if (W2.o_2.a0(body, "\u3002", false)) {
            body = W2.h_2.n0(1, body);
        } else if (W2.o_2.a0(body, ".", false)) {
            body = W2.h_2.n0(1, body);
        }
        return body.concat(trailingWhitespace);
    }

    /**
     * Each call builds a new client with its own okhttp3 ConnectionPool that keeps up to five idle
     * connections for five minutes, so clients created by separate calls do not share connections.
     */
    public static h3.s_2 createHttpClient() {
        h3.r_2 builder = new h3.r_2();
        TimeUnit keepAliveUnit = TimeUnit.MINUTES;
        builder.b = new okhttp3.ConnectionPool(5, 5L, keepAliveUnit);
        TimeUnit timeoutUnit = TimeUnit.SECONDS;
        builder.a(10L, timeoutUnit);
        builder.c(60L, timeoutUnit);
        builder.d(10L);
        builder.f = true;
        return new h3.s_2(builder);
    }

    /**
     * Each input is processed, and one for which W2.h_2.y0 holds becomes null, so
     * CorrectionSessionConfig receives null instead of an empty string. The dictionary first goes
     * through BulletExtractor.joinBullets.
     */
    public static CorrectionSessionConfig buildPromptContext(String dictionaryMarkdown, String personalPreferenceMarkdown, String personalMemoryMarkdown, VoiceInputSkillSettings voiceInputSkills) {
        String organizeLevel = voiceInputSkills.organizeLevel.label;
        W2.f_2 bulletRegex = BulletExtractor.correctionArrowPattern;
        String dictionary = W2.h_2.V0(BulletExtractor.joinBullets(dictionaryMarkdown)).toString();
        String dictionaryOrNull = W2.h_2.y0(dictionary) ? null : dictionary;
        String preference = W2.h_2.V0(personalPreferenceMarkdown).toString();
        String preferenceOrNull = W2.h_2.y0(preference) ? null : preference;
        String personalMemory = W2.h_2.V0(personalMemoryMarkdown).toString();
        String personalMemoryOrNull = !W2.h_2.y0(personalMemory) ? personalMemory : null;
        return new CorrectionSessionConfig(organizeLevel, dictionaryOrNull, preferenceOrNull, personalMemoryOrNull);
    }

    /**
     * Applies the same processing and null rules as buildPromptContext, so the optional keys
     * appear only when their section has content. A JSONException is rethrown unchecked.
     */
    public static JSONObject buildOrganizePayload(String text, String dictionaryMarkdown, String personalPreferenceMarkdown, String personalMemoryMarkdown, VoiceInputSkillSettings voiceInputSkills, AppCategory formattingScene) {
        try {
            JSONObject json = new JSONObject().put("text", text);
            W2.f_2 bulletRegex = BulletExtractor.correctionArrowPattern;
            String dictionary = W2.h_2.V0(BulletExtractor.joinBullets(dictionaryMarkdown)).toString();
            if (W2.h_2.y0(dictionary)) {
                dictionary = null;
            }
            if (dictionary != null) {
                json.put("dictionary", dictionary);
            }
            String preference = W2.h_2.V0(personalPreferenceMarkdown).toString();
            if (W2.h_2.y0(preference)) {
                preference = null;
            }
            if (preference != null) {
                json.put("personal_preference", preference);
            }
            String personalMemory = W2.h_2.V0(personalMemoryMarkdown).toString();
            if (W2.h_2.y0(personalMemory)) {
                personalMemory = null;
            }
            if (personalMemory != null) {
                json.put("personal_memory", personalMemory);
            }
            // "organize_level" is the only key besides "text" that is always sent.
            return json.put("organize_level", voiceInputSkills.organizeLevel.label);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * providerId must not be null, because both temperatureFor and the switch in
     * putProviderTokenLimit dereference it. A null model leaves out the "model" key but still
     * reaches the provider-specific rules as an empty name.
     */
    public static JSONObject buildChatRequest(String model, String systemPrompt, String userPrompt, String providerId) throws JSONException {
        JSONObject payload = new JSONObject();
        if (model != null) {
            payload.put("model", model);
        }
        JSONObject result = payload.put("messages", new JSONArray()
                .put(new JSONObject().put("role", "system").put("content", systemPrompt))
                .put(new JSONObject().put("role", "user").put("content", userPrompt)))
                .put("temperature", temperatureFor(providerId, model, 0.1));
        // The limit of 4096 is passed through the provider rules, which may send it under another
        // key name or not send it at all.
        putProviderTokenLimit(result, providerId, model, 4096);
        return result;
    }

    /**
     * Throws IllegalArgumentException on an empty endpoint; otherwise "/chat/completions" is
     * appended unless W2.o_2.a0 already matches it, so calling the method again on its own result
     * keeps the URL the same.
     */
    public static String chatCompletionsUrl(String endpoint) {
        String base = W2.h_2.Y0(W2.h_2.V0(endpoint).toString(), '/');
        if (W2.h_2.y0(base)) {
            throw new IllegalArgumentException("\u6587\u672c\u6a21\u578b endpoint \u4e0d\u80fd\u4e3a\u7a7a");
        }
        return W2.o_2.a0(base, "/chat/completions", false) ?
                base : base.concat("/chat/completions");
    }

    /**
     * Typeface.create with an explicit weight receives fontWeight.a, and italic is turned on only
     * for fontStyle 1.
     */
    public static Typeface createWeightedTypeface(String familyName, I0.j_2 fontWeight, int fontStyle) {
        if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, I0.j_2.c) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), fontWeight.a, fontStyle == 1);
    }

    /**
     * Unlike createWeightedTypeface, the weight and style are reduced to a style code by p3.l_2.r,
     * so weights are matched through that code instead of being passed directly.
     */
    public static Typeface createTypefaceWithWeight(String familyName, I0.j_2 fontWeight, int fontStyle) {
        if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, I0.j_2.c) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = p3.l_2.r(fontWeight, fontStyle);
        if (familyName != null && familyName.length() != 0) {
            return Typeface.create(familyName, style);
        }
        return Typeface.defaultFromStyle(style);
    }

    private final void handleFailure(int result, Serializable payload) {
    }

    /**
     * optString returns an empty string for missing keys, so an existing error object always
     * yields a non-null result: its message, else its code, else "LLM API error". An "error" value
     * that is not an object counts as no error.
     */
    public static String extractErrorMessage(JSONObject root) {
        JSONObject error = root.optJSONObject("error");
        if (error == null) {
            return null;
        }
        String message = error.optString("message");
        if (W2.h_2.y0(message)) {
            message = error.optString("code");
        }
        return W2.h_2.y0(message) ? "LLM API error" : message;
    }

    /**
     * With switchId 4 the result is always sans-serif; any other value maps the weight to a system
     * family name and checks that the family really exists.
     */
    public Typeface q(I0.l_2 fontFamily, I0.j_2 fontWeight, int fontStyle) {
        switch (switchId) {
            case 4:
                return createWeightedTypeface("sans-serif", fontWeight, fontStyle);
            default: {
                String familyName = "sans-serif-thin";
                // weight / 100 chooses the family: 50 gives thin, 300 light, 400 plain, 500
                // medium, 700 plain, and 900 black. Negative weights and weights of 1100 or more
                // also get the plain family.
                int weightGroup = fontWeight.a / 100;
                if (weightGroup < 0 || weightGroup >= 2) {
                    if (2 <= weightGroup && weightGroup < 4) {
                        familyName = "sans-serif-light";
                    } else {
                        if (weightGroup == 4) {
                            familyName = "sans-serif";
                        } else if (weightGroup == 5) {
                            familyName = "sans-serif-medium";
                        } else if (6 <= weightGroup && weightGroup < 8) {
                            familyName = "sans-serif";
                        } else if (8 <= weightGroup && weightGroup < 11) {
                            familyName = "sans-serif-black";
                        } else {
                            familyName = "sans-serif";
                        }
                    }
                }
                if (familyName.length() != 0) {
                    Typeface typeface = createTypefaceWithWeight(familyName, fontWeight, fontStyle);
                    // A result equal to a default typeface means the named family is not installed.
                    boolean fake = Intrinsics.areEqual(typeface, Typeface.create(Typeface.DEFAULT,
                            p3.l_2.r(fontWeight, fontStyle))) ||
                            Intrinsics.areEqual(typeface,
                                    createTypefaceWithWeight(null, fontWeight, fontStyle));
                    if (!fake) {
                        return typeface;
                    }
                }
                // Reached when the chosen family only produced a default typeface; the plain
                // family keeps the same weight and style.
                return createTypefaceWithWeight("sans-serif", fontWeight, fontStyle);
            }
        }
    }

    /**
     * Ignores layoutDirection and density, so the outline depends only on size and is anchored at
     * 0, 0.
     */
    @Override
    public c0.K_2 g(long size, P0.k_2 layoutDirection, P0.b_2 density) {
        return new c0.I_2(new b0.d_2(0f, 0f, b0.f_2.d(size), b0.f_2.b(size)));
    }

    @Override
    public String toString() {
        // Only switchId 15 has a custom name; every other value falls back to Object's identity
        // string.
        switch (switchId) {
            case 15:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    public static void putProviderTokenLimit(JSONObject payload, String providerId, String model, int maxTokens) throws JSONException {
        // A null model is treated as an empty name, so the model-specific checks below do not
        // throw on it.
        String normalizedModel = model != null ? model : "";
        // A null providerId makes this string switch throw NullPointerException.
        switch (providerId) {
            case "qwen" -> {
                payload.put("max_tokens", maxTokens);
                String normalized = normalizedModel.toLowerCase(Locale.ROOT);
                if (W2.h_2.k0(normalized, "qwen3", false)) {
                    payload.put("enable_thinking", false);
                }
            }
            case "ark_coding" -> {
                payload.put("max_tokens", maxTokens);
                payload.put("reasoning_effort", "minimal");
            }
            case "volcengine" -> {
                payload.put("max_output_tokens", maxTokens);
                payload.put("reasoning_effort", "minimal");
            }
            // Most branches send "max_tokens"; this pair of ids sends "max_completion_tokens", and
            // one branch above sends "max_output_tokens". The thinking switch is added only when
            // the model equals the single listed name, ignoring case.
            case "minimax", "minimax_token_plan" -> {
                payload.put("max_completion_tokens", maxTokens);
                if (normalizedModel.equalsIgnoreCase("MiniMax-M3")) {
                    payload.put("thinking", new JSONObject().put("type", "disabled"));
                }
            }
            case "siliconflow" -> {
                payload.put("max_tokens", maxTokens);
                payload.put("enable_thinking", false);
            }
            case "kimi" -> {
                payload.put("max_tokens", maxTokens);
                if (W2.h_2.k0(normalizedModel, "k2.5", true) ||
                        W2.h_2.k0(normalizedModel, "k2.6", true)) {
                    payload.put("thinking", new JSONObject().put("type", "disabled"));
                }
            }
            case "mimo", "mimo_token_plan" -> {
                payload.put("max_tokens", maxTokens);
                payload.put("thinking", new JSONObject().put("type", "disabled"));
            }
            case "stepfun" -> {
                payload.put("max_tokens", maxTokens);
                payload.put("reasoning_effort", "low");
            }
            case "deepseek" -> {
                payload.put("max_tokens", maxTokens);
                payload.put("thinking", new JSONObject().put("type", "disabled"));
                payload.remove("reasoning_content");
            }
            case "zhipu" -> {
                // No token limit is sent for this provider.
                boolean thinkingSupported = ((List<String>) B2.q_2.H(new String[]{"glm-5.3", "glm-5.3-flash",
                        "glm-5.3-flashx"})).stream()
                        .anyMatch(model2 -> W2.o_2.b0(model2,
                                W2.h_2.V0(normalizedModel).toString()));
                // "thinking" is always set in this branch; "reasoning_effort" is added only when
                // the model matched one of the three listed names through W2.o_2.b0.
                payload.put("thinking", new JSONObject().put("type", thinkingSupported ? "enabled" : "disabled"));
                if (thinkingSupported) {
                    payload.put("reasoning_effort", "low");
                }
            }
            case "openrouter" -> {
                payload.put("max_tokens", maxTokens);
                payload.put("reasoning", new JSONObject().put("effort", "none"));
            }
            case "lm_studio" -> {
                payload.put("max_tokens", maxTokens);
                payload.put("think", false);
            }
            // An id with no case of its own gets only the token limit, for example {"max_tokens":
            // 4096}.
            default -> payload.put("max_tokens", maxTokens);
        }
    }

    /**
     * Tries the "output" array format first and then the "choices" format. Usage is read once and
     * attached to whichever result is found.
     */
    public static CorrectionExtraction parseLlmResponseBody(String responseBody) {
        try {
            JSONObject root = new JSONObject(responseBody);
            // An API error object stops parsing with an IOException carrying the extracted
            // message; it reaches callers through sneakyThrow even though the method declares no
            // checked exceptions.
            String error = extractErrorMessage(root);
            if (error != null) {
                throw new IOException(error);
            }
            AiTokenUsage usage = parseUsage(root);
            // For example, an item whose content holds a part with "text" "Hi" yields "Hi"; text
            // from several items and parts is joined in order.
            JSONArray output = root.optJSONArray("output");
            CorrectionExtraction responsesResult = null;
            if (output != null) {
                StringBuilder outputText = new StringBuilder();
                for (int index = 0; index < output.length(); index++) {
                    var item = output.optJSONObject(index);
                    if (item == null) {
                        continue;
                    }
                    // A function_call item decides the result only when its arguments report
                    // "filtered" or carry text, and either case ends the loop; otherwise parsing
                    // continues with the item's content.
                    if (Intrinsics.areEqual(item.optString("type"), "function_call")) {
                        Object arguments;
                        try {
                            arguments = new JSONObject(item.optString("arguments"));
                        } catch (Throwable throwable) {
                            arguments = B2.q_2.n(throwable);
                        }
                        // When the arguments are not valid JSON, the result of B2.q_2.n is an
                        // A2.j_2 and becomes null, so the item is treated as having no decision.
                        JSONObject previewBody = (JSONObject) (arguments instanceof A2.j_2 ? null : arguments);
                        if (Intrinsics.areEqual(previewBody == null ? null : previewBody.optString("status"), "filtered")) {
                            responsesResult = new CorrectionExtraction("", true, null);
                            break;
                        }
                        String text = previewBody == null ? null : previewBody.optString("text");
                        if (text != null && !W2.h_2.y0(text)) {
                            responsesResult = new CorrectionExtraction(text, false, null);
                            break;
                        }
                    }
                    // A function_call item that produced no decision also gets its content parts
                    // added to the joined text.
                    JSONArray content = item.optJSONArray("content");
                    if (content == null) {
                        continue;
                    }
                    for (int contentIndex = 0; contentIndex < content.length(); contentIndex++) {
                        var part = content.optJSONObject(contentIndex);
                        if (part == null) {
                            continue;
                        }
                        String text = part.optString("text");
                        if (W2.h_2.y0(text)) {
                            text = part.optString("output_text");
                        }
                        if (!W2.h_2.y0(text)) {
                            outputText.append(text);
                        }
                    }
                }
                // Joined text is used only if no function_call decided the result and the text is
                // not empty; otherwise parsing falls through to "choices".
                if (responsesResult == null) {
                    String merged = outputText.toString();
                    if (!W2.h_2.y0(merged)) {
                        responsesResult = new CorrectionExtraction(merged, false, null);
                    }
                }
            }
            if (responsesResult != null) {
                return CorrectionExtraction.copy(responsesResult, null, usage, 3);
            }
            // A body with an "output" array that produced nothing and no "choices" ends here with
            // the missing-message IOException.
            JSONArray choices = root.optJSONArray("choices");
            if (choices == null) {
                throw new IOException("LLM response missing message");
            }
            JSONObject choice = choices.optJSONObject(0);
            if (choice == null) {
                throw new IOException("LLM response missing message");
            }
            JSONObject message = choice.optJSONObject("message");
            if (message == null) {
                throw new IOException("LLM response missing message");
            }
            // Follows the same rules as the function_call items above, except that arguments with
            // no content or invalid JSON are skipped, so a later tool call can still decide.
            JSONArray toolCalls = message.optJSONArray("tool_calls");
            CorrectionExtraction toolResult = null;
            if (toolCalls != null) {
                for (int index = 0; index < toolCalls.length(); index++) {
                    var toolCall = toolCalls.optJSONObject(index);
                    JSONObject function = toolCall == null ? null : toolCall.optJSONObject("function");
                    String rawArguments = function == null ? null : function.optString("arguments");
                    if (rawArguments == null) {
                        rawArguments = "";
                    }
                    if (W2.h_2.y0(rawArguments)) {
                        continue;
                    }
                    JSONObject arguments2;
                    try {
                        arguments2 = new JSONObject(rawArguments);
                    } catch (JSONException exception) {
                        continue;
                    }
                    if (Intrinsics.areEqual(arguments2.optString("status"), "filtered")) {
                        toolResult = new CorrectionExtraction("", true, null);
                        break;
                    }
                    String text = arguments2.optString("text");
                    if (!W2.h_2.y0(text)) {
                        toolResult = new CorrectionExtraction(text, false, null);
                        break;
                    }
                }
            }
            if (toolResult != null) {
                return CorrectionExtraction.copy(toolResult, null, usage, 3);
            }
            // Content may be a plain string or an array of parts whose text values are joined; any
            // other type gives an empty string, so {"choices":[{"message":{"content":"Hi"}}]}
            // yields "Hi".
            Object contentValue = message.opt("content");
            StringBuilder contentText;
            String contentString;
            if (contentValue instanceof String) {
                contentString = (String) contentValue;
            } else if (contentValue instanceof JSONArray) {
                contentText = new StringBuilder();
                JSONArray content = (JSONArray) contentValue;
                for (int index2 = 0; index2 < content.length(); index2++) {
                    var part = content.optJSONObject(index2);
                    String text = part == null ? null : part.optString("text");
                    if (text == null) text = "";
                    if (!W2.h_2.y0(text)) {
                        contentText.append(text);
                    }
                }
                contentString = contentText.toString();
            } else {
                contentString = "";
            }
            return new CorrectionExtraction(contentString, false, usage);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses an exact, case-sensitive match against the member id; a null providerId throws
     * NullPointerException.
     */
    public static boolean isMemberProvider(String providerId) {
        return providerId.equals("britetix_member");
    }

    /** isMemberProvider under the name the in-app dictation controller uses. */
    public static boolean isBritetixMember(String providerId) {
        return isMemberProvider(providerId);
    }

    /**
     * Whether a warmup request may be sent ahead of dictation: any provider the text client can
     * call (guess: the code names no narrower list).
     */
    public static boolean supportsWarmup(String providerId) {
        return isSupportedProviderId(providerId);
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which fills signatures; an unknown package throws
     * NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        var packageInfo = packageManager.getPackageInfo(packageName, 64);
        return packageInfo.signatures;
    }

    /**
     * No state changes for any result code; the default branch only casts data when the code is 6,
     * 7 or 8.
     */
    @Override
    public void c(int result, Serializable data) {
        switch (switchId) {
            case 26:
                break;
            default: {
                // Result codes 6 to 8 carry a Throwable.
                if (result != 6 && result != 7 && result != 8) {
                    break;
                }
                // For those codes, data that is not a Throwable makes this cast throw
                // ClassCastException.
                Throwable th = (Throwable) data;
                break;
            }
        }
    }

    /**
     * The chat-style key names are read first, with the output-style names as fallbacks, so
     * {"input_tokens":10,"output_tokens":5} gives 10, 5 and a total of 15.
     */
    public static AiTokenUsage parseUsage(JSONObject root) {
        JSONObject usage = root.optJSONObject("usage");
        if (usage == null) {
            return null;
        }
        int promptTokens = usage.optInt("prompt_tokens", usage.optInt("input_tokens", 0));
        int completionTokens = usage.optInt("completion_tokens", usage.optInt("output_tokens", 0));
        int totalTokens = usage.optInt("total_tokens", promptTokens + completionTokens);
        // A usage object whose counts are all zero or missing returns null, just as when usage is
        // absent.
        if (promptTokens <= 0 && completionTokens <= 0 && totalTokens <= 0) {
            return null;
        }
        var handle = (Double) null;
        // Credits stay null when the key is absent or holds JSON null, so a null value means not
        // reported rather than zero.
        if (usage.has("credits") && !usage.isNull("credits")) {
            handle = Double.valueOf(usage.optDouble("credits"));
        }
        return new AiTokenUsage(promptTokens, completionTokens, totalTokens, handle);
    }

    /**
     * Returns false for every input.
     */
    public boolean acceptsSequence(CharSequence charSequence) {
        return false;
    }

    /**
     * Values below 0 are treated as 0; up to 2000 characters the value rises in steps from 3500 to
     * 9000.
     */
    public static long timeoutForCorrectionText(int chars) {
        int safeChars = Math.max(0, chars);
        if (safeChars <= 500) {
            return 3_500L;
        }
        if (safeChars <= 1_000) {
            return 5_000L;
        }
        if (safeChars <= 1_500) {
            return 7_000L;
        }
        if (safeChars <= 2_000) {
            return 9_000L;
        }
        // Above 2000 characters, extra steps are counted from 1501: 2001 characters give 10500,
        // 3001 give 13500, and 3501 reach the cap of 15000.
        int overflowChars = safeChars - 1_501;
        long timeout = overflowChars / 500 * 1_500L + 9_000L;
        return Math.min(15_000L, timeout);
    }

    /**
     * providerId must not be null. Only three branches change the input: one id forces 0.6 for two
     * model families, one passes the value through R0.a_2.r with the bounds 0 and 2, and one
     * rounds it.
     */
    public static double temperatureFor(String providerId, String model, double temperature) {
        if (providerId.equals("kimi")) {
            String normalizedModel = model != null ? model : "";
            if (W2.h_2.k0(normalizedModel, "k2.5", true) ||
                    W2.h_2.k0(normalizedModel, "k2.6", true)) {
                return 0.6;
            }
            return temperature;
        } else if (providerId.equals("minimax") || providerId.equals("minimax_token_plan")) {
            return R0.a_2.r(temperature, 0.0, 2.0);
        } else {
            if (providerId.equals("zhipu")) {
                // Math.rint rounds halves to even, so 0.15 becomes 0.2 and 0.25 also becomes 0.2.
                double rounded = Math.rint(temperature * 10.0) / 10.0;
                return rounded;
            }
            return temperature;
        }
    }

    /**
     * Returns the first RecordType whose id equals remoteId, and VoiceInput when none matches, so
     * an unknown remote id never produces null.
     */
    public static RecordType findVoiceInputSkill(String remoteId) {
        RecordType match = null;
        B2.c_2 iterator = new B2.c_2(RecordType.entries);
        while (iterator.hasNext()) {
            RecordType skill = (RecordType) iterator.next();
            if (skill.id.equals(remoteId)) {
                match = skill;
                break;
            }
        }
        // The fallback also covers a null remoteId, because equals never matches null.
        return match == null ? RecordType.VoiceInput : match;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(t)" so
        // the compiler treats that branch as ending the method.
        throw (T) thrown;
    }
}
