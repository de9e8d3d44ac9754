package app.settings.health;

import java.util.List;

/**
 * One stored support-chat message, as SupportAgentStore writes and reads it.
 */
public final class MemoryRecord {
    public final boolean fromUser;
    public final String text;
    public final long createdAtMs;
    public final List<SupportAgentCard> cards;
    public final List<SupportAgentDiagnosticItem> diagnostics;

    public MemoryRecord(boolean fromUser, String text, long createdAtMs, List<SupportAgentCard> cards, List<SupportAgentDiagnosticItem> diagnostics) {
        this.fromUser = fromUser;
        this.text = text;
        this.createdAtMs = createdAtMs;
        this.cards = cards;
        this.diagnostics = diagnostics;
    }
}
