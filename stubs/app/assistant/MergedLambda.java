// Stands in for the androidx.compose.ui.text.input.EditProcessor error-message lambda (merged by the build under
// this name): marks the failing edit command with " > " in the batch listing.
package app.assistant;

public final class MergedLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object failedCommand;
    public final Object owner;

    public MergedLambda(int kind, Object failedCommand, Object owner) {
        this.kind = kind;
        this.failedCommand = failedCommand;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object command) {
        return (command == failedCommand ? " > " : "   ") + command;
    }
}
