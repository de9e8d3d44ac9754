// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (R8 name): make CompositionLocals as J.W0_2, every other name of the class is a superclass of it.
package J;

public class W0_2 extends runtime.CompositionLocalKey {
    /** defaultFactory: a kotlin.jvm.functions.Function0 giving the default, or the default value. */
    public W0_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
