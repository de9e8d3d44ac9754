/*
 * Who is speaking in a chat message: the user or the assistant.
 */
package app.assistant2;

public enum ChatRole {
    User,
    Assistant;
}
