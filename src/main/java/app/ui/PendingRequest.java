/*
 * Enumerates the four kinds of pending request, with None first.
 */
package app.ui;

public enum PendingRequest {
    None,
    LaunchPermission,
    ResumeRecording,
    EndRequest
}
