/*
 * Action bound to a transcription record and a state holder. Id 0, and any id above 1, store the
 * record itself as the held value. Id 1 toggles the record's id in a set of selected ids kept by
 * the same holder. The constructor stores the record in f$1 and the state in f$0.
 */
package app.ui;

import app.collections.SetFactory;
import app.history.TranscriptionRecord;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateTask implements N2.a_2 {
    public final /* synthetic */ int $$classId;
    public final /* synthetic */ J.b0_2 f$0;
    public final /* synthetic */ TranscriptionRecord f$1;

    public StateUpdateTask(TranscriptionRecord record, J.b0_2 state, int i) {
        this.$$classId = i;
        this.f$1 = record;
        this.f$0 = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        J.b0_2 mutableState = this.f$0;
        TranscriptionRecord transcriptionRecord = this.f$1;
        switch (this.$$classId) {
            case 0:
                float corner = AppActions.cornerRadius;
                mutableState.setValue(transcriptionRecord);
                return unit;
            case 1:
                float corner2 = AppActions.cornerRadius;
                String id = transcriptionRecord.id;
                Set selectedIds = (Set) mutableState.getValue();
                Set set = selectedIds;
                // An id already in the set is passed with it to SetFactory.remove, any other id to
                // SetFactory.add, and either result becomes the new held value.
                if (!set.contains(id)) {
                    mutableState.setValue(
                            SetFactory.add((Set) mutableState.getValue(), (Object) id));
                } else {
                    mutableState.setValue(
                            SetFactory.remove((Set) mutableState.getValue(), id));
                }
                return unit;
            default:
                float corner3 = AppActions.cornerRadius;
                mutableState.setValue(transcriptionRecord);
                return unit;
        }
    }
}
