package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * Calls are delegated to getCommitFunction, so this object can be passed wherever that function is
 * expected.
 */
internal object CommitFunctionReference : (Fragment, String) -> ((FragmentTransaction, Int) -> Unit) by ::getCommitFunction
