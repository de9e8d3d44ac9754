// Stand-in for androidx.compose.foundation.layout Row/Column/Box measure-policy facades under a made-up name (see layout.BoxKt).
package layout;

public class Boxes extends layout.BoxKt {
}
