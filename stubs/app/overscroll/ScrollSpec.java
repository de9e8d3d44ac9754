// Stand-in for androidx.compose.foundation ClipScrollableContainerKt under a made-up name: the clip modifiers (clipping does nothing here).
package app.overscroll;

public class ScrollSpec {
    public static final V.q_2 verticalClip = V.n_2.a;
    public static final V.q_2 horizontalClip = V.n_2.a;
}
