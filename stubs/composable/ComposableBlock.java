// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (a name of it in the code).
package composable;

public class ComposableBlock extends app.lambda.ComposableContent {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** invoke(composer, changed). */
    public Object call(Object composer, int changed) {
        return h(composer, changed);
    }
}
