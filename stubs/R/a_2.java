// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (R8 name): the lambda object rememberComposableLambda (R.f_2.b) makes, so it fits every name of the class.
package R;

public class a_2 extends R.ComposableLambda {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
