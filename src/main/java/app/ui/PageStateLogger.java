/*
 * Writes one debug line about a page through HomeScreenKt.logDebugEvent when run as a coroutine
 * block. h makes a fresh copy bound to the given continuation through j, then runs that copy's
 * body l.
 */
package app.ui;

import android.content.Context;

public final class PageStateLogger extends G2.j_2 implements N2.e_2 {
    public final Context context;
    public final boolean verbose;
    public final Screen page;
    public final boolean focused;
    public final boolean imeVisible;

    public PageStateLogger(Screen page, E2.c_2 continuation, Context context, boolean verbose, boolean focused, boolean imeVisible) {
        super(2, continuation);
        this.context = context;
        this.verbose = verbose;
        this.page = page;
        this.focused = focused;
        this.imeVisible = imeVisible;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        X2.v_2 scope = (X2.v_2) obj;
        PageStateLogger lambda = (PageStateLogger) j((E2.c_2) obj2, scope);
        kotlin.Unit unit = A2.o_2.a;
        lambda.l(unit);
        return unit;
    }

    /**
     * The copy carries over page, context, verbose and both flags unchanged; only the continuation
     * is new.
     */
    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        boolean focused = this.focused;
        boolean imeVisible = this.imeVisible;
        Context context = this.context;
        boolean verbose = this.verbose;
        return new PageStateLogger(this.page, continuation, context, verbose, focused, imeVisible);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        // For a page named X that is focused with no IME shown, the text is
        // page=X;focused=true;ime=false.
        StringBuilder sb = new StringBuilder("page=");
        sb.append(this.page.name());
        sb.append(";focused=");
        sb.append(this.focused);
        sb.append(";ime=");
        sb.append(this.imeVisible);
        HomeScreenKt.logDebugEvent(this.context, sb.toString(), this.verbose);
        return A2.o_2.a;
    }
}
