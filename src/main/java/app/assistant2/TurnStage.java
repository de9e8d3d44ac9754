/*
 * Lists the stages a turn passes through: idle, thinking, responding and using a tool.
 */
package app.assistant2;

public enum TurnStage {
    Idle,
    Thinking,
    Responding,
    UsingTool
}
