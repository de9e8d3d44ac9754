package app.pinyin;

/** State of the keyboard's coach marks; generation tells a newer coach from an older one. */
public final class CoachState {
    public int generation;
    public boolean pending;
}
