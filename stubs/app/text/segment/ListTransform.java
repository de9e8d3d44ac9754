// Stands in for a list-transforming callback of the library (readable alias; plain stand-in).
package app.text.segment;

public interface ListTransform {
    void transform(SourceList source);

    boolean isSameKey(Object element1, Object element2);
}
