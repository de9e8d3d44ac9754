// Stand-in for androidx.activity.compose.ComponentActivityKt (R8 name): a(activity, content) = setContent.
package c;

public final class f_2 extends androidx.activity.compose.ComponentActivityKt {
    private f_2() {
    }

    public static void a(Object activity, Object content) {
        setContent(activity, null, content);
    }
}
