// Stand-in for the material-icons getters Icons.Rounded.Flag (cache the code fills) and Icons.Rounded.Close: plain ImageVectors.
package icons;

import java.util.Collections;

public class RoundedIcons {
    public static vector.IconVector flagIcon;
    private static androidx.compose.ui.graphics.vector.ImageVector close;

    public static androidx.compose.ui.graphics.vector.ImageVector getCloseIcon() {
        if (close == null) {
            close = new androidx.compose.ui.graphics.vector.ImageVector("Rounded.Close", 24f, 24f, Collections.emptyList());
        }
        return close;
    }
}
