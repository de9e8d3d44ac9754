// Stand-in for androidx.compose.animation.AnimatedVisibilityScope.
package l;

public class i_2 {
}
