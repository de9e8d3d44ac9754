// Stand-in for the androidx.compose.ui.text.intl platform locale cache (R8 name): a is the shared cache; b the last platform list, c the list made from it, d the lock.
package K0;

public final class c_2 {
    public static final c_2 a = new c_2();

    public Object b;
    public Object c;
    public final Object d = new Object();
}
