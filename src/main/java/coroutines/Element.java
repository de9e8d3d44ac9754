/*
 * A CoroutineContext entry that reports the ColorUtils key it is stored under.
 */
package coroutines;

public interface Element extends CoroutineContext {
    ColorUtils getKey();
}
