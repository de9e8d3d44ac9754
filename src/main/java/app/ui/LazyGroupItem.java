/*
 * Renders one built-in skill row of a lazy list. The item index picks the VisibleBuiltInSkill, and
 * its enabled flag is read from the current UserSkillSettings. A ToggleSetUpdater built from the
 * skill, the settings state, the repository, the context, the scope and the analytics is cached
 * through the composer and handed to AppActions.renderItemPanel.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import J.Composer;
import J.MutableState;
import N2.Function1;
import N2.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.account2.AppHelpersKt;
import app.assistant3.VisibleBuiltInSkill;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LazyGroupItem extends Lambda<Object> implements Function4 {
	public final List $list;
	public final UserMemoryRepository $repository;
	public final Context $context;
	public final CoroutineScope $scope;
	public final g3.a_2 $analytics;
	public final MutableState $settings;

	public LazyGroupItem(List list, UserMemoryRepository userMemoryRepository, Context context, CoroutineScope applicationScope, g3.a_2 analytics, MutableState state) {
		super(4);
		$list = list;
		$repository = userMemoryRepository;
		$context = context;
		$scope = applicationScope;
		$analytics = analytics;
		$settings = state;
	}

	@Override // N2.Function4
	public final Object e(Object object, Object object2, Object object3, Object object4) {
		LazyItemScope itemScope = (LazyItemScope) object;
		int index = ((Number) object2).intValue();
		Composer composer = (Composer) object3;
		int iIntValue = ((Number) object4).intValue();
		int i;
		// When bits 2 and 4 (mask 6) of the incoming flags are clear, composer.f on itemScope
		// picks 4 or 2. In the same way, bits 16 and 32 for index get 32 or 16 from composer.d.
		if ((iIntValue & 6) == 0) {
			i = (composer.f(itemScope) ? 4 : 2) | iIntValue;
		} else {
			i = iIntValue;
		}
		if ((iIntValue & 48) == 0) {
			i |= composer.d(index) ? 32 : 16;
		}
		// 0x93 keeps bits 1, 2, 16 and 128. Only the pattern 146 (bits 2, 16 and 128 without bit
		// 1), together with composer.C(), leads to composer.Q() instead of rendering.
		if ((i & 0x93) == 146 && composer.C()) {
			composer.Q();
		} else {
			// index must lie within $list.
			VisibleBuiltInSkill visibleBuiltInSkill = (VisibleBuiltInSkill) $list.get(index);
			composer.V(-222128678);
			boolean enabled = AppHelpersKt.isSkillEnabled(visibleBuiltInSkill.settingsName, (UserSkillSettings) $settings.getValue());
			composer.V(-1224400529);
			boolean zH = composer.h($repository) | composer.h($context);
			CoroutineScope applicationScope = $scope;
			// The plain | operator makes every check run, even after one has returned true.
			boolean zH3 = zH | composer.h(applicationScope) | composer.h($analytics) | composer.f(visibleBuiltInSkill);
			Object objL = composer.L();
			if (zH3 || objL == J.l_2.a) {
				// applicationScope is also cast to c3.c_2, so the scope passed in must be one, or
				// this throws ClassCastException.
				ToggleSetUpdater updater = new ToggleSetUpdater(visibleBuiltInSkill, $settings, $repository, $context, (c3.c_2) applicationScope, $analytics);
				composer.e0(updater);
				objL = updater;
			}
			Function1 function1 = (Function1) objL;
			composer.p(false);
			AppActions.renderItemPanel(visibleBuiltInSkill, enabled, function1, composer, 0);
			s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 12));
			composer.p(false);
		}
		return Unit.INSTANCE;
	}
}
