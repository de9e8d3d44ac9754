// Stand-in support for the Compose foundation/material stand-ins: runs a composable content lambda with the composer.
package standin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Content {

    private Content() {
    }

    /** Runs content(composer, changed): a composable lambda without a receiver scope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void run(Object content, Object composer) {
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        } else if (content instanceof Function0) {
            ((Function0) content).invoke();
        }
    }

    /** Runs content(scope, composer, changed): a composable lambda on a scope (RowScope, ColumnScope, BoxScope ...). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void run(Object content, Object scope, Object composer) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else {
            run(content, composer);
        }
    }

    /** Runs an items() content lambda: content(scope, index, composer, changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void runItem(Object content, Object scope, int index, Object composer) {
        if (content instanceof Function4) {
            ((Function4) content).invoke(scope, index, composer, 0);
        } else {
            run(content, scope, composer);
        }
    }
}
