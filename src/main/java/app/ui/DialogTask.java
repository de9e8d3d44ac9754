/*
 * Runs one of three dialog actions when a() is called, chosen by the kind each constructor fixes.
 * Kinds 0 and 1 hand the dialog's views, fields and states to AppActions.hideKeyboardAndLog along
 * with a dismiss callback. Kind 2 checks a model name against the provider's models and, if the
 * name is new, launches a ModelDetectAction. Kind 3 launches a LoginFlow. Kinds 2 and 3 write the
 * flag and message states, and set pendingState when launching, before passing the work to
 * X2.x_2.r, so the dialog shows the new status right away.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.compose.runtime.MutableState;

import provider.ModelProvider;
import provider.ProviderModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogTask implements N2.a_2 {
    public final int kind;
    /**
     * These Object fields hold different things per kind. For example, target is the dismiss
     * callback for kinds 0 and 1, the names array for kind 2 and the scope for kind 3, so a() must
     * cast each field to the type its own constructor stored.
     */
    public final Object target;
    public final Object anchor;
    public final Object source;
    public final Object payload;
    public final Object handler;
    public final Object extra;
    public final Object auxiliary;
    public final Object completion;
    public final MutableState flagState;
    public final MutableState messageState;
    public final MutableState pendingState;

    /**
     * Fixes kind 3. The coroutine scope is kept in target and the provider in source, and the
     * default branch of a() reads them back from there.
     */
    public DialogTask(c3.c_2 scope, MutableState flagState, MutableState messageState, ModelProvider provider, Map overrides, Function2 onSuccess, Function2 onResult, View view, TextFieldHolder deviceFactory, Function1 onComplete, MutableState pendingState) {
        this.kind = 3;
        this.target = scope;
        this.flagState = flagState;
        this.messageState = messageState;
        this.source = provider;
        this.payload = overrides;
        this.handler = onSuccess;
        this.extra = onResult;
        this.anchor = view;
        this.auxiliary = deviceFactory;
        this.completion = onComplete;
        this.pendingState = pendingState;
    }

    /**
     * Only for kinds 0 and 1. Kind 0 casts extra and auxiliary to TextFieldHolder, and kind 1
     * casts them to TextFieldHolder. Any other kind falls into the login branch and fails its casts.
     */
    public DialogTask(Function0 onDismiss, View view, Context context, String tag, EditText[] editTexts, Object firstHolder, Object secondHolder, a0.g_2 focusManager, MutableState flagState, MutableState messageState, MutableState pendingState, int kind) {
        this.kind = kind;
        this.target = onDismiss;
        this.anchor = view;
        this.source = context;
        this.payload = tag;
        this.handler = editTexts;
        this.extra = firstHolder;
        this.auxiliary = secondHolder;
        this.completion = focusManager;
        this.flagState = flagState;
        this.messageState = messageState;
        this.pendingState = pendingState;
    }

    /**
     * Fixes kind 2. names is kept as the array itself and is later passed on to ModelDetectAction.
     */
    public DialogTask(String[] names, ModelProvider provider, c3.c_2 scope, MutableState flagState, MutableState messageState, MutableState pendingState, Map overrides, Function2 onSuccess, Function1 onResult, MutableState firstState, MutableState secondState) {
        this.kind = 2;
        this.target = names;
        this.anchor = provider;
        this.source = scope;
        this.flagState = flagState;
        this.messageState = messageState;
        this.pendingState = pendingState;
        this.payload = overrides;
        this.handler = onSuccess;
        this.extra = onResult;
        this.auxiliary = firstState;
        this.completion = secondState;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 differ only in the second UnitInvoker argument, 1 or 3, used to
                // wrap the dismiss callback.
                UnitInvoker dismissInvoker = new UnitInvoker((Function0) this.target, 1);
                AppActions.hideKeyboardAndLog((View) this.anchor, (Context) this.source, (String) this.payload, (EditText[]) this.handler, (TextFieldHolder) this.extra, (TextFieldHolder) this.auxiliary, (a0.g_2) this.completion, this.flagState, this.messageState, this.pendingState, "dialog_dismiss_request", dismissInvoker);
                return unit;
            }
            case 1: {
                UnitInvoker dismissInvoker = new UnitInvoker((Function0) this.target, 3);
                AppActions.hideKeyboardAndLog((View) this.anchor, (Context) this.source, (String) this.payload, (EditText[]) this.handler, (TextFieldHolder) this.extra, (TextFieldHolder) this.auxiliary, (a0.g_2) this.completion, this.flagState, this.messageState, this.pendingState, "dialog_dismiss_request", dismissInvoker);
                return unit;
            }
            case 2: {
                String[] names = (String[]) this.target;
                // Only the first entry of names is read; both the lookup below and the request use
                // the value derived from it.
                String trimmed = W2.h_2.V0(names[0]).toString();
                ModelProvider provider = (ModelProvider) this.anchor;
                List list = provider.models;
                // An empty model list skips the loop and goes straight to the check request.
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each model id is compared exactly with the value. On the first match,
                        // the flag is set, the message reads "模型已存在：" (model already exists)
                        // followed by the name, and no request is launched, so pendingState is
                        // left untouched.
                        if (O2.i_2.a(((ProviderModel) it.next()).id, trimmed)) {
                            float cornerRadius = AppActions.cornerRadius;
                            this.flagState.setValue(Boolean.TRUE);
                            this.messageState.setValue("模型已存在：" + trimmed);
                            return unit;
                        }
                    }
                }
                float cornerRadius = AppActions.cornerRadius;
                // Before launching, pendingState is set, the flag cleared and a progress message
                // shown, so the dialog shows the check as running until the action writes back.
                this.pendingState.setValue(Boolean.TRUE);
                this.flagState.setValue(Boolean.FALSE);
                this.messageState.setValue("正在检测模型联通性…");
                Map overrides = (Map) this.payload;
                // Starts from the provider's associateWithDefaults map with the overrides and adds
                // the entry "model" with the checked name; for example, name "m1" gives the
                // defaults plus model=m1.
                Map withModel = B2.E.f0(AppActions.associateWithDefaults(provider, overrides), new Pair("model", trimmed));
                ModelDetectAction action = new ModelDetectAction((Function2) this.handler, withModel, this.pendingState, (Function1) this.extra, trimmed, overrides, names, (MutableState) this.auxiliary, (MutableState) this.completion, this.flagState, this.messageState, null);
                X2.x_2.r((c3.c_2) this.source, null, action, 3);
                return unit;
            }
            default: {
                float cornerRadius = AppActions.cornerRadius;
                // The flag is set and the message cleared to null before the LoginFlow is launched
                // on the scope held in target.
                this.flagState.setValue(Boolean.TRUE);
                this.messageState.setValue(null);
                LinkedHashMap defaults = AppActions.associateWithDefaults((ModelProvider) this.source, (Map) this.payload);
                LoginFlow flow = new LoginFlow((Function2) this.handler, defaults, this.flagState, (Function2) this.extra, (View) this.anchor, (TextFieldHolder) this.auxiliary, (Function1) this.completion, this.pendingState, this.messageState, null);
                X2.x_2.r((c3.c_2) this.target, null, flow, 3);
                return unit;
            }
        }
    }
}
