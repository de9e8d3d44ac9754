/*
 * Marker interface: an Element subtype that adds no members of its own.
 */
package coroutines;

public interface ContextElement extends Element {
}
