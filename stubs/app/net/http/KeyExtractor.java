// Stands in for a key selector function of the library (readable alias; guess: kotlin/okhttp internal).
package app.net.http;

public interface KeyExtractor {
    Object keyOf(Object element);
}
