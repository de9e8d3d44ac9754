/*
 * Handles a provider and a model chosen together. It stores the provider id and the model id into
 * the two state holders, persists the pair through ModelProviders for the model slot picked by
 * kind, and then clears pendingState. Both arms do the same steps in the same order and differ
 * only in which ModelProviders method they call.
 */
package app.ui;

import android.content.Context;

import provider.ProviderModel;
import provider.ModelProvider;
import app.config.ModelProviders;

import java.util.Set;

public final class ProviderSelectionHandler implements N2.e_2 {

	public final int kind;
	public final Context context;
	public final J.b0_2 providerState;
	public final J.b0_2 modelState;
	public final J.b0_2 pendingState;

	public ProviderSelectionHandler(final Context context, final J.b0_2 providerState, final J.b0_2 modelState, final J.b0_2 pendingState, final int kind) {
		this.kind = kind;
		this.context = context;
		this.providerState = providerState;
		this.modelState = modelState;
		this.pendingState = pendingState;
	}

	@Override
	public final Object h(final Object o, final Object o2) {
		final kotlin.Unit unit = A2.o_2.a;
		final J.b0_2 pendingState = this.pendingState;
		final Context context = this.context;
		final J.b0_2 modelState = this.modelState;
		final J.b0_2 providerState = this.providerState;
		// The first argument must be a ModelProvider and the second a ProviderModel, or these
		// casts throw ClassCastException.
		final ModelProvider provider = (ModelProvider) o;
		final ProviderModel model = (ProviderModel) o2;
		// kind 0 stores the main model choice, any other kind the alternate one
		switch (this.kind) {
			case 0: {
				O2.i_2.e("provider", provider);
				O2.i_2.e("model", model);
				final String providerId = provider.id;
				providerState.setValue(providerId);
				final String modelId = model.id;
				modelState.setValue(modelId);
				final Set keys = ModelProviders.specialModelProviderIds;
				ModelProviders.selectTextModel(context, providerId, modelId);
				// pendingState is cleared only after the pair is persisted, so if selectTextModel
				// throws, the pending value is left in place.
				pendingState.setValue(null);
				return unit;
			}
			default: {
				O2.i_2.e("provider", provider);
				O2.i_2.e("model", model);
				final String providerId = provider.id;
				providerState.setValue(providerId);
				final String modelId = model.id;
				modelState.setValue(modelId);
				final Set keys = ModelProviders.specialModelProviderIds;
				ModelProviders.selectAssistantModel(context, providerId, modelId);
				pendingState.setValue(null);
				return unit;
			}
		}
	}
}
