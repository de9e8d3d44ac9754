// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (R8 name): Kotlin, so that callers may name the arguments; the Java class holds the members.
package i0

import androidx.compose.ui.graphics.vector.ImageVector

open class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long = 16L,
    tintBlendMode: Int = 5,
    autoMirror: Boolean = false,
) : ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) {

    /** The constructor with defaults by mask, as the Java callers use it. */
    constructor(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ) : this(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
        if (mask and 32 != 0) 16L else tintColor,
        if (mask and 64 != 0) 5 else tintBlendMode,
        if (mask and 128 != 0) false else autoMirror,
    )

    /** build(). */
    fun b(): ImageVector = build()

    companion object {
        /** addPath(builder, pathData, fillType, fill). */
        @JvmStatic
        fun a(builder: ImageVector.Builder, pathData: List<*>, fillType: Int, fill: c0.r_2?) {
            ImageVector.Builder.addPath(builder, pathData, fillType, fill)
        }
    }
}
