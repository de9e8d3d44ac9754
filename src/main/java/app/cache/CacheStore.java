package app.cache;

/** A store MainActionTask kinds 10 and 11 act on: flush and compact it, or clear it. */
public interface CacheStore {
    void flush();

    void compact();

    void clear();
}
