// Stands in for the fold operation of a library (readable alias; plain stand-in).
package app.pinyin;

public interface Reducer {
    Object reduce(FoldKey foldKey, Object obj);
}
