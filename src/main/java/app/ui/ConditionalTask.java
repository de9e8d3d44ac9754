/*
 * Carries the arguments for one of two AppActions composables. The constructor used fixes kind,
 * and kind decides how h casts the shared Object fields and which composable it calls. Kind 0
 * renders an action button from two strings, and kind 1 renders a selectable card from a provider
 * and its model.
 */
package app.ui;

import provider.ModelProvider;
import provider.ProviderModel;

public final class ConditionalTask implements N2.e_2 {
    public final int kind;
    public final Object action;
    public final boolean first;
    public final Object second;
    public final boolean third;
    public final N2.a_2 onClick;

    public ConditionalTask(ModelProvider modelProvider, ProviderModel providerModel, boolean z, boolean z2, N2.a_2 function0, int i) {
        // Kind 1 stores the provider in action and the model in second, and the default branch of
        // h casts them back to those types.
        this.kind = 1;
        this.action = modelProvider;
        this.second = providerModel;
        this.first = z;
        this.third = z2;
        this.onClick = function0;
    }

    public ConditionalTask(boolean z, String str, String str2, boolean z2, N2.a_2 function0, int i) {
        // Kind 0 stores the two strings in action and second, which matches the String casts in
        // case 0.
        this.kind = 0;
        this.first = z;
        this.action = str;
        this.second = str2;
        this.third = z2;
        this.onClick = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Only the two constructors set kind, so h sees just 0 or 1, and 1 lands in the default
        // branch.
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).intValue();
                int Y = J.d_2.Y(1);
                // The two booleans, first and third, sit on either side of the two strings in this
                // call.
                AppActions.renderActionButton(this.first, (String) this.action, (String) this.second, this.third, this.onClick, composer, Y);
                break;
            default:
                J.p_2 composer2 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                AppActions.SelectableCard((ModelProvider) this.action, (ProviderModel) this.second, this.first, this.third, this.onClick, composer2, J.d_2.Y(9));
                break;
        }
        return A2.o_2.a;
    }
}
