// Stand-in for androidx.compose.runtime.ValueHolder (a name of it in the code): what a CompositionLocal map holds per local.
package app.compose;

public interface ValueHolder {
}
