// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (R8 name): AndroidView(factory, modifier, update); no view is hosted here.
package androidx.compose.ui.viewinterop;

public class a_2 {
    public static void a(Object factory, Object modifier, Object update, Object composer, int changed) {
    }
}
