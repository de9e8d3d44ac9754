/*
 * Builds the rows of the model settings list into a lazy list scope. In order it adds at most one
 * notice at the top, a default models block, a speech provider title, one row per speech provider,
 * an add-provider row, a text provider title and one row per entry of textProviders. The many
 * mutable states are captured once and passed into the row content objects, so all rows read and
 * write the same selection, key, model and picker states. Lite mode, the membership snapshot and
 * model freshness decide which notice, if any, appears.
 */
package app.ui;

import android.content.Context;

import app.account.MembershipSnapshot;
import app.config.CustomAsrProvider;
import app.config.ModelProviders;
import app.memory.MemoryBridgeUtils;

import provider.ModelProvider;
import provider.ProviderModel;
import provider.ProviderPresets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ProviderListBuilder implements N2.c_2 {
    /**
     * When true, the lite switch notice is shown and the stale models check is skipped entirely.
     */
    public final boolean asrLiteEnabled;
    public final MembershipSnapshot membership;
    public final Context context;
    /**
     * User-defined speech providers, converted to speech provider configs and appended after the
     * built-in ones.
     */
    public final List asrProviders;
    /**
     * Filled from the constructor parameter named asrList; its size and entries drive the text
     * provider rows.
     */
    public final List textProviders;
    public final N2.a_2 onRetry;
    public final J.b0_2 asrSelection;
    public final ProviderModel advancedModel;
    public final ModelProvider advancedProvider;
    public final Set advancedNames;
    public final ProviderModel defaultFastModel;
    public final ModelProvider defaultFastProvider;
    public final Set defaultNames;
    public final J.b0_2 defaultSelection;
    public final ProviderModel defaultModel;
    public final ModelProvider defaultProvider;
    public final J.b0_2 asrKey;
    public final J.b0_2 asrModel;
    public final J.b0_2 asrStt;
    public final J.b0_2 asrTts;
    public final J.b0_2 asrVision;
    public final J.b0_2 textSelection;
    public final J.b0_2 textKey;
    public final J.b0_2 textModel;
    public final J.b0_2 textStt;
    public final J.b0_2 textTts;
    public final J.b0_2 textVision;
    public final J.b0_2 asrPicker;
    public final J.b0_2 textPicker;

    public ProviderListBuilder(boolean asrLiteMode, MembershipSnapshot membershipGrant, Context context2, List asrProviders, List asrList, N2.a_2 onLiteEnabled, J.b0_2 asrSel, J.b0_2 asrKey, J.b0_2 asrModel, J.b0_2 asrStt, J.b0_2 asrTts, J.b0_2 asrVision, J.b0_2 textSel, J.b0_2 textKey, J.b0_2 textModel, J.b0_2 textStt, J.b0_2 textTts, J.b0_2 textVision, ProviderModel defaultFastModel, ModelProvider defaultFastProvider, Set defaultNames, J.b0_2 defaultSel, ProviderModel advancedModel, ModelProvider advancedProvider, Set advancedNames, ProviderModel defaultModel, ModelProvider defaultProvider, J.b0_2 asrPickerSheet, J.b0_2 textPickerSheet) {
        this.asrLiteEnabled = asrLiteMode;
        this.membership = membershipGrant;
        this.context = context2;
        this.asrProviders = asrProviders;
        this.textProviders = asrList;
        this.onRetry = onLiteEnabled;
        this.asrSelection = asrSel;
        this.asrKey = asrKey;
        this.asrModel = asrModel;
        this.asrStt = asrStt;
        this.asrTts = asrTts;
        this.asrVision = asrVision;
        this.textSelection = textSel;
        this.textKey = textKey;
        this.textModel = textModel;
        this.textStt = textStt;
        this.textTts = textTts;
        this.textVision = textVision;
        this.defaultFastModel = defaultFastModel;
        this.defaultFastProvider = defaultFastProvider;
        this.defaultNames = defaultNames;
        this.defaultSelection = defaultSel;
        this.advancedModel = advancedModel;
        this.advancedProvider = advancedProvider;
        this.advancedNames = advancedNames;
        this.defaultModel = defaultModel;
        this.defaultProvider = defaultProvider;
        this.asrPicker = asrPickerSheet;
        this.textPicker = textPickerSheet;
    }

    @Override
    public final Object i(Object obj) {
        t.f_2 lazyListScope = (t.f_2) obj;
        O2.i_2.e("$this$LazyColumn", lazyListScope);
        // The two notices exclude each other: lite mode takes precedence, so a stale model set is
        // not reported while the lite switch shows.
        if (this.asrLiteEnabled) {
            AsrLiteSwitchContent fullModelsWarning = new AsrLiteSwitchContent(this.onRetry, this.context, this.asrSelection, this.asrKey, this.asrModel, this.asrStt, this.asrTts, this.asrVision, this.textSelection, this.textKey, this.textModel, this.textStt, this.textTts, this.textVision, 1);
            t.f_2.a(lazyListScope, "member-asr-lite-switch", new R.a_2(299611742, fullModelsWarning, true), 2);
        } else {
            MembershipSnapshot membership2 = this.membership;
            // Only non-members are told about stale models
            if (membership2 == null || !membership2.isPaidTier() && !membership2.hasFreeAllowance()) {
                // The notice shows only when the current models are missing and the status reports
                // stale. For example, a non-member whose current models are present sees nothing,
                // whatever the status says.
                if (!ModelProviders.hasCurrentModels(this.context) && ModelProviders.modelStatus(this.context).isStale()) {
                    ModelStaleContent fullModelsInfo = new ModelStaleContent(this.context, this.asrSelection, this.asrKey, this.asrModel, this.asrStt, this.asrTts, this.asrVision, this.textSelection, this.textKey, this.textModel, this.textStt, this.textTts, this.textVision, 1);
                    t.f_2.a(lazyListScope, "member-model-stale", new R.a_2(1477647317, fullModelsInfo, true), 2);
                }
            }
        }
        // The default models block is added on every build, whatever the membership or lite mode.
        // It receives both the fast and the advanced model choices plus the default selection.
        ModelListContent defaultModelsContent = new ModelListContent(this.defaultFastModel, this.defaultFastProvider, this.defaultNames, this.defaultSelection, this.advancedModel, this.advancedProvider, this.advancedNames, this.defaultModel, this.defaultProvider, this.asrSelection, 1);
        t.f_2.a(lazyListScope, "default-models", new R.a_2(-1405739431, defaultModelsContent, true), 2);
        t.f_2.a(lazyListScope, "asr-providers-title", DescriptorTable.asrProvidersTitle, 2);
        // Every built-in speech provider; filterProviders keeps the member one only with member
        // access, narrowed to the model of the access kind ("paid" or "basic").
        java.util.HashSet presetIds = new java.util.HashSet();
        for (Object preset : ProviderPresets.asrProviders) {
            presetIds.add(((ModelProvider) preset).id);
        }
        // The asrSelection state is cast to Boolean here, so it must hold a Boolean value or null
        // when the list is built.
        List list = ProviderPresets.filterProviders(ProviderPresets.asrProviders, presetIds,
                (Boolean) this.asrSelection.getValue(), ModelProviders.getMemberAccessKind(this.context));
        List asrList = this.asrProviders;
        // Each custom speech provider is mapped one to one, so userTools has the same size and
        // order as asrProviders.
        ArrayList userTools = new ArrayList<>(B2.r_2.g0(asrList, 10));
        Iterator iterator = asrList.iterator();
        while (iterator.hasNext()) {
            userTools.add(MemoryBridgeUtils.toSpeechProviderConfig((CustomAsrProvider) iterator.next()));
        }
        // Built-in providers first, then the user's own
        ArrayList fullList = B2.p_2.G0(list, userTools);
        ScopeUpdater key = new ScopeUpdater(17);
        // The row count comes from the merged list, so it covers built-in and user providers
        // alike; with 3 filtered presets and 2 custom ones, 5 rows are emitted.
        int asrCount = fullList.size();
        A.w_2 item = new A.w_2(7, key, fullList);
        ListItemAccessor type = new ListItemAccessor(1, fullList);
        // Speech rows receive defaultNames while text rows receive advancedNames; both kinds of
        // row receive asrSelection, defaultSelection and both picker states.
        SkillItemLambda itemContent = new SkillItemLambda(fullList, this.defaultNames, (runtime.MutableState) this.asrSelection, (runtime.MutableState) this.defaultSelection, (runtime.MutableState) this.asrPicker, (runtime.MutableState) this.textPicker, (runtime.MutableState) this.asrModel);
        lazyListScope.b(asrCount, item, type, new R.a_2(-1091073711, itemContent, true));
        // The add row gets the raw user provider list rather than the merged one, plus the key,
        // model and capability states of both sections.
        FeedbackListItem addProviderItem = new FeedbackListItem(asrList, this.context, this.asrSelection, this.asrKey, this.asrModel, this.asrStt, this.asrTts, this.asrVision, this.textSelection, this.textKey, this.textModel, this.textStt, this.textTts, this.asrPicker, this.textPicker, this.textVision);
        t.f_2.a(lazyListScope, "asr-provider-add", new R.a_2(1489156641, addProviderItem, true), 2);
        t.f_2.a(lazyListScope, "text-providers-title", DescriptorTable.textProvidersTitle, 2);
        // Text rows use their own key and type helpers over textProviders, built with 18 and 6
        // where the speech rows use 17 and 1.
        ScopeUpdater key1 = new ScopeUpdater(18);
        int textCount = this.textProviders.size();
        A.w_2 item1 = new A.w_2(8, key1, this.textProviders);
        ListItemAccessor type1 = new ListItemAccessor(6, this.textProviders);
        ItemRowContent itemContent1 = new ItemRowContent(this.textProviders, this.advancedNames, this.asrSelection, this.defaultSelection, this.asrPicker, this.textPicker, this.asrTts, this.textSelection);
        lazyListScope.b(textCount, item1, type1, new R.a_2(-1091073711, itemContent1, true));
        return A2.o_2.a;
    }
}
