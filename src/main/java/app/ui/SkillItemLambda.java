/*
 * Draws one row of a lazy list for one of two lists, chosen by which constructor built the
 * instance. Kind 0 shows a ModelProvider entry from an ArrayList, and kind 1 shows a custom voice
 * assistant skill. The Compose runtime calls invoke with the item scope, the row index, the
 * Composer and change flags, and the index picks the element. Each row's click or edit callbacks
 * are remembered and rebuilt only when something they capture changes. The shared fields mean
 * different things for each kind, so each one must be cast to the type its constructor stored.
 */
package app.ui;

import android.content.Context;

import app.collections.SpeechApiKt;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.ListItemContentFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.Spacer;
import provider.ModelProvider;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.DispatcherProvider;
import runtime.MutableState;
import app.jobs.ModifierCompanion;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SkillItemLambda extends Lambda<Object> implements ListItemContentFunction {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke treats any value other than 0
     * as the skill list.
     */
    public final int kind;
    public final List items;
    /**
     * For kind 0 this is a Set passed to AppActions.isItemSelected. For kind 1 it is the
     * UserMemoryRepository.
     */
    public final Object extra;
    public final MutableState expanded;
    public final MutableState selection;
    /**
     * For kind 0 this is a MutableState captured by the click action. For kind 1 it is the
     * Context.
     */
    public final Object query;
    /**
     * For kind 0 this is a MutableState captured by the click action. For kind 1 it is the c3.c_2
     * value.
     */
    public final Object filter;
    /**
     * For kind 0 this is a MutableState holding the id of the current model. For kind 1 it is the
     * g3.a_2 value.
     */
    public final Object status;

    public SkillItemLambda(ArrayList arrayList, Set set, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        super(4);
        this.kind = 0;
        this.items = arrayList;
        this.extra = set;
        this.expanded = mutableState;
        this.selection = mutableState2;
        this.query = mutableState3;
        this.filter = mutableState4;
        this.status = mutableState5;
    }

    public SkillItemLambda(List list, UserMemoryRepository userMemoryRepository, Context context, c3.c_2 appScope, g3.a_2 analytics, MutableState mutableState, MutableState mutableState2) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.extra = userMemoryRepository;
        this.query = context;
        this.filter = appScope;
        this.status = analytics;
        this.expanded = mutableState;
        this.selection = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty = changedFlags;
                // When the incoming flags hold no state for the scope or the index, the composer
                // is asked: 4 or 32 means changed, and 2 or 16 means unchanged.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // Skipping needs dirty & 147 to equal 146: scope unchanged (2), index unchanged
                // (16), bit 128 from the incoming flags, and bit 1 clear. Example: flags 128 with
                // nothing changed give dirty 130, then 146, so the row is skipped.
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModelProvider model = (ModelProvider) ((ArrayList) this.items).get(index);
                composer.startReplaceGroup(1457052430);
                composer.startReplaceGroup(1986663596);
                // The 12-unit spacer goes before every row except the first, so gaps appear only
                // between rows.
                if (index > 0) {
                    Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 12));
                }
                composer.end(false);
                // isCurrent is true when this model's id equals the id held in status.
                boolean isCurrent = Intrinsics.areEqual(model.id, (String) ((MutableState) this.status).getValue());
                MutableState mutableState = this.expanded;
                boolean isItemSelected = AppActions.isItemSelected(mutableState, model, (Set) this.extra);
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                composer.startReplaceGroup(-1224400529);
                // The click action is rebuilt when the model instance, or any of the four states
                // it captures, changes.
                boolean invalid = composer.changedInstance(model) | composer.changed(mutableState) | composer.changed(this.selection) | composer.changed((MutableState) this.query) | composer.changed((MutableState) this.filter);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerEmpty.EmptyComposerValue) {
                    MutableState mutableState2 = (MutableState) this.query;
                    MutableState mutableState3 = (MutableState) this.filter;
                    MutableState mutableState4 = this.selection;
                    StateUpdateAction action = new StateUpdateAction(model, mutableState, mutableState4, mutableState2, mutableState3, 0);
                    composer.updateRememberedValue(action);
                    remembered = action;
                }
                composer.end(false);
                AppActions.EntryItem(model, isCurrent, isItemSelected, booleanValue, (Function0) remembered, composer, 8);
                // Closes the group opened before the spacer check. Start and end calls must stay
                // balanced.
                composer.end(false);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty = changedFlags;
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                UserCustomVoiceAssistantSkill skill = (UserCustomVoiceAssistantSkill) this.items.get(index);
                composer.startReplaceGroup(-1829151851);
                composer.startReplaceGroup(-1224400529);
                // indexFlags decides whether the index counts as changed. Dirty index bits of 32
                // give 32 ^ 48 = 16, and the (dirty & 48) == 32 test reports a change. Bits of 16
                // give 32, so neither test holds and the remembered action is kept. Only values
                // above 32 ask the composer again.
                int indexFlags = (dirty & 112) ^ 48;
                boolean invalid = ((indexFlags > 32 && composer.changedInt(index)) || (dirty & 48) == 32) | composer.changed(skill) | composer.changedInstance((UserMemoryRepository) this.extra);
                Context context = (Context) this.query;
                boolean invalidWithContext = invalid | composer.changedInstance(context);
                c3.c_2 appScope = (c3.c_2) this.filter;
                boolean invalidAll = invalidWithContext | composer.changedInstance(appScope) | composer.changedInstance((g3.a_2) this.status);
                Object remembered = composer.rememberedValue();
                DispatcherProvider empty = ComposerEmpty.EmptyComposerValue;
                if (invalidAll || remembered == empty) {
                    // The skill action captures the index, the skill, selection and all of kind
                    // 1's context objects, so a change in any of them, detected above, rebuilds
                    // it.
                    SkillUpdateAction skillUpdateAction = new SkillUpdateAction(index, skill, this.selection, (UserMemoryRepository) this.extra, (Context) this.query, appScope, (g3.a_2) this.status);
                    composer.updateRememberedValue(skillUpdateAction);
                    remembered = skillUpdateAction;
                }
                Function1 skillAction = (Function1) remembered;
                composer.end(false);
                composer.startReplaceGroup(-1224400529);
                boolean contextChanged = composer.changedInstance(context);
                boolean editInvalid = ((indexFlags > 32 && composer.changedInt(index)) || (dirty & 48) == 32) | contextChanged | composer.changed(skill);
                MutableState expandedState = this.expanded;
                boolean editInvalidAll = editInvalid | composer.changed(expandedState);
                Object rememberedEdit = composer.rememberedValue();
                if (editInvalidAll || rememberedEdit == empty) {
                    // The edit tracker captures the context, the index, the skill and the expanded
                    // state. That is a different set from the skill action, which is why it has
                    // its own invalidation check.
                    rememberedEdit = new SkillEditTracker(context, index, skill, expandedState);
                    composer.updateRememberedValue(rememberedEdit);
                }
                Function0 editAction = (Function0) rememberedEdit;
                composer.end(false);
                AppActions.ContentContainer(skill, skillAction, editAction, composer, 0);
                composer.startReplaceGroup(495222281);
                // A spacer follows every row except the last, where "last" is the last index of
                // the custom skill list held in selection rather than in items. For example, with
                // three skills rows 0 and 1 get a spacer and row 2 does not.
                if (index < SpeechApiKt.getLastIndex(((UserSkillSettings) this.selection.getValue()).customVoiceAssistantSkills)) {
                    Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 12));
                }
                composer.end(false);
                // Closes the outer group opened with -1829151851, after the spacer group has been
                // closed.
                composer.end(false);
                return Unit.INSTANCE;
            }
        }
    }
}
