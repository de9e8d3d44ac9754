package app.ui;

/**
 * The when-mapping of the Oppo guide screen (GuideContent) over AccessLevel: the branch number of
 * each scene, 1 for RESTRICTED.
 */
public final class OppoGuideSceneMapping {
    public static final int[] sceneSwitchMap;

    static {
        int[] map = new int[AccessLevel.values().length];
        map[AccessLevel.RESTRICTED.ordinal()] = 1;
        sceneSwitchMap = map;
    }
}
