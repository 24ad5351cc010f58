package graphics

import androidx.compose.ui.graphics.vector.ImageVector

/** An icon the app draws from a Compose vector (FeatureManager's override status icons). */
interface IconImage {
    fun imageVector(): ImageVector
}
