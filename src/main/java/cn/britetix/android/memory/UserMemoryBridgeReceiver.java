/*
 * Sends two broadcast actions to MemoryBridgeMembers using the application context: one starts an
 * export and the other applies an import. After an import that reports a change, it sends a
 * follow-up broadcast so other listeners can reload.
 */
package cn.britetix.android.memory;

import B.JsonBuilder;

import app.memory.MemoryBridgeMembers;
import app.memory.UserMemoryImportResult;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收记忆导出/导入广播；实际的导入/导出交给 {@link MemoryBridgeMembers} 处理。
 */
public final class UserMemoryBridgeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        // The application context is handed on because the receiver's own context is only valid
        // for the duration of onReceive.
        Context app = context.getApplicationContext();
        if (app == null) {
            return;
        }
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        switch (action) {
            case "ai.britetix.android.memory.EXPORT":
                MemoryBridgeMembers.exportMemory(app);
                break;
            case "ai.britetix.android.memory.APPLY_IMPORT":
                UserMemoryImportResult result = MemoryBridgeMembers.importMemory(app);
                // A null result, or one whose changed flag is false, sends nothing, so an import
                // that changes nothing does not wake listeners.
                if (result != null && result.changed) {
                    JsonBuilder.sendBroadcast(app, new Intent("ai.britetix.android.memory.MEMORY_CHANGED"));
                }
                break;
            default:
                break;
        }
    }
}
