/*
 * Callback that applies an edited custom voice assistant skill. It replaces the skill at a fixed
 * index in the current settings, saves the changed settings, clears the pending edit state and
 * reports the skill id to the selection listener. Everything except the skill comes from values
 * captured at construction, and the settings are read fresh from selectionState on each call.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SkillUpdateAction2 implements Function1 {
    public final Integer $skillIndex;
    public final Function1<? super String, Unit> $skillSelectListener;
    public final MutableState<UserSkillSettings> $selectionState;
    public final UserMemoryRepository $repository;
    public final Context $context;
    public final c3.c_2 $coroutineScope;
    public final g3.a_2 $serviceHelper;
    public final MutableState<UserCustomVoiceAssistantSkill> $skillResult;

    public SkillUpdateAction2(Integer num, Function1<? super String, Unit> function1, MutableState<UserSkillSettings> mutableState, UserMemoryRepository userMemoryRepository, Context context, c3.c_2 coroutineScope, g3.a_2 serviceHelper, MutableState<UserCustomVoiceAssistantSkill> mutableState2) {
        this.$skillIndex = num;
        this.$skillSelectListener = function1;
        this.$selectionState = mutableState;
        this.$repository = userMemoryRepository;
        this.$context = context;
        this.$coroutineScope = coroutineScope;
        this.$serviceHelper = serviceHelper;
        this.$skillResult = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UserCustomVoiceAssistantSkill userCustomVoiceAssistantSkill = (UserCustomVoiceAssistantSkill) obj;
        Intrinsics.checkNotNullParameter(userCustomVoiceAssistantSkill, "skill");
        ArrayList arrayListCopyToArrayList = B2.p_2.Q0(this.$selectionState.getValue().customVoiceAssistantSkills);
        // The index must be non-null and inside the list. A null fails on unboxing and an index
        // past the end makes ArrayList.set throw, in both cases before anything is saved. Example:
        // with four skills and index 2, the third entry is replaced and the size stays 4.
        arrayListCopyToArrayList.set(this.$skillIndex.intValue(), userCustomVoiceAssistantSkill);
        // Saving happens before the state reset and the listener call, so the listener runs after
        // the new settings have been handed to saveSkillsSettings.
        AppActions.saveSkillsSettings(this.$repository, this.$context, this.$coroutineScope, this.$selectionState, this.$serviceHelper, UserSkillSettings.copy(this.$selectionState.getValue(), null, null, null, arrayListCopyToArrayList, 7));
        this.$skillResult.setValue(null);
        this.$skillSelectListener.invoke(userCustomVoiceAssistantSkill.skillId);
        return Unit.INSTANCE;
    }
}
