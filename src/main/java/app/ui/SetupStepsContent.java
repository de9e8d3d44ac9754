/*
 * Draws the body of the setup card. A header row shows a status icon and one of four titles chosen
 * from ready and keyboardMode. Then comes one row for each GuideItem in uiState.steps, with an
 * icon, a title, and, for unfinished steps, a description and an action button. When setup is
 * ready outside keyboard mode, a hint and a second button follow. Each step's button click is
 * handled by a remembered SetupActionRunner that holds the context, that item and all five
 * callbacks.
 */
package app.ui;

import android.content.Context;

import common.SharedOutlines;
import helpers.CodeOutlines;
import setup.SetupState;
import app.guide.GuideItem;
import app.theme.AppColors;

import java.util.Iterator;

public final class SetupStepsContent implements N2.f_2 {

	public final SetupState uiState;
	public final boolean keyboardMode;
	public final Context context;
	public final N2.a_2 onOpenAccessibility;
	public final N2.a_2 onOpenKeyboardSettings;
	public final N2.a_2 onOpenFloatingSettings;
	public final N2.a_2 onSwitchMode;
	public final N2.a_2 onRetry;

	public SetupStepsContent(
		final SetupState uiState,
		final boolean keyboardMode,
		final Context context,
		final N2.a_2 onOpenAccessibility,
		final N2.a_2 onOpenKeyboardSettings,
		final N2.a_2 onOpenFloatingSettings,
		final N2.a_2 onSwitchMode,
		final N2.a_2 onRetry
	) {
		this.uiState = uiState;
		this.keyboardMode = keyboardMode;
		this.context = context;
		this.onOpenAccessibility = onOpenAccessibility;
		this.onOpenKeyboardSettings = onOpenKeyboardSettings;
		this.onOpenFloatingSettings = onOpenFloatingSettings;
		this.onSwitchMode = onSwitchMode;
		this.onRetry = onRetry;
	}

