/*
 * Composable lambda that captures a start offset and a byte count and, when Compose invokes it,
 * draws ControlFrames.ByteProgressIndicator with them.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.bluetooth.io.ControlFrames;

public final class StartTransferAction implements Function2 {

    public final long startOffset;

    public final long byteCount;

    public StartTransferAction(long startOffset, long byteCount, int mask) {
        this.startOffset = startOffset;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each invocation redraws with the same captured values, so showing new progress needs a
        // new instance.
        ControlFrames.ByteProgressIndicator(
                this.startOffset,
                this.byteCount,
                (Composer) composer,
                J.d_2.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
