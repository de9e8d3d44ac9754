package app.history;

import java.util.Arrays;
import java.util.List;

/**
 * What a history record holds. The id is what records.jsonl stores under "recordType"; ordinals
 * matter to the detail screen (0 voice input, 1 voice assistant).
 */
public enum RecordType {
    VoiceInput("voice_input"),
    VoiceAssistant("voice_assistant");

    public static final List<RecordType> entries = Arrays.asList(values());

    public final String id;
    public final String value;

    RecordType(String id) {
        this.id = id;
        this.value = id;
    }
}
