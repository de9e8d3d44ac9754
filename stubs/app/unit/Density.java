// Stand-in for androidx.compose.ui.unit.Density under a made-up name (see P0.b_2, which extends it).
package app.unit;

public interface Density {
}
