// Stand-in for androidx.activity.compose.ComponentActivityKt (a name of it in the code; setContent is in the real-named class).
package compose;

public final class ContentSetter extends androidx.activity.compose.ComponentActivityKt {
    private ContentSetter() {
    }
}
