/*
 * Draws one editor item by passing the captured state, modifier and five callbacks to
 * AppActions.renderEditorItem.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateLaunchHandler implements Function2 {
    public final UiState state;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onToggle;

    /**
     * The changed argument is not stored; invoke supplies its own value instead.
     */
    public StateLaunchHandler(UiState state, Modifier modifier, Function0 onDismiss, Function1 onSelect, Function1 onEdit, Function1 onDelete, Function1 onToggle, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onToggle = onToggle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value passed on is always J.d_2.Y(1), whatever changedArg held.
        AppActions.renderEditorItem(this.state, this.modifier, this.onDismiss, this.onSelect, this.onEdit, this.onDelete, this.onToggle, composer, J.d_2.Y(1));
        return Unit.INSTANCE;
    }
}
