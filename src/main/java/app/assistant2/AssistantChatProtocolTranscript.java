/*
 * Holds a session's protocol history as an ordered list of entries, each keyed by the visible
 * message id it follows. addMessageAfter and repairUnmatchedToolCalls each return a new transcript
 * built through copy$default, which keeps the session id and swaps in a new entry list.
 * validateToolCallPairing walks each entry's calls and results in order and throws
 * IllegalArgumentException at the first violation it meets.
 */
package app.assistant2;

import O2.i_2;
import A2.d_2;
import B2.p_2;
import B2.q_2;
import B2.r_2;
import B2.v_2;
import B2.x_2;
import W2.h_2;
import helpers.ComposeNodeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class AssistantChatProtocolTranscript {
    public final List entries;
    public final String sessionId;

    public AssistantChatProtocolTranscript(String str, List list) {
        i_2.e("sessionId", str);
        i_2.e("entries", list);
        this.sessionId = str;
        this.entries = list;
    }

    public AssistantChatProtocolTranscript(String str) {
        this(str, x_2.a);
    }

    public static AssistantChatProtocolTranscript copy$default(AssistantChatProtocolTranscript transcript, ArrayList list) {
        String str = transcript.sessionId;
        transcript.getClass();
        i_2.e("sessionId", str);
        return new AssistantChatProtocolTranscript(str, list);
    }

    /**
     * Only the first entry whose afterVisibleMessageId equals the given id is used, so later
     * entries with the same id are never reached.
     */
    public final AssistantChatProtocolTranscript addMessageAfter(String str, AssistantChatProtocolMessage assistantChatProtocolMessage) {
        i_2.e("afterVisibleMessageId", str);
        List list = this.entries;
        // The scan is linear: index ends at the first match, or at -1 when the iterator runs out.
        // For example, ids ["a", "b", "b"] searched for "b" give 1, and searched for "c" give -1.
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (i_2.a(((AssistantChatProtocolEntry) iterator.next()).afterVisibleMessageId, str)) {
                break;
            }
            index++;
        }
        if (index < 0) {
            // With no entry for this id, a new entry is built from q_2.G(message). It is handed to
            // p_2.F0 with the current list, and the result becomes the new transcript's entries.
            return copy$default(this, p_2.F0(list, new AssistantChatProtocolEntry(str, q_2.G(assistantChatProtocolMessage))));
        }
        // The matched entry is rebuilt through copy$default, so its id stays and its messages
        // become p_2.F0 of the old messages and the new one. It is then written back at the same
        // index, which keeps entry order.
        AssistantChatProtocolEntry entry = AssistantChatProtocolEntry.copy$default((AssistantChatProtocolEntry) list.get(index), p_2.F0(((AssistantChatProtocolEntry) list.get(index)).messages, assistantChatProtocolMessage));
        ArrayList toMutableList = p_2.Q0(list);
        toMutableList.set(index, entry);
        return copy$default(this, toMutableList);
    }

    // Adds a synthetic failed result for every tool call of an entry that has none.
    public final AssistantChatProtocolTranscript repairUnmatchedToolCalls(String str) {
        // Each entry is handled on its own, so call ids are matched only against results in that
        // same entry.
        try {
            Iterable entryList = this.entries;
            ArrayList repairedEntries = new ArrayList(r_2.g0(entryList, 10));
            for (AssistantChatProtocolEntry entry : (Iterable<AssistantChatProtocolEntry>) entryList) {
                ArrayList toolCallMessages = new ArrayList();
                for (Object message : entry.messages) {
                    if (message instanceof AssistantToolCalls) {
                        toolCallMessages.add(message);
                    }
                }
                // Calls from all AssistantToolCalls messages of the entry are gathered into one
                // list through v_2.i0.
                ArrayList calls = new ArrayList();
                for (AssistantToolCalls toolCalls : (ArrayList<AssistantToolCalls>) toolCallMessages) {
                    v_2.i0(calls, toolCalls.calls);
                }
                ArrayList toolResults = new ArrayList();
                List messages = entry.messages;
                for (Object message : messages) {
                    if (message instanceof ToolResult) {
                        toolResults.add(message);
                    }
                }
                // Answered ids come from any ToolResult in the entry, wherever it sits relative to
                // its call, so here a result placed before its call still counts.
                LinkedHashSet answeredIds = new LinkedHashSet();
                for (ToolResult toolResult : (ArrayList<ToolResult>) toolResults) {
                    answeredIds.add(toolResult.toolCallId);
                }
                ArrayList unansweredCalls = new ArrayList();
                // For example, calls c1, c2 and c3 with results for c1 and c3 leave only c2, and
                // c2 alone gets a synthetic result. A repeated call id with no result yields one
                // synthetic result per occurrence.
                for (Object call : calls) {
                    if (!answeredIds.contains(((AssistantChatToolCall) call).id)) {
                        unansweredCalls.add(call);
                    }
                }
                if (!unansweredCalls.isEmpty()) {
                    ArrayList syntheticResults = new ArrayList(r_2.g0(unansweredCalls, 10));
                    for (AssistantChatToolCall call : (ArrayList<AssistantChatToolCall>) unansweredCalls) {
                        String id = call.id;
                        // JSONObject.put can throw the checked JSONException, which the
                        // surrounding catch rethrows.
                        String content = new JSONObject().put("success", false).put("error", str).put("message", "工具调用未完成，已由客户端修复为可重放结果").toString();
                        i_2.d("toString(...)", content);
                        syntheticResults.add(new ToolResult(id, content, true));
                    }
                    // The entry keeps its id, and its message list becomes p_2.G0 of the existing
                    // messages and the synthetic results.
                    entry = AssistantChatProtocolEntry.copy$default(entry, p_2.G0(messages, syntheticResults));
                }
                // An entry with no unanswered call is added as the same object, so only entries
                // that needed results are rebuilt.
                repairedEntries.add(entry);
            }
            return copy$default(this, repairedEntries);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Every tool call needs exactly one later result within the same entry.
    public final void validateToolCallPairing() {
        // The bookkeeping is reset for each entry, so one id may appear again in a different
        // entry.
        for (AssistantChatProtocolEntry entry : (List<AssistantChatProtocolEntry>) this.entries) {
            LinkedHashMap openCalls = new LinkedHashMap();
            Set answeredIds = new LinkedHashSet();
            for (AssistantChatProtocolMessage message : (List<AssistantChatProtocolMessage>) entry.messages) {
                if (message instanceof AssistantToolCalls) {
                    for (AssistantChatToolCall call : (List<AssistantChatToolCall>) ((AssistantToolCalls) message).calls) {
                        if (h_2.y0(call.id)) {
                            throw new IllegalArgumentException("tool_call id must not be blank");
                        }
                        String id = call.id;
                        // An id is rejected while it is still open and also after it has been
                        // answered in this entry.
                        if (openCalls.containsKey(id) || answeredIds.contains(id)) {
                            throw new IllegalArgumentException(ComposeNodeHelper.concat("duplicate tool_call id: ", id).toString());
                        }
                        openCalls.put(id, call);
                    }
                    continue;
                }
                // Any message that is neither a call batch nor a ToolResult makes the check throw
                // d_2.
                if (!(message instanceof ToolResult)) {
                    throw new d_2(0);
                }
                ToolResult toolResult = (ToolResult) message;
                // Removing the call is what marks it answered. A result that comes before its
                // call, or a second result for an id already answered, finds nothing here and
                // fails as having no matching tool_call. For example, [calls(c1), result(c1),
                // result(c1)] throws on the second result.
                Object matchedCall = openCalls.remove(toolResult.toolCallId);
                String id = toolResult.toolCallId;
                if (matchedCall == null) {
                    throw new IllegalArgumentException(ComposeNodeHelper.concat("tool_result has no matching tool_call: ", id).toString());
                }
                if (!answeredIds.add(id)) {
                    throw new IllegalArgumentException(ComposeNodeHelper.concat("duplicate tool_result: ", id).toString());
                }
            }
            // Calls still open at the end of an entry fail together, with their ids in insertion
            // order joined by p_2.z0 into one message.
            if (!openCalls.isEmpty()) {
                Set keys = openCalls.keySet();
                i_2.d("<get-keys>(...)", keys);
                throw new IllegalArgumentException(ComposeNodeHelper.concat("tool_call missing tool_result: ", p_2.z0((Iterable) keys, null, null, null, null, 63)).toString());
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantChatProtocolTranscript)) {
            return false;
        }
        AssistantChatProtocolTranscript transcript = (AssistantChatProtocolTranscript) obj;
        return i_2.a(this.sessionId, transcript.sessionId) && i_2.a(this.entries, transcript.entries);
    }

    public final int hashCode() {
        return this.entries.hashCode() + (this.sessionId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistantChatProtocolTranscript(sessionId=");
        sb.append(this.sessionId);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows the checked JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
