/*
 * Deferred composable call that captures its arguments when built and replays them when the
 * framework calls h with a composer and a change value. The kind field picks the target. Kinds 0
 * and 1 pass a memory document, a selected string, voice skill settings and four callbacks to
 * HomeScreenKt.StylePicker. Any other kind casts the same slots to a device transfer state and six
 * callbacks for AssistantUtilsMembers.PairingScreen. The fields are shared slots whose meaning
 * depends on kind, so the constructor used must match the branch that reads them.
 */
package app.ui;

import app.bluetooth.DeviceTransferUiState;
import app.memory.UserMemoryDocumentListItem;
import app.memory.VoiceInputSkillSettings;

public final class ComposableInvoker implements N2.e_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final N2.c_2 content;
    public final N2.c_2 header;
    public final N2.a_2 onClick;
    public final N2.c_2 onDismiss;
    public final int flags;

    /**
     * Kind comes from the last int, so callers pick 0 or 1 here for StylePicker. A value of 2 or
     * more would send these document arguments to the default branch, which casts arg0 to
     * DeviceTransferUiState.
     */
    public ComposableInvoker(UserMemoryDocumentListItem it, String selected, VoiceInputSkillSettings voiceSkills, N2.c_2 onEdit, N2.c_2 onDelete, N2.a_2 onSave, N2.c_2 builtInActions, int i11, int i12) {
        this.kind = i12;
        this.arg0 = it;
        this.arg1 = selected;
        this.arg2 = voiceSkills;
        this.content = onEdit;
        this.header = onDelete;
        this.onClick = onSave;
        this.onDismiss = builtInActions;
        this.flags = i11;
    }

    /**
     * Kind is fixed at 2. The callbacks are spread over the function slots and the spare arg1 and
     * arg2 slots, and the default branch reads them back by slot, not by these parameter names.
     */
    public ComposableInvoker(DeviceTransferUiState state, N2.c_2 onBack, N2.c_2 onUpload, N2.a_2 onFullUpload, N2.a_2 onCompat, N2.c_2 onBackup, N2.a_2 onRestore, int i11) {
        this.kind = 2;
        this.arg0 = state;
        this.content = onBack;
        this.header = onUpload;
        this.onClick = onFullUpload;
        this.arg1 = onCompat;
        this.onDismiss = onBackup;
        this.arg2 = onRestore;
        this.flags = i11;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                J.p_2 composer2 = (J.p_2) composer;
                ((Number) changed).intValue();
                // The stored flags, with the lowest bit set, go through J.d_2.Y and reach the
                // target as its final int argument; the incoming changed value is unboxed but not
                // used.
                int i8 = J.d_2.Y(this.flags | 1);
                UserMemoryDocumentListItem currentDoc = (UserMemoryDocumentListItem) this.arg0;
                String str = (String) this.arg1;
                VoiceInputSkillSettings voiceSkills = (VoiceInputSkillSettings) this.arg2;
                N2.c_2 onSelect = this.content;
                N2.c_2 onRewrite = this.header;
                N2.a_2 onDelete = this.onClick;
                N2.c_2 onAddAll = this.onDismiss;
                HomeScreenKt.StylePicker(currentDoc, str, voiceSkills, onSelect, onRewrite, onDelete, onAddAll, composer2, i8);
                return A2.o_2.a;
            }
            case 1: {
                J.p_2 composer2 = (J.p_2) composer;
                ((Number) changed).intValue();
                int i8 = J.d_2.Y(this.flags | 1);
                UserMemoryDocumentListItem currentDoc = (UserMemoryDocumentListItem) this.arg0;
                String str = (String) this.arg1;
                VoiceInputSkillSettings voiceSkills = (VoiceInputSkillSettings) this.arg2;
                N2.c_2 onRename = this.content;
                N2.c_2 onDuplicate = this.header;
                N2.a_2 onCopy = this.onClick;
                N2.c_2 onExport = this.onDismiss;
                HomeScreenKt.StylePicker(currentDoc, str, voiceSkills, onRename, onDuplicate, onCopy, onExport, composer2, i8);
                return A2.o_2.a;
            }
            default: {
                J.p_2 composer2 = (J.p_2) composer;
                ((Number) changed).intValue();
                int i8 = J.d_2.Y(this.flags | 1);
                DeviceTransferUiState currentDoc = (DeviceTransferUiState) this.arg0;
                N2.c_2 onBack = this.content;
                N2.c_2 onUpload = this.header;
                N2.a_2 onBackup = this.onClick;
                N2.a_2 onRestore = (N2.a_2) this.arg1;
                N2.c_2 onFullUpload = this.onDismiss;
                N2.a_2 onCompat = (N2.a_2) this.arg2;
                AssistantUtilsMembers.PairingScreen(currentDoc, onBack, onUpload, onBackup, onRestore, onFullUpload, onCompat, composer2, i8);
                return A2.o_2.a;
            }
        }
    }
}
