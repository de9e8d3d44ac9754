package app.pinyin;

/** An entry of the keyboard's logo menu. */
public interface PageTarget {
}
