/*
 * Fills a LazyRow with one item per entry in models; each item is drawn by a ProviderRowContent
 * that carries the enabled, selectable, action and context values.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyRowContent implements Function1 {
    public final List models;
    public final boolean enabled;
    public final boolean selectable;
    public final Function0 onAction;
    public final Context context;

    public LazyRowContent(List models, boolean enabled, boolean selectable, Function0 onAction, Context context) {
        this.models = models;
        this.enabled = enabled;
        this.selectable = selectable;
        this.onAction = onAction;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        t.f_2 listScope = (t.f_2) scope;
        O2.i_2.e("$this$LazyRow", listScope);
        List list = this.models;
        // The item count is read from the list on each invoke, and every helper passed to
        // listScope.b is built over that same list; an empty list gives a count of 0.
        listScope.b(list.size(), new A.w_2(9, new CustomMemoryUpdate(9), list), new ListItemAccessor(7, list), new R.a_2(-632812321, new ProviderRowContent(list, this.enabled, this.selectable, N2.a_2.of(this.onAction), this.context), true));
        return Unit.INSTANCE;
    }
}