	@Override
	public final Object f(final Object arg1, final Object arg2, final Object arg3) {
		final s.u_2 cardScope = (s.u_2) arg1;
		final J.p_2 composer = (J.p_2) arg2;
		final int changedFlags = ((Number) arg3).intValue();
		O2.i_2.e("$this$CardBlock", cardScope);
		// The scope bits are filled in only when the caller left them clear. With changedFlags 0
		// and composer.f(cardScope) false, dirty becomes 2.
		final int dirty = (changedFlags & 6) == 0 ? changedFlags | (composer.f(cardScope) ? 4 : 2) : changedFlags;
		// Drawing is skipped only when dirty & 0x13 equals 18 and composer.C() is true. With dirty
		// 18 the outcome depends on C(), while dirty 2 gives 2 and always draws.
		if ((dirty & 0x13) != 18 || !composer.C()) {
			final V.h_2 centerVertically = V.b_2.n;
			final V.n_2 modifier = V.n_2.a;
			final s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
			final int keyHash = composer.P;
			final J.m0_2 localMap = composer.m();
			final V.q_2 materialized = V.a_2.c(composer, modifier);
			u0.k_2.i.getClass();
			final u0.i_2 constructor = u0.j_2.b;
			// Every Y() here is closed by a later p(true), and every V(key) by a later p(false).
			// These pairs must stay balanced when lines are added or moved.
			composer.Y();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.h0();
			}
			J.d_2.U(composer, u0.j_2.f, rowPolicy);
			J.d_2.U(composer, u0.j_2.e, localMap);
			final u0.h_2 setKeyHash = u0.j_2.g;
			// The key hash is written only for a newly created node, or when the stored value
			// differs from keyHash.
			if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
				CodeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			J.d_2.U(composer, u0.j_2.d, materialized);
			final SetupState uiState = this.uiState;
			final boolean ready = uiState.ready;
			// ready picks both the icon and its tint, success versus highlight.
			final i0.f_2 headerIcon = ready ? p3.d_2.t() : p3.l_2.v();
			final float iconSize = 20;
			G.l0_2.b(
				headerIcon,
				null,
				androidx.compose.foundation.layout.c_2.l(modifier, iconSize),
				ready ? AppColors.success : AppColors.highlight,
				composer,
				432,
				0
			);
			s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 10));
			final boolean keyboardMode = this.keyboardMode;
			// ready decides first and keyboardMode second, giving four distinct titles.
			final String title = ready && keyboardMode
				? "\u8bbe\u7f6e\u5b8c\u6bd5\uff0c\u952e\u76d8\u6a21\u5f0f\u5df2\u5c31\u7eea"
				: ready ? "\u8bbe\u7f6e\u5b8c\u6bd5\uff0c\u60ac\u6d6e\u7403\u5df2\u5c31\u7eea"
				: keyboardMode ? "\u8fd8\u5dee\u51e0\u6b65\uff0c\u793a\u4f8b\u952e\u76d8\u624d\u80fd\u7528"
				: "\u8fd8\u5dee\u51e0\u6b65\uff0c\u60ac\u6d6e\u7403\u624d\u80fd\u7528";
			final D0.L_2 titleStyle = ((G.G2_2) composer.k(G.H2_2.a)).j;
			final I0.j_2 bold = I0.j_2.e;
			G.A2_2.b(
				title,
				null,
				((G.Q_2) composer.k(G.T_2.a)).q,
				0L,
				bold,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				titleStyle,
				composer,
				196608,
				0,
				65498
			);
			composer.p(true);
			composer.V(-1477333800);

			final Iterator iterator = uiState.steps.iterator();
			J.V_2 empty;
			while (true) {
				final boolean hasNext = iterator.hasNext();
				// empty is assigned before the loop's exit test, so it is set even when steps is
				// empty and can still be compared against after the loop.
				empty = J.l_2.a;
				if (!hasNext) {
					break;
				}
				final GuideItem item = (GuideItem) iterator.next();
				// Every step, including the first, gets a spacer of 18 above it.
				s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 18));
				final s.d0_2 stepRowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
				final int stepRowHash = composer.P;
				final J.m0_2 stepRowLocals = composer.m();
				final V.q_2 stepRowModifier = V.a_2.c(composer, modifier);
				u0.k_2.i.getClass();
				final u0.i_2 nodeConstructor = u0.j_2.b;
				composer.Y();
				if (composer.O) {
					composer.l(nodeConstructor);
				} else {
					composer.h0();
				}
				final u0.h_2 setMeasurePolicy = u0.j_2.f;
				J.d_2.U(composer, setMeasurePolicy, stepRowPolicy);
				final u0.h_2 setLocals = u0.j_2.e;
				J.d_2.U(composer, setLocals, stepRowLocals);
				final u0.h_2 setHash = u0.j_2.g;
				if (composer.O || !O2.i_2.a(composer.L(), stepRowHash)) {
					CodeOutlines.updateCompositeKeyHash(stepRowHash, composer, stepRowHash, setHash);
				}
				final u0.h_2 setModifier = u0.j_2.d;
				J.d_2.U(composer, setModifier, stepRowModifier);

				final i0.f_2 stepIcon = item.done ? p3.d_2.t() : p3.l_2.y();
				final V.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, iconSize);
				composer.V(1530936406);
				final boolean current = item.current;
				final boolean done = item.done;
				long iconColor;
				// done wins over current, so a step that is both gets the success color. A step
				// that is neither gets color s passed with 0.4F through c0.w_2.b.
				if (done) {
					iconColor = AppColors.success;
				} else if (current) {
					iconColor = AppColors.highlight;
				} else {
					iconColor = c0.w_2.b(0.4F, ((G.Q_2) composer.k(G.T_2.a)).s);
				}
				composer.p(false);
				G.l0_2.b(stepIcon, null, iconModifier, iconColor, composer, 432, 0);

				s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 14));
				final V.q_2 weighted = s.e0_2.a();
				final s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
				final int columnHash = composer.P;
				final J.m0_2 columnLocals = composer.m();
				final V.q_2 columnModifier = V.a_2.c(composer, weighted);
				composer.Y();
				if (composer.O) {
					composer.l(nodeConstructor);
				}
				else {
					composer.h0();
				}
				J.d_2.U(composer, setMeasurePolicy, columnPolicy);
				J.d_2.U(composer, setLocals, columnLocals);
				if (composer.O || !O2.i_2.a(composer.L(), columnHash)) {
					CodeOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
				}
				J.d_2.U(composer, setModifier, columnModifier);

				final J.W0_2 typography = G.H2_2.a;
				final D0.L_2 stepTitleStyle = ((G.G2_2) composer.k(typography)).k;

				final I0.j_2 weight;
				final long titleColor;
				// current makes the title bold, and done switches its color from q to s, the same
				// s used for descriptions.
				if (current) {
					weight = I0.j_2.e;
				} else {
					weight = I0.j_2.c;
				}
				if (done) {
					composer.V(-350542894);
					titleColor = ((G.Q_2) composer.k(G.T_2.a)).s;
					composer.p(false);
				} else {
					composer.V(-350439943);
					titleColor = ((G.Q_2) composer.k(G.T_2.a)).q;
					composer.p(false);
				}

				G.A2_2.b(item.title, null, titleColor, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, stepTitleStyle, composer, 0, 0, 65498);

				composer.V(-704036592);
				// Descriptions and action buttons appear only for steps not yet done.
				if (!done) {
					final D0.L_2 descriptionStyle = ((G.G2_2) SharedOutlines.spacedLocal(modifier, 2, composer, composer, typography)).l;
					final long descriptionColor = ((G.Q_2) composer.k(G.T_2.a)).s;
					G.A2_2.b(item.description, null, descriptionColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
				}
				composer.p(false);

				composer.p(true);
				composer.V(1530977265);
				if (!done) {
					composer.V(-1224400529);
					final Context context = this.context;
					// The non-short-circuit | evaluates every check on each pass, even after one
					// is true. A new runner is built and stored when any input changed or nothing
					// is stored yet.
					final boolean invalid = composer.h(context) | composer.f(item) | composer.f(this.onOpenAccessibility) | composer.f(this.onOpenKeyboardSettings) | composer.f(this.onOpenFloatingSettings) | composer.f(this.onSwitchMode) | composer.f(this.onRetry);
					Object remembered = composer.L();
					if (invalid || remembered == empty) {
						final SetupActionRunner runner = new SetupActionRunner(context, item, this.onOpenAccessibility, this.onOpenKeyboardSettings, this.onOpenFloatingSettings, this.onSwitchMode, this.onRetry);
						composer.e0(runner);
						remembered = runner;
					}
					final N2.a_2 onClick = (N2.a_2) remembered;
					composer.p(false);
					G.w0.h(onClick, null, false, null, null, null, SetupButtonLabels.stepAction, composer, 805306368, 510);
				}
				composer.p(false);
				composer.p(true);
			}
			composer.p(false);

			// The hint and the keyboard-switch button appear only when setup is ready and the card
			// is not in keyboard mode.
			if (ready && !keyboardMode) {
				s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16));
				final D0.L_2 hintStyle = ((G.G2_2) composer.k(G.H2_2.a)).l;
				G.A2_2.b("\u60ac\u6d6e\u7403\u6a21\u5f0f\u4e0b\u952e\u76d8\u53ef\u4ee5\u6362\u56de\u4f60\u60ef\u7528\u7684\u90a3\u4e2a\u3002", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
				s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
				composer.V(-1633490746);
				// This is true only when the scope bits recorded 4 at the top. For example, dirty
				// 4 gives 4 & 0xe = 4 and true, while dirty 2 gives 2 and false.
				final boolean scopeChanged = (dirty & 0xe) == 4;
				final Context context = this.context;
				final boolean invalid = composer.h(context) | scopeChanged;
				Object remembered = composer.L();
				// The handler is rebuilt only when the context or the scope changed or nothing is
				// stored yet, so later passes reuse the same click handler.
				if (invalid || remembered == empty) {
					remembered = N2.a_2.of(new SettingsActionRunner(context, 12));
					composer.e0(remembered);
				}
				final N2.a_2 onClick = (N2.a_2) remembered;
				composer.p(false);
				final float noPadding = 0;
				// The button's padding is zero on all four sides.
				G.w0.h(onClick, null, false, null, null, new s.Y_2(noPadding, noPadding, noPadding, noPadding), SetupButtonLabels.switchKeyboard, composer, 817889280, 382);
			}
		} else {
			// This runs only on the skipped path from the check at the top.
			composer.Q();
		}
		return A2.o_2.a;
	}
}
