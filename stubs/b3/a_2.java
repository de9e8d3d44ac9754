// Stands in for kotlinx.coroutines.flow.internal.AbortFlowException (obfuscated name; a = the collector that aborted).
package b3;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final transient Object a;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.a = owner;
    }
}
