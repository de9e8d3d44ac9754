// Stands in for androidx.savedstate.SavedStateRegistry: isForeground = whether saving state is allowed (set on ON_START, cleared on ON_STOP).
package component;

public class ComponentBase {
    public boolean isForeground;
}
