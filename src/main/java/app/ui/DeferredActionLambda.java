/*
 * Runs a deferred action when a() is called. It builds a LinkedHashMap from item and extras with
 * AppActions.associateWithDefaults and wraps onDone and that map in an ActionRunner. It then
 * passes the view, device, listener and state, together with the runner, to
 * AppActions.dismissInputMethod. The only thing kind changes is the boolean given to the runner.
 */
package app.ui;

import android.view.View;

import provider.ModelProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeferredActionLambda implements N2.a_2 {
    public final int kind;
    public final Map extras;
    public final N2.e_2 onDone;
    public final N2.c_2 listener;
    public final TextFieldHolder device;
    public final J.b0_2 state;
    public final View view;
    public final ModelProvider item;

    /**
     * The arguments come in a different order from the fields, with kind last, so callers must
     * keep this parameter order rather than the field order.
     */
    public DeferredActionLambda(ModelProvider item, Map extras, N2.e_2 onDone, View view, TextFieldHolder device, N2.c_2 listener, J.b0_2 state, int kind) {
        this.kind = kind;
        this.item = item;
        this.extras = extras;
        this.onDone = onDone;
        this.view = view;
        this.device = device;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        J.b0_2 mutableState = this.state;
        N2.c_2 function1 = this.listener;
        TextFieldHolder deviceFactory = this.device;
        View view = this.view;
        ModelProvider modelProvider = this.item;
        Map map = this.extras;
        N2.e_2 function2 = this.onDone;
        // The two branches differ only in the third ActionRunner argument. Kind 0 passes true, and
        // every other kind, including negative values, passes false.
        switch (i) {
            case 0:
                // The data map is built again on every call to a(), so it reflects extras as they
                // are when the action runs, not when the lambda was created.
                LinkedHashMap dataContext = AppActions.associateWithDefaults(modelProvider, map);
                AppActions.dismissInputMethod(view, deviceFactory, function1, mutableState, new ActionRunner(function2, dataContext, true));
                return A2.o_2.a;
            default:
                LinkedHashMap dataContext2 = AppActions.associateWithDefaults(modelProvider, map);
                AppActions.dismissInputMethod(view, deviceFactory, function1, mutableState, new ActionRunner(function2, dataContext2, false));
                return A2.o_2.a;
        }
    }
}
