// Stand-in for androidx.compose.runtime.CompositionLocal (a name of it in the code: the key type of the persistent CompositionLocal map).
package app.compose;

public class ChatCompletionResult extends androidx.compose.runtime.ProvidableCompositionLocal {
    public ChatCompletionResult(Object defaultFactory) {
        super(defaultFactory);
    }
}
