// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (a name of it in the code).
package app.lambda;

public class ComposableContent extends androidx.compose.runtime.internal.ComposableLambdaImpl {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
