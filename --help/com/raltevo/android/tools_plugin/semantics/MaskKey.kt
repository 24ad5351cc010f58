// Stand-in for the Glassbox Compose plugin's MaskKey: the semantics key GlaMasker sets (matched by its name).
package com.raltevo.android.tools_plugin.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

object MaskKey {
    val key = SemanticsPropertyKey<Boolean>("GlaMasker")
}
