package app.ui;

import java.util.List;

/** The main screen's bottom tabs in bar order; the selected tab is kept as its name(). */
public enum MainTab {
    Home("首页"),
    Memory("知识库"),
    Models("模型"),
    Mine("我的");

    public static final List<MainTab> entries = List.of(values());

    public final String label;

    MainTab(String label) {
        this.label = label;
    }
}
