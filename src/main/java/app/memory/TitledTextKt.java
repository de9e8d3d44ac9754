package app.memory;

/**
 * A title over its text. Only its restart lambda (RecomposeWrapper kind 3) is in the first commit;
 * the body is written from the name and parameters.
 */
public final class TitledTextKt {
    private TitledTextKt() {
    }

    public static void TitledText(String title, String text, J.p_2 composer, int changed) {
        G.A2_2.b(title, null, 0L, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131054);
        G.A2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
