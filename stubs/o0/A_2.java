// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope (R8 name): a waits for the next pointer event of a pass.
package o0;

public interface A_2 {

    /** awaitPointerEvent(pass). */
    Object a(i_2 pass);
}
