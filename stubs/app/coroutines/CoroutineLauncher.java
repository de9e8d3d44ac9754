// Stands in for kotlinx.coroutines BuildersKt/CoroutineScopeKt (readable alias of X2.CoroutineBuilders).
package app.coroutines;

public class CoroutineLauncher extends X2.CoroutineBuilders {
}
