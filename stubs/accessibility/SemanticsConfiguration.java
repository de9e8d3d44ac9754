// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under a made-up name; nothing sets properties here.
package accessibility;

public class SemanticsConfiguration {
}
