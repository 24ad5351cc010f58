@file:JvmName("FenvoTorBaseViewBindingFragmentKt")

package com.cyvalia.uh2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Wraps this fragment and the given factory in a FenvoTorBaseViewBindingFragment.
 */
inline fun <T : ViewBinding> Fragment.viewBinding(noinline viewBindingFactory: (View) -> T) =
  FenvoTorBaseViewBindingFragment(this, viewBindingFactory)
