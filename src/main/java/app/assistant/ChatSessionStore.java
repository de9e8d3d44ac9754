/*
 * Bundles many unrelated behaviours into one class: the kind value set by each constructor fixes
 * what primary and secondary hold and which methods may be called. The roles include a single-file
 * JSON store for one assistant chat session and its tool-call protocol transcript, polynomial
 * arithmetic over a GaloisField, keyboard sound and haptics, layout-node tree walks and
 * depth-sorted node sets, text boundary search, an edit-command buffer, event throttling, grid
 * line sampling, and OkHttp response callbacks. Chat persistence flows from readChatFile through
 * parseSession and parseProtocolTranscript, then back out through serializeSession and
 * writeJsonAtomically. loadTranscript, saveTranscript and updateSession each hold a lock on the
 * store's secondary object while they work. Most methods cast primary or secondary without
 * checking kind, so calling one on an instance of another kind fails with a ClassCastException.
 */
package app.assistant;

import app.assistant2.AssistantChatProtocolEntry;
import app.assistant2.AssistantChatProtocolTranscript;
import app.assistant2.AssistantChatSession;
import app.assistant2.AssistantChatToolCall;
import app.assistant2.AssistantChatUsage;
import app.assistant2.AssistantDangerousActionDisplay;
import app.assistant2.AssistantRunner;
import app.assistant2.AssistantToolCalls;
import app.assistant2.ChatMessage;
import app.assistant2.ChatRole;
import app.assistant2.PendingDangerousAction;
import app.assistant2.AssistantChatProtocolMessage;
import app.assistant2.ToolResult;

import app.dispatch.BitMaskUtils;
import app.dispatch.DispatcherProvider;
import app.dispatch.Dispatchers;
import app.dispatch.MutableStateFlowHolder;

import app.pinyin.BackspaceAction;
import app.pinyin.CandidateAction;
import app.pinyin.CandidateSelectAction;
import app.pinyin.ConfirmAction;
import app.pinyin.CursorMoveAction;
import app.pinyin.DeleteAction;
import app.pinyin.EnterAction;
import app.pinyin.FoldKey;
import app.pinyin.HapticType;
import app.pinyin.KeyKind;
import app.pinyin.MicGesture;
import app.pinyin.ModeSwitchAction;
import app.pinyin.OpenLogoMenuAction;
import app.pinyin.Reducer;
import app.pinyin.SelectOrganizeLevelAction;
import app.pinyin.SetCandidatePanelExpandedAction;
import app.pinyin.SpaceAction;
import app.pinyin.SubmitAction;
import app.pinyin.UiAction;

import app.memory.UserMemoryRepository;

import app.net.CallbackWrapper;
import app.net.ResponseCallback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.britetix.android.input.BritetixInputMethodService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.ContentHolder;
import kotlin.jvm.functions.Function2;

import app.text.segment.BoundaryIterator;
import app.text.segment.BoundaryProvider;
import app.text.segment.ListTransform;
import app.text.segment.SourceList;

import app.compose.MeasurePolicy;

import app.compose.node.ComposeNodeFactory;
import app.compose.node.DelegatingNode;
import app.compose.node.DepthSortedSet;
import app.compose.node.LayoutNode;
import app.compose.node.NodeChainUtils;
import app.compose.node.NodeChainUtilsKt;
import app.compose.node.NodeComparator;
import app.compose.node.NodeState;

import app.jobs.ModifierNode;

import app.collect.NodeStack;

import app.voiceinput.llm.ComposeTheme;
import app.voiceinput.llm.SpanMarkerFactory;

import app.account2.BridgeUtilKt;

import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.SpeechApiKt;

import app.bluetooth.io.TransferHelpers;

import app.regex.Charsets;
import app.regex.StringSearch;
import app.regex.StringUtils;

import app.diagnostics.ThrottleDecision;
import app.diagnostics.ThrottleEmit;
import app.diagnostics.ThrottleSuppressed;
import app.diagnostics.WriteSummaryState;
import app.diagnostics.WriteWithSummary;

import app.style.AnnotatedString;
import app.style.TextRange;

import app.geometry.BitGrid;
import app.geometry.GeometryException;
import app.geometry.GridDecoder;
import app.geometry.Vec2;

import app.math.GaloisField;

import app.signal.SampleEntry;
import app.signal.SampleRange;

import app.io.FileIO;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.kotlin.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import app.kotlin.ObjectRef;
import app.kotlin.Result;
import kotlin.Unit;

import voice.support.VoiceHelpersKt;

import app.json.JsonBuilder;

import app.stream.FlowArgs;
import kotlinx.coroutines.flow.FlowCollector;
import app.stream.FlowProducer;
import app.stream.FlowSink;
import app.stream.FlowSource;
import kotlinx.coroutines.channels.ProducerScope;
import app.stream.SuspendArgs;
import app.stream.SuspendBlock;
import app.stream.SuspendRunner;

import app.text.span.SpanFilter;
import app.text.span.SpanMarker;
import app.text.span.SpanRequest;
import app.text.span.SpannableContent;

import okhttp3.Call;
import app.net.http.Durations;
import app.net.http.Exchange;
import app.net.http.ExtensionsConfig;
import app.net.http.HeaderList;
import app.net.http.HttpResponseData;
import app.net.http.HttpUrl;
import app.net.http.KeyExtractor;
import app.net.http.PreparedRequest;
import app.net.http.ResponseBodyData;
import app.net.http.SocketSession;
import app.net.http.StreamPair;

import app.text.edit.EditCommand;
import app.text.edit.EditState;
import app.text.edit.EditingBuffer;

import app.ranges.IntProgression;
import app.ranges.IntRange;

import app.buffer.BufferState;

/**
 * Only toString, onFailure and onResponse branch on kind; every other interface method assumes the
 * instance was built for its role.
 */
public class ChatSessionStore implements BoundaryProvider, ResponseCallback, ContentHolder, Reducer, FlowProducer, SpanFilter, ListTransform {
    /**
     * Role-dependent payloads whose types come from the constructor: for example a File and a lock
     * object for the chat store, a GaloisField and a coefficient array for polynomials.
     * applyEditCommands and accept reassign primary after construction.
     */
    public Object primary;
    public Object secondary;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;

