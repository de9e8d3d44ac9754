// Stand-in for an androidx.compose.ui.layout callback taking a packed size (R8 name, guess).
package s0;

public interface E {
    void a(long size);
}
