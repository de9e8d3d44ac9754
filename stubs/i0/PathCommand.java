// Stand-in for the other androidx.compose.ui.graphics.vector.PathNode kinds (relative moves, horizontal and vertical lines, reflective and quadratic curves), told apart by name.
package i0;

public final class PathCommand extends PathNode {
    public final String name;

    public PathCommand(String name, float... args) {
        super(args);
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && ((PathCommand) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + name.hashCode();
    }
}
