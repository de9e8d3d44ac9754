/*
 * Saves the values entered for one model provider and updates the screen's selection states to
 * match. The Boolean argument chooses whether the provider's id is added to or removed from an
 * enabled list. The code first looks for a custom speech-recognition provider in engines whose
 * providerId equals the draft's id. When found, it rebuilds that provider from the values, stores
 * it, updates selection and reloads settings. Otherwise a built-in Asr draft goes through
 * saveAsrProvider, and every other draft is saved as a text provider. Every path then clears
 * loadingState and errorState and calls onResult with false.
 */
package app.ui;

import A2.Pair;
import kotlin.Unit;
import B2.CollectionsKt;
import B2.MapsKt;
import N2.Function1;
import N2.Function2;
import kotlin.jvm.internal.Intrinsics;
import W2.StringsKt;
import app.config.CustomAsrProvider;
import app.config.ModelProviders;
import provider.ProviderCategory;
import voice.support.VoiceHelpersKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SpeechModelApplier implements Function2 {
    public final List engines;
    public final android.content.Context context;
    public final provider.ModelProvider draft;
    public final Function1 onResult;
    public final J.MutableState modelSetting;
    public final J.MutableState nameSetting;
    public final J.MutableState resultSetting;
    public final J.MutableState keySetting;
    public final J.MutableState endpointSetting;
    public final J.MutableState selectedEngine;
    public final J.MutableState selectedName;
    public final J.MutableState onChanged;
    public final J.MutableState pendingFlag;
    public final J.MutableState pendingName;
    public final J.MutableState selectedModel;
    public final J.MutableState extraSetting;
    public final J.MutableState loadingState;
    public final J.MutableState errorState;

    public SpeechModelApplier(List list, android.content.Context context, provider.ModelProvider modelProvider, Function1 function1, J.MutableState mutableState, J.MutableState mutableState2, J.MutableState mutableState3, J.MutableState mutableState4, J.MutableState mutableState5, J.MutableState mutableState6, J.MutableState mutableState7, J.MutableState mutableState8, J.MutableState mutableState9, J.MutableState mutableState10, J.MutableState mutableState11, J.MutableState mutableState12, J.MutableState mutableState13, J.MutableState mutableState14) {
        this.engines = list;
        this.context = context;
        this.draft = modelProvider;
        this.onResult = function1;
        this.modelSetting = mutableState;
        this.nameSetting = mutableState2;
        this.resultSetting = mutableState3;
        this.keySetting = mutableState4;
        this.endpointSetting = mutableState5;
        this.selectedEngine = mutableState6;
        this.selectedName = mutableState7;
        this.onChanged = mutableState8;
        this.pendingFlag = mutableState9;
        this.pendingName = mutableState10;
        this.selectedModel = mutableState11;
        this.extraSetting = mutableState12;
        this.loadingState = mutableState13;
        this.errorState = mutableState14;
    }

    @Override // N2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Map p12 = (Map) obj;
        boolean z = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(p12, "values");
        // This is a linear search. The first provider whose providerId equals the draft id wins,
        // and obj3 stays null when none does, which sends control to the built-in branches.
        Iterator it = this.engines.iterator();
        String id = this.draft.id;
        Object obj3;
        while (true) {
            if (!it.hasNext()) {
                obj3 = null;
                break;
            }
            obj3 = it.next();
            CustomAsrProvider customAsrProvider = (CustomAsrProvider) obj3;
            if (Intrinsics.areEqual(customAsrProvider.providerId, id)) {
                break;
            }
        }
        CustomAsrProvider customAsrProvider2 = (CustomAsrProvider) obj3;
        J.MutableState mutableState = this.modelSetting;
        J.MutableState mutableState2 = this.nameSetting;
        J.MutableState mutableState3 = this.resultSetting;
        J.MutableState mutableState4 = this.selectedEngine;
        J.MutableState mutableState5 = this.selectedName;
        J.MutableState mutableState6 = this.selectedModel;
        android.content.Context context = this.context;
        if (customAsrProvider2 != null) {
            String str = (String) p12.get("model");
            if (str == null) {
                str = "";
            }
            // A missing model key becomes "" before StringsKt.V0 is applied, so modelValue is
            // never null.
            String modelValue = StringsKt.V0(str).toString();
            String str2 = (String) p12.get("name");
            if (str2 != null) {
                str2 = StringsKt.V0(str2).toString();
                // A name that is empty after StringsKt.V0 is treated like an absent one. The
                // provider's stored name is used instead, and if StringsKt.y0 holds for that too,
                // a fixed default name string is used.
                if (str2.length() <= 0) {
                    str2 = null;
                }
            }
            if (str2 == null) {
                str2 = customAsrProvider2.name;
                if (StringsKt.y0(str2)) {
                    str2 = "\u81ea\u5b9a\u4e49\u8bed\u97f3\u8bc6\u522b\u670d\u52a1\u5546";
                }
            }
            String str3 = (String) p12.get("api_key");
            // Missing api_key and endpoint keys become "" before stripControlChars and
            // sanitizePath, so an omitted key clears the stored value rather than keeping it. The
            // copy keeps the provider's own defaultModel.
            String stripControlChars = VoiceHelpersKt.stripControlChars(str3 != null ? str3 : "");
            String str4 = (String) p12.get("endpoint");
            CustomAsrProvider provider = CustomAsrProvider.copy(customAsrProvider2, str2, false, VoiceHelpersKt.sanitizePath(str4 != null ? str4 : ""), stripControlChars, customAsrProvider2.defaultModel, null, 69);
            // A model value typed by the user that isn't already listed goes into models through a
            // second copy, built by CollectionsKt.F0 from the old list and the value. For example,
            // models [a, b] with typed c gives a provider whose models come from [a, b] and c,
            // while a typed a leaves the list as is.
            if (!StringsKt.y0(modelValue) && !provider.models.contains(modelValue)) {
                provider = CustomAsrProvider.copy(provider, null, false, null, null, null, CollectionsKt.F0(provider.models, modelValue), 63);
            }
            ModelProviders.updateCustomAsrProvider(context, provider);
            // Enabling also makes this provider the selected one. nameSetting gets the id, and
            // resultSetting and selectAsrModel get resolveDefaultModel(), or "" when that is null.
            // Disabling only takes the id out of modelSetting's list and leaves the current
            // selection untouched.
            if (z) {
                String s = provider.resolveDefaultModel();
                if (s == null) {
                    s = "";
                }
                mutableState.setValue(AppActions.splitAndJoinNonBlank((String) mutableState.getValue(), id));
                mutableState2.setValue(id);
                mutableState3.setValue(s);
                ModelProviders.selectAsrModel(context, id, s);
            } else {
                mutableState.setValue(AppActions.removeFromCommaList((String) mutableState.getValue(), id));
            }
            // loadSettings runs only on this custom path, after the store and selection writes,
            // and receives twelve of the states. The built-in paths below skip it and set the
            // states directly.
            AppActions.loadSettings(context, this.keySetting, this.endpointSetting, mutableState2, mutableState3, mutableState4, mutableState5, this.onChanged, this.pendingFlag, this.pendingName, mutableState, mutableState6, this.extraSetting);
        } else if (this.draft.type == ProviderCategory.Asr) {
            Set set = ModelProviders.providerIds;
            String str5 = (String) p12.get("model");
            if (str5 == null) {
                str5 = "";
            }
            // An empty or StringsKt.y0 model falls back to the id of the draft's primary field
            // before normalizing. Note that saveAsrProvider below still receives the original
            // values map, not this resolved model.
            if (StringsKt.y0(str5)) {
                str5 = this.draft.findPrimaryField().id;
            }
            String normalizeAsrModel = ModelProviders.normalizeAsrModel(this.draft.id, str5);
            ModelProviders.saveAsrProvider(context, this.draft.id, p12, z);
            if (z) {
                mutableState.setValue(AppActions.splitAndJoinNonBlank((String) mutableState.getValue(), this.draft.id));
            } else {
                mutableState.setValue(AppActions.removeFromCommaList((String) mutableState.getValue(), this.draft.id));
            }
            // Unlike the custom path, nameSetting and resultSetting are set whether the provider
            // was enabled or disabled.
            mutableState2.setValue(this.draft.id);
            mutableState3.setValue(normalizeAsrModel);
        } else if (Intrinsics.areEqual(this.draft.id, (String) mutableState4.getValue())) {
            String str6 = (String) mutableState5.getValue();
            if (StringsKt.y0(str6)) {
                str6 = (String) p12.get("model");
                if (str6 == null) {
                    str6 = "";
                }
            }
            if (StringsKt.y0(str6)) {
                str6 = this.draft.findPrimaryField().id;
            }
            // The map from MapsKt.f0 carries the chosen model under "model", so the saved model
            // matches what selectedName is set to below.
            ModelProviders.saveTextProvider(context, this.draft.id, MapsKt.f0(p12, new Pair("model", str6)), z);
            if (z) {
                mutableState6.setValue(AppActions.splitAndJoinNonBlank((String) mutableState6.getValue(), this.draft.id));
            } else {
                mutableState6.setValue(AppActions.removeFromCommaList((String) mutableState6.getValue(), this.draft.id));
            }
            mutableState4.setValue(this.draft.id);
            mutableState5.setValue(str6);
        } else {
            provider.ModelProvider modelProvider = this.draft;
            String str7 = (String) p12.get("model");
            if (str7 == null) {
                str7 = "";
            }
            if (StringsKt.y0(str7)) {
                str7 = modelProvider.findPrimaryField().id;
            }
            ModelProviders.saveTextProvider(context, this.draft.id, MapsKt.f0(p12, new Pair("model", str7)), z);
            if (z) {
                mutableState6.setValue(AppActions.splitAndJoinNonBlank((String) mutableState6.getValue(), this.draft.id));
            } else {
                mutableState6.setValue(AppActions.removeFromCommaList((String) mutableState6.getValue(), this.draft.id));
            }
            mutableState4.setValue(this.draft.id);
            mutableState5.setValue(str7);
        }
        // These run on every path, including a custom provider that was only disabled, so a save
        // always ends with both states null and onResult(false).
        this.loadingState.setValue(null);
        this.errorState.setValue(null);
        this.onResult.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
