/*
 * Runs one of two callbacks chosen by the flag captured at construction: onTrue gets the stored
 * provider and provider model when the flag is true, and otherwise onFalse runs with no arguments.
 * Either way the call returns Unit.
 */
package app.ui;

import kotlin.Unit;
import N2.Function0;
import kotlin.jvm.functions.Function2;
import provider.ProviderModel;

public final class ConditionalAction implements Function0 {
    public final boolean enabled;
    public final Function2 onTrue;
    public final provider.ModelProvider target;
    public final ProviderModel state;
    public final kotlin.jvm.functions.Function0 onFalse;

    public ConditionalAction(boolean z, Function2 function2, provider.ModelProvider modelProvider, ProviderModel providerModel, kotlin.jvm.functions.Function0 function0) {
        this.enabled = z;
        this.onTrue = function2;
        this.target = modelProvider;
        this.state = providerModel;
        this.onFalse = function0;
    }

    @Override // N2.Function0
    public final Object invoke() {
        boolean z = this.enabled;
        Function2 function2 = this.onTrue;
        provider.ModelProvider provider = this.target;
        ProviderModel providerModel = this.state;
        // The flag is a final copy taken at construction, so a later change to the value it came
        // from has no effect on this instance; to pick the other branch, build a new
        // ConditionalAction.
        if (z) {
            function2.invoke(provider, providerModel);
        } else {
            this.onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
