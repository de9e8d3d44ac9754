/*
 * Callback for a model picker. Given the chosen ProviderModel, it puts the captured provider's id
 * in nameState and the chosen model's id in descriptionState, then saves that pair through
 * ModelProviders. Variant 0 saves it as the text model, and any other variant saves it as the
 * assistant model.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.config.ModelProviders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import provider.ModelProvider;
import provider.ProviderModel;

import java.util.Set;

public final class ModelStateUpdater implements Function1 {
    public final int variant;

    public final ModelProvider model;

    public final Context context;

    public final MutableState nameState;

    public final MutableState descriptionState;

    public ModelStateUpdater(ModelProvider model, Context context, MutableState nameState, MutableState descriptionState, int variant) {
        this.variant = variant;
        this.model = model;
        this.context = context;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Context ctx = this.context;
        MutableState descState = this.descriptionState;
        MutableState nameState = this.nameState;
        ModelProvider model = this.model;
        int variant = this.variant;
        ProviderModel modelVal = (ProviderModel) value;
        switch (variant) {
            case 0: {
                // A null model throws NullPointerException here, before any state changes.
                Intrinsics.checkNotNullParameter(modelVal, "model");
                String currentName = model.id;
                // Despite the field names, nameState gets the provider id and descState gets the
                // model id. For example, provider p and model m give nameState p and descState m,
                // then selectTextModel(ctx, p, m).
                nameState.setValue(currentName);
                String selectedId = modelVal.id;
                descState.setValue(selectedId);
                Set set = ModelProviders.specialModelProviderIds;
                // Both states are already set before this save call, so they keep the new ids even
                // if saving throws.
                ModelProviders.selectTextModel(ctx, currentName, selectedId);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(modelVal, "model");
                String providerName = model.id;
                nameState.setValue(providerName);
                String selectedId2 = modelVal.id;
                descState.setValue(selectedId2);
                Set set2 = ModelProviders.specialModelProviderIds;
                ModelProviders.selectAssistantModel(ctx, providerName, selectedId2);
                return unit;
            }
        }
    }
}
