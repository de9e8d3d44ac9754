// Stand-in for the material-icons getter Icons.AutoMirrored.Rounded.ArrowBack: a plain ImageVector (icons are not drawn here).
package icons;

import java.util.Collections;

public class ConstantsKt {
    private static androidx.compose.ui.graphics.vector.ImageVector arrowBack;

    public static androidx.compose.ui.graphics.vector.ImageVector arrowBackIcon() {
        if (arrowBack == null) {
            arrowBack = new androidx.compose.ui.graphics.vector.ImageVector("AutoMirrored.Rounded.ArrowBack", 24f, 24f, Collections.emptyList());
        }
        return arrowBack;
    }
}
