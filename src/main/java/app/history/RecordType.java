package app.history;

import java.util.Arrays;
import java.util.List;

/**
 * What a history record holds. The id is what records.jsonl stores under "recordType"; ordinals
 * matter to the detail screen (0 voice input, 1 voice assistant).
 */
public enum RecordType {
    VoiceInput("voice_input", "\u8bed\u97f3\u8f93\u5165"),
    VoiceAssistant("voice_assistant", "\u8bed\u97f3\u52a9\u624b");

    public static final List<RecordType> entries = Arrays.asList(values());

    public final String id;
    public final String value;
    /** The name a record's detail shows for its type (TitleContent). */
    public final String label;

    RecordType(String id, String label) {
        this.id = id;
        this.value = id;
        this.label = label;
    }
}
