/*
 * a() acts on source according to kind. Kind 0 casts source to Q_2 and returns b(size). Any other
 * kind passes size to the setter obtained from the L_2 source and returns o_2.a.
 * StyledTextPaint.applyBrush creates it with kind 0.
 */
package app.textrender;

import A2.o_2;

import c0.Q_2;
import c0.r_2;

import s0.E;

import u0.L_2;

public final class ShaderLambda extends O2.j_2 implements N2.a_2 {
    public final int kind;
    public final Object source;
    public final long size;

    public ShaderLambda(Object obj, long j, int i) {
        super(0);
        this.kind = i;
        this.source = obj;
        this.size = j;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return ((Q_2) ((r_2) this.source)).b(this.size);
            default:
                E longSetter = ((L_2) this.source).a().O0();
                O2.i_2.b(longSetter);
                longSetter.a(this.size);
                return o_2.a;
        }
    }
}
