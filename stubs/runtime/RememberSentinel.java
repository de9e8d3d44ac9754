// Stand-in for androidx.compose.runtime.Composer.Companion (a name of it in the code; the fields are in J.l_2).
package runtime;

public class RememberSentinel extends J.l_2 {
    private RememberSentinel() {
    }
}
