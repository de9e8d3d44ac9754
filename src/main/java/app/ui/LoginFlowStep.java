/*
 * Names three steps in declared order: persisting consent, showing the login stage, then the
 * post-login guide.
 */
package app.ui;

public enum LoginFlowStep {
    PersistConsent,
    ShowLoginStage,
    ShowPostLoginGuide
}
