package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ToggleOff
import androidx.compose.material.icons.filled.ToggleOn
import graphics.IconImage

/** The switched-on toggle shown for an enabled feature in the debug menu's overrides. */
object ToggleIconOn : IconImage {
    override fun imageVector() = Icons.Filled.ToggleOn
}

/** The switched-off toggle shown for a disabled feature. */
object ToggleIconOff : IconImage {
    override fun imageVector() = Icons.Filled.ToggleOff
}
