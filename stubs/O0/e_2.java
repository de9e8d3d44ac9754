// Stand-in for androidx.compose.ui.text.style.LineBreak (R8 name): b is LineBreak.Simple (packed int).
package O0;

public final class e_2 {
    public static final int b = 0x010101;
}
