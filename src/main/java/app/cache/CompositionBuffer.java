package app.cache;

/**
 * Learning buffer of the keyboard: the key of the composition being picked from ("Full26:nihao")
 * and the text committed for it so far, with the number of picks.
 */
public final class CompositionBuffer {
    public String source;
    public final StringBuilder committed = new StringBuilder();
    public int commitCount;

    public CompositionBuffer(int defaults) {
    }
}
