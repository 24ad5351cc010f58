/*
 * Inflates the signature layout through DataBindingUtil under Robolectric with a plain
 * Application, then checks that the binding comes back as the generated implementation class with
 * its signature pad view bound.
 */
package com.cyvalia.userinterface.signature

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.common.databinding.FragmentSignatureBinding
import com.cyvalia.userinterface.common.databinding.FragmentSignatureBindingImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signature screen's layout binds through the app's merged data-binding mapper, as SignatureFragment inflates it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignatureBindingTest {
    @Test
    fun signatureLayoutInflatesToItsGeneratedBinding() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        // A null parent and attachToParent false return the binding without adding its root to any
        // view group, so no container view is needed.
        val binding = DataBindingUtil.inflate<FragmentSignatureBinding>(inflater, R.layout.fragment_signature, null, false)
        assertTrue(binding is FragmentSignatureBindingImpl)
        assertNotNull(binding.signaturePad)
    }
}
