// Stand-in for androidx.compose.ui.graphics.ShaderBrush (R8 name): b makes the shader for a size.
package c0;

import android.graphics.Shader;

public abstract class Q_2 extends r_2 {

    /** createShader(size). */
    public abstract Shader b(long size);
}
