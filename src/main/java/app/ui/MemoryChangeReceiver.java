/*
 * Listens for broadcasts and adds one to one of two Compose state counters, so composables that
 * read memoryState or skillsState recompose and reload. memoryState answers the memory-changed
 * action and skillsState the skills-changed action. A null intent, a null action or any other
 * action changes nothing.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import helpers.JsonBuilder;
import androidx.compose.runtime.MutableState;

public final class MemoryChangeReceiver extends BroadcastReceiver {
    public final MutableState memoryState;
    public final MutableState skillsState;

    public MemoryChangeReceiver(MutableState memoryState, MutableState skillsState) {
        this.memoryState = memoryState;
        this.skillsState = skillsState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Bump the matching counter so observers reload their data
            int hashCode = action.hashCode();
            // The hash only narrows the choice. equals still checks the exact action string, so a
            // different action that happens to share a hash is ignored.
            if (hashCode != -1133898410) {
                if (hashCode == -353557739 && action.equals("ai.britetix.android.memory.MEMORY_CHANGED")) {
                    JsonBuilder.incrementState((Number) this.memoryState.getValue(), 1, this.memoryState);
                    return;
                }
                return;
            }
            if (action.equals("ai.britetix.android.memory.SKILLS_CHANGED")) {
                JsonBuilder.incrementState((Number) this.skillsState.getValue(), 1, this.skillsState);
            }
        }
    }
}
