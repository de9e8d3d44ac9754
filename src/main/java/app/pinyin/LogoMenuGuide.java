package app.pinyin;

/** Logo menu entry: open the accessibility recovery guide. */
public final class LogoMenuGuide implements PageTarget {
    public static final LogoMenuGuide INSTANCE = new LogoMenuGuide();
}
