package app.ui;

/** The section AppPageContent shows when no Mine page, import or update is open (by ordinal). */
public enum HomeSection {
    Home,
    Info,
    Editor,
    Membership,
    None
}
