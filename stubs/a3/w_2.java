// Stands in for kotlinx.coroutines.flow.MutableSharedFlow (obfuscated name).
package a3;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface w_2 extends LogSink {
    static w_2 of(MutableSharedFlow<?> flow) {
        return standin.Views.view(w_2.class, flow);
    }
}
