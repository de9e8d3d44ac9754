/*
 * The three categories AppClassifier.classifyApp returns for a package name.
 */
package app.assistant3;

public enum AppCategory {
    IM_CHAT,
    DOCUMENT,
    GENERIC
}
