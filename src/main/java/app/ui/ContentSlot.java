package app.ui;

/**
 * What AppActions.SurfaceWithContent shows (DispatchAction2 case 8). Only that restart lambda
 * names it; the first commit keeps neither its members nor anything that builds one.
 */
public final class ContentSlot {
}
