package animation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder in the shape the compiled code calls: dp sizes as plain floats, the tint as a
 * packed colour long, and mask bits 32 and 64 leaving tint colour and blend mode at their defaults.
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /**
     * Only bit 32 of mask is read here. When it is set, the tint is Color.Unspecified and
     * tintColor is ignored. toULong keeps the long's bits.
     */
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill) with the default fill type and alphas. */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, pathData: List<PathNode>, fill: SolidColor) {
            // Paths draw in the order they are added, so later paths paint over earlier ones.
            builder.builder.addPath(pathData, fill = fill.brush)
        }
    }
}
