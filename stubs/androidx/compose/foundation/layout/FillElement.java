// Stand-in for androidx.compose.foundation.layout.FillElement (a fill-size modifier element).
package androidx.compose.foundation.layout;

public class FillElement implements androidx.compose.ui.Modifier.Element {
}
