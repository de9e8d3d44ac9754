/*
 * Holds a single registry instance plus static data built once when the class initializes: a fixed
 * set of seven write-style tool names and a TextRules object.
 */
package app.assistant2;

import java.util.Set;
import app.collections.SetFactory;
import app.style.TextRules;

public final class ActionRegistry {
    public static final ActionRegistry instance;
    public static final TextRules lock;
    public static final Set writeToolNames;

    static {
        ActionRegistry actionRegistry = new ActionRegistry();
        instance = actionRegistry;
        writeToolNames = SetFactory.setOf(new String[]{"write_file", "edit_file", "delete_file", "clipboard", "open_url", "http_request", "total_recall_context"});
        lock = new TextRules(2);
    }
}
