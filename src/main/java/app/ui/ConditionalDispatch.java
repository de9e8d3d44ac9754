/*
 * Runs one of three skill callbacks on the stored skill, chosen by two flags.
 */
package app.ui;

import kotlin.Unit;
import N2.Function0;
import N2.Function1;
import app.memory.UserCustomVoiceAssistantSkill;

public final class ConditionalDispatch implements Function0 {
	public final boolean first;
	public final boolean second;
	public final Function1 onBoth;
	public final UserCustomVoiceAssistantSkill skill;
	public final Function1 onFirst;
	public final Function1 onDefault;

	public ConditionalDispatch(boolean first, boolean second, Function1 onBoth, UserCustomVoiceAssistantSkill skill, Function1 onFirst, Function1 onDefault) {
		this.first = first;
		this.second = second;
		this.onBoth = onBoth;
		this.skill = skill;
		this.onFirst = onFirst;
		this.onDefault = onDefault;
	}

	/**
	 * Priority order: both flags with onBoth set runs only onBoth, and first with onFirst set runs
	 * only onFirst. Otherwise onDefault runs, so it must be non-null, followed by onBoth when
	 * second is set. Example: first false, second true and onBoth set gives onDefault, then
	 * onBoth.
	 */
	@Override // N2.Function0
	public final Object a() {
		UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill = skill;
		if (first && second && onBoth != null) {
			onBoth.i(userCustomVoiceAssistantSkill);
		} else if (first && onFirst != null) {
			onFirst.i(userCustomVoiceAssistantSkill);
		} else {
			onDefault.i(userCustomVoiceAssistantSkill);
			if (second && onBoth != null) {
				onBoth.i(userCustomVoiceAssistantSkill);
			}
		}
		return Unit.INSTANCE;
	}
}
