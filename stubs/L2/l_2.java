// Stands in for kotlin.io.FileWalkDirection (obfuscated name).
package L2;

import kotlin.io.FileWalkDirection;

public enum l_2 {
    TOP_DOWN(FileWalkDirection.TOP_DOWN),
    BOTTOM_UP(FileWalkDirection.BOTTOM_UP);

    public final FileWalkDirection direction;

    l_2(FileWalkDirection direction) {
        this.direction = direction;
    }
}
