package app.userassets;

/** How a startup restore of the latest user-asset backup ended (ConsentBoundStartupWork). */
public enum RestoreStatus {
    Restored,
    Failed
}
