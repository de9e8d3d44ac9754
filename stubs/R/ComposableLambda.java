// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (a name of it in the code).
package R;

public class ComposableLambda extends compose.internal.ContentBlock {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** rememberComposableLambda(key, block): as R.f_2.b. */
    public static a_2 create(int key, Object block, Object composer) {
        return f_2.b(key, block, composer);
    }
}
