package app.pinyin;

import cn.britetix.android.input.BritetixInputMethodService;

/**
 * Collects the window layout of the keyboard's window and hands each one to FoldingSignalCallback,
 * which applies fold and hinge areas while token is still the service's generation.
 */
public final class LayoutCoroutine extends G2.j_2 implements N2.e_2 {
    public final BritetixInputMethodService service;
    public final long token;
    public final WidePanelLayout view;
    public final A2.h_2 size;
    public int label;

    public LayoutCoroutine(BritetixInputMethodService service, long token, WidePanelLayout view, A2.h_2 size, E2.c_2 completion) {
        super(2, completion);
        this.service = service;
        this.token = token;
        this.view = view;
        this.size = size;
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((LayoutCoroutine) this.j((E2.c_2) completion, scope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new LayoutCoroutine(this.service, this.token, this.view, this.size, completion);
    }

    @Override
    public final Object l(Object result) {
        if (this.label == 0) {
            this.label = 1;
            kotlinx.coroutines.flow.Flow layouts = v1.g_2.a(this.service).b(this.service);
            Object collected = layouts.collect(new FoldingSignalCallback(this.token, this.service, this.view, this.size), this);
            if (collected == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return A2.o_2.a;
    }
}
