/*
 * Captures the arguments for one chat panel and, when invoked with a composer and an Integer,
 * draws it by passing every stored field on to SettingsScreens.chatPanel.
 */
package app.ui;

public final class ChatPanelContent implements N2.e_2 {

	public final String chatId;
	public final PanelState holder;
	public final String provider;
	public final String model;
	public final String apiKey;
	public final N2.a_2 onSend;
	public final String hint;
	public final String label;
	public final int maxLines;
	public final int minLines;
	public final N2.c_2 onChange;

	public ChatPanelContent(final String chatId, final PanelState holder, final String provider, final String model, final String apiKey, final N2.a_2 onSend, final String hint, final String label, final int maxLines, final int minLines, final N2.c_2 onChange, final int n) {
		this.chatId = chatId;
		this.holder = holder;
		this.provider = provider;
		this.model = model;
		this.apiKey = apiKey;
		this.onSend = onSend;
		this.hint = hint;
		this.label = label;
		this.maxLines = maxLines;
		this.minLines = minLines;
		this.onChange = onChange;
	}

	@Override
	public final Object h(final Object o, final Object o2) {
		final J.p_2 composer = (J.p_2) o;
		((Integer) o2).getClass();
		final int changed = J.d_2.Y(907763719);
		// The argument order must match chatPanel's parameters, since several are plain Strings
		// and two are ints that would swap without any error.
		SettingsScreens.chatPanel(this.chatId, this.holder, this.provider, this.model, this.apiKey, this.onSend, this.hint, this.label, this.maxLines, this.minLines, this.onChange, composer, changed);
		return A2.o_2.a;
	}
}
