// Stand-in for the androidx.compose.ui.text text-granularity rules under a made-up name (guess): a kind number.
// R8 merged another class into it: ActionRegistry.lock (kind 2) keeps the tool calls no parser handled (record).
package app.style;

public class TextRules {
    public final int kind;

    public final java.util.List<Object> recorded = new java.util.ArrayList<>();

    public TextRules(int kind) {
        this.kind = kind;
    }

    public synchronized void record(Object call) {
        recorded.add(call);
    }
}
