/*
 * Keeps the inputs of one labeled row and, when invoked with a composer and an Integer, forwards
 * them to AppActions.showLabeledRow and returns A2.o_2.a.
 */
package app.ui;

public final class ComposedAction implements N2.e_2 {
    public final int count;
    public final int first;
    public final N2.a_2 onEnd;
    public final N2.a_2 onStart;
    public final V.q_2 scope;
    public final LegalDocument state;

    public ComposedAction(int i, int i2, LegalDocument legalDocument, N2.a_2 function0, N2.a_2 function02, V.q_2 modifier) {
        this.state = legalDocument;
        this.onStart = function0;
        this.scope = modifier;
        this.onEnd = function02;
        this.first = i;
        this.count = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of first is forced on before it goes through J.d_2.Y, so first 4 becomes
        // 5 and first 5 stays 5.
        int Y = J.d_2.Y(this.first | 1);
        // The argument order differs from the constructor's: onStart is passed before onEnd, and
        // scope comes last.
        AppActions.showLabeledRow(Y, this.count, this.state, composer, this.onStart, this.onEnd, this.scope);
        return A2.o_2.a;
    }
}
