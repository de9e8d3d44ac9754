/*
 * Draws the settings editor for one ModelProvider and wires each control to callbacks built from
 * the captured state. h() is the entry point: variant 0 calls renderContent directly, and any
 * other variant draws a full-size surface whose content is a copy of this object with variant 0.
 * renderContent lays out a header, a weighted scrollable body and a footer. In the body, the
 * provider's ConfigFields are split by provider type and id into auth fields, a separate mimo API
 * key field and the remaining fields. Each field's text is read from the shared values map, and
 * edits go through KeyedValueHandler objects that capture that map, the provider and tokenState.
 * Every callback is kept in a composer slot and rebuilt only when one of its captured inputs
 * reports a change.
 */
package app.ui;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import provider.ConfigField;
import provider.ProviderModel;
import provider.ModelProvider;
import provider.ProviderCategory;

// Composable lambda of the provider settings sheet: variant 0 draws the editor body,
// any other variant wraps that body in a full-size surface.
public final class ModelSettingsContent implements N2.e_2 {

    /**
     * Bottom padding of the footer row only; the body uses EditorDimens.bottomInset instead.
     */
    public final float bottomPadding;
    /**
     * Passed to every ConfigTextField as its fifth argument and captured by the back, cancel and
     * save actions, so one holder is shared across all inputs on the sheet.
     */
    public final TextFieldHolder scrollState;
    public final View anchorView;
    /**
     * Used in two ways: captured by the footer and back actions, and passed directly as the
     * seventh ConfigTextField argument for the mimo API key field, the general fields and the
     * new-model-ID field.
     */
    public final N2.c_2 onItemClick;
    public final J.b0_2 inputState;
    public final N2.a_2 onConfirm;
    /**
     * The provider being edited; its type, id, fields, models and isMemberOnly flag choose which
     * sections renderContent draws.
     */
    public final ModelProvider providerConfig;
    /**
     * Read as a String giving the volcengine access mode; it also decides which auth keys are
     * shown.
     */
    public final J.b0_2 accessModeState;
    public final J.b0_2 endpointState;
    /**
     * Shared map from ConfigField key to entered text. Every text field reads its value here,
     * falling back to "" when the key is absent, and every value handler and save or submit action
     * captures it.
     */
    public final Map values;
    /**
     * Read as a Boolean; it must be true for both the add-model button and the submit button to be
     * enabled, and it is captured by each value handler.
     */
    public final J.b0_2 tokenState;
    /**
     * Read as the mimo access mode String; the value "token_plan" selects token_plan_api_key as
     * the visible key, and any other value selects api_key.
     */
    public final J.b0_2 validState;
    /**
     * May be null; when null, the enable switch and the added-models list are skipped entirely.
     */
    public final CustomAsrManagementState pendingModel;
    /**
     * Captured by the model-ID change handler and the add-model task; reference changes to this
     * array rebuild both.
     */
    public final String[] keys;
    public final J.b0_2 modelNameState;
    public final J.b0_2 flagState;
    public final c3.c_2 resources;
    public final N2.e_2 onDismiss;
    public final N2.c_2 onChange;
    public final J.b0_2 enabledState;
    public final J.b0_2 indexState;
    public final J.b0_2 disabledState;
    /**
     * groupKey/itemKey and altGroupKey/altItemKey are compared in pairs with the provider id and
     * each model entry id to flag a saved model row as primary or secondary.
     */
    public final String groupKey;
    public final String itemKey;
    public final String altGroupKey;
    public final String altItemKey;
    public final N2.c_2 onFieldClick;
    public final J.b0_2 fieldValue;
    public final N2.c_2 onFieldSave;
    public final N2.c_2 onFieldDelete;
    public final J.b0_2 errorState;
    /**
     * Only tested against null to decide whether the help button is drawn; the button's click goes
     * through helpState, not this callback.
     */
    public final N2.a_2 onHelp;
    public final J.b0_2 helpState;
    public final N2.e_2 itemContent;
    public final J.b0_2 warnState;
    /**
     * Selects the branch in h(): 0 draws the editor body, any other value draws the surrounding
     * surface.
     */
    public final int variant;

    /**
     * Stores every argument unchanged and does no validation, so null checks happen later, at the
     * points of use (pendingModel, onHelp and the map lookups).
     */
    public ModelSettingsContent(
            float bottomPadding, TextFieldHolder scrollState, View anchorView, N2.c_2 onItemClick,
            J.b0_2 inputState, N2.a_2 onConfirm, ModelProvider providerConfig,
            J.b0_2 accessModeState, J.b0_2 endpointState, Map values,
            J.b0_2 tokenState, J.b0_2 validState, CustomAsrManagementState pendingModel,
            String[] keys, J.b0_2 modelNameState, J.b0_2 flagState,
            c3.c_2 resources, N2.e_2 onDismiss, N2.c_2 onChange,
            J.b0_2 enabledState, J.b0_2 indexState, J.b0_2 disabledState,
            String groupKey, String itemKey, String altGroupKey, String altItemKey,
            N2.c_2 onFieldClick, J.b0_2 fieldValue, N2.c_2 onFieldSave,
            N2.c_2 onFieldDelete, J.b0_2 errorState, N2.a_2 onHelp,
            J.b0_2 helpState, N2.e_2 itemContent, J.b0_2 warnState, int variant) {
        this.variant = variant;
        this.bottomPadding = bottomPadding;
        this.scrollState = scrollState;
        this.anchorView = anchorView;
        this.onItemClick = onItemClick;
        this.inputState = inputState;
        this.onConfirm = onConfirm;
        this.providerConfig = providerConfig;
        this.accessModeState = accessModeState;
        this.endpointState = endpointState;
        this.values = values;
        this.tokenState = tokenState;
        this.validState = validState;
        this.pendingModel = pendingModel;
        this.keys = keys;
        this.modelNameState = modelNameState;
        this.flagState = flagState;
        this.resources = resources;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.enabledState = enabledState;
        this.indexState = indexState;
        this.disabledState = disabledState;
        this.groupKey = groupKey;
        this.itemKey = itemKey;
        this.altGroupKey = altGroupKey;
        this.altItemKey = altItemKey;
        this.onFieldClick = onFieldClick;
        this.fieldValue = fieldValue;
        this.onFieldSave = onFieldSave;
        this.onFieldDelete = onFieldDelete;
        this.errorState = errorState;
        this.onHelp = onHelp;
        this.helpState = helpState;
        this.itemContent = itemContent;
        this.warnState = warnState;
    }

