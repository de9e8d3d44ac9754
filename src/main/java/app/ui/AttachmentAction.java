/*
 * Immutable value holding an attachment action's label, icon and click callback, with equality,
 * hashing and text form built over all three fields. Only the callback is null-checked when an
 * instance is built.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentAction {
    public final String label;
    public final i0.f_2 icon;
    public final Function0 onClick;

    public AttachmentAction(String str, i0.f_2 iconVector, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "onClick");
        this.label = str;
        this.icon = iconVector;
        this.onClick = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentAction)) {
            return false;
        }
        AttachmentAction attachmentAction = (AttachmentAction) obj;
        return Intrinsics.areEqual(this.label, attachmentAction.label) && Intrinsics.areEqual(this.icon, attachmentAction.icon) && Intrinsics.areEqual(this.onClick, attachmentAction.onClick);
    }

    /**
     * Uses the usual 31-multiplier fold in field order, (label*31 + icon)*31 + onClick, so equal
     * actions get equal hashes, as equals requires.
     */
    @Override
    public final int hashCode() {
        return this.onClick.hashCode() + ((this.icon.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AssistantAttachmentAction(label=" + this.label + ", icon=" + this.icon + ", onClick=" + this.onClick + ")";
    }
}
