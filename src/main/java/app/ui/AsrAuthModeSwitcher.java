/*
 * Switches the stored auth mode of a provider configuration when it is given a new mode string. i
 * does nothing when the new mode matches the current one. Otherwise, when it leaves "legacy" while
 * the token state reads "access_token", it releases the bound edit field and clears that token
 * state. It then stores the new mode and records it under "auth_mode" through
 * AppActions.putAndValidate, together with the provider, its field map and the extra state holder.
 * The super call passes arity 1 and a descriptor that names the function this object stands for.
 */
package app.ui;

import java.util.Map;

import provider.ModelProvider;

public final class AsrAuthModeSwitcher extends O2.g_2 implements N2.c_2 {
    public final TextFieldHolder inputController;
    public final J.b0_2 authModeState;
    public final J.b0_2 tokenState;
    public final Map providerFields;
    public final ModelProvider provider;
    public final J.b0_2 stateHolder;

    public AsrAuthModeSwitcher(TextFieldHolder deviceFactory, J.b0_2 mutableState, J.b0_2 mutableState2, Map map, ModelProvider modelProvider, J.b0_2 mutableState3) {
        super(1, O2.h_2.class, "switchVolcengineAsrAuthMode", "ProviderConfigSheet$switchVolcengineAsrAuthMode(Lcn/britetix/android/AppInternalEditTextController;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/Map;Lcn/britetix/android/model/ModelProvider;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.inputController = deviceFactory;
        this.authModeState = mutableState;
        this.tokenState = mutableState2;
        this.providerFields = map;
        this.provider = modelProvider;
        this.stateHolder = mutableState3;
    }

    @Override
    public final Object i(Object obj) {
        String authMode = (String) obj;
        O2.i_2.e("p0", authMode);
        float f = AppActions.cornerRadius;
        J.b0_2 mutableState = this.authModeState;
        if (!O2.i_2.a((String) mutableState.getValue(), authMode)) {
            // The token can be cleared only on a move from "legacy" to some other mode. A move
            // between two non-legacy modes, or into "legacy", keeps the token state as it is.
            if (O2.i_2.a((String) mutableState.getValue(), "legacy") && !authMode.equals("legacy")) {
                J.b0_2 tokenState = this.tokenState;
                if (O2.i_2.a((String) tokenState.getValue(), "access_token")) {
                    // Only drop input state from the field while it is attached and focused.
                    NoAutofillEditText editText = this.inputController.view;
                    if (editText != null) {
                        if (!editText.isAttachedToWindow() || !editText.hasFocus()) {
                            editText = null;
                        }
                        if (editText != null) {
                            editText.clearComposingText();
                            editText.clearFocus();
                        }
                    }
                    // The token state is set to null whether or not the field was attached and
                    // focused, and even when no view is bound.
                    tokenState.setValue(null);
                }
            }
            mutableState.setValue(authMode);
            Map outputFields = this.providerFields;
            ModelProvider provider = this.provider;
            J.b0_2 stateHolder = this.stateHolder;
            AppActions.putAndValidate(outputFields, provider, stateHolder, "auth_mode", authMode);
        }
        return A2.o_2.a;
    }
}
