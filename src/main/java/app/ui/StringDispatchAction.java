/*
 * Callback that hands its stored text to the owner's onPickDefault when $r8$classId is 0, and to
 * onDeleteModel for any other id.
 */
package app.ui;

import kotlin.Unit;

public final class StringDispatchAction implements N2.a_2 {
    public final int $r8$classId;
    public final String text;
    public final CustomAsrManagementState owner;

    /**
     * The parameter order differs from the field order: owner comes first, then text, then the id.
     */
    public StringDispatchAction(CustomAsrManagementState customAsrManagementState, String str, int i) {
        this.$r8$classId = i;
        this.owner = customAsrManagementState;
        this.text = str;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                this.owner.onPickDefault.invoke(this.text);
                return Unit.INSTANCE;
            default:
                this.owner.onDeleteModel.invoke(this.text);
                return Unit.INSTANCE;
        }
    }
}
