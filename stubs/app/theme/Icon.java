// Stand-in for androidx.compose.material3.IconKt under a made-up name (see G.l0_2).
package app.theme;

public class Icon extends material.IconView {
}
