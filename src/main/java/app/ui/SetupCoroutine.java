/*
 * Runs a one-shot coroutine body that first applies the member access tier from a membership
 * snapshot, when one is present, and then loads settings into twelve MutableStates through
 * AppActions.loadSettings. invoke builds a fresh copy through j for the given continuation and
 * runs l on it with Unit, so each launch works on its own instance. The body has no suspension
 * point, so both steps run in one pass.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.account.MembershipSnapshot;
import app.config.ModelProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class SetupCoroutine extends G2.j_2 implements Function2<Object, Object, Object> {
    public final MutableState $aiProcessing;
    public final Context $context;
    public final MutableState $customSkills;
    public final MutableState $disabledBuiltInSkillNames;
    public final MutableState $enabledBuiltInSkillNames;
    public final MutableState $error;
    public final MutableState $loading;
    public final MutableState $skillsEnabled;
    public final MutableState $userMemoryEnabled;
    public final MembershipSnapshot L$0;
    public final MutableState L$1;
    public final MutableState L$2;
    public final MutableState L$3;
    public final MutableState L$4;

    /**
     * The parameter order differs from the field order; for example, mutableState7 is stored in
     * L$3. j must pass the fields back in this same parameter order.
     */
    public SetupCoroutine(MembershipSnapshot membershipSnapshot, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, E2.c_2 continuation) {
        super(2, continuation);
        this.L$0 = membershipSnapshot;
        this.$context = context;
        this.L$1 = mutableState;
        this.L$2 = mutableState2;
        this.$error = mutableState3;
        this.$loading = mutableState4;
        this.$aiProcessing = mutableState5;
        this.$customSkills = mutableState6;
        this.L$3 = mutableState7;
        this.$enabledBuiltInSkillNames = mutableState8;
        this.$disabledBuiltInSkillNames = mutableState9;
        this.$skillsEnabled = mutableState10;
        this.$userMemoryEnabled = mutableState11;
        this.L$4 = mutableState12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X2.v_2 coroutineScope = (X2.v_2) obj;
        SetupCoroutine setupCoroutine = (SetupCoroutine) j((E2.c_2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        setupCoroutine.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new SetupCoroutine(this.L$0, this.$context, this.L$1, this.L$2, this.$error, this.$loading, this.$aiProcessing, this.$customSkills, this.L$3, this.$enabledBuiltInSkillNames, this.$disabledBuiltInSkillNames, this.$skillsEnabled, this.$userMemoryEnabled, this.L$4, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        MembershipSnapshot membershipSnapshot = this.L$0;
        // A null snapshot skips the tier step entirely, and the settings still load.
        if (membershipSnapshot != null) {
            Set set = ModelProviders.specialModelProviderIds;
            Context context = this.$context;
            O2.i_2.e("context", context);
            ModelProviders.applyMemberTier(context, ModelProviders.getAccessTier(membershipSnapshot));
        }
        // The load runs only after applyMemberTier has returned, so within one run the two steps
        // never overlap. The twelve states go in the order loadSettings expects, which mixes the
        // L$ fields with the named ones.
        AppActions.loadSettings(this.$context, this.L$1, this.L$2, this.$error, this.$loading, this.$aiProcessing, this.$customSkills, this.L$3, this.$enabledBuiltInSkillNames, this.$disabledBuiltInSkillNames, this.$skillsEnabled, this.$userMemoryEnabled, this.L$4);
        return Unit.INSTANCE;
    }
}
