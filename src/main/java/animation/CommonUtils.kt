package animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** Close icon getter and Intrinsics.areEqual under the names the screens call. */
object CommonUtils {
    @JvmStatic fun getClose(): ImageVector = Icons.Filled.Close

    /**
     * Kotlin == semantics: two nulls are equal, otherwise it is first.equals(second).
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