    // Header, scrollable field list and footer buttons of the provider editor
    public void renderContent(int changed, J.p_2 composer) {
        // Early exit: with changed = 6, 6 & 3 = 2, so if composer.C() also returns true, the
        // method calls composer.Q() and returns without drawing anything on this pass.
        if ((changed & 3) == 2 && composer.C()) {
            composer.Q();
            return;
        }
        V.n_2 modifier = V.n_2.a;
        // The root column fills the available size and goes through
        // BottomInsets.padding (the bottom safe padding) before layout.
        V.q_2 rootModifier = BottomInsets.padding(s.b_2.h(s.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier))), 0.0F, 0.0F, composer, 3);
        // top and start are reused as the arrangement and alignment for every column in the method
        // (root, title, body, enable text, input column).
        s.c_2 top = s.i_2.c;
        V.g_2 start = V.b_2.p;
        s.t_2 rootMeasure = s.r_2.a(top, start, composer, 0);
        int rootHash = J.d_2.G(composer);
        J.m0_2 rootLocals = composer.y();
        V.q_2 rootMaterialized = V.a_2.c(composer, rootModifier);
        u0.k_2.i.getClass();
        u0.i_2 rootConstructor = u0.j_2.a();
        // This emit sequence repeats for each row and column below. The constructor is passed only
        // when composer.B() is true, and h0() is called otherwise. Then the measure policy, the
        // locals, the hash and the materialized modifier are written in that order.
        composer.Y();
        if (composer.B()) {
            composer.l(rootConstructor);
        } else {
            composer.h0();
        }
        J.d_2.U(composer, u0.j_2.c(), rootMeasure);
        J.d_2.U(composer, u0.j_2.e(), rootLocals);
        u0.h_2 rootSetHash = u0.j_2.b();
        // The hash is written again only when composer.B() is true or the stored value differs
        // from rootHash, so an unchanged group does not rewrite it.
        if (composer.B() || !O2.i_2.a(composer.L(), rootHash)) {
            U0.a_2.q(rootHash, composer, rootHash, rootSetHash);
        }
        J.d_2.U(composer, u0.j_2.d(), rootMaterialized);

        // Header row: back button, title and description
        V.q_2 headerFill = androidx.compose.foundation.layout.c_2.e(modifier);
        // smallGap (8) is the header padding, the item row vertical padding, the spacer after each
        // saved model row and the gap between footer buttons.
        float smallGap = 8;
        V.q_2 headerModifier = androidx.compose.foundation.layout.b_2.h(headerFill, smallGap, smallGap);
        V.h_2 centerVertically = V.b_2.n;
        s.d0_2 headerMeasure = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
        int headerHash = J.d_2.G(composer);
        J.m0_2 headerLocals = composer.y();
        V.q_2 headerMaterialized = V.a_2.c(composer, headerModifier);
        u0.i_2 headerConstructor = u0.j_2.a();
        composer.Y();
        if (composer.B()) {
            composer.l(headerConstructor);
        } else {
            composer.h0();
        }
        J.d_2.U(composer, u0.j_2.c(), headerMeasure);
        J.d_2.U(composer, u0.j_2.e(), headerLocals);
        u0.h_2 headerSetHash = u0.j_2.b();
        if (composer.B() || !O2.i_2.a(composer.L(), headerHash)) {
            U0.a_2.q(headerHash, composer, headerHash, headerSetHash);
        }
        J.d_2.U(composer, u0.j_2.d(), headerMaterialized);
        composer.V(-1224400529);
        TextFieldHolder deviceFactory = scrollState;
        View view = anchorView;
        N2.c_2 itemClick = onItemClick;
        J.b0_2 input = inputState;
        N2.a_2 confirm = onConfirm;
        // The back action is rebuilt only when one of its five captured values changes or the slot
        // holds the empty marker. The cancel action uses the same five inputs with
        // ViewUpdateAction variant 2 instead of 1.
        boolean backInvalid = composer.h(deviceFactory) | composer.h(view) | composer.f(itemClick) | composer.f(input)
                | composer.f(confirm);
        Object backAction = composer.L();
        J.V_2 empty = J.l_2.a;
        if (backInvalid || backAction == empty) {
            backAction = new ViewUpdateAction(confirm, view, deviceFactory, itemClick, input, 1);
            composer.e0(backAction);
        }
        N2.a_2 backCallback = (N2.a_2) backAction;
        composer.t();
        // The icon button runs backCallback; its icon content comes from
        // ProviderEditorLambdas.backIcon.
        G.w0.e(backCallback, null, false, null, ProviderEditorLambdas.backIcon, composer, 196608, 30);
        V.q_2 titleModifier = s.e0_2.a();
        s.t_2 titleMeasure = s.r_2.a(top, start, composer, 0);
        int titleHash = J.d_2.G(composer);
        J.m0_2 titleLocals = composer.y();
        V.q_2 titleMaterialized = V.a_2.c(composer, titleModifier);
        u0.i_2 titleConstructor = u0.j_2.a();
        composer.Y();
        if (composer.B()) {
            composer.l(titleConstructor);
        } else {
            composer.h0();
        }
        J.d_2.U(composer, u0.j_2.c(), titleMeasure);
        J.d_2.U(composer, u0.j_2.e(), titleLocals);
        u0.h_2 titleSetHash = u0.j_2.b();
        if (composer.B() || !O2.i_2.a(composer.L(), titleHash)) {
            U0.a_2.q(titleHash, composer, titleHash, titleSetHash);
        }
        J.d_2.U(composer, u0.j_2.d(), titleMaterialized);
        ModelProvider provider = this.providerConfig;
        // The title uses the provider name; the description line below it uses the provider
        // description, in colour scheme member b.
        String title = provider.getName();
        J.W0_2 typography = G.H2_2.a;
        D0.L_2 titleStyle = ((G.G2_2) composer.k(typography)).c();
        G.A2_2.b(title, null, 0L, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
        String description = provider.getDescription();
        D0.L_2 descriptionStyle = ((G.G2_2) composer.k(typography)).k;
        J.W0_2 colorScheme = G.T_2.a;
        G.A2_2.b(description, null, ((G.Q_2) composer.k(colorScheme)).b(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                descriptionStyle, composer, 0, 0, 65530);
        composer.s();
        composer.s();
        // The same 0.5 thickness is used for the divider under the header and the divider above
        // the footer.
        float dividerThickness = (float) 0.5;
        G.w0.d(null, dividerThickness, Z1.a_2.h, composer, 48, 1);

        // Scrollable body taking the remaining height
        float weight = 1.0F;
        // The weight is the constant 1.0, so this check passes and the clamp keeps 1.0.
        // LayoutWeightElement with fill set to true then gives the body the height left after the
        // header and footer.
        if (!(1.0F > 0.0)) {
            String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                    .toString();
            throw new IllegalArgumentException(message.toString());
        }
        V.q_2 weighted = Q1.M_2.W(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), Q1.M_2.P(composer));
        float horizontalPadding = 20;
        // Body padding: 20 on the left and right, 18 at the top, and EditorDimens.bottomInset at
        // the bottom.
        V.q_2 bodyModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.i(weighted, horizontalPadding, 0.0F, 2),
                0.0F, 18, 0.0F, EditorDimens.bottomInset, 5);
        s.t_2 bodyMeasure = s.r_2.a(top, start, composer, 0);
        int bodyHash = J.d_2.G(composer);
        J.m0_2 bodyLocals = composer.y();
        V.q_2 bodyMaterialized = V.a_2.c(composer, bodyModifier);
        u0.i_2 bodyConstructor = u0.j_2.a();
        composer.Y();
        if (composer.B()) {
            composer.l(bodyConstructor);
        } else {
            composer.h0();
        }
        J.d_2.U(composer, u0.j_2.c(), bodyMeasure);
        J.d_2.U(composer, u0.j_2.e(), bodyLocals);
        u0.h_2 bodySetHash = u0.j_2.b();
        if (composer.B() || !O2.i_2.a(composer.L(), bodyHash)) {
            U0.a_2.q(bodyHash, composer, bodyHash, bodySetHash);
        }
        J.d_2.U(composer, u0.j_2.d(), bodyMaterialized);
        ProviderCategory section = provider.getType();
        ProviderCategory asr = ProviderCategory.Asr;
        // isMimo and isVolcengine both require the Asr type and test different ids, so at most one
        // of them is true for a given provider.
        boolean isMimo = section == asr && O2.i_2.a(provider.getId(), "mimo");
        boolean isVolcengine = provider.getType() == asr && O2.i_2.a(provider.getId(), "volcengine");
        composer.V(422449334);
        J.b0_2 accessMode = this.accessModeState;
        J.b0_2 endpoint = this.endpointState;
        Map values = this.values;
        J.b0_2 token = this.tokenState;
        // Volcengine only: an access-method label and a mode selector. Its change callback,
        // AsrAuthModeSwitcher, captures the mode, endpoint, values, provider and token state, so
        // switching mode can update all of them.
        if (isVolcengine) {
            D0.L_2 labelStyle = ((G.G2_2) composer.k(typography)).b();
            G.A2_2.b("接入方式", null, ((G.Q_2) composer.k(colorScheme)).b(), 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, labelStyle, composer, 6, 0, 65530);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
            float spacing = AppActions.fieldSpacing;
            String accessValue = (String) accessMode.getValue();
            composer.V(-1224400529);
            boolean modeInvalid = composer.f(accessMode) | composer.f(endpoint) | composer.h(deviceFactory) | composer.h(values)
                    | composer.h(provider) | composer.f(token);
            Object onModeChange = composer.L();
            if (modeInvalid || onModeChange == empty) {
                onModeChange = new AsrAuthModeSwitcher(deviceFactory, accessMode, endpoint, values, provider, token);
                composer.e0(onModeChange);
            }
            O2.g_2 modeCallback = (O2.g_2) onModeChange;
            composer.t();
            HomeScreenKt.showModeSelector(accessValue, (N2.c_2) modeCallback, composer, 0);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
        }
        composer.t();

        composer.V(422466908);
        J.V0_2 mimoMode = this.validState;
        // Mimo only: the same label and layout, driven by validState through BlockFunction variant
        // 2 and HomeScreenKt.AccessModeSelector.
        if (isMimo) {
            D0.L_2 labelStyle = ((G.G2_2) composer.k(typography)).b();
            G.A2_2.b("接入方式", null, ((G.Q_2) composer.k(colorScheme)).b(), 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, labelStyle, composer, 6, 0, 65530);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
            float spacing = AppActions.fieldSpacing;
            String modeValue = (String) mimoMode.getValue();
            composer.V(-1224400529);
            boolean modeInvalid = composer.f(mimoMode) | composer.h(values) | composer.h(provider) | composer.f(token);
            Object onModeChange = composer.L();
            if (modeInvalid || onModeChange == empty) {
                BlockFunction updater = new BlockFunction(mimoMode, values, provider, token, 2);
                composer.e0(updater);
                onModeChange = updater;
            }
            N2.c_2 modeCallback = (N2.c_2) onModeChange;
            composer.t();
            HomeScreenKt.AccessModeSelector(modeValue, modeCallback, composer, 0);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
        }
        composer.t();

        // Credential fields required by the selected volcengine access mode
        float spacing = AppActions.fieldSpacing;
        String accessValue = (String) accessMode.getValue();
        // The key list depends on accessValue. "legacy" gives app_id then access_token,
        // "agent_plan" gives agent_plan_api_key, and any other value gives api_key. It is computed
        // for every provider but only used when isVolcengine is true.
        Iterable authKeys = O2.i_2.a(accessValue, "legacy") ? B2.q_2.H(new String[]{"app_id", "access_token"})
                : O2.i_2.a(accessValue, "agent_plan") ? B2.q_2.G("agent_plan_api_key") : B2.q_2.G("api_key");
        Iterable authFields;
        if (isVolcengine) {
            ArrayList matched = new ArrayList<>();
            authFields = matched;
            // For each wanted key, the first provider field with that key is found by a linear
            // scan, and keys with no matching field are skipped. The result follows the authKeys
            // order, not the provider's field order. Example: "legacy" with only an access_token
            // field gives a single field.
            for (String key : (Iterable<String>) authKeys) {
                Iterator iterator = provider.getFields().iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!O2.i_2.a(((ConfigField) found).getKey(), key));
                ConfigField field = (ConfigField) found;
                if (field != null) {
                    matched.add(field);
                }
            }
        } else {
            authFields = B2.x_2.a;
        }
        composer.V(422507383);
        // Each auth field shows its label, a 4-unit gap, a text field and a 12-unit gap. A missing
        // value in the map shows as "".
        for (ConfigField field : (Iterable<ConfigField>) authFields) {
            String label = field.label;
            D0.L_2 labelStyle = ((G.G2_2) composer.k(G.H2_2.a)).b();
            G.A2_2.b(label, null, ((G.Q_2) composer.k(G.T_2.a)).b(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 0, 0, 65530);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
            String stored = (String) values.get(field.getKey());
            String text = stored == null ? "" : stored;
            composer.V(-1224400529);
            boolean valueInvalid = composer.h(values) | composer.h(provider) | composer.f(token) | composer.f(field);
            Object onValueChange = composer.L();
            if (valueInvalid || onValueChange == empty) {
                // KeyedValueHandler variants 0, 1 and 2 serve auth fields, the mimo API key and
                // the general fields. All capture the same four values, so an edit in any section
                // updates the values map in the same way.
                KeyedValueHandler change = new KeyedValueHandler(field, values, provider, token, 0);
                composer.e0(change);
                onValueChange = change;
            }
            N2.c_2 valueCallback = (N2.c_2) onValueChange;
            composer.t();
            V.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier);
            composer.V(-1746271574);
            boolean imeInvalid = composer.f(endpoint) | composer.f(field) | composer.f(itemClick);
            Object onIme = composer.L();
            if (imeInvalid || onIme == empty) {
                // Auth fields get a UiEventHandler that captures the field, itemClick and endpoint
                // as the seventh ConfigTextField argument, while the other fields pass itemClick
                // there directly.
                onIme = new UiEventHandler(field, itemClick, endpoint, 6);
                composer.e0(onIme);
            }
            N2.c_2 imeCallback = (N2.c_2) onIme;
            composer.t();
            AppActions.ConfigTextField(null, text, valueCallback, fieldModifier, deviceFactory, 0, imeCallback, composer, 3072, 33);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
        }
        composer.t();

        String apiKeyName;
        if (O2.i_2.a((String) mimoMode.getValue(), "token_plan")) {
            apiKeyName = "token_plan_api_key";
        } else {
            apiKeyName = "api_key";
        }
        ProviderCategory textSection = ProviderCategory.Text;
        List visibleFields;
        // Mimo filtering drops access_method and endpoint, plus whichever API key is not selected.
        // Example: in mode "token_plan", fields [api_key, token_plan_api_key, model] become
        // [token_plan_api_key, model].
        if (isMimo) {
            Iterable allFields = provider.getFields();
            ArrayList filtered = new ArrayList<>();
            visibleFields = filtered;
            for (Object item : allFields) {
                ConfigField field = (ConfigField) item;
                if (!O2.i_2.a(field.getKey(), "access_method") && !O2.i_2.a(field.getKey(), "endpoint")) {
                    String key = field.getKey();
                    // only the api key of the selected mimo access method is shown
                    if (B2.J_2.o0(new String[]{"api_key", "token_plan_api_key"}).contains(key) && !O2.i_2.a(key, apiKeyName)) {
                        continue;
                    }
                    filtered.add(item);
                }
            }
        } else if (isVolcengine) {
            Iterable allFields = provider.getFields();
            ArrayList filtered = new ArrayList<>();
            visibleFields = filtered;
            for (Object item : allFields) {
                ConfigField field = (ConfigField) item;
                if (!B2.J_2.o0(new String[]{"auth_mode", "api_key", "agent_plan_api_key", "app_id", "access_token"})
                        .contains(field.getKey())) {
                    filtered.add(item);
                }
            }
        } else if (provider.getType() == textSection) {
            Iterable allFields = provider.getFields();
            ArrayList filtered = new ArrayList<>();
            visibleFields = filtered;
            for (Object item : allFields) {
                if (!O2.i_2.a(((ConfigField) item).getKey(), "model")) {
                    filtered.add(item);
                }
            }
        } else {
            // All other providers show every field, in provider order.
            visibleFields = provider.getFields();
        }
        Iterable remainingFields = visibleFields;

        composer.V(422576146);
        // For mimo, the selected API key field is drawn on its own before the other fields. If the
        // provider has no field with apiKeyName, nothing is drawn here and no error is shown.
        if (isMimo) {
            Iterator iterator = provider.getFields().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!O2.i_2.a(((ConfigField) found).getKey(), apiKeyName));
            ConfigField apiKeyField = (ConfigField) found;
            if (apiKeyField != null) {
                D0.L_2 labelStyle = ((G.G2_2) composer.k(G.H2_2.a)).b();
                long labelColor = ((G.Q_2) composer.k(G.T_2.a)).b();
                G.A2_2.b(apiKeyField.label, null, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        0, 0, 65530);
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
                String stored = (String) values.get(apiKeyField.getKey());
                String text = stored == null ? "" : stored;
                composer.V(-1224400529);
                boolean valueInvalid = composer.h(values) | composer.h(provider) | composer.f(token) | composer.f(apiKeyField);
                Object onValueChange = composer.L();
                if (valueInvalid || onValueChange == empty) {
                    onValueChange = new KeyedValueHandler(apiKeyField, values, provider, token, 1);
                    composer.e0(onValueChange);
                }
                N2.c_2 valueCallback = (N2.c_2) onValueChange;
                composer.t();
                AppActions.ConfigTextField(null, text, valueCallback, androidx.compose.foundation.layout.c_2.e(modifier), deviceFactory,
                        0, itemClick, composer, 3072, 33);
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
            }
        }
        composer.t();

        composer.V(422612032);
        // Mimo API keys are removed again here. The filtered list still holds the selected key, so
        // without this pass token_plan_api_key from the example above would be drawn twice.
        ArrayList otherFields = new ArrayList<>();
        for (Object item : remainingFields) {
            ConfigField field = (ConfigField) item;
            if (isMimo && B2.J_2.o0(new String[]{"api_key", "token_plan_api_key"}).contains(field.getKey())) {
                continue;
            }
            otherFields.add(item);
        }
        for (ConfigField field : (ArrayList<ConfigField>) otherFields) {
            composer.R(-711327170, 0, field.getKey(), null);
            D0.L_2 labelStyle = ((G.G2_2) composer.k(G.H2_2.a)).b();
            long labelColor = ((G.Q_2) composer.k(G.T_2.a)).b();
            G.A2_2.b(field.label, null, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                    65530);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
            String stored = (String) values.get(field.getKey());
            if (stored == null) {
                stored = "";
            }
            composer.V(-1224400529);
            boolean valueInvalid = composer.h(values) | composer.h(provider) | composer.f(token) | composer.f(field);
            Object onValueChange = composer.L();
            if (valueInvalid || onValueChange == empty) {
                onValueChange = new KeyedValueHandler(field, values, provider, token, 2);
                composer.e0(onValueChange);
            }
            N2.c_2 valueCallback = (N2.c_2) onValueChange;
            composer.t();
            // Unlike the auth and mimo key fields, general fields pass their stored text as the
            // first argument and null as the second, with a different final argument (34 instead
            // of 33).
            AppActions.ConfigTextField(stored, null, valueCallback, androidx.compose.foundation.layout.c_2.e(modifier), deviceFactory, 0,
                    itemClick, composer, 3072, 34);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
            composer.r();
        }
        composer.t();

        composer.V(422641615);
        // This check repeats the isVolcengine test. The fixed-model hint appears after the general
        // fields for volcengine only.
        if (provider.getType() == asr && O2.i_2.a(provider.getId(), "volcengine")) {
            D0.L_2 hintStyle = ((G.G2_2) composer.k(G.H2_2.a)).a();
            G.A2_2.b("模型已固定为豆包流式语音识别模型 2.0，无需填写 Model。",
                    null, ((G.Q_2) composer.k(G.T_2.a)).b(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0,
                    65530);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
        }
        composer.t();

        // Enable switch and the list of added models
        composer.V(422658463);
        CustomAsrManagementState modelState = this.pendingModel;
        // Without a CustomAsrManagementState, the enable switch and the added-models list are not drawn
        // at all.
        if (modelState != null) {
            float fieldGap = 4;
            // fieldGap (4) is reused for the gap above the switch row and the gap under the list
            // title.
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldGap));
            V.q_2 enableRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
            s.d0_2 enableRowMeasure = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
            int enableRowHash = J.d_2.G(composer);
            J.m0_2 enableRowLocals = composer.y();
            V.q_2 enableRowMaterialized = V.a_2.c(composer, enableRowModifier);
            u0.k_2.i.getClass();
            u0.i_2 enableRowConstructor = u0.j_2.a();
            composer.Y();
            if (composer.B()) {
                composer.l(enableRowConstructor);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.c(), enableRowMeasure);
            J.d_2.U(composer, u0.j_2.e(), enableRowLocals);
            u0.h_2 enableRowSetHash = u0.j_2.b();
            if (composer.B() || !O2.i_2.a(composer.L(), enableRowHash)) {
                U0.a_2.q(enableRowHash, composer, enableRowHash, enableRowSetHash);
            }
            J.d_2.U(composer, u0.j_2.d(), enableRowMaterialized);
            V.q_2 enableTextModifier = s.e0_2.a();
            s.t_2 enableTextMeasure = s.r_2.a(s.i_2.c, start, composer, 0);
            int enableTextHash = J.d_2.G(composer);
            J.m0_2 enableTextLocals = composer.y();
            V.q_2 enableTextMaterialized = V.a_2.c(composer, enableTextModifier);
            u0.i_2 enableTextConstructor = u0.j_2.a();
            composer.Y();
            if (composer.B()) {
                composer.l(enableTextConstructor);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.c(), enableTextMeasure);
            J.d_2.U(composer, u0.j_2.e(), enableTextLocals);
            u0.h_2 enableTextSetHash = u0.j_2.b();
            if (composer.B() || !O2.i_2.a(composer.L(), enableTextHash)) {
                U0.a_2.q(enableTextHash, composer, enableTextHash, enableTextSetHash);
            }
            J.d_2.U(composer, u0.j_2.d(), enableTextMaterialized);
            J.W0_2 sectionTypography = G.H2_2.a;
            G.A2_2.b("启用此服务商", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((G.G2_2) composer.k(sectionTypography)).j, composer, 6, 0, 65534);
            D0.L_2 enableHintStyle = ((G.G2_2) composer.k(sectionTypography)).a();
            G.A2_2.b("关闭后保留配置，但不出现在语音识别的可选列表里",
                    null, ((G.Q_2) composer.k(G.T_2.a)).b(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, enableHintStyle, composer, 6, 0,
                    65530);
            composer.s();
            // The switch state and its toggle callback both come from CustomAsrManagementState, so
            // this sheet holds no enabled flag of its own.
            androidx.compose.material3.a_2.a(modelState.isEnabled(), modelState.getOnToggleEnabled(), null, false, null, composer, 0, 124);
            composer.s();
            composer.V(422688317);
            ArrayList modelIds = modelState.models;
            // The list title, the rows and the tap hint are drawn only when the model list is
            // non-empty.
            if (!modelIds.isEmpty()) {
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 14));
                D0.L_2 listTitleStyle = ((G.G2_2) composer.k(sectionTypography)).b();
                G.A2_2.b("已添加的模型", null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false,
                        0, 0, listTitleStyle, composer, 196614, 0, 65502);
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldGap));
                // When getDefaultModel() returns null, the default falls back to
                // B2.p_2.t0(modelIds). Each row whose id equals the default gets the badge, so a
                // duplicated id would show the badge on every copy.
                String defaultModel = modelState.getDefaultModel();
                if (defaultModel == null) {
                    defaultModel = (String) B2.p_2.t0(modelIds);
                }
                composer.V(1952893237);
                for (String modelId : (ArrayList<String>) modelIds) {
                    V.q_2 itemFill = androidx.compose.foundation.layout.c_2.e(modifier);
                    composer.V(-1633490746);
                    boolean selectInvalid = composer.h(modelState) | composer.f(modelId);
                    Object onSelect = composer.L();
                    if (selectInvalid || onSelect == empty) {
                        // A row tap uses StringDispatchAction variant 0 and the delete icon uses
                        // variant 1. Both capture the same state and model id.
                        onSelect = new StringDispatchAction(modelState, modelId, 0);
                        composer.e0(onSelect);
                    }
                    N2.a_2 selectCallback = (N2.a_2) onSelect;
                    composer.t();
                    // The whole row is clickable and runs selectCallback; it has vertical padding
                    // of smallGap (8).
                    V.q_2 itemModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(itemFill, false,
                            null, selectCallback, 7), 0.0F, smallGap, 1);
                    s.d0_2 itemMeasure = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
                    int itemHash = J.d_2.G(composer);
                    J.m0_2 itemLocals = composer.y();
                    V.q_2 itemMaterialized = V.a_2.c(composer, itemModifier);
                    u0.k_2.i.getClass();
                    u0.i_2 itemConstructor = u0.j_2.a();
                    composer.Y();
                    if (composer.B()) {
                        composer.l(itemConstructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.c(), itemMeasure);
                    J.d_2.U(composer, u0.j_2.e(), itemLocals);
                    u0.h_2 itemSetHash = u0.j_2.b();
                    if (composer.B() || !O2.i_2.a(composer.L(), itemHash)) {
                        U0.a_2.q(itemHash, composer, itemHash, itemSetHash);
                    }
                    J.d_2.U(composer, u0.j_2.d(), itemMaterialized);
                    J.W0_2 itemTypography = G.H2_2.a;
                    D0.L_2 itemStyle = ((G.G2_2) composer.k(itemTypography)).k;
                    G.A2_2.b(modelId, s.e0_2.a(), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, itemStyle, composer, 0, 0, 65532);
                    composer.V(-1513869394);
                    if (O2.i_2.a(modelId, defaultModel)) {
                        D0.L_2 badgeStyle = ((G.G2_2) composer.k(itemTypography)).o;
                        G.A2_2.b("默认", null, ((G.Q_2) composer.k(G.T_2.a)).a, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, badgeStyle, composer, 6, 0, 65530);
                        // After the badge, a spacer of 10 from c_2.p separates it from the delete
                        // icon; rows without the badge have no spacer.
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 10));
                    }
                    composer.t();
                    i0.f_2 deleteIcon = p3.l_2.u();
                    // The content description joins a fixed prefix with the model id, so each
                    // delete icon is described separately.
                    String deleteDescription = U0.a_2.h("删除模型 ", modelId);
                    long iconTint = ((G.Q_2) composer.k(G.T_2.a)).b();
                    // horizontalPadding (20) is reused as the value for the delete icon's
                    // modifier.
                    V.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, horizontalPadding);
                    composer.V(-1633490746);
                    boolean deleteInvalid = composer.h(modelState) | composer.f(modelId);
                    Object onDelete = composer.L();
                    if (deleteInvalid || onDelete == empty) {
                        onDelete = new StringDispatchAction(modelState, modelId, 1);
                        composer.e0(onDelete);
                    }
                    N2.a_2 deleteCallback = (N2.a_2) onDelete;
                    composer.t();
                    G.l0_2.b(deleteIcon, deleteDescription, androidx.compose.foundation.a_2.e(iconModifier, false, null, deleteCallback, 7), iconTint, composer, 0, 0);
                    composer.s();
                }
                composer.t();
                D0.L_2 listHintStyle = ((G.G2_2) composer.k(G.H2_2.a)).a();
                G.A2_2.b("点按设为默认；上方「模型 ID」输入框用于再添一个。",
                        null, ((G.Q_2) composer.k(G.T_2.a)).b(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, listHintStyle, composer, 6, 0,
                        65530);
            }
            composer.t();
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
        }
        composer.t();

        // Text providers: model id input and the saved models
        composer.V(422770542);
        ProviderCategory currentSection = provider.getType();
        c3.c_2 scope = this.resources;
        // isMemberOnly controls three things: which hint text is shown, whether the add-model row
        // is drawn, and which footer save branch runs.
        boolean official = provider.isMemberOnly;
        N2.e_2 dismiss = this.onDismiss;
        if (currentSection == textSection) {
            D0.L_2 modelTitleStyle = G.w0.n(composer).d();
            G.A2_2.b("模型", null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, modelTitleStyle, composer, 196614, 0,
                    65502);
            float fieldGap = 4;
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldGap));
            // The hint text depends only on provider.isMemberOnly.
            String modelHint = official
                    ? "官方模型跟随账号权益启用，无需填写 API Key。Basic 可使用极速大模型和按 Agent 积分使用高级大模型。"
                    : "添加的模型会保存在本机，并出现在快速大模型 / 高级大模型的模型选择列表。模型 ID 仍需兼容当前服务商的文本对话接口。";
            D0.L_2 modelHintStyle = G.w0.n(composer).a();
            G.A2_2.b(modelHint, null, G.w0.l(composer).b(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, modelHintStyle, composer, 0, 0, 65530);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10));
            composer.V(422794190);
            // Only providers that are not member-only get the new-model-ID input and the add
            // button.
            if (!official) {
                V.q_2 addRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                V.h_2 alignBottom = V.b_2.o;
                s.d0_2 addRowMeasure = s.c0_2.b(s.i_2.a, alignBottom, composer, 48);
                int addRowHash = J.d_2.G(composer);
                J.m0_2 addRowLocals = composer.y();
                V.q_2 addRowMaterialized = V.a_2.c(composer, addRowModifier);
                u0.k_2.i.getClass();
                u0.i_2 addRowConstructor = u0.j_2.a();
                composer.Y();
                if (composer.B()) {
                    composer.l(addRowConstructor);
                } else {
                    composer.h0();
                }
                J.d_2.U(composer, u0.j_2.c(), addRowMeasure);
                J.d_2.U(composer, u0.j_2.e(), addRowLocals);
                u0.h_2 addRowSetHash = u0.j_2.b();
                if (composer.B() || !O2.i_2.a(composer.L(), addRowHash)) {
                    U0.a_2.q(addRowHash, composer, addRowHash, addRowSetHash);
                }
                J.d_2.U(composer, u0.j_2.d(), addRowMaterialized);
                V.q_2 inputColumnModifier = s.e0_2.a();
                s.t_2 inputColumnMeasure = s.r_2.a(s.i_2.c, start, composer, 0);
                int inputColumnHash = J.d_2.G(composer);
                J.m0_2 inputColumnLocals = composer.y();
                V.q_2 inputColumnMaterialized = V.a_2.c(composer, inputColumnModifier);
                u0.i_2 inputColumnConstructor = u0.j_2.a();
                composer.Y();
                if (composer.B()) {
                    composer.l(inputColumnConstructor);
                } else {
                    composer.h0();
                }
                J.d_2.U(composer, u0.j_2.c(), inputColumnMeasure);
                J.d_2.U(composer, u0.j_2.e(), inputColumnLocals);
                u0.h_2 inputColumnSetHash = u0.j_2.b();
                if (composer.B() || !O2.i_2.a(composer.L(), inputColumnHash)) {
                    U0.a_2.q(inputColumnHash, composer, inputColumnHash, inputColumnSetHash);
                }
                J.d_2.U(composer, u0.j_2.d(), inputColumnMaterialized);
                D0.L_2 inputLabelStyle = G.w0.n(composer).b();
                G.A2_2.b("新增模型 ID", null, G.w0.l(composer).b(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, inputLabelStyle, composer, 6, 0, 65530);
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldGap));
                composer.V(-1633490746);
                String[] keys = this.keys;
                boolean keysChanged = composer.h(keys);
                J.b0_2 enabled = enabledState;
                boolean idInvalid = keysChanged | composer.f(enabled);
                Object onModelIdChange = composer.L();
                if (idInvalid || onModelIdChange == empty) {
                    // UiEffectLambda variant 7 captures keys and enabledState, so typing in the ID
                    // field can update the enabled state that canAdd reads.
                    onModelIdChange = new UiEffectLambda(7, keys, enabled);
                    composer.e0(onModelIdChange);
                }
                N2.c_2 modelIdCallback = (N2.c_2) onModelIdChange;
                composer.t();
                V.q_2 inputModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                J.b0_2 index = this.indexState;
                // The current indexState value is passed as the sixth argument; this is the only
                // field that passes a value other than 0 there.
                AppActions.ConfigTextField(null, null, modelIdCallback, inputModifier, deviceFactory, ((Number) index.getValue()).intValue(), itemClick, composer, 3072, 3);
                composer.s();
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, smallGap));
                boolean enabledValue = (Boolean) enabled.getValue();
                J.b0_2 disabled = this.disabledState;
                // canAdd needs enabled true, token true and disabled false. For example,
                // enabled=true, token=true, disabled=true gives false, and the button is shown
                // disabled.
                boolean canAdd = enabledValue && (Boolean) token.getValue() && !(Boolean) disabled.getValue();
                composer.V(-1224400529);
                boolean keysOrProviderChanged = composer.h(keys) | composer.h(provider);
                J.b0_2 modelName = this.modelNameState;
                boolean modelNameChanged = keysOrProviderChanged | composer.f(modelName);
                J.b0_2 flag = this.flagState;
                boolean flagChanged = modelNameChanged | composer.f(flag) | composer.h(values) | composer.h(scope) | composer.h(dismiss);
                N2.c_2 change = this.onChange;
                boolean addInvalid = flagChanged | composer.f(change) | composer.f(enabled) | composer.f(index);
                Object onAdd = composer.L();
                if (addInvalid || onAdd == empty) {
                    // This DialogTask takes eleven captured values for adding a model. The submit
                    // action in the footer builds a DialogTask from a different eleven-value list.
                    onAdd = new DialogTask(keys, provider, scope, modelName, flag, disabled, values, dismiss, change, enabled, index);
                    composer.e0(onAdd);
                }
                N2.a_2 addCallback = (N2.a_2) onAdd;
                composer.t();
                // The button label comes from ButtonContentRenderer variant 7, which reads
                // disabledState, so the label can change while a request is pending.
                G.w0.b(addCallback, null, canAdd, null, null, null, null, null, R.f_2.b(372318300, new ButtonContentRenderer(disabled, 7), composer), composer,
                        805306368, 506);
                composer.s();
                // The status line appears only when modelStatusMessage(flag) is non-null. Its
                // colour is scheme member w when isModelStatusError(modelName) is true, and member
                // a otherwise.
                String status = AppActions.modelStatusMessage(flag);
                composer.V(422918431);
                if (status != null) {
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
                    D0.L_2 statusStyle = G.w0.n(composer).a();
                    long statusColor;
                    if (AppActions.isModelStatusError(modelName)) {
                        composer.V(972189525);
                        statusColor = G.w0.l(composer).w;
                        composer.t();
                    } else {
                        composer.V(972289779);
                        statusColor = G.w0.l(composer).a;
                        composer.t();
                    }
                    G.A2_2.b(status, null, statusColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
                }
                composer.t();
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
            }
            composer.t();
            composer.V(422938549);
            for (ProviderModel entry : (List<ProviderModel>) provider.getModels()) {
                // A row is primary when the provider id matches groupKey and the entry id matches
                // itemKey. Secondary uses the alt pair, and both flags can be true for the same
                // row.
                boolean isPrimary = O2.i_2.a(provider.getId(), groupKey) && O2.i_2.a(entry.id, itemKey);
                boolean isSecondary = O2.i_2.a(provider.getId(), altGroupKey) && O2.i_2.a(entry.id, altItemKey);
                composer.V(-1746271574);
                boolean entryChanged = composer.f(entry);
                N2.c_2 fieldClick = onFieldClick;
                boolean clickChanged = entryChanged | composer.f(fieldClick);
                J.b0_2 fieldState = fieldValue;
                boolean clickInvalid = clickChanged | composer.f(fieldState);
                Object onEntryClick = composer.L();
                if (clickInvalid || onEntryClick == empty) {
                    // Each saved model row gets three remembered actions: click (DeferredAction
                    // variant 8), save (variant 9, which also captures values) and delete
                    // (DispatchAction3 variant 8).
                    onEntryClick = new DeferredAction(entry, fieldClick, fieldState, 8);
                    composer.e0(onEntryClick);
                }
                N2.a_2 clickCallback = (N2.a_2) onEntryClick;
                composer.t();
                composer.V(-1746271574);
                boolean saveChanged = composer.h(values) | composer.f(entry);
                N2.c_2 fieldSave = onFieldSave;
                boolean saveInvalid = saveChanged | composer.f(fieldSave);
                Object onEntrySave = composer.L();
                if (saveInvalid || onEntrySave == empty) {
                    onEntrySave = new DeferredAction(values, entry, fieldSave, 9);
                    composer.e0(onEntrySave);
                }
                N2.a_2 saveCallback = (N2.a_2) onEntrySave;
                composer.t();
                composer.V(-1633490746);
                N2.c_2 fieldDelete = onFieldDelete;
                boolean deleteInvalid = composer.f(fieldDelete) | composer.f(entry);
                Object onEntryDelete = composer.L();
                if (deleteInvalid || onEntryDelete == empty) {
                    onEntryDelete = new DispatchAction3(8, fieldDelete, entry);
                    composer.e0(onEntryDelete);
                }
                N2.a_2 deleteCallback = (N2.a_2) onEntryDelete;
                composer.t();
                AppActions.ModelEntryRow(entry, isPrimary, isSecondary, clickCallback, saveCallback, deleteCallback, composer);
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallGap));
            }
            composer.t();
            // Two 4-unit spacers add up to an 8-unit gap after the model list.
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldGap));
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldGap));
        }
        composer.t();

        J.b0_2 error = errorState;
        // The save error comes from errorState; it appears at the end of the body only when
        // non-null, in colour scheme member w.
        String errorText = AppActions.saveErrorMessage(error);
        composer.V(422974502);
        if (errorText != null) {
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10));
            D0.L_2 errorStyle = ((G.G2_2) composer.k(G.H2_2.a)).a();
            G.A2_2.b(errorText, null, ((G.Q_2) composer.k(G.T_2.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                    65530);
        }
        composer.t();
        composer.s();
        G.w0.d(null, dividerThickness, Z1.a_2.h, composer, 48, 1);

        // Footer row with help, cancel and save actions
        V.q_2 footerModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.e(modifier),
                horizontalPadding, 0.0F, 2), 0.0F, 12, 0.0F, this.bottomPadding, 5);
        s.d0_2 footerMeasure = s.c0_2.b(s.i_2.b, centerVertically, composer, 54);
        int footerHash = J.d_2.G(composer);
        J.m0_2 footerLocals = composer.y();
        V.q_2 footerMaterialized = V.a_2.c(composer, footerModifier);
        u0.k_2.i.getClass();
        u0.i_2 footerConstructor = u0.j_2.a();
        composer.Y();
        if (composer.B()) {
            composer.l(footerConstructor);
        } else {
            composer.h0();
        }
        J.d_2.U(composer, u0.j_2.c(), footerMeasure);
        J.d_2.U(composer, u0.j_2.e(), footerLocals);
        u0.h_2 footerSetHash = u0.j_2.b();
        if (composer.B() || !O2.i_2.a(composer.L(), footerHash)) {
            U0.a_2.q(footerHash, composer, footerHash, footerSetHash);
        }
        J.d_2.U(composer, u0.j_2.d(), footerMaterialized);
        composer.V(75602564);
        // The help button is drawn only when onHelp is non-null, but clicking it runs
        // PageStateUpdater variant 7 on helpState. Changing onHelp alone therefore does not change
        // what a click does.
        if (onHelp != null) {
            composer.V(5004770);
            J.b0_2 help = helpState;
            boolean helpChanged = composer.f(help);
            Object onHelpClick = composer.L();
            if (helpChanged || onHelpClick == empty) {
                onHelpClick = new PageStateUpdater(help, 7);
                composer.e0(onHelpClick);
            }
            N2.a_2 helpCallback = (N2.a_2) onHelpClick;
            composer.t();
            G.w0.h(helpCallback, null, false, null, null, null, ProviderEditorLambdas.helpLabel, composer, 805306368, 510);
            s.b_2.b(composer, s.e0_2.a());
        }
        composer.t();
        composer.V(-1224400529);
        boolean cancelInvalid = composer.h(deviceFactory) | composer.h(view) | composer.f(itemClick) | composer.f(input)
                | composer.f(confirm);
        Object cancelAction = composer.L();
        if (cancelInvalid || cancelAction == empty) {
            // Cancel builds ViewUpdateAction variant 2 from the same five captures that back uses
            // with variant 1.
            cancelAction = new ViewUpdateAction(confirm, view, deviceFactory, itemClick, input, 2);
            composer.e0(cancelAction);
        }
        N2.a_2 cancelCallback = (N2.a_2) cancelAction;
        composer.t();
        G.w0.h(cancelCallback, null, false, null, null, null, ProviderEditorLambdas.cancelLabel, composer, 805306368, 510);
        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, smallGap));
        N2.e_2 content = itemContent;
        // Official providers get a single action, DeferredActionLambda variant 0, with the done
        // label. Others get save (variant 1) plus a separate submit task.
        if (official) {
            composer.V(-1950870643);
            composer.V(-1224400529);
            // Both save branches use the same inputs, so changing what DeferredActionLambda captures
            // means updating both checks.
            boolean saveInvalid = composer.h(deviceFactory) | composer.h(view) | composer.f(itemClick) | composer.f(input)
                    | composer.f(content) | composer.h(provider) | composer.h(values);
            Object saveAction = composer.L();
            if (saveInvalid || saveAction == empty) {
                // Member-only providers get a single button with doneLabel, drawn through G.w0.b.
                // The save button in the other branch is drawn with G.w0.h and saveLabel.
                saveAction = new DeferredActionLambda(provider, values, content, view, deviceFactory, itemClick, input, 0);
                composer.e0(saveAction);
            }
            N2.a_2 saveCallback = (N2.a_2) saveAction;
            composer.t();
            G.w0.b(saveCallback, null, false, null, null, null, null, null, ProviderEditorLambdas.doneLabel, composer, 805306368, 510);
            composer.t();
        } else {
            composer.V(-1950686441);
            composer.V(-1224400529);
            boolean saveInvalid = composer.h(deviceFactory) | composer.h(view) | composer.f(itemClick) | composer.f(input)
                    | composer.f(content) | composer.h(provider) | composer.h(values);
            Object saveAction = composer.L();
            if (saveInvalid || saveAction == empty) {
                saveAction = new DeferredActionLambda(provider, values, content, view, deviceFactory, itemClick, input, 1);
                composer.e0(saveAction);
            }
            N2.a_2 saveCallback = (N2.a_2) saveAction;
            composer.t();
            G.w0.h(saveCallback, null, false, null, null, null, ProviderEditorLambdas.saveLabel, composer, 805306368, 510);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, smallGap));
            composer.V(-1224400529);
            // Submit is rebuilt when any of its ten captured inputs changes. warnState is captured
            // but not part of this check, so a change to warnState alone keeps the existing
            // DialogTask.
            boolean submitInvalid = composer.f(error) | composer.h(provider) | composer.h(values) | composer.h(scope)
                    | composer.h(dismiss) | composer.h(deviceFactory) | composer.h(view) | composer.f(itemClick)
                    | composer.f(input) | composer.f(content);
            Object submitAction = composer.L();
            J.b0_2 warn = warnState;
            if (submitInvalid || submitAction == empty) {
                submitAction = new DialogTask(scope, warn, error, provider, values, dismiss, content, view, deviceFactory,
                        itemClick, input);
                composer.e0(submitAction);
            }
            N2.a_2 submitCallback = (N2.a_2) submitAction;
            composer.t();
            // Submit is enabled only when tokenState is true and warnState is false. Its content
            // also reads warnState through ButtonContentRenderer.
            G.w0.b(submitCallback, null, (Boolean) token.getValue() && !(Boolean) warn.getValue(), null, null, null, null, null,
                    R.f_2.b(811836336, new ButtonContentRenderer(warn, 8), composer), composer, 805306368, 506);
            composer.t();
        }
        composer.s();
        composer.s();
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        // The returned A2.o_2.a is the same in both branches; the only difference between variants
        // is what gets drawn.
        switch (variant) {
            case 0:
                {
                    J.p_2 composer = (J.p_2) arg1;
                    renderContent(((Number) arg2).intValue(), composer);
                    return A2.o_2.a;
                }
            default:
                {
                    J.p_2 composer = (J.p_2) arg1;
                    // Same skip rule as in renderContent: when the low two bits of arg2 equal 2
                    // and composer.C() is true, only composer.Q() runs.
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        // The surface fills its parent through FillElement and takes its
                        // background from colour scheme member n.
                        long background = ((G.Q_2) composer.k(G.T_2.a)).n;
                        ModelProvider provider = this.providerConfig;
                        c3.c_2 scope = this.resources;
                        N2.e_2 content = itemContent;
                        J.b0_2 warn = warnState;
                        // The surface content is a new ModelSettingsContent holding the same
                        // values with variant 0, so the wrapped body is drawn by renderContent. A
                        // field added here must also be passed through this constructor call.
                        G.r2_2.a(fillElement, null, background, 0L, 0.0F, 0.0F, null,
                                R.f_2.b(-789682932,
                                new ModelSettingsContent(bottomPadding, scrollState, anchorView, onItemClick, inputState,
                                        onConfirm, provider, accessModeState, endpointState, values, tokenState, validState,
                                        pendingModel, keys, modelNameState, flagState, scope, onDismiss, onChange,
                                        enabledState, indexState, disabledState, groupKey, itemKey, altGroupKey, altItemKey,
                                        onFieldClick, fieldValue, onFieldSave, onFieldDelete, errorState, onHelp, helpState,
                                        content, warn, 0), composer), composer, 12582918, 122);
                    }
                    return A2.o_2.a;
                }
        }
    }
}
