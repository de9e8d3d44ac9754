// Stand-in for the androidx.compose.ui.focus facade (R8 name: FocusTransactions / FocusTargetNodeKt): nothing takes focus here.
package a0;

public class d_2 {

    /** The focus transaction manager of a node (b holds the pending states). */
    public static Transactions E(s_2 node) {
        return Transactions.INSTANCE;
    }

    /** Dispatches a focus-state change of a target. */
    public static void A(s_2 target) {
    }

    /** The combined focus state of an event node with several targets. */
    public static r_2 o(Object eventNode) {
        return r_2.Inactive;
    }

    /** FocusTransactionManager: b is the pending-state map. */
    public static final class Transactions {
        static final Transactions INSTANCE = new Transactions();

        public Object b;
    }
}
