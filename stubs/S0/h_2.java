// Stand-in for an androidx.compose.ui callback interface (R8 name, guess): a runs it.
package S0;

public interface h_2 {
    void a();
}
