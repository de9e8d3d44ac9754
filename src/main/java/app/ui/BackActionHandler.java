/*
 * Runs one of three actions picked by kind, each starting with AppActions.saveAboutMe over the
 * three text holders, the context and the provider, model and pending state, tagged with a source
 * string naming the path that called it. Kinds 0 and 1 then run the N2.a_2 held in
 * profileNoteOpen, while every other kind sets profileNoteOpen to TRUE, so that one field holds
 * either a callback or a flag depending on kind.
 */
package app.ui;

import android.content.Context;

public final class BackActionHandler implements N2.a_2 {

	public final int kind;
	public final TextFieldHolder store;
	public final TextFieldHolder settings;
	public final TextFieldHolder cache;
	public final Context context;
	public final J.b0_2 providerState;
	public final J.b0_2 modelState;
	public final J.b0_2 pendingState;
	/**
	 * For kinds 0 and 1 the value held here must be an N2.a_2, or the cast in a() throws
	 * ClassCastException.
	 */
	public final J.b0_2 profileNoteOpen;

	public BackActionHandler(final TextFieldHolder store, final TextFieldHolder settings, final TextFieldHolder cache, final Context context, final J.b0_2 providerState, final J.b0_2 modelState, final J.b0_2 pendingState, final J.b0_2 profileNoteOpen, final int kind) {
		this.kind = kind;
		this.store = store;
		this.settings = settings;
		this.cache = cache;
		this.context = context;
		this.providerState = providerState;
		this.modelState = modelState;
		this.pendingState = pendingState;
		this.profileNoteOpen = profileNoteOpen;
	}

	@Override
	public final Object a() {
		final kotlin.Unit unit = A2.o_2.a;

		final J.b0_2 pendingState2 = this.pendingState;
		final Context context2 = this.context;
		final J.b0_2 modelState2 = this.modelState;
		final J.b0_2 providerState2 = this.providerState;

		switch (this.kind) {
			case 0: {
				AppActions.saveAboutMe(this.store, this.settings, this.cache, context2, providerState2, modelState2, pendingState2, false, "system_back");
				((N2.a_2) this.profileNoteOpen.getValue()).a();
				return unit;
			}
			case 1: {
				AppActions.saveAboutMe(this.store, this.settings, this.cache, context2, providerState2, modelState2, pendingState2, false, "toolbar_back");
				((N2.a_2) this.profileNoteOpen.getValue()).a();
				return unit;
			}
			default: {
				AppActions.saveAboutMe(this.store, this.settings, this.cache, context2, providerState2, modelState2, pendingState2, false, "open_profile_note_editor");
				this.profileNoteOpen.setValue(Boolean.TRUE);
				return unit;
			}
		}
	}
}
