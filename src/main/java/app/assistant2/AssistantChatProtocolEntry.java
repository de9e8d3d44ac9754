/*
 * Groups the protocol messages that follow one visible message id. Both constructor arguments pass
 * through i_2.e before they are stored. copy$default builds a new entry that keeps the id and
 * takes a new message list, which is how the transcript replaces an entry's messages while the
 * original object's final fields stay as they were.
 */
package app.assistant2;

import O2.i_2;

import java.util.ArrayList;
import java.util.List;

public final class AssistantChatProtocolEntry {
    public final String afterVisibleMessageId;
    public final List messages;

    public AssistantChatProtocolEntry(String str, List list) {
        i_2.e("afterVisibleMessageId", str);
        i_2.e("messages", list);
        this.afterVisibleMessageId = str;
        this.messages = list;
    }

    /**
     * Only the message list can be replaced here. The id is read from the source entry and goes
     * through the same i_2.e check as the constructor.
     */
    public static AssistantChatProtocolEntry copy$default(AssistantChatProtocolEntry assistantChatProtocolEntry, ArrayList arrayList) {
        String str = assistantChatProtocolEntry.afterVisibleMessageId;
        assistantChatProtocolEntry.getClass();
        i_2.e("afterVisibleMessageId", str);
        return new AssistantChatProtocolEntry(str, arrayList);
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof AssistantChatProtocolEntry)) {
                return false;
            }
            if (!i_2.a(this.afterVisibleMessageId, ((AssistantChatProtocolEntry) obj).afterVisibleMessageId) || !i_2.a(this.messages, ((AssistantChatProtocolEntry) obj).messages)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 * id hash + messages hash, built from the same two fields that equals
        // compares.
        return this.messages.hashCode() + (this.afterVisibleMessageId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistantChatProtocolEntry(afterVisibleMessageId=");
        sb.append(this.afterVisibleMessageId);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(")");
        return sb.toString();
    }
}
