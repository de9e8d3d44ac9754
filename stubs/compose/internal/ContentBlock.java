// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (a name of it in the code).
package compose.internal;

public class ContentBlock extends composable.ComposableBlock {
    public ContentBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
