/*
 * Lists three entry modes; declaration order fixes their ordinals: Direct 0, Assistant 1, AllApps
 * 2.
 */
package app.ui;

public enum AppEntryMode {
    Direct,
    Assistant,
    AllApps
}
