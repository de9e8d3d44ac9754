/*
 * Copies the user's memory documents and voice settings from a repository into two state holders
 * when step is positive. h makes a copy through j and runs l on it, and j passes step, the
 * repository and both holders on unchanged.
 */
package app.ui;

import A2.o_2;
import B2.q_2;
import E2.c_2;
import G2.j_2;
import J.b0_2;
import N2.e_2;
import X2.v_2;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;

public final class StateFlowCollector extends j_2 implements e_2 {
	public final int step;
	public final UserMemoryRepository source;
	public final b0_2 valueState;
	public final b0_2 statusState;

	public StateFlowCollector(int step, UserMemoryRepository source, b0_2 valueState, b0_2 statusState, c_2 completion) {
		super(2, completion);
		this.step = step;
		this.source = source;
		this.valueState = valueState;
		this.statusState = statusState;
	}

	@Override
	public final Object h(Object scope, Object completion) {
		v_2 s = (v_2) scope;
		// The value returned by l is discarded, and h always returns o_2.a.
		StateFlowCollector m = (StateFlowCollector) j((c_2) completion, s);
		kotlin.Unit result = o_2.a;
		m.l(result);
		return result;
	}

	@Override
	public final c_2 j(c_2 completion, Object value) {
		b0_2 valueState = this.valueState;
		b0_2 statusState = this.statusState;
		// The value argument is ignored, and the copy writes to the same two holders as this
		// instance.
		return new StateFlowCollector(step, source, valueState, statusState, completion);
	}

	@Override
	public final Object l(Object result) {
		q_2.X(result);
		// Only a positive step updates the holders, so with 0 or -1 nothing is read or set.
		if (step > 0) {
			UserMemoryRepository repository = source;
			UserMemoryDocuments documents = repository.getDocuments();
			float cornerRadius = AppActions.cornerRadius;
			// The documents are set before the voice settings are fetched.
			valueState.setValue(documents);
			UserSkillSettings skillSettings = repository.getVoiceSettings();
			this.statusState.setValue(skillSettings);
		}
		return o_2.a;
	}
}
