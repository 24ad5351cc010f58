package com.fenvotor.android.myuhaul.feature.smartlabel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Pairs this fragment with the factory that builds T from a View.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): FenvoTorBaseViewBindingFragment<T> =
    FenvoTorBaseViewBindingFragment(this, viewBindingFactory)
