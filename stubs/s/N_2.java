// Stand-in for androidx.compose.foundation.layout.FlowRowScope.
package s;

public class N_2 extends e0_2 {
}
