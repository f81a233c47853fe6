/*
 * Shows a web page under a toolbar. newInstance packs the URL and title into arguments, onCreate
 * reads them, and onViewCreated configures the WebView, loads the URL and sets the toolbar label.
 * A tap on the toolbar's left icon goes to the host through OnWebAction; with no listener set, the
 * tap does nothing.
 */
package com.belritec.student.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belritec.student.core.databinding.FragmentGbWebViewBinding

class GBWebViewFragment : Fragment() {
    private var binding: FragmentGbWebViewBinding? = null

    var onWebActionListener: OnWebAction? = null

    @JvmName("setOnWebActionListenerTo")
    fun setOnWebActionListener(listener: OnWebAction?) { onWebActionListener = listener }

    private var mUrl: String = ""
    private var mTitle: String = ""

    companion object {
        const val PARAM_URL = "URL"
        const val PARAM_TITLE = "TITLE"

        fun newInstance(url: String, title: String) : GBWebViewFragment {
            val fragment = GBWebViewFragment()
            val bundle = Bundle().apply {
                putString(PARAM_URL, url)
                putString(PARAM_TITLE, title)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments.apply {
            this?.apply {
                mUrl = getString(PARAM_URL, "")
                // The title falls back to "StudyApp" only when the key is absent; with no
                // arguments at all, both fields stay empty.
                mTitle = getString(PARAM_TITLE, "StudyApp")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGbWebViewBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on, for example on the back stack, so
        // the binding is dropped here and every later use goes through binding?.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initEvent()
    }

    private fun initEvent() {
        binding?.toolbar?.leftIcon?.setOnClickListener {
            onWebActionListener?.onCloseClicked()
        }
    }

    private fun initView() {
        binding?.contentWeb?.apply {
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            isVerticalScrollBarEnabled = true
            loadUrl(mUrl)
        }
        binding?.toolbar?.setLabel(mTitle)
    }

    interface OnWebAction {
        fun onCloseClicked()
    }
}
