/*
 * Reports the window bounds of the wrapped content to ExternalMasking.glaMonitor while masked is
 * true, and removes them when masking turns off, the lifecycle is destroyed or the composable
 * leaves composition. onGloballyPositioned pushes each new rect, while DisposableEffect and
 * SideEffect handle removal. The masked flag is also written to semantics under MaskKey.key.
 */
package com.raltevo.android.tools_plugin

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.raltevo.android.tools_plugin.semantics.MaskKey
import com.raltevo.android.tools_plugin.plugin.ExternalMasking
import java.lang.ref.WeakReference

@Composable
fun GlaMasker(
    modifier: Modifier = Modifier,
    masked: Boolean = true,
    content: @Composable () -> Unit
) {

    // Every put and remove call below uses this id, which is taken from the content lambda's hash
    // code.
    val maskId = content.hashCode()

    val view = LocalView.current

    // The view is held weakly so that the registration does not keep it alive, and the reference
    // is cleared on dispose.
    val ref = WeakReference(view)

    val lifecycleOwner = LocalLifecycleOwner.current

    // The effect is keyed on the lifecycle owner, so a new owner disposes the old observer and
    // removes the rect before observing again.
    DisposableEffect(lifecycleOwner) {

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    ExternalMasking.glaMonitor?.removeRect(maskId)
                }
                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            ExternalMasking.glaMonitor?.removeRect(maskId)
            ref.clear()
        }

    }

    // When masking is turned off, the rect put earlier is removed.
    SideEffect {
        if (!masked) {
            ExternalMasking.glaMonitor?.removeRect(maskId)
        }
    }

    Layout(
        content = content,
        modifier = modifier.onGloballyPositioned {
            // Window bounds are floats that are truncated to ints, so a left edge of 10.7 becomes
            // 10.
            val rect = Rect(
                it.boundsInWindow().left.toInt(),
                it.boundsInWindow().top.toInt(),
                it.boundsInWindow().right.toInt(),
                it.boundsInWindow().bottom.toInt()
            )
            if (masked) {
                ExternalMasking.glaMonitor?.putRect(maskId, ref.get(), rect)
            }
        }.semantics(
            mergeDescendants = false,
        ) {
            this[MaskKey.key] = masked
        },
        measurePolicy = MaxSizePolicy
    )
}
