// Stands in for a kotlinx.coroutines.flow internal (readable alias; plain stand-in): the downstream collector.
package app.stream;

public interface FlowSource extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
