/*
 * Fixed set of three data sources: History, Library and LibraryWrite.
 */
package app.assistant2;

public enum DataSource {
    History,
    Library,
    LibraryWrite
}
