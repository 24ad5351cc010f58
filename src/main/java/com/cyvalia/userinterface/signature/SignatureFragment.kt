/*
 * Shows a signature pad with description, save, clear and cancel controls, and reports the outcome
 * as a fragment result under ACTION_REQUEST_SIGNATURE. Configuration travels in the arguments
 * Bundle built by newInstance. onCreate unpacks it before onCreateView builds the views. Saving
 * compresses the pad bitmap to JPEG and Base64-encodes it, while cancelling sends a null string,
 * which the host treats as a cancel. The pad listener enables save and clear after onSigned and
 * disables them again on onClear.
 */
package com.cyvalia.userinterface.signature

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.github.gcacace.signaturepad.views.SignaturePad
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.common.databinding.FragmentSignatureBinding
import java.io.ByteArrayOutputStream

class SignatureFragment : Fragment() {
    companion object {
        const val ARG_PEN_COLOR = "pen_color"
        /**
         * Separates "no color given" from a real color whose int is -1, which as ARGB is opaque
         * white (0xFFFFFFFF).
         */
        private const val ARG_PEN_COLOR_SET = "pen_color_set"
        const val ARG_DESCRIPTION_TEXT = "detail_text"
        const val ARG_SAVE_TEXT = "save_text"
        const val ARG_CANCELLABLE = "cancellable"
        const val ACTION_REQUEST_SIGNATURE = "get_signature"
        const val RESULT_BITMAP_IMAGE = "result_bitmap"

        /**
         * penColor must already be an ARGB value. Null is stored as -1 without the set flag, which
         * onCreate reads as "use black".
         */
        @JvmStatic
        fun newInstance(descText: String?, saveText: String?, penColor: Int?, cancel: Boolean) =
                SignatureFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_DESCRIPTION_TEXT, descText)
                        putString(ARG_SAVE_TEXT, saveText)
                        putInt(ARG_PEN_COLOR, penColor ?: -1)
                        putBoolean(ARG_PEN_COLOR_SET, penColor != null)
                        putBoolean(ARG_CANCELLABLE, cancel)
                    }
                }
    }

    /**
     * Assigned in onCreateView. The click and pad listeners that read it exist only while the view
     * does.
     */
    private lateinit var binding: FragmentSignatureBinding

    private lateinit var descText: String
    private lateinit var saveText: String
    private var penColor = -1
    private var cancellable: Boolean = true

    /**
     * A null description or save label falls back to a default string resource, so both lateinit
     * fields are always assigned here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        descText = requireArguments().getString(ARG_DESCRIPTION_TEXT)
                ?: getString(R.string.signature_default_detail_text)
        saveText = requireArguments().getString(ARG_SAVE_TEXT)
                ?: getString(R.string.signature_default_accept_text)
        // getInt returns 0 when the key is missing, so only an explicit -1 without the set flag
        // selects black.
        penColor = if (requireArguments().getInt(ARG_PEN_COLOR) == -1 &&
                !requireArguments().getBoolean(ARG_PEN_COLOR_SET, false)) {
            ResourcesCompat.getColor(resources, android.R.color.black, null)
        } else {
            requireArguments().getInt(ARG_PEN_COLOR)
        }
        // Defaults to true when the key is absent, matching the activity's default for its own
        // extra.
        cancellable = requireArguments().getBoolean(ARG_CANCELLABLE, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_signature, container, false)
        // Specify the fragment as the lifecycle owner
        binding.lifecycleOwner = this

        // This must run after binding is assigned and after onCreate has set penColor, because it
        // reads both.
        setupSignaturePad()
        binding.spDescription.text = descText
        binding.spSaveButton.text = saveText

        binding.spSaveButton.setOnClickListener {
            val signatureBitmap = binding.signaturePad.signatureBitmap
            parseBitmap(signatureBitmap)
        }

        binding.spClearButton.setOnClickListener {
            binding.signaturePad.clear()
        }
        binding.spCancelButton.setOnClickListener {
            // bundleOf stores an explicit null string. The host's getString then returns null and
            // reports a cancel.
            this.setFragmentResult(ACTION_REQUEST_SIGNATURE, bundleOf(RESULT_BITMAP_IMAGE to null))
        }
        // The button is hidden rather than disabled, so a non-cancellable signature can only end
        // through save.
        binding.spCancelButton.visibility = if (!cancellable) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return binding.root
    }

    /**
     * JPEG at quality 100 drops any alpha channel. Base64.DEFAULT inserts line breaks, so the
     * string contains newlines. A null bitmap produces the same null result as cancelling.
     */
    fun parseBitmap(signatureBitmap: Bitmap?) {
        val bitmapString = if (signatureBitmap != null) {
            val outputStream = ByteArrayOutputStream()
            signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        } else null
        this.setFragmentResult(ACTION_REQUEST_SIGNATURE, bundleOf(RESULT_BITMAP_IMAGE to bitmapString))
    }

    private fun setupSignaturePad() {
        // onStartSigning is left empty; only a completed stroke or a clear changes which buttons
        // can be used.
        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                binding.spSaveButton.isEnabled = true
                binding.spClearButton.isEnabled = true
            }

            override fun onClear() {
                binding.spSaveButton.isEnabled = false
                binding.spClearButton.isEnabled = false
            }
        })
        // penColor is already ARGB at this point, either resolved black or the value the activity
        // resolved from a resource id.
        binding.signaturePad.setPenColor(penColor)
    }
}