    /**
     * Generic constructor for roles without a dedicated one. For kind 5, onResponse expects
     * primary to be a Continuation and secondary an AssistantRunner. For the WebSocket role,
     * reached through the default branches, primary must be a SocketSession and secondary a
     * PreparedRequest.
     */
    public ChatSessionStore(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Allocates one slot per row from minY to maxY inclusive, all starting null. For example minY
     * 10 and maxY 14 give five slots, and toIndex maps row 12 to slot 2.
     */
    public ChatSessionStore(SampleRange range) {
        this.kind = 20;
        this.primary = new SampleRange(range);
        this.secondary = new SampleEntry[range.maxY - range.minY + 1];
    }

    /**
     * Builds a polynomial with coefficients stored highest degree first, so index 0 holds the
     * leading term.
     */
    public ChatSessionStore(GaloisField field, int[] coefficients) {
        this.kind = 21;
        // An empty array has no degree at all and is refused outright.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = field;
        // The scan starts at 1 because the branch below is entered only when coefficients[0] is
        // already known to be zero.
        int i = 1;
        int length = coefficients.length;
        // Leading zeros do not change the value, so they are stripped. For example [0, 0, 3, 5]
        // becomes [3, 5], which is 3x + 5, and [0, 0, 0] becomes [0]. This keeps the invariant
        // isZero relies on: only the single-element [0] can have a zero first entry.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                this.secondary = new int[]{0};
                return;
            }
            int[] trimmed = new int[length - i];
            this.secondary = trimmed;
            System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
            return;
        }
        // Arrays that need no trimming are kept as given, not copied, so the caller must not
        // change them afterwards.
        this.secondary = coefficients;
    }

    /**
     * Wraps the measure policy in a state holder that compares by structural equality;
     * getStateFlow reads the current policy back.
     */
    public ChatSessionStore(LayoutNode node, MeasurePolicy policy) {
        this.kind = 25;
        this.primary = node;
        this.secondary = BitMaskUtils.mutableStateOf(policy, DispatcherProvider.STRUCTURAL_EQUALITY);
    }

    public ChatSessionStore(int kind) {
        this.kind = kind;
        // Kind 3 holds two text builders joined by combinedText; kind 8 pairs a span marker
        // factory with a buffer state.
        switch (kind) {
            case 3:
                this.primary = new StringBuilder();
                this.secondary = new StringBuilder();
                return;
            case 8:
                this.primary = new SpanMarkerFactory(6);
                this.secondary = new BufferState();
                return;
            // Kind 9 leaves both primary and secondary null.
            case 9:
                return;
            // Kind 23 is a depth-sorted set of layout nodes. The lazily created secondary value is
            // not read by any method here.
            case 23:
                this.secondary = VoiceHelpersKt.lazy(ComposeNodeFactory.DEFAULT);
                this.primary = new DepthSortedSet(new NodeComparator(1));
                return;
            // Kind 24 pairs two kind-23 stores. insertNodeInto, containsNode and hasPending treat
            // them as a first and a second set.
            case 24:
                this.primary = new ChatSessionStore(23);
                this.secondary = new ChatSessionStore(23);
                return;
            // Kind 27 starts a node stack with room for 16 entries.
            case 27:
                this.primary = new NodeStack(new LayoutNode[16]);
                return;
            // Every other int kind gets two empty insertion-ordered maps.
            default:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Kind 10 throttles log events: primary is the set of event names subject to throttling, and
     * secondary maps each name to its current window state for throttleEvent.
     */
    public ChatSessionStore(Set<String> set) {
        this.kind = 10;
        this.primary = set;
        this.secondary = new HashMap<>();
    }

    /**
     * Kind 4 is the chat file store. The private Object in secondary is the monitor that
     * serializes the load, save and update methods on this instance.
     */
    public ChatSessionStore(File file) {
        this.kind = 4;
        this.primary = file;
        this.secondary = new Object();
    }

    /**
     * Kind 7 keeps the runner both directly and wrapped in a callback; runIn uses the direct
     * reference.
     */
    public ChatSessionStore(SuspendRunner runner) {
        this.kind = 7;
        this.secondary = runner;
        this.primary = new CallbackWrapper(1, runner);
    }

    /**
     * Kind 6 keeps the application context rather than the passed one, so holding this store does
     * not retain a shorter-lived context.
     */
    public ChatSessionStore(Context context, UserMemoryRepository agentLoopContinuation) {
        this.kind = 6;
        this.primary = agentLoopContinuation;
        this.secondary = context.getApplicationContext();
    }

    public ChatSessionStore(KeyExtractor extractor) {
        this.kind = 22;
        this.primary = extractor;
        this.secondary = new LinkedHashMap<>();
    }

    @Override
    public String toString() {
        // Kinds without a case fall back to the default identity-based text.
        switch (this.kind) {
            case 15:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            // Kind 20 prints one line per slot: its index, then its row number and value, or
            // blanks for an empty slot. The counter advances in both branches so the indices stay
            // aligned with slots.
            case 20:
                Formatter formatter = new Formatter();
                try {
                    SampleEntry[] entries = (SampleEntry[]) this.secondary;
                    int i = 0;
                    for (SampleEntry entry : entries) {
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(i));
                            i++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(i), Integer.valueOf(entry.rowNumber), Integer.valueOf(entry.value));
                            i++;
                        }
                    }
                    return formatter.toString();
                } finally {
                    formatter.close();
                }
            // Prints terms from the highest degree down and skips zero terms. For [2, 0, 1, 5]:
            // d=3 gives "2x^3", d=2 is skipped, d=1 appends " + x" because a coefficient of 1 is
            // not printed, and d=0 appends " + 5". The result is "2x^3 + x + 5". The zero
            // polynomial prints as an empty string.
            case 21:
                StringBuilder sb = new StringBuilder(degree() * 8);
                for (int d = degree(); d >= 0; d--) {
                    int coefficient = coefficientAt(d);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            sb.append(" - ");
                            coefficient = -coefficient;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        if (d == 0 || coefficient != 1) {
                            sb.append(coefficient);
                        }
                        if (d != 0) {
                            if (d == 1) {
                                sb.append('x');
                            } else {
                                sb.append("x^");
                                sb.append(d);
                            }
                        }
                    }
                }
                return sb.toString();
            case 23:
                return ((DepthSortedSet) this.primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Building the decoder may throw GeometryException, and construction fails with it.
     */
    public ChatSessionStore(BitGrid bitGrid) throws GeometryException {
        this.kind = 18;
        this.primary = bitGrid;
        this.secondary = new GridDecoder(bitGrid);
    }

    /**
     * The audio manager is null when the system service has another type; playKeySound then skips
     * the sound but the haptic still runs. The preferences are what performKeyHaptic reads.
     */
    public ChatSessionStore(BritetixInputMethodService service) {
        this.kind = 11;
        Object systemService = service.getSystemService("audio");
        this.primary = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        this.secondary = service.getApplicationContext().getSharedPreferences("britetix_keyboard", 0);
    }

    /**
     * Kind 0 builds its lazy value on first access, passing this store to it;
     * getInputMethodManager reads that lazy value.
     */
    public ChatSessionStore(View view) {
        this.kind = 0;
        this.primary = view;
        this.secondary = VoiceHelpersKt.lazy(new LlmClient(0, this));
    }

    /**
     * Moves the point one unit further from (fromX, fromY) on each axis. For example (3, 7) from
     * (5, 5) becomes (2, 8). A coordinate equal to the reference moves in the positive direction.
     */
    public static Vec2 moveAway(Vec2 point, float fromX, float fromY) {
        float x = point.x;
        float newX = x < fromX ? x - 1.0f : x + 1.0f;
        float y = point.y;
        float newY = y < fromY ? y - 1.0f : y + 1.0f;
        return new Vec2(newX, newY);
    }

    /**
     * Moves the point 1/(div+1) of the way toward to. For example (0, 0) toward (10, 20) with div
     * 4 gives (2, 4); div 0 lands exactly on to.
     */
    public static Vec2 shiftPoint(Vec2 point, Vec2 to, int div) {
        float toX = to.x;
        float x = point.x;
        float divisor = div + 1;
        float toY = to.y;
        float y = point.y;
        return new Vec2(x + (toX - x) / divisor, y + (toY - y) / divisor);
    }

    /**
     * Rebuilds the protocol transcript from the protocol_entries array. A missing array yields an
     * empty entry list. Any malformed entry, message or tool call abandons the whole parse and
     * returns the single-argument transcript instead of a partial one.
     */
    public static AssistantChatProtocolTranscript parseProtocolTranscript(String sessionId, JSONObject root) {
        AssistantChatProtocolMessage protocolMessage;
        JSONArray entriesArray = root.optJSONArray("protocol_entries");
        if (entriesArray == null) {
            entriesArray = new JSONArray();
        }
        ComposeTheme entries = SpeechApiKt.newListBuilder();
        int entryCount = entriesArray.length();
        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
            JSONObject entryJson = entriesArray.optJSONObject(entryIndex);
            // A non-object entry, or an entry without a usable after_message_id, aborts the parse
            // rather than being skipped.
            if (entryJson == null) {
                return new AssistantChatProtocolTranscript(sessionId);
            }
            String afterMessageId = entryJson.optString("after_message_id");
            // A whitespace-only id counts as missing, so it also aborts.
            if (StringUtils.isBlank(afterMessageId)) {
                afterMessageId = null;
            }
            if (afterMessageId == null) {
                return new AssistantChatProtocolTranscript(sessionId);
            }
            JSONArray messagesArray = entryJson.optJSONArray("messages");
            if (messagesArray == null) {
                return new AssistantChatProtocolTranscript(sessionId);
            }
            ComposeTheme messages = SpeechApiKt.newListBuilder();
            int messageCount = messagesArray.length();
            for (int messageIndex = 0; messageIndex < messageCount; messageIndex++) {
                JSONObject messageJson = messagesArray.optJSONObject(messageIndex);
                if (messageJson == null) {
                    return new AssistantChatProtocolTranscript(sessionId);
                }
                // Only two roles are valid here: assistant, which must carry a tool_calls array,
                // and tool. Any other role ends the parse.
                String role = messageJson.optString("role");
                if (Intrinsics.areEqual(role, "assistant")) {
                    JSONArray toolCallsArray = messageJson.optJSONArray("tool_calls");
                    if (toolCallsArray == null) {
                        return new AssistantChatProtocolTranscript(sessionId);
                    }
                    ComposeTheme allOf = SpeechApiKt.newListBuilder();
                    int toolCallCount = toolCallsArray.length();
                    for (int toolCallIndex = 0; toolCallIndex < toolCallCount; toolCallIndex++) {
                        JSONObject toolCallJson = toolCallsArray.optJSONObject(toolCallIndex);
                        if (toolCallJson == null) {
                            return new AssistantChatProtocolTranscript(sessionId);
                        }
                        JSONObject functionJson = toolCallJson.optJSONObject("function");
                        if (functionJson == null) {
                            return new AssistantChatProtocolTranscript(sessionId);
                        }
                        // optString yields an empty string for a missing id or name, so those do
                        // not abort. Missing arguments default to the empty object "{}".
                        String id = toolCallJson.optString("id");
                        Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                        String name = functionJson.optString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                        String arguments = functionJson.optString("arguments", "{}");
                        Intrinsics.checkNotNullExpressionValue(arguments, "optString(...)");
                        allOf.add(new AssistantChatToolCall(id, name, arguments));
                    }
                    List toolCalls = SpeechApiKt.build(allOf);
                    // isNull is true for both an absent key and JSON null, so either gives null
                    // content. A present string value is read as text.
                    JSONObject contentJson = messageJson.isNull("content") ? null : messageJson;
                    protocolMessage = new AssistantToolCalls(contentJson != null ? contentJson.optString("content") : null, toolCalls);
                } else {
                    if (!Intrinsics.areEqual(role, "tool")) {
                        return new AssistantChatProtocolTranscript(sessionId);
                    }
                    String toolCallId = messageJson.optString("tool_call_id");
                    Intrinsics.checkNotNullExpressionValue(toolCallId, "optString(...)");
                    String content = messageJson.optString("content");
                    Intrinsics.checkNotNullExpressionValue(content, "optString(...)");
                    // An absent synthetic flag reads as false.
                    protocolMessage = new ToolResult(toolCallId, content, messageJson.optBoolean("synthetic", false));
                }
                messages.add(protocolMessage);
            }
            // Entries keep file order, and each keeps its messages in array order.
            entries.add(new AssistantChatProtocolEntry(afterMessageId, SpeechApiKt.build(messages)));
        }
        return new AssistantChatProtocolTranscript(sessionId, SpeechApiKt.build(entries));
    }

    /**
     * Returns null rather than throwing in these cases: the schema_version is not 1, the session
     * object is missing, the session_id is missing or blank, or any message is not an object, has
     * a role other than user or assistant, or has a blank id. A bad pending action only drops that
     * action.
     */
    public static AssistantChatSession parseSession(JSONObject root) {
        ChatMessage message;
        if (root.optInt("schema_version", -1) != 1) {
            return null;
        }
        JSONObject sessionJson = root.optJSONObject("session");
        if (sessionJson == null) {
            return null;
        }
        String sessionId = sessionJson.optString("session_id");
        Intrinsics.checkNotNull(sessionId);
        if (StringUtils.isBlank(sessionId)) {
            sessionId = null;
        }
        if (sessionId == null) {
            return null;
        }
        JSONArray messagesArray = sessionJson.optJSONArray("messages");
        // A missing messages array is read as an empty conversation.
        JSONArray messagesArray2 = messagesArray == null ? new JSONArray() : messagesArray;
        ComposeTheme mutableList = SpeechApiKt.newListBuilder();
        int messageCount = messagesArray2.length();
        for (int messageIndex = 0; messageIndex < messageCount; messageIndex++) {
            JSONObject messageJson = messagesArray2.optJSONObject(messageIndex);
            if (messageJson == null) {
                return null;
            }
            String role = messageJson.optString("role");
            ChatRole chatRole = null;
            ChatRole parsedRole = Intrinsics.areEqual(role, "user") ? ChatRole.User : Intrinsics.areEqual(role, "assistant") ? ChatRole.Assistant : null;
            if (parsedRole == null) {
                return null;
            }
            String messageId = messageJson.optString("id");
            Intrinsics.checkNotNull(messageId);
            // chatRole stays null for a blank id, so the check below rejects the whole session.
            if (!StringUtils.isBlank(messageId)) {
                chatRole = parsedRole;
            }
            if (chatRole == null) {
                return null;
            }
            String markdown = messageJson.optString("markdown");
            Intrinsics.checkNotNullExpressionValue(markdown, "optString(...)");
            // optLong gives 0 when created_at_ms is absent.
            long createdAtMs = messageJson.optLong("created_at_ms");
            String providerId = optNonBlankString("provider_id", messageJson);
            String modelId = optNonBlankString("model_id", messageJson);
            JSONObject usageJson = messageJson.optJSONObject("usage");
            // Each usage counter is null when absent or JSON null. The usage object itself is null
            // only when the message has no usage object.
            AssistantChatUsage usage = usageJson != null ? new AssistantChatUsage(optLongOrNull("input_tokens", usageJson), optLongOrNull("output_tokens", usageJson), optLongOrNull("total_tokens", usageJson), optLongOrNull("cache_read_tokens", usageJson), optLongOrNull("cache_write_tokens", usageJson), usageJson.isNull("credits") ? null : Double.valueOf(usageJson.optDouble("credits")), optLongOrNull("elapsed_ms", usageJson)) : null;
            message = new ChatMessage(messageId, chatRole, markdown, createdAtMs, providerId, modelId, usage, optNonBlankString("error", messageJson), null, 256);
            mutableList.add(message);
        }
        List messages = SpeechApiKt.build(mutableList);
        long createdAtMs2 = sessionJson.optLong("created_at_ms");
        long updatedAtMs = sessionJson.optLong("updated_at_ms");
        // Parsing of the pending action is wrapped so that any error, including getString throwing
        // for a missing key, turns into a failure value and leaves pendingAction null while the
        // session is still returned.
        JSONObject pendingActionJson = sessionJson.optJSONObject("pending_dangerous_action");
        PendingDangerousAction pendingAction = null;
        if (pendingActionJson != null) {
            Object result;
            try {
                JSONObject displayJson = pendingActionJson.optJSONObject("display");
                if (displayJson == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String toolName = pendingActionJson.getString("tool_name");
                Intrinsics.checkNotNullExpressionValue(toolName, "getString(...)");
                String argumentsJson = pendingActionJson.getString("arguments_json");
                Intrinsics.checkNotNullExpressionValue(argumentsJson, "getString(...)");
                // The arguments are stored in canonical form; serializeSession writes back this
                // canonical string.
                String normalizedArguments = VoiceHelpersKt.canonicalizeToolArguments(argumentsJson);
                String requestedTurnId = pendingActionJson.getString("requested_turn_id");
                Intrinsics.checkNotNullExpressionValue(requestedTurnId, "getString(...)");
                String title = displayJson.getString("title");
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String target = optNonBlankString("target", displayJson);
                String impact = displayJson.getString("impact");
                Intrinsics.checkNotNullExpressionValue(impact, "getString(...)");
                JSONArray detailsArray = displayJson.optJSONArray("details");
                List detailsList = null;
                // Blank detail strings are dropped. An absent details array becomes the shared
                // empty list.
                if (detailsArray != null) {
                    ArrayList nonBlankDetails = new ArrayList<>();
                    detailsList = nonBlankDetails;
                    int detailCount = detailsArray.length();
                    for (int detailIndex = 0; detailIndex < detailCount; detailIndex++) {
                        String detail = detailsArray.optString(detailIndex);
                        if (StringUtils.isBlank(detail)) {
                            detail = null;
                        }
                        if (detail != null) {
                            nonBlankDetails.add(detail);
                        }
                    }
                }
                List details = detailsList == null ? EmptyList.INSTANCE : detailsList;
                AssistantDangerousActionDisplay display = new AssistantDangerousActionDisplay(title, target, impact, details);
                result = new PendingDangerousAction(toolName, normalizedArguments, display, requestedTurnId);
            } catch (Throwable e) {
                result = SpeechApiKt.createFailure(e);
            }
            pendingAction = (PendingDangerousAction) (result instanceof Failure ? null : result);
        }
        return new AssistantChatSession(sessionId, createdAtMs2, updatedAtMs, messages, pendingAction);
    }

    /**
     * Walks the layout tree depth first. On each node that is in layout state 5 with no pending
     * layout or measure, not deactivated and placed, it calls onPositioned on every modifier node
     * carrying kind bit 256. Every visited node then has its dispatch flag cleared and its
     * children processed, even if it was skipped.
     */
    public static void refreshNodeTree(LayoutNode node) {
        NodeState state = node.layoutDelegate;
        if (state.layoutState == 5 && !state.layoutPending && !state.measurePending && !node.deactivated && node.isPlaced()) {
            ModifierNode head = (ModifierNode) node.nodes.head;
            // The head's aggregate mask tells whether any node in the chain has the bit, so chains
            // without it are not walked at all.
            if ((head.aggregateKindSet & 256) != 0) {
                for (ModifierNode current = head; current != null; current = current.child) {
                    if ((current.kindSet & 256) != 0) {
                        ModifierNode candidate = current;
                        NodeStack stack = null;
                        // Each matching chain node is expanded: positioned nodes are dispatched,
                        // and delegating nodes are searched for delegates with the bit.
                        while (candidate != null) {
                            if (candidate instanceof NodeChainUtils) {
                                NodeChainUtils positioned = (NodeChainUtils) candidate;
                                positioned.onPositioned(NodeChainUtilsKt.requireCoordinator(positioned, 256));
                            } else if ((candidate.kindSet & 256) != 0 && (candidate instanceof DelegatingNode)) {
                                // The first matching delegate replaces candidate directly. From
                                // the second match on, the stack is created on demand, and the
                                // earlier candidate and each further match are pushed onto it so
                                // none is lost.
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 256) != 0) {
                                        count++;
                                        if (count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                // With exactly one match the loop re-examines the new candidate.
                                // With zero or several matches it falls through and takes the next
                                // stacked candidate.
                                if (count == 1) {
                                    // A single matching delegate is visited directly
                                    continue;
                                }
                            }
                            // Takes the next pending candidate from the stack; the inner loop ends
                            // when none remain.
                            candidate = NodeChainUtilsKt.popOrNull(stack);
                        }
                    }
                    // Stops walking the chain once no later node carries the bit.
                    if ((current.aggregateKindSet & 256) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared for every node reached, including those whose state prevented dispatch.
        node.needsOnPositionedDispatch = false;
        NodeStack children = node.getChildren();
        int size = children.size;
        // Recursion depth equals the tree depth; every child is visited regardless of its own
        // state.
        if (size > 0) {
            Object[] content = children.content;
            int index = 0;
            do {
                refreshNodeTree((LayoutNode) content[index]);
                index++;
            } while (index < size);
        }
    }

    /**
     * A Java null becomes JSONObject.NULL, so the key is written as an explicit null instead of
     * being removed as org.json's put does with null. It returns the same object so calls can
     * chain.
     */
    public static JSONObject putNullable(JSONObject json, String key, Object value) throws JSONException {
        Object nullableValue = value == null ? JSONObject.NULL : value;
        JSONObject put = json.put(key, nullableValue);
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    /**
     * Writes the layout that parseSession and parseProtocolTranscript read: schema_version 1, a
     * session object with its messages and pending action, and protocol_entries. Optional fields
     * are written as explicit nulls rather than left out.
     */
    public static JSONObject serializeSession(AssistantChatSession session, AssistantChatProtocolTranscript transcript) {
        try {
            JSONObject rootJson = new JSONObject().put("schema_version", 1);
            JSONObject put = new JSONObject().put("session_id", session.sessionId).put("created_at_ms", session.createdAtMs).put("updated_at_ms", session.updatedAtMs);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            PendingDangerousAction pendingDangerousAction = session.pendingDangerousAction;
            JSONObject pendingDangerousActionJson = null;
            if (pendingDangerousAction != null) {
                // Stores the canonical arguments produced when the action was parsed or created,
                // under the same key parseSession reads.
                JSONObject actionJson = new JSONObject().put("tool_name", pendingDangerousAction.toolName).put("arguments_json", pendingDangerousAction.canonicalArgumentsJson).put("requested_turn_id", pendingDangerousAction.requestedTurnId);
                AssistantDangerousActionDisplay display = pendingDangerousAction.display;
                JSONObject titleJson = new JSONObject().put("title", display.title);
                Intrinsics.checkNotNullExpressionValue(titleJson, "put(...)");
                JSONObject displayJson = putNullable(titleJson, "target", display.target).put("impact", display.impact);
                JSONArray detailsArray = new JSONArray();
                for (Object detail : (Iterable) display.details) {
                    detailsArray.put(detail);
                }
                pendingDangerousActionJson = actionJson.put("display", displayJson.put("details", detailsArray));
                Intrinsics.checkNotNullExpressionValue(pendingDangerousActionJson, "put(...)");
            }
            JSONObject sessionJson = putNullable(put, "pending_dangerous_action", pendingDangerousActionJson);
            JSONArray messagesArray = new JSONArray();
            for (ChatMessage chatMessage : (List<ChatMessage>) session.messages) {
                JSONObject idJson = new JSONObject().put("id", chatMessage.id);
                // The enum name is lower-cased with Locale.ROOT, so User and Assistant become
                // "user" and "assistant" whatever the device locale, matching the strings
                // parseSession accepts.
                String lowerCase = chatMessage.role.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                JSONObject messageJson = idJson.put("role", lowerCase).put("markdown", chatMessage.markdown).put("created_at_ms", chatMessage.createdAtMs);
                Intrinsics.checkNotNullExpressionValue(messageJson, "put(...)");
                JSONObject withModel = putNullable(putNullable(messageJson, "provider_id", chatMessage.providerId), "model_id", chatMessage.modelId);
                AssistantChatUsage usage = chatMessage.usage;
                // Every usage field is written, with null where the value is missing. A message
                // without usage gets "usage": null.
                JSONObject usageJson = usage != null
                        ? putNullable(putNullable(putNullable(putNullable(putNullable(putNullable(putNullable(new JSONObject(), "input_tokens", usage.inputTokens), "output_tokens", usage.outputTokens), "total_tokens", usage.totalTokens), "cache_read_tokens", usage.cacheReadTokens), "cache_write_tokens", usage.cacheWriteTokens), "credits", usage.credits), "elapsed_ms", usage.elapsedMs)
                        : null;
                messagesArray.put(putNullable(putNullable(withModel, "usage", usageJson), "error", chatMessage.error));
            }
            JSONObject withSession = rootJson.put("session", sessionJson.put("messages", messagesArray));
            JSONArray entriesArray = new JSONArray();
            for (AssistantChatProtocolEntry entry : (List<AssistantChatProtocolEntry>) transcript.entries) {
                JSONObject entryJson = new JSONObject().put("after_message_id", entry.afterVisibleMessageId);
                JSONArray protocolMessagesArray = new JSONArray();
                for (AssistantChatProtocolMessage protocolMessage : (List<AssistantChatProtocolMessage>) entry.messages) {
                    JSONObject protocolJson;
                    // Assistant tool-call messages are written in the function-call shape with
                    // "type": "function". A null content becomes JSON null, which the parser turns
                    // back into null.
                    if (protocolMessage instanceof AssistantToolCalls) {
                        JSONObject roleJson = JsonBuilder.objectOf("role", "assistant");
                        AssistantToolCalls assistantToolCalls = (AssistantToolCalls) protocolMessage;
                        Object content = assistantToolCalls.content;
                        if (content == null) {
                            content = JSONObject.NULL;
                        }
                        JSONObject contentJson = roleJson.put("content", content);
                        JSONArray toolCallsArray = new JSONArray();
                        for (AssistantChatToolCall toolCall : (List<AssistantChatToolCall>) assistantToolCalls.calls) {
                            toolCallsArray.put(new JSONObject().put("id", toolCall.id).put("type", "function").put("function", new JSONObject().put("name", toolCall.name).put("arguments", toolCall.argumentsJson)));
                        }
                        protocolJson = contentJson.put("tool_calls", toolCallsArray);
                    } else {
                        // Only the two known protocol message types can be serialized; anything
                        // else throws.
                        if (!(protocolMessage instanceof ToolResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        JSONObject roleJson = JsonBuilder.objectOf("role", "tool");
                        ToolResult toolResult = (ToolResult) protocolMessage;
                        protocolJson = roleJson.put("tool_call_id", toolResult.toolCallId).put("content", toolResult.content).put("synthetic", toolResult.synthetic);
                    }
                    protocolMessagesArray.put(protocolJson);
                }
                JSONObject withMessages = entryJson.put("messages", protocolMessagesArray);
                Intrinsics.checkNotNullExpressionValue(withMessages, "put(...)");
                entriesArray.put(withMessages);
            }
            JSONObject result = withSession.put("protocol_entries", entriesArray);
            Intrinsics.checkNotNullExpressionValue(result, "put(...)");
            return result;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns null for an absent key, JSON null, an empty string or whitespace only; for example "
     * " gives null. The isNull check comes first because optString on JSON null gives the text
     * "null".
     */
    public static String optNonBlankString(String key, JSONObject root) {
        if (root.isNull(key)) {
            return null;
        }
        String optString = root.optString(key);
        if (optString != null && !StringUtils.isBlank(optString)) {
            return optString;
        }
        return null;
    }

    /**
     * Returns null for an absent or JSON-null key. Otherwise it uses optLong, which gives 0 for a
     * value that is not numeric.
     */
    public static Long optLongOrNull(String key, JSONObject root) {
        Object obj = root.isNull(key) ? null : root;
        return obj != null ? root.optLong(key) : null;
    }

    /**
     * Because trailing-degree storage keeps the leading term at index 0, the degree is the length
     * minus one; the zero polynomial [0] has degree 0.
     */
    public int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    public MeasurePolicy getStateFlow() {
        return (MeasurePolicy) ((MutableStateFlowHolder) this.secondary).getValue();
    }

    /**
     * Does nothing unless the key haptic preference is on, and it is off by default. Ordinals 0
     * and 1 select constants 3 and 4; ordinal 2 keeps the initial 0.
     */
    public void performKeyHaptic(View view, HapticType hapticType) {
        Intrinsics.checkNotNullParameter(view, "view");
        SharedPreferences preferences = (SharedPreferences) this.secondary;
        int hapticConstant = 0;
        if (!preferences.getBoolean("keyboard_key_haptic_enabled", false)) {
            return;
        }
        int ordinal = hapticType.ordinal();
        if (ordinal == 0) {
            hapticConstant = 3;
        } else if (ordinal == 1) {
            hapticConstant = 4;
        } else if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        view.performHapticFeedback(hapticConstant);
    }

    /**
     * Converts a row number to a slot index with no bounds check; the row must lie within the
     * range given to the constructor.
     */
    public int toIndex(int i) {
        return i - ((SampleRange) this.primary).minY;
    }

    /**
     * Steps back through break positions until one starts at a non-whitespace character. With
     * breaks at 0, 2, 4 and 6 in "ab  cd": from 6 it returns 4 (c); from 4 it first reaches 2, a
     * space, then continues to 0 and returns it. It returns -1 when no earlier break exists.
     */
    @Override
    public int previousStartBoundary(int index) {
        BoundaryIterator boundaryIterator;
        do {
            boundaryIterator = (BoundaryIterator) this.secondary;
            boundaryIterator.checkOffset(index);
            index = ((BreakIterator) boundaryIterator.iterator).preceding(index);
            if (index == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(index)));
        return index;
    }

    /**
     * True when either of the two sets held by a kind-24 store has nodes.
     */
    public boolean hasPending() {
        return !((DepthSortedSet) ((ChatSessionStore) this.secondary).primary).isEmpty()
                || !((DepthSortedSet) ((ChatSessionStore) this.primary).primary).isEmpty();
    }

    /**
     * Accepts x from 0 through width-1 and y strictly above 0 through height-1.
     */
    public boolean isInBounds(Vec2 point) {
        float x = point.x;
        if (x >= 0.0f) {
            BitGrid grid = (BitGrid) this.primary;
            if (x <= grid.width - 1) {
                float y = point.y;
                if (y > 0.0f && y <= grid.height - 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Correct only because the constructor trims leading zeros, leaving [0] as the one array with
     * a zero first entry.
     */
    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    public void playKeySound(View view, UiAction uiAction) {
        KeyKind keyKind;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(uiAction, "action");
        // Candidate, cursor, mode, mic, menu and panel actions produce neither a haptic nor a
        // sound.
        if ((uiAction instanceof CandidateAction) || (uiAction instanceof CandidateSelectAction) || (uiAction instanceof CursorMoveAction) || (uiAction instanceof ModeSwitchAction) || (uiAction instanceof MicGesture) || (uiAction instanceof SelectOrganizeLevelAction) || (uiAction instanceof OpenLogoMenuAction) || (uiAction instanceof SetCandidatePanelExpandedAction)) {
            return;
        }
        // The haptic fires before the sound and still depends on its own preference.
        performKeyHaptic(view, HapticType.Tap);
        // Backspace and Delete map to Delete, Space to Spacebar, and Enter, Submit and Confirm to
        // Return; everything else is Standard.
        if (uiAction instanceof BackspaceAction) {
            keyKind = KeyKind.Delete;
        } else if (uiAction instanceof DeleteAction) {
            keyKind = KeyKind.Delete;
        } else if (uiAction instanceof SpaceAction) {
            keyKind = KeyKind.Spacebar;
        } else if (uiAction instanceof EnterAction) {
            keyKind = KeyKind.Return;
        } else if (uiAction instanceof SubmitAction) {
            keyKind = KeyKind.Return;
        } else {
            keyKind = uiAction instanceof ConfirmAction ? KeyKind.Return : KeyKind.Standard;
        }
        AudioManager audioManager = (AudioManager) this.primary;
        if (audioManager != null) {
            // KeyKind ordinals 0 to 3 map to sound effect codes 5 to 8 in order; no sound plays
            // when the audio manager could not be obtained.
            int ordinal = keyKind.ordinal();
            int soundEffect;
            if (ordinal == 0) {
                soundEffect = 5;
            } else if (ordinal == 1) {
                soundEffect = 6;
            } else if (ordinal == 2) {
                soundEffect = 7;
            } else if (ordinal == 3) {
                soundEffect = 8;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            audioManager.playSoundEffect(soundEffect);
        }
    }

    /**
     * Returns the parsed transcript only when the file's session_id equals id. A missing file, an
     * unreadable file or another session's file all give an empty transcript.
     */
    public AssistantChatProtocolTranscript loadTranscript(String id) {
        Intrinsics.checkNotNullParameter(id, "sessionId");
        synchronized (this.secondary) {
            JSONObject root = readChatFile();
            JSONObject matching = null;
            if (root != null) {
                JSONObject session = root.optJSONObject("session");
                if (Intrinsics.areEqual(session != null ? session.optString("session_id") : null, id)) {
                    matching = root;
                }
                if (matching != null) {
                    return parseProtocolTranscript(id, matching);
                }
            }
            return new AssistantChatProtocolTranscript(id, EmptyList.INSTANCE);
        }
    }

    /**
     * A path that is not a regular file, unreadable text or invalid JSON all return null, so
     * callers cannot tell a corrupt file from a missing one. It takes no lock itself; the store's
     * public chat methods call it while holding secondary.
     */
    public JSONObject readChatFile() {
        File file = (File) this.primary;
        if (!file.isFile()) {
            return null;
        }
        Object value;
        try {
            value = new JSONObject(FileIO.readText(file, Charsets.UTF_8));
        } catch (Throwable e) {
            value = SpeechApiKt.createFailure(e);
        }
        if (value instanceof Failure) {
            value = null;
        }
        return (JSONObject) value;
    }

    /**
     * Scaling by 0 returns the field's zero, and scaling by 1 returns this same instance. Any
     * other scalar multiplies each coefficient in the field and passes the result through the
     * trimming constructor.
     */
    public ChatSessionStore scaleBy(int scalar) {
        GaloisField field = (GaloisField) this.primary;
        if (scalar == 0) {
            return (ChatSessionStore) field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.secondary;
        int[] scaled = new int[coefficients.length];
        int i = 0;
        while (i < scaled.length) {
            scaled[i] = field.multiply(coefficients[i], scalar);
            i = i + 1;
        }
        return new ChatSessionStore(field, scaled);
    }

    /**
     * Schoolbook multiplication: each pair of terms i and j adds its field product into slot i+j,
     * so a 2-term by 3-term product has 4 slots. Indices count from the leading term, which keeps
     * the alignment correct. Either operand being zero returns the field's zero without looping.
     */
    public ChatSessionStore multiply(ChatSessionStore other) {
        GaloisField otherField = (GaloisField) other.primary;
        GaloisField field = (GaloisField) this.primary;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return (ChatSessionStore) field.zero;
        }
        int[] coefficients = (int[]) this.secondary;
        int length = coefficients.length;
        int[] otherCoefficients = (int[]) other.secondary;
        int[] product = new int[length + otherCoefficients.length - 1];
        int i = 0;
        while (i < length) {
            int coefficient = coefficients[i];
            int j = 0;
            while (j < otherCoefficients.length) {
                product[i + j] = field.add(product[i + j], field.multiply(coefficient, otherCoefficients[j]));
                j = j + 1;
            }
            i = i + 1;
        }
        return new ChatSessionStore(field, product);
    }

    /**
     * Setting the package limits delivery of the broadcast to receivers in this application.
     */
    public void sendMemoryChangedBroadcast() {
        Intent intent = new Intent("ai.britetix.android.memory.MEMORY_CHANGED");
        Context context = (Context) this.secondary;
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    /**
     * Events not in the set always emit. A throttled event emits the first time, then is
     * suppressed for 600,000 ms from the start of its window. For example: emit at t=0, suppressed
     * at 100,000 and 200,000 (count 2), then at 700,000 the window resets to 700,000 and the call
     * returns a summary carrying start 0 and count 2. A window with no suppressions returns a
     * plain emit.
     */
    public ThrottleDecision throttleEvent(String eventName, long timestamp) {
        Intrinsics.checkNotNullParameter(eventName, "event");
        boolean throttled = ((Set) this.primary).contains(eventName);
        ThrottleEmit emit = ThrottleEmit.INSTANCE;
        if (!throttled) {
            return emit;
        }
        HashMap states = (HashMap) this.secondary;
        WriteSummaryState state = (WriteSummaryState) states.get(eventName);
        if (state == null) {
            WriteSummaryState newState = new WriteSummaryState();
            newState.windowStartMs = timestamp;
            newState.suppressedCount = 0;
            states.put(eventName, newState);
            return emit;
        }
        long windowStartMs = state.windowStartMs;
        if (timestamp - windowStartMs < 600_000L) {
            ++state.suppressedCount;
            return ThrottleSuppressed.INSTANCE;
        }
        int suppressedCount = state.suppressedCount;
        state.windowStartMs = timestamp;
        state.suppressedCount = 0;
        return suppressedCount > 0 ? new WriteWithSummary(windowStartMs, suppressedCount) : emit;
    }

    /**
     * Concatenates the two builders, then trims the joined text; for example " ab" and "cd " give
     * "abcd".
     */
    public String combinedText() {
        return StringUtils.trim(((StringBuilder) this.primary) + "" + ((StringBuilder) this.secondary)).toString();
    }

    /**
     * With primaryOnly only the first set is checked; otherwise a node in either set counts.
     */
    public boolean containsNode(LayoutNode layoutNode, boolean primaryOnly) {
        boolean contains = ((DepthSortedSet) ((ChatSessionStore) this.primary).primary).contains(layoutNode);
        return primaryOnly ? contains : contains || ((DepthSortedSet) ((ChatSessionStore) this.secondary).primary).contains(layoutNode);
    }

    // Counts black/white transitions along a Bresenham line between the two points.
    public int countLineTransitions(Vec2 start, Vec2 end) {
        // Bresenham walk along the major axis. For a horizontal run from (0, 0) to (4, 0) over
        // pixels B W W B B, it starts as black, counts a change at x=1 and another at x=3, and
        // returns 2. The end point itself is never sampled.
        int fromX = (int) start.x;
        int fromY = (int) start.y;
        int toX = (int) end.x;
        BitGrid grid = (BitGrid) this.primary;
        int xStep = 1;
        // The end row is clamped to the last grid row; the end column is not clamped.
        int toY = Math.min(grid.height - 1, (int) end.y);
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int transitions = 0;
        // For steep lines x and y are swapped so the loop always steps along the longer axis, and
        // grid reads swap them back.
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // The error term starts at minus half the major span, so the minor coordinate steps near
        // the midpoint of each run.
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        if (fromX >= toX) {
            xStep = -1;
        }
        boolean inBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (; fromX != toX; fromX += xStep) {
            boolean isBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // If the minor coordinate would need to pass the end row, the walk stops early
                // with the count so far.
                if (fromY == toY) {
                    return transitions;
                }
                fromY += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    /**
     * The content created lazily by accept; it is null if accept never added a span.
     */
    @Override
    public Object getResult() {
        return (SpannableContent) this.primary;
    }

    @Override
    public Object reduce(FoldKey foldKey, Object obj) {
        return ((Function2) this.primary).invoke(foldKey, obj);
    }

    /**
     * Requires the file to already hold a session with the transcript's id. A missing file, an
     * unparsable file or a different session raises IllegalStateException. The tool-call pairing
     * is validated before anything is written, and the stored session is rewritten unchanged
     * alongside the new transcript.
     */
    public void saveTranscript(AssistantChatProtocolTranscript transcript) {
        Intrinsics.checkNotNullParameter(transcript, "transcript");
        synchronized (this.secondary) {
            JSONObject root = readChatFile();
            AssistantChatSession session = null;
            if (root != null) {
                session = parseSession(root);
            }
            if (!Intrinsics.areEqual(session != null ? session.sessionId : null, transcript.sessionId)) {
                throw new IllegalStateException("assistant protocol session does not match current visible session");
            }
            transcript.validateToolCallPairing();
            writeJsonAtomically(ChatSessionStore.serializeSession(session, transcript));
        }
    }

    /**
     * Implements subtraction as adding the negation. Each coefficient c becomes (929 - c) % 929,
     * so 5 becomes 924 and 0 stays 0 instead of becoming 929.
     */
    public ChatSessionStore subtract(ChatSessionStore other) {
        GaloisField otherField = (GaloisField) other.primary;
        if (!((GaloisField) this.primary).equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        int[] coefficients = (int[]) other.secondary;
        int length = coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            // Additive inverse modulo 929
            negated[i] = (929 - coefficients[i]) % 929;
        }
        return add(new ChatSessionStore((GaloisField) other.primary, negated));
    }

    /**
     * Keeps at most 7 items per key, removing later ones in place through the iterator. The counts
     * are cleared on each call, so for nine items with the same key the first seven stay and the
     * last two are removed. Removed items are not counted.
     */
    @Override
    public void transform(SourceList source) {
        LinkedHashMap counts = (LinkedHashMap) this.secondary;
        counts.clear();
        Iterator<?> iterator = source.items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Object key = ((KeyExtractor) this.primary).keyOf(element);
            Integer count = (Integer) counts.get(key);
            int current = count != null ? (int) count : 0;
            if (current == 7) {
                iterator.remove();
            } else {
                counts.put(key, current + 1);
            }
        }
    }

    /** updateSession under the name the dangerous-action gate callback calls. */
    public void save(AssistantChatSession session) {
        updateSession(session);
    }

    /**
     * Keeps the existing transcript only when the file holds the same session id. Otherwise it
     * writes an empty transcript, so saving a different session drops the previous session's
     * protocol entries.
     */
    public void updateSession(AssistantChatSession session) {
        synchronized (this.secondary) {
            JSONObject root = readChatFile();
            AssistantChatProtocolTranscript transcript = null;
            if (root != null) {
                JSONObject sessionJson = root.optJSONObject("session");
                if (Intrinsics.areEqual(sessionJson != null ? sessionJson.optString("session_id") : null, session.sessionId)) {
                    transcript = ChatSessionStore.parseProtocolTranscript(session.sessionId, root);
                }
            }
            if (transcript == null) {
                transcript = new AssistantChatProtocolTranscript(session.sessionId);
            }
            writeJsonAtomically(ChatSessionStore.serializeSession(session, transcript));
        }
    }

    /**
     * Evaluates the polynomial at i using field arithmetic.
     */
    public int evaluateAt(int i) {
        if (i == 0) {
            // Just return the x^0 coefficient
            return coefficientAt(0);
        }
        GaloisField field = (GaloisField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (i == 1) {
            // Just the sum of the coefficients
            int sum = 0;
            int length = coefficients.length;
            int index = 0;
            while (index < length) {
                sum = field.add(sum, coefficients[index]);
                ++index;
            }
            return sum;
        }
        int result = coefficients[0]; // Seed with the leading coefficient
        int length = coefficients.length;

        // Horner's rule: for [3, 5] at x=2 it computes add(multiply(2, 3), 5).
        int j = 1;
        while (j < length) {
            result = field.add(
                    field.multiply(i, result), // Multiply value by x
                    coefficients[j]            // Add next term
            );

            ++j;
        }

        return result;
    }

    /**
     * Returns the exact slot if filled. Otherwise it searches outward up to 4 slots, trying the
     * lower side first at each distance: an empty slot 10 checks 9, 11, 8, 12 and on through 6 and
     * 14. It returns null if all are empty. The row must be within range or the first lookup
     * throws.
     */
    public SampleEntry findNearbyEntry(int row) {
        SampleEntry[] entries = (SampleEntry[]) this.secondary;
        SampleEntry entry = entries[toIndex(row)];
        if (entry != null) {
            return entry;
        }
        for (int offset = 1; offset < 5; offset++) {
            int before = toIndex(row) - offset;
            if (before >= 0) {
                SampleEntry candidate = entries[before];
                if (candidate != null) {
                    return candidate;
                }
            }
            int after = toIndex(row) + offset;
            if (after < entries.length) {
                SampleEntry candidate = entries[after];
                if (candidate != null) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Coefficients are aligned at the constant end because storage is leading term first. For [1,
     * 2, 3] + [4, 5] the offset is 1, so the result is [1, add(4, 2), add(5, 3)]. Terms that
     * cancel at the top are trimmed by the constructor. A zero operand returns the other instance
     * itself.
     */
    public ChatSessionStore add(ChatSessionStore other) {
        GaloisField otherField = (GaloisField) other.primary;
        GaloisField field = (GaloisField) this.primary;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.secondary;
        int length = larger.length;
        int[] smaller = (int[]) other.secondary;
        // On equal lengths the swap also happens, giving an offset of 0 so every slot is added.
        if (length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int offset = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, offset);
        for (int i = offset; i < larger.length; i++) {
            sum[i] = field.add(smaller[i - offset], larger[i]);
        }
        return new ChatSessionStore(field, sum);
    }

    /**
     * Unattached nodes are refused before the set is touched, since the set orders nodes by depth.
     */
    public void insertNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            TransferHelpers.throwIllegalStateException("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((DepthSortedSet) this.primary).add(layoutNode);
    }

    /**
     * With addToBoth the node goes into both sets. Otherwise it goes into the second set only when
     * the first set does not already hold it.
     */
    public void insertNodeInto(LayoutNode node, boolean addToBoth) {
        ChatSessionStore secondaryStore = (ChatSessionStore) this.secondary;
        ChatSessionStore primaryStore = (ChatSessionStore) this.primary;
        if (addToBoth) {
            primaryStore.insertNode(node);
            secondaryStore.insertNode(node);
            return;
        }
        if (!((DepthSortedSet) primaryStore.primary).contains(node)) {
            secondaryStore.insertNode(node);
        }
    }

    /**
     * Applies every command in order to the editing buffer, then builds a new state from the
     * buffer's text, selection and composition and stores it as primary for the next call.
     */
    public EditState applyEditCommands(List list) {
        TextRange keptSelection = null;
        EditCommand command = null;
        try {
            int size = list.size();
            command = null;
            for (int i = 0; i < size; i++) {
                command = (EditCommand) list.get(i);
                command.applyTo((EditingBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = ((BoundaryIterator) ((EditingBuffer) this.secondary).gapBuffer).length();
            String composition = String.valueOf(((EditingBuffer) this.secondary).getComposition());
            EditingBuffer buffer = (EditingBuffer) this.secondary;
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + TextRange.describe(SpeechApiKt.packRange(buffer.selectionStart, buffer.selectionEnd)) + "):");
            builder.append('\n');
            CollectionUtils.joinTo(list, builder, "\n", new MergedLambda(28, command, this), 60);
            String message = builder.toString();
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(message, e);
        }
        EditingBuffer buffer = (EditingBuffer) this.secondary;
        AnnotatedString text = new AnnotatedString(((BoundaryIterator) buffer.gapBuffer).toString(), null, 6);
        EditingBuffer current = (EditingBuffer) this.secondary;
        long selection = SpeechApiKt.packRange(current.selectionStart, current.selectionEnd);
        TextRange selectionRange = new TextRange(selection);
        // If the previous selection was reversed, the new one is written reversed too: a buffer
        // selection of 2..5 becomes packRange(5, 2).
        if (!TextRange.isReversed(((EditState) this.primary).selection)) {
            keptSelection = selectionRange;
        }
        long newSelection = keptSelection != null ? keptSelection.packedValue : SpeechApiKt.packRange(TextRange.getMax(selection), TextRange.getMin(selection));
        TextRange composition = ((EditingBuffer) this.secondary).getComposition();
        EditState state = new EditState(text, newSelection, composition);
        this.primary = state;
        return state;
    }

    public boolean removeNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            TransferHelpers.throwIllegalStateException("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((DepthSortedSet) this.primary).remove(layoutNode);
    }

    public boolean containsNodeDirectly(LayoutNode layoutNode, boolean primaryOnly) {
        return containsNode(layoutNode, primaryOnly);
    }

    /**
     * Returns the next break whose preceding character is not whitespace. With breaks 0, 2, 4 and
     * 6 in "ab  cd": from 0 it returns 2; from 2 it passes 4, where a space precedes, and returns
     * 6.
     */
    @Override
    public int nextEndBoundary(int index) {
        BoundaryIterator boundaryIterator;
        do {
            boundaryIterator = (BoundaryIterator) this.secondary;
            boundaryIterator.checkOffset(index);
            index = ((BreakIterator) boundaryIterator.iterator).following(index);
            if (index == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(index - 1)));
        return index;
    }

    /**
     * Degree counts from the array end: for [2, 0, 1, 5], coefficientAt(0) is 5 and
     * coefficientAt(3) is 2. A degree above degree() indexes out of bounds.
     */
    public int coefficientAt(int degree) {
        int[] coefficients = (int[]) this.secondary;
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Returns the next break that starts a non-whitespace character. Reaching the end of the text
     * returns -1, since nothing starts there: from 0 it returns 4, and from 4 it returns -1.
     */
    @Override
    public int nextStartBoundary(int index) {
        while (true) {
            BoundaryIterator boundaryIterator = (BoundaryIterator) this.secondary;
            boundaryIterator.checkOffset(index);
            index = ((BreakIterator) boundaryIterator.iterator).following(index);
            if (index == -1) {
                return -1;
            }
            CharSequence text = (CharSequence) this.primary;
            if (index == text.length()) {
                break;
            }
            if (!Character.isWhitespace(text.charAt(index))) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Offset 0 is treated as no result because no character precedes it: from 4 it returns 2, and
     * from 2 it returns -1.
     */
    @Override
    public int previousEndBoundary(int index) {
        BoundaryIterator boundaryIterator;
        do {
            boundaryIterator = (BoundaryIterator) this.secondary;
            boundaryIterator.checkOffset(index);
            index = ((BreakIterator) boundaryIterator.iterator).preceding(index);
            if (index == -1 || index == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(index - 1)));
        return index;
    }

    // Writes to a temporary sibling file first, then moves it over the target.
    public void writeJsonAtomically(JSONObject json) {
        // The parent directory is created if needed. The bytes are synced to the device before the
        // rename, so the target never points at partly written data.
        try {
            File target = (File) this.primary;
            File parentFile = target.getParentFile();
            if (parentFile == null) {
                throw new IllegalArgumentException("assistant chat file must have a parent");
            }
            if (!parentFile.exists() && !parentFile.mkdirs()) {
                throw new IllegalStateException("cannot create assistant chat directory");
            }
            // The temporary name is the target's name plus ".tmp" in the same directory, so the
            // move stays within one file system.
            File tempFile = new File(parentFile, JsonBuilder.concat(target.getName(), ".tmp"));
            String text = json.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            byte[] data = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(data, "getBytes(...)");
            FileOutputStream out = new FileOutputStream(tempFile);
            try {
                out.write(data);
                out.flush();
                out.getFD().sync();
            } catch (Throwable e) {
                BridgeUtilKt.closeFinally(out, e);
                throw e;
            }
            out.close();
            Object moved;
            // An atomic move is tried first. If it fails, a plain replacing move is tried, and
            // only if both fail is the error thrown.
            try {
                moved = Files.move(tempFile.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (Throwable e) {
                moved = SpeechApiKt.createFailure(e);
            }
            if (Result.exceptionOrNull(moved) != null) {
                try {
                    moved = Files.move(tempFile.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (Throwable e) {
                    moved = SpeechApiKt.createFailure(e);
                }
            }
            SpeechApiKt.throwOnFailure(moved);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs the work through the runner on the UserInput dispatcher. It passes the suspend marker
     * through and otherwise returns Unit, discarding any result.
     */
    @Override
    public Object runIn(ProducerScope scope, SuspendBlock continuation) {
        Object result = ((SuspendRunner) this.secondary).mutate(
                Dispatchers.UserInput,
                new SuspendArgs(this, scope, null),
                continuation
        );
        Object ans = result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        return ans;
    }

    /**
     * Two elements match when their extracted keys are equal.
     */
    @Override
    public boolean isSameKey(Object element1, Object element2) {
        KeyExtractor keyExtractor = (KeyExtractor) this.primary;
        return Intrinsics.areEqual(keyExtractor.keyOf(element1), keyExtractor.keyOf(element2));
    }

    /**
     * Requests with flag bit 4 are accepted without a mark. Otherwise the text is wrapped on the
     * first call, reusing the caller's object if it is already Spannable, and each range gets a
     * marker. The method returns true on every path.
     */
    @Override
    public boolean accept(CharSequence charSequence, int startPos, int endPos, SpanRequest spanRequest) {
        if ((spanRequest.flags & 4) > 0) {
            return true;
        }
        if (this.primary == null) {
            Spannable spannable = charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence);
            this.primary = new SpannableContent(spannable);
        }
        SpanMarker spanMarker = new SpanMarker(spanRequest);
        ((SpannableContent) this.primary).setSpan(spanMarker, startPos, endPos, 33);
        return true;
    }

    /**
     * Collects the flow in primary, forwarding to the sink in secondary, and returns the suspend
     * marker or Unit.
     */
    @Override
    public Object produce(FlowSource flowSource, Continuation continuation) {
        ObjectRef ref = new ObjectRef();
        Object result = ((kotlinx.coroutines.flow.Flow) this.primary).collect(
                new FlowArgs(ref, flowSource, (FlowSink) this.secondary, 2),
                continuation
        );
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Kind 5 resumes its continuation with the failure. Every other kind fails the WebSocket
     * session without a response.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        switch (this.kind) {
            case 5: {
                Intrinsics.checkNotNullParameter(call, "call");
                Failure failure = SpeechApiKt.createFailure(iOException);
                ((Continuation) this.primary).resumeWith(failure);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                ((SocketSession) this.primary).failWebSocket(iOException, null);
                return;
            }
        }
    }

    /**
     * Kind 5 resumes its continuation exactly once: with the body text, which is empty when there
     * is no body, or with a failure. A non-success status becomes an HTTP error carrying the code
     * and text. The response is closed on both paths.
     */
    @Override
    public void onResponse(Call call, HttpResponseData response) {
        switch (this.kind) {
            case 5: {
                Intrinsics.checkNotNullParameter(call, "call");
                AssistantRunner runner = (AssistantRunner) this.secondary;
                Object result;
                try {
                    String text;
                    try {
                        ResponseBodyData body = response.body;
                        text = body != null ? body.string() : null;
                        if (text == null) {
                            text = "";
                        }
                        if (!response.isSuccessful()) {
                            throw AssistantRunner.httpError(runner, response.code, text);
                        }
                    } catch (Throwable e) {
                        BridgeUtilKt.closeFinally(response, e);
                        throw e;
                    }
                    response.close();
                    result = text;
                } catch (Throwable e) {
                    result = SpeechApiKt.createFailure(e);
                }
                ((Continuation) this.primary).resumeWith(result);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Exchange exchange = response.exchange;
                StreamPair streams;
                // If the upgrade check fails, the session is failed, the response closed and the
                // exchange marked complete, and nothing further runs.
                try {
                    ((SocketSession) this.primary).checkUpgradeSuccess(response, exchange);
                    streams = exchange.newWebSocketStreams();
                } catch (IOException e) {
                    ((SocketSession) this.primary).failWebSocket(e, response);
                    Durations.closeQuietly(response);
                    if (exchange != null) {
                        exchange.complete(true, true, null);
                    }
                    return;
                }
                HeaderList headers = response.headers;
                int size = headers.size();
                boolean perMessageDeflate = false;
                boolean clientNoContextTakeover = false;
                boolean serverNoContextTakeover = false;
                boolean unknownValues = false;
                Integer clientMaxWindowBits = null;
                Integer serverMaxWindowBits = null;
                // Parses every Sec-WebSocket-Extensions header. For "permessage-deflate;
                // server_max_window_bits=10" it sets deflate on and server bits to 10 with no
                // unknowns. Duplicate parameters, non-integer bits, values on the
                // no-context-takeover flags, unknown parameters and other extensions all set
                // unknownValues.
                for (int i = 0; i < size; i++) {
                    if (StringSearch.equalsIgnoreCase(headers.name(i), "Sec-WebSocket-Extensions")) {
                        String header = headers.value(i);
                        int pos = 0;
                        while (pos < header.length()) {
                            int extensionEnd = Durations.delimiterOffsetDefault(header, ',', pos, 0, 4);
                            int extensionTokenEnd = Durations.delimiterOffset(header, ';', pos, extensionEnd);
                            String extensionToken = Durations.trimSubstring(header, pos, extensionTokenEnd);
                            pos = extensionTokenEnd + 1;
                            if (extensionToken.equalsIgnoreCase("permessage-deflate")) {
                                if (perMessageDeflate) {
                                    unknownValues = true;
                                }
                                while (pos < extensionEnd) {
                                    int parameterEnd = Durations.delimiterOffset(header, ';', pos, extensionEnd);
                                    int equals = Durations.delimiterOffset(header, '=', pos, parameterEnd);
                                    String name = Durations.trimSubstring(header, pos, equals);
                                    String value;
                                    if (equals < parameterEnd) {
                                        value = Durations.trimSubstring(header, equals + 1, parameterEnd);
                                        // A quoted parameter value is unquoted before parsing, so
                                        // "12" in quotes is read as 12.
                                        if (value.length() >= 2 && StringUtils.startsWith("\"", value) && StringUtils.endsWith(value, "\"")) {
                                            value = value.substring(1, value.length() - 1);
                                            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                                        }
                                    } else {
                                        value = null;
                                    }
                                    pos = parameterEnd + 1;
                                    if (name.equalsIgnoreCase("client_max_window_bits")) {
                                        if (clientMaxWindowBits != null) {
                                            unknownValues = true;
                                        }
                                        clientMaxWindowBits = value != null ? StringSearch.toIntOrNull(value) : null;
                                        if (clientMaxWindowBits == null) {
                                            unknownValues = true;
                                        }
                                    } else if (name.equalsIgnoreCase("client_no_context_takeover")) {
                                        if (clientNoContextTakeover) {
                                            unknownValues = true;
                                        }
                                        if (value != null) {
                                            unknownValues = true;
                                        }
                                        clientNoContextTakeover = true;
                                    } else if (name.equalsIgnoreCase("server_max_window_bits")) {
                                        if (serverMaxWindowBits != null) {
                                            unknownValues = true;
                                        }
                                        serverMaxWindowBits = value != null ? StringSearch.toIntOrNull(value) : null;
                                        if (serverMaxWindowBits == null) {
                                            unknownValues = true;
                                        }
                                    } else if (name.equalsIgnoreCase("server_no_context_takeover")) {
                                        if (serverNoContextTakeover) {
                                            unknownValues = true;
                                        }
                                        if (value != null) {
                                            unknownValues = true;
                                        }
                                        serverNoContextTakeover = true;
                                    } else {
                                        unknownValues = true;
                                    }
                                }
                                // Marked only after the parameters are read, so a second
                                // permessage-deflate extension is caught by the duplicate check
                                // above.
                                perMessageDeflate = true;
                            } else {
                                unknownValues = true;
                            }
                        }
                    }
                }
                ExtensionsConfig extensionsConfig = new ExtensionsConfig(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unknownValues);
                ((SocketSession) this.primary).extensions = extensionsConfig;
                boolean acceptable = false;
                // The response is accepted only with no unknown values and no
                // client_max_window_bits. Server bits, if present, must lie in 8..15: 10 passes
                // and 7 does not.
                if (!unknownValues && clientMaxWindowBits == null) {
                    if (serverMaxWindowBits == null) {
                        acceptable = true;
                    } else {
                        IntProgression allowedBits = new IntRange(8, 15, 1);
                        int bits = serverMaxWindowBits;
                        if (8 <= bits && bits <= allowedBits.getLast()) {
                            acceptable = true;
                        }
                    }
                }
                // On rejection pending messages are discarded and close code 1010 is requested.
                // Execution then continues to the setup below either way.
                if (!acceptable) {
                    SocketSession session = (SocketSession) this.primary;
                    synchronized (session) {
                        session.messageAndCloseQueue.clear();
                        session.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
                    }
                }
                // The reader and writer are named from the user agent and the redacted URL. Any
                // exception from setup, onOpen or the read loop fails the session.
                try {
                    String name = Durations.userAgent + " WebSocket " + ((HttpUrl) ((PreparedRequest) this.secondary).url).redact();
                    ((SocketSession) this.primary).initReaderAndWriter(name, streams);
                    SocketSession session = (SocketSession) this.primary;
                    session.listener.onOpen(session, response);
                    ((SocketSession) this.primary).loopReader();
                } catch (Exception e) {
                    ((SocketSession) this.primary).failWebSocket(e, null);
                }
                return;
            }
        }
    }

    /**
     * Type erasure lets a checked exception be thrown as if unchecked. The declared return type
     * lets callers write throw sneakyThrow(e), but no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
