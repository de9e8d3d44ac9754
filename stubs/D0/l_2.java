// Stand-in for androidx.compose.ui.text.LinkAnnotation (R8 name).
package D0;

public abstract class l_2 {
}
