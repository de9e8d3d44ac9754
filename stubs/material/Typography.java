// Stand-in for androidx.compose.material3.Typography under a made-up name (see G.G2_2).
package material;

public class Typography extends G.G2_2 {
}
