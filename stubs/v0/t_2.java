// Stand-in for androidx.compose.ui.platform.AndroidComposeView (R8 name): the view that hosts a composition; nothing is laid out or drawn here.
package v0;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class t_2 extends ViewGroup {
    /** The semantics owner (a is the root node). */
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();
    /** The stored hover-exit event and whether one is pending. */
    public MotionEvent q0;
    public boolean w0_2;

    public t_2(Context context) {
        super(context);
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** Dispatches a stored hover event; nothing handles it here. */
    public void G(MotionEvent event) {
    }

    /** measureAndLayout(sendPointerUpdate); nothing is measured here. */
    public void t(boolean sendPointerUpdate) {
    }

    /** Clears focus from the composition when the view holds it (R8 x). */
    public Object x() {
        if (isFocused() || hasFocus()) {
            clearFocus();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** SemanticsOwner: a is the root semantics node. */
    public static final class SemanticsOwner {
        private final B0.m_2 root = new B0.m_2(new u0.E(), false, new B0.i_2(), 1);

        public B0.m_2 a() {
            return root;
        }
    }
}
