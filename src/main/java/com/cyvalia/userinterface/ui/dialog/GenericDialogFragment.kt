/*
 * Base class for dialog fragments that inflate a view binding and receive title, message and
 * button texts through their arguments. Subclasses supply the binding inflater, view setup,
 * result-listener registration and setListener. Lifecycle order matters: onAttach registers
 * listeners, onCreate applies the style and reads arguments, onCreateView inflates the binding,
 * and onViewCreated calls setupViews. The protected helper listens on the parent fragment manager,
 * recovers a fragment from the result bundle and passes it to setListener.
 */
package com.cyvalia.userinterface.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class GenericDialogFragment<vbType: ViewBinding>: DialogFragment() {

    //view binding
    private var _binding: vbType? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    protected val binding: vbType get() = _binding!!

    //room for more general args and logic
    protected lateinit var title: String
    /**
     * These lateinit texts are assigned only when arguments exist; with null arguments they stay
     * unset and reading them throws.
     */
    protected lateinit var message: String
    protected lateinit var positiveText: String
    protected lateinit var negativeText: String

    companion object{
        protected const val ARGUMENT_TITLE = "dialog_title"
        protected const val ARGUMENT_MESSAGE = "dialog_message"
        protected const val ARGUMENT_POSITIVE = "dialog_positive"
        protected const val ARGUMENT_NEGATIVE = "dialog_negative"
    }

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> vbType

    abstract fun setupViews()
    abstract fun setFragmentResultListener()

    abstract fun setListener(fragment: Fragment?)

    /**
     * Writes the texts under the same keys that getGenericArgs reads back.
     */
    protected fun setGenericArgs(args: Bundle, title: String, message: String, positiveText: String, negativeText: String) {
        args.putString(ARGUMENT_TITLE, title)
        args.putString(ARGUMENT_MESSAGE, message)
        args.putString(ARGUMENT_POSITIVE, positiveText)
        args.putString(ARGUMENT_NEGATIVE, negativeText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle()
        getArgs()
    }

    /**
     * Non-cancelable, so back presses and outside touches do not dismiss the dialog.
     */
    open fun setDialogStyle(){
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_MinWidth)
        isCancelable = false
    }

    /**
     * Overrides must call super, or the generic texts are never assigned.
     */
    open fun getArgs() {
        //required for all args
        getGenericArgs()
    }

    private fun getGenericArgs(){
        arguments?.let {
            // Missing keys become empty strings rather than null.
            title = it.getString(ARGUMENT_TITLE) ?: ""
            message = it.getString(ARGUMENT_MESSAGE) ?: ""
            positiveText = it.getString(ARGUMENT_POSITIVE) ?: ""
            negativeText = it.getString(ARGUMENT_NEGATIVE) ?: ""
        } ?: run {
            //handle null arguments
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned root itself.
        _binding = bindingInflater.invoke(layoutInflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * onAttach runs before onCreate, so listeners are registered before the arguments are read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setFragmentResultListener()
    }

    protected fun setFragmentResultListener(requestKey: String, key: String) {
        // Using this as the lifecycle owner delivers results only while the fragment is started
        // and removes the listener when it is destroyed. getFragment may return null, and
        // setListener must accept that.
        parentFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
            setListener(parentFragmentManager.getFragment(bundle, key))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }
}
