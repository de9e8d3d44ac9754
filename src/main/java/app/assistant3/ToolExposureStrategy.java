/*
 * Single-constant enum; DesktopOnlyToolPolicy reports its only value as its strategy.
 */
package app.assistant3;

public enum ToolExposureStrategy {

    NOT_EXPOSED_BLOCKED;

    private ToolExposureStrategy() {
    }
}
