// Stand-in for androidx.compose.runtime.saveable.SaverKt's Saver (R8-merged lambda class; ctor(kind, save, restore)).
package A;

public class A_2 {
    public final int kind;
    public final Object save;
    public final Object restore;

    public A_2(int kind, Object save, Object restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
