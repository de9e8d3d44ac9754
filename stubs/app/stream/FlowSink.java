// Stands in for a kotlinx.coroutines.flow internal (readable alias; plain stand-in): the transform applied per value.
package app.stream;

public interface FlowSink {
}
