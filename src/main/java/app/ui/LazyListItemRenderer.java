/*
 * Renders one item of a lazy list as a ChoiceCard. The list index passed in is looked up in the
 * captured items. The composer can skip the work when neither the item scope nor the index has
 * changed.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.kotlin.functions.ListItemContentFunction;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LazyListItemRenderer extends Lambda<Object> implements ListItemContentFunction {
    public final List items;
    public final Function1 itemContent;

    public LazyListItemRenderer(List list, Function1 function1) {
        super(4);
        this.items = list;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Merge the change flags of the scope and index arguments; skip the item when neither changed
        int i = intValue2;
        // The composer is asked only when the caller left both scope bits clear. Code 4 records
        // that the scope changed, and code 2 that it did not. The index check below does the same
        // with 32 and 16.
        if ((intValue2 & 6) == 0) {
            i |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changedInt(intValue) ? 32 : 16;
        }
        // Skips only when the composer allows skipping and the combined flags match the unchanged
        // pattern. Otherwise the card is rebuilt.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index must lie within items. The cast means every element is expected to be a
        // SupportChatMessage.
        SupportChatMessage supportChatMessage = (SupportChatMessage) this.items.get(intValue);
        composer.startReplaceGroup(1213324062);
        AppActions.ChoiceCard(supportChatMessage, this.itemContent, composer, 0);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
