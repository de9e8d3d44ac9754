/*
 * Renders one row of a lazy list of TimedEntry values, called with the item scope, index, composer
 * and flags. Each row after the first gets a gap above it. A Transcription entry becomes a
 * VoiceInputSection and a RecallItem becomes an ItemRow, with selection, star and topic flags
 * looked up in the captured state sets by id. The callbacks each row needs are kept through
 * composer.L and composer.e0 and rebuilt when their listed inputs report a change. Any other entry
 * type ends in a thrown A2.d_2.
 */
package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Set;

import app.history.TranscriptionRecord;
import app.memory2.TotalRecallEpisode;

public final class LazyItemContent4 extends O2.j_2 implements N2.g_2 {
    public final List<TimedEntry> $items;
    public final Context $context;
    public final J.b0_2 $selectedMessageIds;
    public final X2.v_2 $scope;
    public final J.b0_2 $topicIds;
    /**
     * Two star-set holders exist: $starredIds$delegate is read for transcriptions and $starredIds
     * for recall episodes.
     */
    public final J.b0_2 $starredIds$delegate;
    public final J.b0_2 $editingEntryId;
    public final J.b0_2 $topicEditIds$delegate;
    public final J.b0_2 $topicActionIds$delegate;
    public final J.b0_2 $starredIds;

    public LazyItemContent4(List<TimedEntry> list, Context context, J.b0_2 selectedMessageIds, X2.v_2 scope, J.b0_2 topicIds, J.b0_2 starredIdsDelegate, J.b0_2 editingEntryId, J.b0_2 topicEditIdsDelegate, J.b0_2 topicActionIdsDelegate, J.b0_2 starredIds) {
        super(4);
        this.$items = list;
        this.$context = context;
        this.$selectedMessageIds = selectedMessageIds;
        this.$scope = scope;
        this.$topicIds = topicIds;
        this.$starredIds$delegate = starredIdsDelegate;
        this.$editingEntryId = editingEntryId;
        this.$topicEditIds$delegate = topicEditIdsDelegate;
        this.$topicActionIds$delegate = topicActionIdsDelegate;
        this.$starredIds = starredIds;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 items = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        J.p_2 composer = (J.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the flag bits masked by 6 are zero, 4 is added if composer.f(items) is true and 2
        // otherwise. Bits masked by 48 likewise get 32 or 16 from composer.d(intValue).
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // Example: 146 (2+16+128) masked with 147 stays 146, so the row can be skipped when
        // composer.C() is true. By contrast, 148 (4+16+128) masks to 144 and always renders.
        if ((intValue2 & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            TimedEntry entry = this.$items.get(intValue);
            composer.V(-1184567794);
            composer.V(1485806179);
            // Gap between consecutive entries
            if (intValue > 0) {
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 10));
            }
            composer.p(false);
            J.V_2 empty = J.l_2.a;
            if (entry instanceof Transcription) {
                composer.V(-1184412454);
                TranscriptionRecord record = ((Transcription) entry).record;
                J.b0_2 selected = this.$selectedMessageIds;
                // Selection and star membership are both keyed by record.id.
                boolean contains = ((Set) selected.getValue()).contains(record.id);
                boolean contains2 = ((Set) this.$starredIds$delegate.getValue()).contains(record.id);
                // Each remembered callback is rebuilt only when its inputs change
                composer.V(-1633490746);
                Context context = this.$context;
                boolean changed = composer.h(context) | composer.h(record);
                Object remembered = composer.L();
                // The ActionTask of kind 1 is rebuilt when composer.h reports a change in either
                // the context or the record.
                if (changed || remembered == empty) {
                    remembered = new ActionTask(1, context, record);
                    composer.e0(remembered);
                }
                N2.a_2 function0 = (N2.a_2) remembered;
                composer.p(false);
                composer.V(-1633490746);
                boolean changed2 = composer.h(record);
                Object remembered2 = composer.L();
                if (changed2 || remembered2 == empty) {
                    // StateUpdateTask kinds 0, 1 and 2 bind the record to the editing-entry
                    // holder, the selection set and the topic-action set respectively.
                    remembered2 = new StateUpdateTask(record, this.$editingEntryId, 0);
                    composer.e0(remembered2);
                }
                N2.a_2 function02 = (N2.a_2) remembered2;
                // The change check for the selection callback also runs B.p_2.x with the selection
                // holder before testing the record.
                boolean changed3 = B.p_2.x(composer, false, -1633490746, selected) | composer.h(record);
                Object remembered3 = composer.L();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new StateUpdateTask(record, selected, 1);
                    composer.e0(remembered3);
                }
                N2.a_2 function03 = (N2.a_2) remembered3;
                composer.p(false);
                composer.V(-1224400529);
                boolean changed4 = composer.h(record) | composer.h(this.$scope) | composer.h(context);
                Object remembered4 = composer.L();
                if (changed4 || remembered4 == empty) {
                    // This action captures the scope, star set, context and topic-edit set, but is
                    // rebuilt only when the record, scope or context changes.
                    StateUpdateAction action = new StateUpdateAction(record, this.$scope, this.$starredIds$delegate, this.$context, this.$topicEditIds$delegate);
                    composer.e0(action);
                    remembered4 = action;
                }
                N2.a_2 function04 = (N2.a_2) remembered4;
                composer.p(false);
                composer.V(-1633490746);
                boolean changed5 = composer.h(record);
                Object remembered5 = composer.L();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new StateUpdateTask(record, this.$topicActionIds$delegate, 2);
                    composer.e0(remembered5);
                }
                N2.a_2 function05 = (N2.a_2) remembered5;
                composer.p(false);
                AppActions.VoiceInputSection(record, contains, contains2, function0, function02, function03, function04, function05, composer, 8);
                composer.p(false);
            } else {
                if (!(entry instanceof RecallItem)) {
                    composer.V(1485812447);
                    composer.p(false);
                    // An entry that is neither subtype throws after the same composer.V and
                    // composer.p pair used by the other branches.
                    throw new A2.d_2(0);
                }
                composer.V(-1182732967);
                TotalRecallEpisode episode = ((RecallItem) entry).episode;
                J.V0_2 topicIds = this.$topicIds;
                // Recall rows look up topic and star membership by episode.id.
                boolean contains3 = ((Set) topicIds.getValue()).contains(episode.id);
                boolean contains4 = ((Set) this.$starredIds.getValue()).contains(episode.id);
                composer.V(-1633490746);
                boolean changed6 = composer.f(topicIds) | composer.h(episode);
                Object remembered6 = composer.L();
                if (changed6 || remembered6 == empty) {
                    remembered6 = new ActionTask(2, episode, topicIds);
                    composer.e0(remembered6);
                }
                N2.a_2 function06 = (N2.a_2) remembered6;
                composer.p(false);
                AppActions.ItemRow(episode, contains3, contains4, function06, composer, 8);
                composer.p(false);
            }
            composer.p(false);
        }
        return A2.o_2.a;
    }
}
