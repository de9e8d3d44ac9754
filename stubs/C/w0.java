// Stand-in for an R8-merged composable lambda class (ctor(kind, holder, content)): SaveableStateProvider's body, which runs the content.
package C;

public class w0 implements N2.e_2 {
    public final int kind;
    public final Object holder;
    public final Object content;

    public w0(int kind, Object holder, Object content) {
        this.kind = kind;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public Object h(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
    }
}
