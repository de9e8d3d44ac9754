// Stand-in for an androidx.compose.ui text/font helper made by the platform typeface loader (R8 name, guess); it holds nothing.
package H0;

public final class b_2 {
}
