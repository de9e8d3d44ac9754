// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (R8 name): b = rememberComposableLambda.
package R;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block): one lambda per place, its block swapped on each run. */
    public static a_2 b(int key, Object block, Object composer) {
        Composer c = (Composer) composer;
        Object v = c.L();
        if (!(v instanceof a_2)) {
            v = new a_2(key, block, true);
            c.e0(v);
        } else {
            ((a_2) v).update(block);
        }
        return (a_2) v;
    }
}
