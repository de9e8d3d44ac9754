/*
 * Bundles four callbacks chosen by kind, each reading up to four captured untyped objects and each
 * returning kotlin.Unit. Kind 0 registers a list of settings items with a lazy-list scope. Kind 1
 * reacts to a Boolean toggle for the floating ball. Kind 2 stores a newly chosen access method.
 * The default applies a retention-day count and launches an attachment cleanup job.
 */
package app.ui;

import android.content.Context;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.history.TranscriptionHistoryKt;
import app.memory.UserMemoryDocuments;
import app.memory.UserSkillSettings;
import provider.ModelProvider;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class BlockFunction implements N2.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Every slot is an Object that each case casts differently, so callers must pass values in the
     * order the chosen kind expects. For example, kind 2 needs a state holder, a Map, a
     * ModelProvider and a second state holder.
     */
    public BlockFunction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = A2.o_2.a;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        switch (this.kind) {
            case 0: {
                t.f_2 lazyListScope = (t.f_2) obj;
                ContinuationDispatcher keyFactory = new ContinuationDispatcher(25);
                ArrayList list = (ArrayList) first;
                // The size is read once, and the key builder, type accessor and item content all
                // wrap the same list instance.
                int size = list.size();
                A.w_2 itemKey = new A.w_2(5, keyFactory, list);
                ListItemAccessor itemType = new ListItemAccessor(0, list);
                UserSkillSettings userSkillSettings = (UserSkillSettings) third;
                N2.c_2 onItem = (N2.c_2) fourth;
                UserMemoryDocuments userMemoryDocuments = (UserMemoryDocuments) second;
                // The list is passed twice, as both the first and the last argument of
                // SettingsStatusItem.
                SettingsStatusItem item = new SettingsStatusItem(list, userMemoryDocuments, userSkillSettings, onItem, list);
                lazyListScope.b(size, itemKey, itemType, new R.a_2(-1091073711, item, true));
                return unit;
            }
            case 1:
                // When the value is true, only the first state holder changes. When it is false,
                // the FloatingBallSettings held in second is copied with the listed overrides and
                // applied through applyFloatingBallSettings, which also receives the context and
                // the store.
                if ((Boolean) obj) {
                    J.b0_2 mutableState = (J.b0_2) first;
                    float k = AppActions.cornerRadius;
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    float k = AppActions.cornerRadius;
                    J.b0_2 mutableState = (J.b0_2) second;
                    FloatingBallSettings settings = FloatingBallSettings.copy((FloatingBallSettings) mutableState.getValue(), 0, 0.0f, 0, false, false, false, false, false, false, false, 511);
                    AppActions.applyFloatingBallSettings((Context) third, (FloatingBallSettingsStore) fourth, mutableState, settings);
                }
                return unit;
            case 2: {
                String method = (String) obj;
                float k = AppActions.cornerRadius;
                J.b0_2 mutableState = (J.b0_2) first;
                // Only a changed method is stored and forwarded, so picking the current value
                // again does not call putAndValidate. The key written is access_method.
                if (!O2.i_2.a((String) mutableState.getValue(), method)) {
                    mutableState.setValue(method);
                    AppActions.putAndValidate((Map) second, (ModelProvider) third, (J.b0_2) fourth, "access_method", method);
                }
                return unit;
            }
            default: {
                Integer integer = (Integer) obj;
                int intValue = integer;
                float k = AppActions.cornerRadius;
                ((J.b0_2) third).setValue(integer);
                Set allowedRetentionDays = TranscriptionHistoryKt.allowedRetentionDays;
                Context context = (Context) first;
                TranscriptionHistoryKt.setRetentionDays(context, intValue);
                // The cleanup action receives the same day count and the fourth state holder.
                AttachmentCleanupAction cleanup = new AttachmentCleanupAction(context, intValue, (J.b0_2) fourth, null);
                X2.x_2.r((c3.c_2) second, null, cleanup, 3);
                return unit;
            }
        }
    }
}
