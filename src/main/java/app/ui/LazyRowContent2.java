/*
 * Fills a lazy row scope with one entry per element of the captured list. i first passes the scope
 * and the name "$this$LazyRow" to O2.i_2.e. It then hands the scope's b method four things: the
 * list size, a key source built from a LambdaDispatcher tagged 23, a ListItemAccessor tagged 4,
 * and a LazyListItemRenderer2 wrapped in R.a_2. The renderer receives every captured value, so
 * each entry shares the same states, coroutine scope, context, theme object and click handler.
 */
package app.ui;

import android.content.Context;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;

import java.util.List;

public final class LazyRowContent2 implements N2.c_2 {
    public final List $items;
    public final float $spacing;
    public final J.b0_2 $state;
    public final AccountSessionSnapshot $itemStyle;
    public final N2.a_2 $onClick;
    public final J.b0_2 $pendingKeys$delegate;
    public final c3.c_2 $coroutineScope;
    public final SessionManager $themeColors;
    public final Context $context;
    public final J.b0_2 $successKeys$delegate;

    public LazyRowContent2(List items, float spacing, J.b0_2 state, AccountSessionSnapshot itemStyle, N2.a_2 onClick, J.b0_2 pendingKeys, c3.c_2 coroutineScope, SessionManager themeColors, Context context, J.b0_2 successKeys) {
        this.$items = items;
        this.$spacing = spacing;
        this.$state = state;
        this.$itemStyle = itemStyle;
        this.$onClick = onClick;
        this.$pendingKeys$delegate = pendingKeys;
        this.$coroutineScope = coroutineScope;
        this.$themeColors = themeColors;
        this.$context = context;
        this.$successKeys$delegate = successKeys;
    }

    @Override
    public final Object i(Object obj) {
        t.f_2 lazyRowScope = (t.f_2) obj;
        O2.i_2.e("$this$LazyRow", lazyRowScope);
        LambdaDispatcher keySelector = new LambdaDispatcher(23);
        List items = this.$items;
        // The size is read once, while the list itself goes to the key source, the accessor and
        // the renderer, so all four must describe the same list contents.
        int size = items.size();
        A.w_2 itemKeys = new A.w_2(4, keySelector, items);
        ListItemAccessor listItemAccessor = new ListItemAccessor(4, items);
        LazyListItemRenderer2 itemRenderer = new LazyListItemRenderer2(items, this.$spacing, this.$state, this.$itemStyle, this.$onClick, this.$pendingKeys$delegate, this.$coroutineScope, this.$themeColors, this.$context, this.$successKeys$delegate);
        // StatusEffect's memory-write items use the same key -632812321 and true flag in its R.a_2
        // call, but pass no key source.
        lazyRowScope.b(size, itemKeys, listItemAccessor, new R.a_2(-632812321, itemRenderer, true));
        return A2.o_2.a;
    }
}
