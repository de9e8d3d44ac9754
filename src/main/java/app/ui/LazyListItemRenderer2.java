/*
 * Draws one membership plan row of a lazy list. e fetches items at the given index and passes it
 * to HomeScreenKt.ProBadgeCard with a highlight flag, a selection callback and an upgrade action.
 * Those are built from the shared states, the session, the coroutine scope, the session manager
 * and the context. A row is highlighted when loading is true or when the query value equals the
 * plan's planId.
 */
package app.ui;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.account.AccountSessionSnapshot;
import app.account.SessionManager;
import java.util.List;

public final class LazyListItemRenderer2 extends O2.j_2 implements N2.g_2 {
    public final List items;
    public final float spacing;
    public final J.b0_2 selectedState;
    public final AccountSessionSnapshot session;
    public final N2.a_2 onAction;
    public final J.b0_2 query;
    public final c3.c_2 scope;
    public final SessionManager sessionManager;
    public final Context context;
    public final J.b0_2 loading;
    public LazyListItemRenderer2(List items, float spacing, J.b0_2 selectedState, AccountSessionSnapshot session, N2.a_2 onAction, J.b0_2 query, c3.c_2 scope, SessionManager sessionManager, Context context, J.b0_2 loading) {
        super(4);
        this.items = items;
        this.spacing = spacing;
        this.selectedState = selectedState;
        this.session = session;
        this.onAction = onAction;
        this.query = query;
        this.scope = scope;
        this.sessionManager = sessionManager;
        this.context = context;
        this.loading = loading;
    }

    @Override public final Object e(Object a, Object b, Object c, Object d) {
        LazyItemScope itemScope = (LazyItemScope) a;
        int index = ((Number)b).intValue();
        J.p_2 composer = (J.p_2) c;
        int changed = ((Number)d).intValue();
        int dirty;
        // When bits 1–2 of changed are 0, dirty gains 4 if composer.f reports itemScope and 2
        // otherwise. Bits 4–5 likewise gain 32 or 16 from composer.d(index). Only composer.Q()
        // runs when the result masked with 147 equals 146 and composer.C() is true. For example,
        // changed 128 with neither reported gives 128|2|16 = 146.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 48) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            // index must lie within items, or get throws IndexOutOfBoundsException.
            MembershipPlanCardModel planModel = (MembershipPlanCardModel) this.items.get(index);
            composer.V(2075718883);
            float baseDp = AppActions.baseDp;
            boolean isLoading = (Boolean) this.loading.getValue();
            J.V0_2 queryState = this.query;
            // While loading is true, every row is highlighted, even one with a null planId.
            // Otherwise planId must be non-null and equal the query value; for example, query
            // "pro" with planId "pro" highlights the row.
            boolean highlighted = isLoading || planModel.planId != null && O2.i_2.a((String) queryState.getValue(), planModel.planId);
            composer.V(5004770);
            J.b0_2 selected = this.selectedState;
            boolean invalid = composer.f(selected);
            Object value = composer.L();
            J.V_2 empty = J.l_2.a;
            if (invalid || value == empty) {
                value = new MultiStateCallback(0, selected);
                composer.e0(value);
            }
            N2.c_2 onSelect = (N2.c_2) value;
            composer.p(false);
            composer.V(-1224400529);
            // The UpgradePlanAction is rebuilt when the plan, session, onAction, query, scope,
            // sessionManager or context is reported by composer.h or composer.f, or when nothing
            // is stored yet.
            boolean invalid2 = composer.h(planModel) | composer.h(this.session) | composer.f(this.onAction) | composer.f(queryState);
            c3.c_2 coroutineScope = this.scope;
            boolean invalid3 = invalid2 | composer.h(coroutineScope) | composer.h(this.sessionManager) | composer.h(this.context);
            Object value2 = composer.L();
            if (invalid3 || value2 == empty) {
                UpgradePlanAction action = new UpgradePlanAction(planModel, this.session, this.onAction, coroutineScope, this.query, this.sessionManager, this.context);
                composer.e0(action);
                value2 = action;
            }
            N2.a_2 onUpgrade = (N2.a_2) value2;
            composer.p(false);
            HomeScreenKt.ProBadgeCard(planModel, this.spacing, highlighted, onSelect, onUpgrade, composer, 0);
            composer.p(false);
        }
        return A2.o_2.a;
    }
}
