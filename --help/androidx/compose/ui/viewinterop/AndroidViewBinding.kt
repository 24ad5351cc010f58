// Stand-in for androidx.compose.ui:ui-viewbinding (AndroidViewBinding), which Maven Central does not serve here:
// written from its callers in this tree, on top of the served AndroidView.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/**
 * Inflates a view binding through the context's inflater (so fragments named in the layout are added by the
 * activity's FragmentManager), runs update on it, and removes such fragments when the view leaves.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val bindings = remember { HashMap<View, T>() }
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            binding.root.also { bindings[it] = binding }
        },
        modifier = modifier,
        update = { view -> bindings.getValue(view).update() },
        onRelease = { view ->
            bindings.remove(view)
            val container = view as? FragmentContainerView ?: return@AndroidView
            val fragment = container.getFragment<Fragment?>() ?: return@AndroidView
            val activity = container.context as? FragmentActivity ?: return@AndroidView
            if (!activity.supportFragmentManager.isStateSaved) {
                activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
            }
        },
    )
}
