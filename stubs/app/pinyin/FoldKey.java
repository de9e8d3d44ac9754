// Stands in for kotlin.coroutines.CoroutineContext.Element / Modifier.Element of a fold (readable alias; plain stand-in).
package app.pinyin;

public interface FoldKey {
}
